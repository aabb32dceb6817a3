/*
 * Declares the three string getters and three setters that the NationalityModel proxy implements
 * over its row.
 */
package io.realm;

public interface com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NationalityModelRealmProxyInterface {
    public String getNationalityEName();
    public String getNationalityAName();
    public String getNationalityNo();
    public void setNationalityEName(String value);
    public void setNationalityAName(String value);
    public void setNationalityNo(String value);
}
