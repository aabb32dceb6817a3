/*
 * Bottom-sheet dialog that collects one search value, optionally with a currency account, and
 * hands it on by posting a sticky MakeSearchEvent on the default EventBus. The constructor
 * arguments are kept in fields, written to the saved-state bundle and read back in onCreate, so a
 * recreated sheet shows the same title, hint, input type, scan icon and currency choice.
 * onCreateView binds the views, attaches the listeners, then applies the fields. A non-empty
 * service code adds a currency spinner filled from the local database, and each selection there
 * also rewrites the request and review held in static fields of WizardImpActivity.
 */
package com.jaldeto.WalletPOS.Application.Activities.Fragment;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;
import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ServiceCurrencyModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.WalletAccountModel;
import com.jaldeto.WalletPOS.EventBusModel.MakeSearchEvent;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.CustomViews.CurrencySpinner;
import com.jaldeto.WalletPOS.Utilities.MyBaseSheetFragment;
import com.jaldeto.WalletPOS.Utilities.Review;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class SearchDialog extends MyBaseSheetFragment {
    private CurrencySpinner currencySpinner;
    ArrayList<WalletAccountModel> filteredAccounts;
    ArrayList<ServiceCurrencyModel> currencies;
    private Button searchButton;
    private EditText searchInput;
    private TextView hintView;
    private TextView errorView;
    ImageView scanQrView;
    String title;
    String hintText;
    int inputType;
    /**
     * -1 means no length limit; any other value makes setupViews replace the input's filters with
     * a single LengthFilter of that many characters.
     */
    int maxLength = -1;
    /**
     * setupViews only ever turns the scan icon on; false leaves the layout's own visibility as it
     * is.
     */
    boolean showScanQr = false;
    /**
     * Empty means no currency spinner; a service code makes setupViews show the spinner and load
     * that service's currencies.
     */
    String serviceCode = "";


    /**
     * The framework uses a public no-argument constructor when it recreates the sheet; the values
     * the other constructors set come back from the saved state in onCreate.
     */
    public SearchDialog() {
    }

    /**
     * Leaves showScanQr false and serviceCode empty, so the sheet shows no scan icon and no
     * currency spinner.
     */
    public SearchDialog(String title, String hint, int inputType) {
        this.title = title;
        this.hintText = hint;
        this.inputType = inputType;
    }

    /**
     * Passing a service code here is what turns on the currency spinner and the account check on
     * search.
     */
    public SearchDialog(String title, String hint, int inputType, boolean showScanCode, String serviceCode) {
        this.title = title;
        this.hintText = hint;
        this.inputType = inputType;
        this.showScanQr = showScanCode;
        this.serviceCode = serviceCode;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.MyBottomSheetDialogTheme);
        // Restored values overwrite whatever the constructor set, and the keys must match those
        // written in onSaveInstanceState.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString("title");
            hintText = savedInstanceState.getString("hint");
            inputType = savedInstanceState.getInt("inputType");
            showScanQr = savedInstanceState.getBoolean("showScanQr");
            serviceCode = savedInstanceState.getString("serviceCode");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title", title);
        outState.putString("hint", hintText);
        outState.putInt("inputType", inputType);
        outState.putBoolean("showScanQr", showScanQr);
        outState.putString("serviceCode", serviceCode);
    }

    /**
     * Clears any earlier error first so that a now-valid input leaves no stale message, then
     * validates with focus moved to the field on failure.
     */
    public Boolean validateAndGetResult(){
        hideError();
        return validateInput(true);
    }
    public void setupViews(){

        if (showScanQr){
            scanQrView.setVisibility(View.VISIBLE);
        }
        hintView.setText(title);
        // The same hint text later serves as the error message in validateInput: the localized
        // insert prompt, a space, then the caller's hint.
        searchInput.setHint(getString(R.string.hnt_insert) + " " + hintText);
        searchInput.setInputType(inputType);

        if (maxLength != -1){
            // setFilters replaces every existing filter on the field, so this length limit becomes
            // the only one.
            InputFilter[] FilterArray = new InputFilter[1];
            FilterArray[0] = new InputFilter.LengthFilter(maxLength);
            searchInput.setFilters(FilterArray);
        }

        if (!TextUtils.isEmpty(serviceCode)){
            currencySpinner.setVisibility(View.VISIBLE);
            fillCurrencies();
        }
    }

    @Override
    protected void retryRequest(int dialogId, boolean isRetry) {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // bindViews must run first because setupListeners and setupViews both dereference the
        // bound views. Listeners are attached before setupViews fills the spinner, so the
        // selection set there can reach them.
        rootView= inflater.inflate(R.layout.dialog_search ,container, false);
        bindViews(rootView);
        setupListeners();
        setupViews();
        return rootView;
    }

    public void bindViews(View v){
        currencySpinner = v.findViewById(R.id.spn_shamel_money_currency);
        searchButton = v.findViewById(R.id.btn_search);
        searchInput = v.findViewById(R.id.et_search);
        hintView = v.findViewById(R.id.tv_search_hint);
        errorView = v.findViewById(R.id.tv_search_error);
        scanQrView = v.findViewById(R.id.iv_scan_qr);
    }


    /**
     * Whitespace-only text counts as empty, e.g. "   " trims to length 0, and the error view then
     * repeats the input hint. Any other text returns true with no side effect.
     */
    public boolean validateInput(boolean requestFocus){
        if(searchInput.getText().toString().trim().length() == 0){
            errorView.setText(searchInput.getHint().toString());
            errorView.setVisibility(View.VISIBLE);
            if(requestFocus)
                searchInput.requestFocus();

            return false;
        }

        return true;
    }




    public void setupListeners() {

        currencySpinner.getSpinner().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                // isShown is false while the spinner or any ancestor is not visible, so with an
                // empty serviceCode or no currencies found the static wizard state is left
                // untouched.
                if(currencySpinner.isShown()){
                    // Each selection replaces WizardImpActivity's shared request and review with
                    // fresh objects carrying the agent identity and the chosen account's currency
                    // code, name and balance.
                    WizardImpActivity.request2 = CommonMethods.createRequest(agent.getIpcText() , agent.getMobileNoText());
                    WizardImpActivity.review = new Review();
                    WizardImpActivity.request2.setCurrency(((WalletAccountModel)currencySpinner.getSpinner().getSelectedItem()).getCurrencyText());
                    WizardImpActivity.request2.setCodeName(((WalletAccountModel)currencySpinner.getSpinner().getSelectedItem()).getCurrencyName());
                    WizardImpActivity.review.setChosenBalance(((WalletAccountModel)currencySpinner.getSpinner().getSelectedItem()));

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An empty input stops here, with the error already shown.
                if(!validateAndGetResult())
                    return;

                // With the spinner visible an account must be chosen, and the event then carries
                // both the text and the account. A null selection shows an error dialog and posts
                // nothing.
                if(currencySpinner.isShown()){
                    if (currencySpinner.getSpinner().getSelectedItem() != null) {
                        EventBus.getDefault().postSticky(new MakeSearchEvent(searchInput.getText().toString(),
                                (WalletAccountModel) currencySpinner.getSpinner().getSelectedItem()));
                    } else {
                        String err = getString(R.string.currency_errror);
                        String title = getString(R.string.err_title_error);
                        CommonMethods.showErrorDialog(-1, err, title, activity, activity.isReLoginRequired);
                    }
                }else
                EventBus.getDefault().postSticky(new MakeSearchEvent(searchInput.getText().toString()));

            }
        });
    }

    void hideError(){
        errorView.setVisibility(View.GONE);
    }

    /**
     * Keeps only the wallet accounts whose currency text equals a currency name configured for
     * serviceCode, then preselects the default one. Example: service currencies A (default value
     * "1") and B, with accounts A, C and B, give filteredAccounts A and B, and index 0 is
     * selected.
     */
    private void fillCurrencies() {
        Log.e("service_log", "fillCurrencysList -> OperationFragment");
        Log.e("service_log","getServiceCode -> "+serviceCode);

        ArrayList<WalletAccountModel> accounts = DatabaseHelper.getWalletAccounts(realm);
        ArrayList<String> filterdCurrencies = new ArrayList<>();
        currencies = DatabaseHelper.getServiceCurrencies(realm, serviceCode);

        // found no currencies return
        if (currencies.size() <= 0) {
            // hide spinner
            currencySpinner.setVisibility(View.GONE);
            // filteredAccounts keeps its earlier value and the spinner stays hidden, so the search
            // click then posts text only.
            return;
        }


        String defautlSelectedCurrency = "";
        int selectedCurrencyIndex = 0;
        for(int i =0;i<currencies.size();i++){
            filterdCurrencies.add(currencies.get(i).getCurrencyName());
            // String.matches tests the whole value against "1" as a pattern; when several
            // currencies match, the last one wins.
            if (currencies.get(i).getDefaultValue().matches("1")) {
                defautlSelectedCurrency = currencies.get(i).getCurrencyName();
            }
        }



        filteredAccounts = new ArrayList<>();
        for (int i = 0; i < accounts.size(); i++) {
            if (filterdCurrencies.contains(accounts.get(i).getCurrencyText())) {
                filteredAccounts.add(accounts.get(i));
            }
        }

        for (int i = 0; i < filteredAccounts.size(); i++) {
            // With no default found the pattern is the empty string, which matches no non-empty
            // currency text, so the index stays 0. If several accounts match, the last one is
            // chosen.
            if (filteredAccounts.get(i).getCurrencyText().matches(defautlSelectedCurrency)) {
                selectedCurrencyIndex = i;
            }
        }



        currencySpinner.setVisibility(View.VISIBLE);
        currencySpinner.setItems(filteredAccounts, getCurrencyFlags(filteredAccounts));
        // The selection is applied after setItems so that the index refers to the new list; the
        // change can fire the selection listener set in setupListeners.
        currencySpinner.getSpinner().setSelection(selectedCurrencyIndex);






    }
}
