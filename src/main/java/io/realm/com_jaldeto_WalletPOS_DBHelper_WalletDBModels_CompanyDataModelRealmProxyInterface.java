/*
 * Lists the accessor pairs the proxy class implements and overrides from CompanyDataModel: one get
 * or is method and one set method for each of the eleven stored values.
 */
package io.realm;

public interface com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CompanyDataModelRealmProxyInterface {
    public int getMinValue();
    public void setMinValue(int value);
    public int getMaxValue();
    public void setMaxValue(int value);
    public int getLength();
    public void setLength(int value);
    public String getStartValue();
    public void setStartValue(String value);
    public String getOperatorCode();
    public void setOperatorCode(String value);
    public String getEntertainmentName();
    public void setEntertainmentName(String value);
    public String getOperatorName();
    public void setOperatorName(String value);
    public String getOperatorEnglishName();
    public void setOperatorEnglishName(String value);
    public String getImage();
    public void setImage(String value);
    public boolean isServiceStatus();
    public void setServiceStatus(boolean value);
    /**
     * These carry the value the proxy keeps in its amtExtraFee column.
     */
    public double getAmountText();
    public void setAmountText(double value);
}
