/*
 * Holds one location record as a Realm object: a name and an eName, an address and an eAddress, a
 * type number with typeName and typeEName, a phone, an email, and a latitude and longitude, all
 * kept as strings. Gson fills the fields from the JSON keys in their @SerializedName annotations.
 * Each public getter and setter calls an accessor from the Realm proxy interface; for example,
 * getEmail calls C, which returns email. A Realm-managed subclass can therefore supply its own
 * accessors, while an unmanaged instance just reads and writes its fields. The ...Text getters add
 * one more call and return the same values.
 */
package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_jaldeto_WalletPOS_DBHelper_WalletDBModels_LocationModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class LocationModel extends RealmObject implements com_jaldeto_WalletPOS_DBHelper_WalletDBModels_LocationModelRealmProxyInterface {
    /**
     * Mapped from JSON key "ADDRESS". The public methods reach this field only through F0 and H5.
     */
    @SerializedName("ADDRESS")
    private String address;


    /**
     * Returns whatever C returns. Here C returns the email field, so an email that was never set
     * comes back as null.
     */
    public String getEmail() {
        return C();
    }

    public void setEmail(String email) {
        D(email);
    }

    public String getAddress() {
        return F0();
    }

    public void setAddress(String address) {
        H5(address);
    }

    /**
     * Latitude and longitude are plain strings and are never parsed here, so any text, including
     * an empty string, passes through unchanged.
     */
    public String getLon() {
        return J2();
    }

    public String getTypeName() {
        return N();
    }

    public String getEName() {
        return V2();
    }

    public String getTypeEName() {
        return Y2();
    }

    public void setEAddress(String eAddress) {
        c5(eAddress);
    }

    public String getEAddress() {
        return o1();
    }

    public void setName(String name) {
        f(name);
    }

    public void setTypeName(String typeName) {
        f0(typeName);
    }

    public void setLat(String lat) {
        f7(lat);
    }

    public String getLat() {
        return g6();
    }

    public String getName() {
        return h();
    }

    public void setLon(String lon) {
        k1(lon);
    }

    /**
     * Returns the same value as getAddress. The other ...Text getters below follow the same
     * pattern for their own field.
     */
    public String getAddressText() {
        return getAddress();
    }

    public String getTypeNo() {
        return l0();
    }

    public void setTel(String tel) {
        l3(tel);
    }

    public String getEAddressText() {
        return getEAddress();
    }

    public void setTypeEName(String typeEName) {
        n2(typeEName);
    }

    public void setTypeNo(String typeNo) {
        q0(typeNo);
    }

    public void setEName(String eName) {
        m1(eName);
    }

    /**
     * Unlike most keys here, eAddress, typeEName and eName use m-prefixed keys and typeName uses
     * lower-case "typename". Each is filled only when the JSON carries that exact spelling.
     */
    @SerializedName("mEAddress")
    private String eAddress;

    @SerializedName("TYPENO")
    private String typeNo;
    @SerializedName("TEL")
    private String tel;
    @SerializedName("LON")
    private String lon;
    @SerializedName("EMAIL")
    private String email;
    @SerializedName("LAT")
    private String lat;
    @SerializedName("typename")
    private String typeName;
    @SerializedName("NAME")
    private String name;
    @SerializedName("mTypeEName")
    private String typeEName;
    @SerializedName("mEName")
    private String eName;

    public String getENameText() {
        return getEName();
    }

    public String getEmailText() {
        return getEmail();
    }

    public String getLatText() {
        return getLat();
    }

    public String getLonText() {
        return getLon();
    }

    public String getNameText() {
        return getName();
    }

    public String getTelText() {
        return getTel();
    }

    public String getTypeENameText() {
        return getTypeEName();
    }

    public String getTypeNameText() {
        return getTypeName();
    }

    /**
     * Assigns all eleven values through the public setters, so they go through the same
     * proxy-interface accessors as later updates. Positional callers must follow this order
     * exactly. For example, lon comes before lat, and name and eName come last.
     */
    public LocationModel(String address, String eAddress, String typeNo, String tel, String lon, String email, String lat, String typeName, String typeEName, String name, String eName) {
        setAddress(address);
        setEAddress(eAddress);
        setTypeNo(typeNo);
        setTel(tel);
        setLon(lon);
        setEmail(email);
        setLat(lat);
        setTypeName(typeName);
        setTypeEName(typeEName);
        setName(name);
        setEName(eName);
    }

    public String getTypeNoText() {
        return getTypeNo();
    }

    /**
     * Realm needs a public no-argument constructor. When the instance is a Realm proxy,
     * realm$injectObjectContext attaches it to its Realm context; a plain instance skips this
     * step.
     */
    public LocationModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getTel() {
        return u1();
    }

    /**
     * The overrides from here down implement the proxy interface with direct field access, one
     * getter/setter pair per field. For example, N and f0 handle typeName, J2 and k1 handle lon,
     * and g6 and f7 handle lat.
     */
    @Override
    public String N() {
        return typeName;
    }

    @Override
    public void f0(String value) {
        typeName = value;
    }

    @Override
    public String Y2() {
        return typeEName;
    }

    @Override
    public void n2(String value) {
        typeEName = value;
    }

    @Override
    public String F0() {
        return address;
    }

    @Override
    public void H5(String value) {
        address = value;
    }

    @Override
    public String o1() {
        return eAddress;
    }

    @Override
    public void c5(String value) {
        eAddress = value;
    }

    @Override
    public String l0() {
        return typeNo;
    }

    @Override
    public void q0(String value) {
        typeNo = value;
    }

    @Override
    public String u1() {
        return tel;
    }

    @Override
    public void l3(String value) {
        tel = value;
    }

    @Override
    public String J2() {
        return lon;
    }

    @Override
    public void k1(String value) {
        lon = value;
    }

    @Override
    public String C() {
        return email;
    }

    @Override
    public void D(String value) {
        email = value;
    }

    @Override
    public String g6() {
        return lat;
    }

    @Override
    public void f7(String value) {
        lat = value;
    }

    @Override
    public String h() {
        return name;
    }

    @Override
    public void f(String value) {
        name = value;
    }

    @Override
    public String V2() {
        return eName;
    }

    @Override
    public void m1(String value) {
        eName = value;
    }
}
