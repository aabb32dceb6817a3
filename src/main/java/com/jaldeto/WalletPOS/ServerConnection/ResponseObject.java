/*
 * Gson maps one server reply onto this class, whose fields cover two shapes: a ResponseObject
 * payload with its Result status, and a token reply with access_token, token_type, expires_in,
 * scope and error fields. Keys missing from the JSON leave their fields null.
 */
package com.jaldeto.WalletPOS.ServerConnection;

import com.google.gson.annotations.SerializedName;

public class ResponseObject {
    @SerializedName("ResponseObject")
    public SingleObjectHeader responseObject;
    @SerializedName("Result")
    public Result result;

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("token_type")
    private String tokenType;

    @SerializedName("expires_in")
    private String expiresIn;

    @SerializedName("scope")
    private String scope;

    @SerializedName("error")
    private String error;

    @SerializedName("error_description")
    private String errorDescription;

    public String getError() {
        return error;
    }

    public SingleObjectHeader getResponseObject() {
        return responseObject;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }
}
