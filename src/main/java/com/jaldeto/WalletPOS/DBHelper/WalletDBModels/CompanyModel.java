package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Company contact details and messages in Arabic and English. Gson reads them from the upper-case
 * JSON keys and Realm stores them.
 */
public class CompanyModel extends RealmObject {
    @SerializedName("MSGA")
    private String messageArabic;
    @SerializedName("MSGE")
    private String messageEnglish;
    @SerializedName("CALL")
    private String callNumber;
    @SerializedName("PHOTO")
    private String photo;
    @SerializedName("EMAIL")
    private String email;
    @SerializedName("NAMEA")
    private String nameArabic;
    @SerializedName("NAMEE")
    private String nameEnglish;

    public String getMessageArabic() {
        return messageArabic;
    }

    public String getMessageEnglish() {
        return messageEnglish;
    }

    public void setNameArabic(String nameArabic) {
        this.nameArabic = nameArabic;
    }

    public String getNameArabic() {
        return nameArabic;
    }

    public void setCallNumber(String callNumber) {
        this.callNumber = callNumber;
    }

    public String getPhoto() {
        return photo;
    }

    public String getCallNumber() {
        return callNumber;
    }

    public void setMessageArabic(String messageArabic) {
        this.messageArabic = messageArabic;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setMessageEnglish(String messageEnglish) {
        this.messageEnglish = messageEnglish;
    }

    /**
     * The Value getters only forward to the plain getters.
     */
    public String getMessageArabicValue() {
        return getMessageArabic();
    }

    public String getNameArabicValue() {
        return getNameArabic();
    }

    public String getCallNumberValue() {
        return getCallNumber();
    }

    public String getMessageEnglishValue() {
        return getMessageEnglish();
    }

    public String getNameEnglishValue() {
        return getNameEnglish();
    }

    public String getEmailValue() {
        return getEmail();
    }

    public String getPhotoValue() {
        return getPhoto();
    }

    public String getEmail() {
        return email;
    }

    public String getNameEnglish() {
        return nameEnglish;
    }

    public void setNameEnglish(String nameEnglish) {
        this.nameEnglish = nameEnglish;
    }

    /**
     * Realm requires this public no-argument constructor, and Gson also uses it when it is
     * present.
     */
    public CompanyModel() {
    }

    /**
     * All seven parameters are Strings, ordered names, messages, call number, email, photo, which
     * differs from the field order. Swapped arguments still compile, so check the order at each
     * call.
     */
    public CompanyModel(String nameArabic, String nameEnglish, String messageArabic, String messageEnglish,
                        String callNumber, String email, String photo) {
        setMessageArabic(messageArabic);
        setMessageEnglish(messageEnglish);
        setCallNumber(callNumber);
        setPhoto(photo);
        setEmail(email);
        setNameArabic(nameArabic);
        setNameEnglish(nameEnglish);
    }
}
