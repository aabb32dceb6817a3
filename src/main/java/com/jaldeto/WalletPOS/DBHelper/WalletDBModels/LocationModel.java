package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Realm-stored location record parsed by Gson. The JSON keys are mixed: ADDRESS, TEL, LAT, LON,
 * EMAIL, NAME and TYPENO are upper case, while typename and the m-prefixed eAddress, eName and
 * typeEName keys must match exactly or the field stays null.
 */
public class LocationModel extends RealmObject {
    @SerializedName("ADDRESS")
    private String address;


    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Coordinates are kept as strings exactly as received, so callers must parse them and handle
     * null or non-numeric values themselves.
     */
    public String getLon() {
        return lon;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getEName() {
        return eName;
    }

    public String getTypeEName() {
        return typeEName;
    }

    public void setEAddress(String eAddress) {
        this.eAddress = eAddress;
    }

    public String getEAddress() {
        return eAddress;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLat() {
        return lat;
    }

    public String getName() {
        return name;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    /**
     * The ...Text getters only delegate to the plain getters and add no formatting or null
     * handling.
     */
    public String getAddressText() {
        return getAddress();
    }

    public String getTypeNo() {
        return typeNo;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getEAddressText() {
        return getEAddress();
    }

    public void setTypeEName(String typeEName) {
        this.typeEName = typeEName;
    }

    public void setTypeNo(String typeNo) {
        this.typeNo = typeNo;
    }

    public void setEName(String eName) {
        this.eName = eName;
    }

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
     * Assigns every field through its setter. The argument order differs from the field
     * declaration order, so match arguments by name when calling.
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
     * Realm needs a public no-argument constructor to create and load instances.
     */
    public LocationModel() {

    }

    public String getTel() {
        return tel;
    }
}
