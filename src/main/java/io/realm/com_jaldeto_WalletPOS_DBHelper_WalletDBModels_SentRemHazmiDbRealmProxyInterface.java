/*
 * Lists a getter and a setter for each of the proxy's seven columns, five String and two boolean;
 * createDetachedCopy reads the source object and writes its unmanaged copy through this type.
 */
package io.realm;

public interface com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SentRemHazmiDbRealmProxyInterface {
    public String getTitle();
    public void setTitle(String value);
    public String getDisplayValue();
    public void setDisplayValue(String value);
    public String getTransNo();
    public void setTransNo(String value);
    public String getTransDate();
    public void setTransDate(String value);
    public String getTransName();
    public void setTransName(String value);
    public boolean isShowCopy();
    public void setShowCopy(boolean value);
    public boolean isShowItem();
    public void setShowItem(boolean value);
}
