/*
 * Holds one location record (name, coordinates, type, contact details, flags), which Gson maps
 * from JSON through the @SerializedName keys. CalcDist reads location and writes distance, and
 * BranchesBottomSheet reads name, location and mobile.
 */
package com.jaldeto.WalletPOS.Application.Activities.Branches;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

public class Branch {

    @SerializedName("mName")
    private String name;

    @SerializedName("mLatLng")
    private LatLng location;

    @SerializedName("mTypeNo")
    private String typeNo;

    /**
     * CalcDist.computeDistances overwrites this with the rounded distance in meters from a given
     * position, and the value is also its sort key.
     */
    @SerializedName("mCDistance")
    private double distance;

    @SerializedName("mCode")
    private String code;

    @SerializedName("mTypeName")
    private String typeName;

    @SerializedName("mCMOBILE")
    private String mobile;

    @SerializedName("mAddress")
    private String address;

    @SerializedName("mEmail")
    private String email;

    @SerializedName("mURL")
    private String url;

    /**
     * The initializer takes effect when Gson builds the object through the no-argument
     * constructor, so a missing mDetail key leaves false.
     */
    @SerializedName("mDetail")
    private boolean detail = false;

    @SerializedName("mTitle")
    private String title;

    @SerializedName("mActive")
    private boolean active;

    /**
     * Package-private, so code outside this package cannot construct a Branch directly; Gson
     * reaches it reflectively.
     */
    Branch() {

    }

    public double getDistance() {
        return distance;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCode() {
        return code;
    }

    public LatLng getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public String getTypeNo() {
        return typeNo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDetail(boolean detail) {
        this.detail = detail;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLocation(LatLng location) {
        this.location = location;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setTypeNo(String typeNo) {
        this.typeNo = typeNo;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @NonNull
    @Override
    public String toString() {
        return this.name;
    }
}
