/*
 * Lists the accessors the DailyAccountModel proxy overrides: five String getter and setter pairs
 * plus the boolean pair isChecked and setChecked, which map onto its six stored columns.
 */
package io.realm;

public interface com_jaldeto_WalletPOS_DBHelper_WalletDBModels_DailyAccountModelRealmProxyInterface {
    public String getAccountNumber();
    public void setAccountNumber(String value);
    public String getCurrencyCode();
    public void setCurrencyCode(String value);
    public String getDailyBalance();
    public void setDailyBalance(String value);
    public String getCurrencyName();
    public void setCurrencyName(String value);
    public String getCurrencyFullName();
    public void setCurrencyFullName(String value);
    public boolean isChecked();
    public void setChecked(boolean value);
}
