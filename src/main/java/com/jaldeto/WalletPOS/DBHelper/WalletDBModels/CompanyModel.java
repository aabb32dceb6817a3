/*
 * Holds a company's contact details as parsed from JSON and stored in Realm: messages and names in
 * Arabic and English, a call number, an email and a photo. Each public getter and setter goes
 * through a short-named method of the Realm proxy interface, which this class overrides to read or
 * write the matching field. So one field can be reached by up to three names. The *Value getters
 * add one more forwarding step and return the same strings.
 */
package com.jaldeto.WalletPOS.DBHelper.WalletDBModels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CompanyModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CompanyModel extends RealmObject implements com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CompanyModelRealmProxyInterface {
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

    /**
     * The interface methods pair up as follows. C7/T6 hold the Arabic message, F4/k5 the English
     * message, R4/Q7 the call number and R2/e2 the photo. r4/d3 hold the email, P5/N4 the Arabic
     * name and s1/y6 the English name. Note that R4 and r4 differ only in letter case.
     */
    public String getMessageArabic() {
        return C7();
    }

    public String getMessageEnglish() {
        return F4();
    }

    public void setNameArabic(String nameArabic) {
        N4(nameArabic);
    }

    public String getNameArabic() {
        return P5();
    }

    public void setCallNumber(String callNumber) {
        Q7(callNumber);
    }

    public String getPhoto() {
        return R2();
    }

    public String getCallNumber() {
        return R4();
    }

    public void setMessageArabic(String messageArabic) {
        T6(messageArabic);
    }

    public void setEmail(String email) {
        d3(email);
    }

    public void setPhoto(String photo) {
        e2(photo);
    }

    public void setMessageEnglish(String messageEnglish) {
        k5(messageEnglish);
    }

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
        return r4();
    }

    public String getNameEnglish() {
        return s1();
    }

    public void setNameEnglish(String nameEnglish) {
        y6(nameEnglish);
    }

    /**
     * For a Realm-managed proxy instance, this attaches the object to its Realm context. A plain
     * new instance skips the step.
     */
    public CompanyModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The argument order is both names, both messages, then callNumber, email, photo. Email comes
     * before photo, so swapping those two at a call site still compiles and stores each value in
     * the other's field. Unlike the no-argument constructor, this one does not run the
     * proxy-context step. The order of the setter calls has no effect, because each setter writes
     * only its own field.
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

    /**
     * Each override below reads or writes one field with no check or conversion, so null is stored
     * and returned as is.
     */
    @Override
    public String C7() {
        return messageArabic;
    }

    @Override
    public void T6(String value) {
        messageArabic = value;
    }

    @Override
    public String F4() {
        return messageEnglish;
    }

    @Override
    public void k5(String value) {
        messageEnglish = value;
    }

    @Override
    public String R4() {
        return callNumber;
    }

    @Override
    public void Q7(String value) {
        callNumber = value;
    }

    @Override
    public String R2() {
        return photo;
    }

    @Override
    public void e2(String value) {
        photo = value;
    }

    @Override
    public String r4() {
        return email;
    }

    @Override
    public void d3(String value) {
        email = value;
    }

    @Override
    public String P5() {
        return nameArabic;
    }

    @Override
    public void N4(String value) {
        nameArabic = value;
    }

    @Override
    public String s1() {
        return nameEnglish;
    }

    @Override
    public void y6(String value) {
        nameEnglish = value;
    }
}
