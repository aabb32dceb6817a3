package com.jaldeto.WalletPOS.Utilities;

/**
 * Kinds of reference data asked for with GetData (the request's data type). The three
 * entertainment entries are operator codes, compared with String.matches against a company's
 * operator code.
 */
public enum GetDataType {
    PAYMENT("PAYMENT"),
    OFFLINE("OFFLINE"),
    REM("REM"),
    RGISTRATION("RGISTRATION"),
    REMITTANCE_GOVERNORATES("REMPROV"),
    REMITTANCE_REGIONS("REMREG"),
    REMITTANCE_PURPOSE("REMPURPOSE"),
    GOVERNANCE("PRVO"),
    CITIES("CITY"),
    MAJOR("MNDTRY"),
    NATIONALITIES("CNTRY"),
    OCCUPATION("OCCUP"),
    QUALIFACT("QUALIF"),
    SOCIAL_STATUS("SOCIAL"),
    MTN_ADEN_PACKAGE_LISTS("MTNADEN"),
    SABAFON_PACKAGES_SOUTH("SABAADEN"),
    BEIN_SPORTS("320"),
    GOOGLE_GIFTS("321"),
    APP_GIFTS("322");

    String value;

    GetDataType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
