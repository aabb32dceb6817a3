/*
 * Declares the six getter and setter pairs the FieldMandatoryModel proxy implements, one pair per
 * persisted column. It uses ints for the four numeric columns and Strings for fieldName and
 * SERVICENO.
 */
package io.realm;

public interface com_jaldeto_WalletPOS_DBHelper_WalletDBModels_FieldMandatoryModelRealmProxyInterface {
    public int getNumber();
    public void setNumber(int value);
    public int getStatus();
    public void setStatus(int value);
    public int getUpdatable();
    public void setUpdatable(int value);
    public int getMandatory();
    public void setMandatory(int value);
    public String getName();
    public void setName(String value);
    public String getServiceNumber();
    public void setServiceNumber(String value);
}
