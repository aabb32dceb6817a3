/*
 * Filters the companies stored in Realm down to the payment companies this screen group supports
 * and whose matching service is marked active. companyKeys is the whitelist of supported company
 * codes, and companyToOperator maps each of those codes to the service code that is checked.
 * getEnabledCompanies loads the services and companies through DatabaseHelper. It keeps a company
 * only when its operator code passes both tables, so both must be edited together when a company
 * is added. The returned list keeps the order in which DatabaseHelper returned the companies.
 */
package com.jaldeto.WalletPOS.Application.Activities.PaymentServices;

import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CompanyDataModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ServiceModel;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaymentHelper {
    // Companies Keys
    public static ArrayList<String> companyKeys = new ArrayList<>(
            Arrays.asList(
                    PaymentCompany.MTN_PAYMENT_NORTH.getCode(),
                    PaymentCompany.MTN_PAYMENT_SOUTH.getCode(),
                    PaymentCompany.SABAFON_PAYMENT_NORTH.getCode(),
                    PaymentCompany.SABAFON_PAYMENT_SOUTH.getCode(),
                    PaymentCompany.YEMEN_MOBILE_BALANCE_PAYMENT_NORTH.getCode(),
                    PaymentCompany.YEMEN_MOBILE_BALANCE_PAYMENT_SOUTH.getCode(),
                    PaymentCompany.FIXED_PHONE_PAYMENT_NORTH.getCode(),
                    PaymentCompany.FIXED_PHONE_PAYMENT_SOUTH.getCode(),
                    PaymentCompany.INTERNET_PAYMENT_NORTH.getCode(),
                    PaymentCompany.INTERNET_PAYMENT_SOUTH.getCode(),
                    PaymentCompany.INTERNET_4G_PAYMENT_NORTH.getCode(),
                    PaymentCompany.INTERNET_4G_PAYMENT_SOUTH.getCode(),
                    PaymentCompany.GOVERNMENTAL_ELECTRICITY_PAYMENT_SOUTH.getCode(),
                    PaymentCompany.COMMERCIAL_ELECTRICITY_PAYMENT_SOUTH.getCode(),
                    PaymentCompany.WATER_PAYMENT.getCode(),
                    PaymentCompany.TELLYEMEN_PAYMENT_NORTH.getCode(),
                    PaymentCompany.TELLYEMEN_PAYMENT_SOUTH.getCode(),
                    PaymentCompany.ADEN_NET_PAYMENT.getCode(),
                    PaymentCompany.Y_PAYMENT_SOUTH.getCode(),
                    PaymentCompany.Y_PAYMENT_NORTH.getCode(),
                    PaymentCompany.UNIVERSITY_PAYMENT.getCode()
            )
    );

    /**
     * Holds exactly one entry for each of the 21 codes in companyKeys, so a company that passes
     * the whitelist check always finds a service code here. Double-brace initialization fills the
     * map once, when the class loads.
     */
    public static Map<String, String> companyToOperator = new HashMap<String, String>() {{
        put(PaymentCompany.MTN_PAYMENT_NORTH.getCode(), OperatorType.MTN_PAYMENT_NORTH.getCode());
        put(PaymentCompany.MTN_PAYMENT_SOUTH.getCode(), OperatorType.MTN_PAYMENT_SOUTH.getCode());
        put(PaymentCompany.SABAFON_PAYMENT_NORTH.getCode(), OperatorType.SABA_FON_PAYMENT_NORTH.getCode());
        put(PaymentCompany.SABAFON_PAYMENT_SOUTH.getCode(), OperatorType.SABA_FON_PAYMENT_SOUTH.getCode());
        put(PaymentCompany.YEMEN_MOBILE_BALANCE_PAYMENT_NORTH.getCode(), OperatorType.YEMEN_MOBILE_BALANCE_PAYMENT_NORTH.getCode());
        put(PaymentCompany.YEMEN_MOBILE_BALANCE_PAYMENT_SOUTH.getCode(), OperatorType.YEMEN_MOBILE_BALANCE_PAYMENT_SOUTH.getCode());
        put(PaymentCompany.FIXED_PHONE_PAYMENT_NORTH.getCode(), OperatorType.FIXED_PHONE_PAYMENT_NORTH.getCode());
        put(PaymentCompany.FIXED_PHONE_PAYMENT_SOUTH.getCode(), OperatorType.FIXED_PHONE_PAYMENT_SOUTH.getCode());
        put(PaymentCompany.INTERNET_PAYMENT_NORTH.getCode(), OperatorType.INTERNET_PAYMENT_NORTH.getCode());
        put(PaymentCompany.INTERNET_PAYMENT_SOUTH.getCode(), OperatorType.INTERNET_PAYMENT_SOUTH.getCode());
        put(PaymentCompany.INTERNET_4G_PAYMENT_NORTH.getCode(), OperatorType.INTERNET_4G_PAYMENT_INTERNET_NORTH.getCode());
        put(PaymentCompany.INTERNET_4G_PAYMENT_SOUTH.getCode(), OperatorType.INTERNET_4G_PAYMENT_INTERNET_SOUTH.getCode());
        put(PaymentCompany.GOVERNMENTAL_ELECTRICITY_PAYMENT_SOUTH.getCode(), OperatorType.GOVERNMENTAL_ELECTRICITY_BILL_PAYMENT.getCode());
        // This entry is a literal string rather than an OperatorType constant, so it will not
        // follow changes to that enum.
        put(PaymentCompany.COMMERCIAL_ELECTRICITY_PAYMENT_SOUTH.getCode(), "L232");
        put(PaymentCompany.WATER_PAYMENT.getCode(), OperatorType.WATER_PAYMENT.getCode());
        put(PaymentCompany.TELLYEMEN_PAYMENT_NORTH.getCode(), OperatorType.TELE_YEMEN_PAYMENT_NORTH.getCode());
        put(PaymentCompany.TELLYEMEN_PAYMENT_SOUTH.getCode(), OperatorType.TELE_YEMEN_PAYMENT_SOUTH.getCode());
        put(PaymentCompany.ADEN_NET_PAYMENT.getCode(), OperatorType.ADEN_NET_PAYMENT.getCode());
        put(PaymentCompany.Y_PAYMENT_SOUTH.getCode(), OperatorType.Y_PAYMENT_SOUTH.getCode());
        put(PaymentCompany.Y_PAYMENT_NORTH.getCode(), OperatorType.Y_IMMEDIATE_CHARGE_PAYMENT_NORTH.getCode());
        put(PaymentCompany.UNIVERSITY_PAYMENT.getCode(), OperatorType.UNIVERSITY_PAYMENT.getCode());
    }};


    /**
     * Scans services in order and returns the status of the first service whose code text equals
     * opCode. Later duplicates with the same code are ignored. An empty list or no match gives
     * false, so an unknown service counts as inactive.
     */
    public static boolean isServiceActive(String opCode, List<ServiceModel> services) {
        for (ServiceModel service : services) {
            if (service.getCodeText().equals(opCode))
                return service.isStatusActive();
        }
        return false;
    }

    /**
     * Reads the service list once and reuses it for every company, so each check costs a linear
     * scan of that list.
     */
    public static ArrayList<CompanyDataModel> getEnabledCompanies(Realm realm) {
        ArrayList<ServiceModel> services = DatabaseHelper.getServices(realm);

        List<CompanyDataModel> allCompanies = DatabaseHelper.getCompanyDataList(realm);
        ArrayList<CompanyDataModel> enabledCompanies = new ArrayList<>();

        for (CompanyDataModel company : allCompanies) {
            // The whitelist test runs first, and && short-circuits. The map lookup therefore only
            // happens for whitelisted codes, all of which have a mapping.
            if (PaymentHelper.companyKeys.contains(company.getOperatorCodeText()) &&
                    PaymentHelper.isServiceActive(PaymentHelper.companyToOperator.get(company.getOperatorCodeText()), services)) {

                enabledCompanies.add(company);
            }
        }

        return enabledCompanies;
    }
}
