/*
 * Lets the user look up and pay a commercial electricity bill. The user picks a company from a
 * spinner and types a counter number, with autocomplete from numbers saved earlier. A Show button
 * validates and sends a query; a Pay button also checks the amount, fills the wizard, remembers
 * the counter and proceeds. clickedView records which button started validateAndSubmit, and so
 * decides whether the amount is checked. The query answer comes back as a sticky PaymentQueryDone
 * event that fills the invoice row; editing the counter, changing company or a counter change
 * clears that row again.
 */
package com.jaldeto.WalletPOS.Application.Activities.PaymentServices.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldeto.WalletPOS.Application.Activities.PaymentServices.PaymentActivity;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardActivity;
import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CompanyDataModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ElectricityCompanyModel;
import com.jaldeto.WalletPOS.EventBusModel.PaymentQueryDone;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.CustomViews.CustomSpinner;
import com.jaldeto.WalletPOS.Utilities.CustomViewsListener.OnCustomSpinnerSelectedItemChanged;

import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class ElectricityCommercialFragment extends FieldsFragment
implements OnCustomSpinnerSelectedItemChanged {

    LinearLayout invoiceAmountLayout;
    public CustomSpinner governorateSpinner;
    public CustomSpinner companySpinner;

    TextView counterLabel, invoiceAmountLabel,
            invoiceAmountText, invoiceNameText, counterErrorText, amountErrorText;
    AutoCompleteTextView counterEdit, amountEdit;

    Button showButton;
    Button payButton;

    /**
     * Set by each button listener just before validateAndSubmit, which reads its id. It is null
     * until a button is pressed.
     */
    Button clickedView;

    /**
     * When set, loadCompanies reselects the commercial company with the same service number.
     */
    ElectricityCompanyModel selectedCompany;

    /**
     * The service type "2" companies fill the spinner. The service type "1" list in companies is
     * only searched by findCompanyName, and both lists keep a placeholder at index 0.
     */
    ArrayList<ElectricityCompanyModel> commercialCompanies;
    ArrayList<ElectricityCompanyModel> companies;
    /**
     * Backs the counter autocomplete and is persisted under the key saved_commer_elect_numbers.
     */
    ArrayList<String> savedNumbers;

    Context appContext;

    // Used by the framework when it recreates the fragment; the activity then replaces it.
    public ElectricityCommercialFragment() {
    }

    public ElectricityCommercialFragment(CompanyDataModel service) {
        super(service);
    }

    private void findViews(View v){

        invoiceAmountLayout= v.findViewById(R.id.ll_invoice_amt);

        governorateSpinner= v.findViewById(R.id.spn_governorate);
        companySpinner= v.findViewById(R.id.spn_electricity_comp_name);

        counterLabel= v.findViewById(R.id.tv_counter);
        invoiceAmountLabel= v.findViewById(R.id.tv_invoice_amt_text);
        invoiceAmountText= v.findViewById(R.id.tv_invoice_amt);
        invoiceNameText= v.findViewById(R.id.tv_invoice_name);
        counterErrorText= v.findViewById(R.id.tv_counter_error);
        amountErrorText= v.findViewById(R.id.tv_amount_error);
        counterEdit= v.findViewById(R.id.et_counter);

        amountEdit= v.findViewById(R.id.et_amount);
        
        showButton= v.findViewById(R.id.btn_show);
        payButton= v.findViewById(R.id.btn_pay);

        // Both spinners report to onItemSelected, which reacts only to the company spinner.
        governorateSpinner.setOnItemSelectedListener(this);
        companySpinner.setOnItemSelectedListener(this);
    }

    private void clearInvoice(){

        invoiceAmountText.setText("");
        invoiceNameText.setText("");
        invoiceAmountLayout.setVisibility(View.GONE);

    }

    /**
     * Searches the service type "1" companies from index 1, skipping the placeholder, and returns
     * the service number of the first one whose provider number matches. String.matches treats
     * companyNo as a regular expression that must match the whole provider number. Returns an
     * empty string when nothing matches.
     */
    private String findCompanyName(String companyNo){
        for(int i=1; i<companies.size(); i++){
            if(companies.get(i).getProviderNumberText().matches(companyNo))
                return companies.get(i).getServiceNumberText();
        }
        return "";
    }

    private void applyInputFilter(){
        InputFilter[] filterArray = new InputFilter[1];
        // This replaces any existing filters with a single length limit from company.getLengthValue().
        filterArray[0] = new InputFilter.LengthFilter(company.getLengthValue());
        counterEdit.setFilters(filterArray);
    }


    private void loadCompanies(){

        // The same placeholder instance goes to index 0 of both lists, so the spinner starts on an
        // empty entry and every search begins at index 1.
        ElectricityCompanyModel select= new ElectricityCompanyModel();

        companies= DatabaseHelper.getElectricityCompaniesByServiceType(realm, "1");
        companies.add(0, select);

        // Every entry, placeholder included, is given the agent's language id through
        // chooseDisplayText before the spinner shows it.
        companies= applyDisplayLanguage(companies);

        commercialCompanies= DatabaseHelper.getElectricityCompaniesByServiceType(realm, "2");
        commercialCompanies.add(0, select);

        commercialCompanies= applyDisplayLanguage(commercialCompanies);
        companySpinner.setSpinnerItems(commercialCompanies);

        if(selectedCompany != null){

            // Starts at 1 to skip the placeholder, and stops at the first service-number match.
            for(int i=1; i<commercialCompanies.size(); i++){
                if(commercialCompanies.get(i).getServiceNumberText().equals(selectedCompany.getServiceNumberText())){
                    companySpinner.getSpinner().setSelection(i);
                    break;
                }
            }

        }
    }
    private ArrayList<ElectricityCompanyModel> applyDisplayLanguage(ArrayList<ElectricityCompanyModel> companies){
        for (int i=0; i<companies.size(); i++)
            companies.get(i).chooseDisplayText(agent.getLangIdValue());
        return companies;
    }

    private void loadSavedNumbers(){

        savedNumbers= CommonMethods.getSavedList(context, "saved_commer_elect_numbers");
        ArrayAdapter adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, savedNumbers);
        counterEdit.setAdapter(adapter);
        // Suggestions appear after a single typed character.
        counterEdit.setThreshold(1);
    }

    @Override
    public String getPaymentOperator() {
        // For example, a selected commercial provider number 5 and a type "1" company with
        // provider number 5 and service number 12 give "L12". With no match the result is just
        // "L".
        return "L"+ findCompanyName(String.valueOf(((ElectricityCompanyModel)companySpinner.getSpinner().getSelectedItem()).getProviderNumberText()));
    }

    @Override
    public String getBillOperator() {
        // Unlike getPaymentOperator, this uses the selected commercial company's own service
        // number without any lookup.
        return "L"+((ElectricityCompanyModel)companySpinner.getSpinner().getSelectedItem()).getServiceNumberText();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_commercial_electricity, container, false);
        appContext= requireActivity();

        findViews(rootView);

        setListeners();

        // Needs the views from findViews: it loads the companies first, then applies the counter
        // length filter.
        refreshCompanies();

        loadSavedNumbers();

        return rootView;
    }

    /**
     * validateForm is true when called from validateAndSubmit, which moves focus to the counter.
     * The focus listener passes false, so losing focus does not pull focus back. A counter of only
     * spaces counts as empty.
     */
    public boolean validateCounter(boolean validateForm){

        counterErrorText.setVisibility(View.GONE);
        if(TextUtils.isEmpty(counterEdit.getText().toString().trim())){
            counterErrorText.setVisibility(View.VISIBLE);
            counterErrorText.setText(getString(R.string.msg_enter_subscriber_no));
            if(validateForm)
                counterEdit.requestFocus();
            return false;
        }
        return true;
    }

    public boolean validateAndSubmit(){

        // Every check runs even after a failure, so all errors are shown at once.
        resetErrors();
        boolean isValid= true;
        if(companySpinner.getSpinner().getSelectedItem() == null){
            companySpinner.setError(getString(R.string.msg_there_no_comps));
            isValid= false;
        }
        if(!validateCounter(true))
            isValid= false;
        // The Show path checks only the company and the counter. The amount check, the wizard and
        // saving the number happen only for Pay.
        if(clickedView.getId() == R.id.btn_pay){
            if(!validateInput(true))
                isValid= false;
            if(isValid) {
                fillWizard();
                saveCounterNumber();
            }
        }

        if(!isValid)
            ((PaymentActivity)activity).refreshLayout.setRefreshing(false);


        // Runs on success for both buttons; on the Pay path it comes after fillWizard.
        if(isValid)
            WizardActivity.postRequest2.setOperatorId(String.valueOf(((ElectricityCompanyModel)companySpinner.getSpinner().getSelectedItem()).getProviderNumberText()));

        return isValid;
    }

    public String getCounterNumber(){ return counterEdit.getText().toString();}

    /**
     * Counter errors are not cleared here, because validateCounter clears its own.
     */
    public void resetErrors(){
        companySpinner.clearError();
        amountErrorText.setVisibility(View.GONE);
    }

    public void refreshCompanies(){
        loadCompanies();
        applyInputFilter();
    }

    /**
     * Adds the counter only when it is not already in the list and the field is visible, then
     * writes the whole list back. This method therefore never stores a duplicate.
     */
    public void saveCounterNumber(){
        if(!savedNumbers.contains(counterEdit.getText().toString())){
            if(counterEdit.getVisibility() == View.VISIBLE){
                savedNumbers.add(counterEdit.getText().toString());
                CommonMethods.saveList(context, savedNumbers,"saved_commer_elect_numbers");
            }
        }
    }

    public void setListeners() {

        super.setupAmountField(amountEdit,amountErrorText);

        counterEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit to the counter makes the shown invoice stale.
                clearInvoice();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        counterEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Checks the counter when it loses focus, without requesting focus again.
                if(!hasFocus)
                    validateCounter(false);
            }
        });

        showButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickedView= showButton;
                if (validateAndSubmit())
                    ((PaymentActivity)activity).sendPaymentQuery();
            }
        });

        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickedView= payButton;
                if (validateAndSubmit())
                    proceedPayment();
            }
        });
    }

    public void fillWizard(){

        // prepareWizard runs before the static WizardActivity request and review fields are
        // filled.
        prepareWizard();

        WizardActivity.postRequest2.setSubscriberNo(counterEdit.getText().toString());
        WizardActivity.review.setCompanyName(companySpinner.getSpinner().getSelectedItem().toString());
        WizardActivity.review.setServiceNum(counterEdit.getHint().toString());
        WizardActivity.review.setSubscriberNo(counterEdit.getText().toString());
        WizardActivity.review.setSubscriberName(invoiceNameText.getText().toString());

        setAmountWithFee(amountEdit.getText().toString(), false);

        WizardActivity.postRequest2.setMOpType(14);
        // This screen has no tab layout, so the review title is set with null.
        setReviewTitle(null);
    }

    @Override
    public void onItemSelected(int spnId) {
        // Only a company change clears the invoice; a governorate change does not.
        if(spnId == R.id.spn_electricity_comp_name)
            clearInvoice();
    }

    @Override
    protected void retryRequest(int mMainHandler, boolean progDialogShown) {

    }

    @Subscribe(sticky = true)
    public void showQueryData(PaymentQueryDone event) {
        if (event.getHeader() != null && event.getHeader().getData() != null)
        {
            invoiceAmountLayout.setVisibility(View.VISIBLE);

            // The balance is parsed as a double, so a non-numeric value throws. A negative balance
            // is shown as its absolute value, and the original sign picks the label. For example,
            // "-250" shows "250.0" plus the currency with tv_amout_you_have, while "250" shows
            // "250.0" with tv_amout_you_owe.
            double amount= Double.parseDouble(event.getHeader().getData().getBalance());
            if(amount < 0)
                amount *= -1;

            if(event.getHeader().getData() != null){
                invoiceAmountText.setText(String.format(Locale.ENGLISH,"%s %s", amount, ((PaymentActivity)activity).findYerCurrency()));
                invoiceNameText.setText(event.getHeader().getData().getCustomerNameText());
            }
            if(Double.parseDouble(event.getHeader().getData().getBalance()) < 0)
                invoiceAmountLabel.setText(getString(R.string.tv_amout_you_have));
            else
                invoiceAmountLabel.setText(getString(R.string.tv_amout_you_owe));
        }
        // Removed so the same result is not delivered again on a later registration.
        EventBus.getDefault().removeStickyEvent(event);
    }


    @Override
    public boolean validateInput(boolean isQuery) {

        if(!super.validateAmount(amountEdit,amountErrorText,-1,isQuery))
            return false;

        // The amount string passed here is empty, unlike the package amount passed on the Aden Net
        // screen.
        if(!super.checkAmountAgainstBalance(amountEdit,amountErrorText,"",isQuery))
            return false;

        return true;
    }

    @Override
    public void onCounterChanged(String counter, boolean fromSelect) {
        // Clears the invoice whenever the counter changes, as the text watcher on counterEdit
        // does.
        clearInvoice();
    }
}
