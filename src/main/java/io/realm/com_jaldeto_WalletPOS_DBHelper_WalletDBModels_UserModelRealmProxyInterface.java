package io.realm;

/**
 * Getter and setter pairs for the fields of UserModel that the proxy keeps in its row. userId is
 * the primary key; a managed proxy does not let it change.
 */
public interface com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UserModelRealmProxyInterface {
    public String getCountTask();
    public void setCountTask(String value);
    public String getSmsLink();
    public void setSmsLink(String value);
    public String getSmsSender();
    public void setSmsSender(String value);
    public String getSmsUser();
    public void setSmsUser(String value);
    public String getUserId();
    public void setUserId(String value);
    public String getName();
    public void setName(String value);
    public int getBranchId();
    public void setBranchId(int value);
    public String getEmail();
    public void setEmail(String value);
    public String getProfileCode();
    public void setProfileCode(String value);
    public String getPassword();
    public void setPassword(String value);
    public Boolean getInactive();
    public void setInactive(Boolean value);
    public String getMobileNo();
    public void setMobileNo(String value);
    public String getAccount();
    public void setAccount(String value);
    public int getUId();
    public void setUId(int value);
    public int getYear();
    public void setYear(int value);
}
