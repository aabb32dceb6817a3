/*
 * Declares get and set pairs for six fields, implemented and overridden by the CityModel proxy:
 * four pairs for String values and two for int values.
 */
package io.realm;

public interface com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CityModelRealmProxyInterface {
    String getCityNameAr();

    void setCityNameAr(String value);

    String getRegionType();

    void setRegionType(String value);

    int getProvNo();

    void setProvNo(int value);

    String getName();

    void setName(String value);

    String getCityNameEn();

    void setCityNameEn(String value);

    int getCityNo();

    void setCityNo(int value);
}
