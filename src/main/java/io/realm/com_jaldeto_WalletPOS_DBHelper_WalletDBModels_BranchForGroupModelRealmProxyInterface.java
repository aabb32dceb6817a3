/*
 * Declares one getter and one setter for each of the eight BranchForGroupModel columns, which the
 * proxy class overrides. getCityNo and setCityNo use int, and all other accessors use String.
 */
package io.realm;

public interface com_jaldeto_WalletPOS_DBHelper_WalletDBModels_BranchForGroupModelRealmProxyInterface {
    public void setCityNameEn(String value);
    public String getBranchNo();
    public String getBranchNameEn();
    public int getCityNo();
    public String getBranchNameAr();
    public String getDisplayName();
    public void setShortName(String value);
    public void setDisplayName(String value);
    public void setCityNo(int value);
    public void setBranchNameEn(String value);
    public void setBranchNameAr(String value);
    public void setCityNameAr(String value);
    public String getCityNameAr();
    public void setBranchNo(String value);
    public String getCityNameEn();
    public String getShortName();
}
