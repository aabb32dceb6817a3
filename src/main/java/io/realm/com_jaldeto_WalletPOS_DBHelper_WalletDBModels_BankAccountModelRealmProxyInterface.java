/*
 * Lists the seven pairs of getters and setters the proxy class implements; getLabel and isSelected
 * correspond to the balance and showBalance columns.
 */
package io.realm;

public interface com_jaldeto_WalletPOS_DBHelper_WalletDBModels_BankAccountModelRealmProxyInterface {
    void setName(String value);
    String getAccountNo();
    String getLabel();
    boolean isSelected();
    void setBankAccount(String value);
    void setLabel(String value);
    void setDefaultFlag(int value);
    void setSelected(boolean value);
    String getCurrency();
    void setCurrency(String value);
    int getDefaultFlag();
    String getName();
    void setAccountNo(String value);
    String getBankAccount();
}
