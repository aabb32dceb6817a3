/*
 * Declares a get and set pair for each of the eight string properties, which the proxy class
 * implements against its table columns.
 */
package io.realm;

public interface com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ElectricityCompanyModelRealmProxyInterface {

    String getProviderFNa();

    void setProviderFNa(String value);

    String getOperNa();

    void setOperNa(String value);

    String getServiceType();

    void setServiceType(String value);

    String getServiceNo();

    void setServiceNo(String value);

    String getOperNo();

    void setOperNo(String value);

    String getProviderNo();

    void setProviderNo(String value);

    String getMName();

    void setMName(String value);

    String getProviderLNa();

    void setProviderLNa(String value);
}
