/*
 * Event carrying a done flag plus either a code or an error string. The constructor used decides
 * which of the two is set, and the other stays null.
 */
package com.jaldeto.WalletPOS.EventBusModel;

import com.google.gson.annotations.SerializedName;

public class VerificationDoneEvent {

    public boolean isDone() {
        return done;
    }

    @SerializedName("mIsDone")
    boolean done ;

    public String getErrorString() {
        return errorString;
    }

    @SerializedName("mErrorString")
    String errorString ;

    public String getCode() {
        return code;
    }

    @SerializedName("mCode")
    String code ;


    public VerificationDoneEvent() {
    }


    public VerificationDoneEvent(boolean done, String code) {
        this.done = done;
        this.code = code;
    }

    /**
     * Its parameters come in the reverse order of the other constructor. That is how Java tells
     * apart the two overloads that each take a String and a boolean.
     */
    public VerificationDoneEvent(String errorString,boolean done) {
        this.done = done;
        this.errorString = errorString;
    }
}
