/*
 * Declares the getters and setters for the five string fields that the RegionModel proxy reads
 * from and writes to its backing row.
 */
package io.realm;

public interface com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RegionModelRealmProxyInterface {
    public String getAName();
    public void setAName(String value);
    public String getEName();
    public void setEName(String value);
    public String getMainId();
    public void setMainId(String value);
    public String getRegionType();
    public void setRegionType(String value);
    public String getAuxValue();
    public void setAuxValue(String value);
}
