/*
 * Drives the details page of a multi-type wallet operation wizard: one layout is reshaped by a
 * numeric operation type, the inputs are checked, and the results are written into the static
 * request and review objects on WizardActivity. onCreateView reads the type from
 * GeneralOperationWizardActivity, binds views, attaches listeners and loads service flags from the
 * local database. It then lets updateFieldsForType show the fields and start the data loads for
 * that type; the type can change later through the registration radio group or an EventBus event.
 * validateAndCollect rebuilds WizardActivity.postRequest2 and WizardActivity.review from the
 * inputs, and the query methods send that request and, on success, fill fee and recipient data and
 * advance the wizard. Remittance lookup lists are fetched as a chain, governorates then regions
 * then purposes, each request started from the previous one's success callback.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.Wizard.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.GeneralOperationWizardActivity;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.Wizard.model.OperationInfoPage;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardActivity;
import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.DataModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceGovernorate;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittancePurpose;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceRegion;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ServiceCurrencyModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.WalletAccountModel;
import com.jaldeto.WalletPOS.EventBusModel.OpTypeSelectedEvent;
import com.jaldeto.WalletPOS.EventBusModel.QueryBankBalanceEvent;
import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.ServerRequestManager;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseFragment;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.CustomViews.CurrencySpinner;
import com.jaldeto.WalletPOS.Utilities.CustomViews.CustomSpinner;
import com.jaldeto.WalletPOS.Utilities.CustomViewsListener.OnCustomSpinnerSelectedItemChanged;
import com.jaldeto.WalletPOS.Utilities.GetDataType;
import com.jaldeto.WalletPOS.Utilities.MyBaseFragment;
import com.jaldeto.WalletPOS.Utilities.Review;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;
import com.jaldeto.WalletPOS.Utilities.wizard.ui.PageFragmentCallbacks;
import com.jaldeto.WalletPOS.WCFModels.CurrencyModel;
import com.jaldeto.WalletPOS.WCFModels.RemittanceFind;

import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import shamil.bank.yemen.bahrain.wallet.pos.R;

/**
 * Implements OnCustomSpinnerSelectedItemChanged so that bindViews can register this fragment on
 * the governorate spinner and refilter regions when that choice changes. It also uses fields and
 * helpers it does not declare itself, such as realm, agent, activity, context, rootView,
 * postRequest, showErrors and showProgress.
 */
public class OperationInfoFragment extends MyBaseFragment implements OnCustomSpinnerSelectedItemChanged {
    /**
     * Bundle key under which newInstance stores the page key that onCreate reads back.
     */
    private static final String ARG_KEY = "key";


    /**
     * Set in onAttach and cleared in onDestroyView; onCreate uses it to look up the page object
     * for pageKey, so it must be set before onCreate runs.
     */
    private PageFragmentCallbacks pageCallbacks;
    private String pageKey;
    /**
     * Page model fetched in onCreate by key; the cast requires that the page registered under that
     * key is an OperationInfoPage.
     */
    private OperationInfoPage infoPage;

    /**
     * Trimmed name with whitespace runs collapsed, written by validateName and read by
     * validateAndCollect when it stores the customer name, so validateName must run before that
     * read.
     */
    String consumerName;

    private TextView titleView;
    private RadioButton supRadioButton;
    private RadioGroup regTypeGroup;

    private CustomSpinner regionSpinner;
    private CustomSpinner governorateSpinner;
    private CustomSpinner citySpinner;
    private CustomSpinner purposeSpinner;
    private CustomSpinner currencyTypeSpinner;
    private CurrencySpinner currencySpinner;
    private EditText bankBalanceEdit;

    private AutoCompleteTextView phoneEdit;
    private AutoCompleteTextView nameEdit;
    private AutoCompleteTextView personalCardEdit;
    private AutoCompleteTextView bankAccountEdit;
    private AutoCompleteTextView verificationCodeEdit;
    private AutoCompleteTextView amountEdit;
    private AutoCompleteTextView notesEdit;
    private AutoCompleteTextView networkEdit;
    private AutoCompleteTextView dateEdit;
    private AutoCompleteTextView transferNumberEdit;

    private TextInputLayout phoneLayout;
    private TextInputLayout nameLayout;
    private TextInputLayout personalCardLayout;
    private TextInputLayout bankAccountLayout;
    private TextInputLayout verificationLayout;
    private TextInputLayout amountLayout;
    private TextInputLayout transferNumberLayout;

    /**
     * Suggestion lists loaded in setupAutoComplete; the same list objects back the adapters, and
     * saveRecentEntries appends to them and saves them again.
     */
    ArrayList<String> previousPhoneNumbers;
    ArrayList<String> previousNames;
    ArrayList<String> savedPersonalCards;
    ArrayList<String> savedBankAccounts;

    private ImageView infoIcon;
    private MaterialButton nextButton, qrButton;

    String[] toTypes;
    /**
     * Remittance lookup data from the server. A null governorates list makes updateFieldsForType
     * start the lookup chain, and a null regions list makes onItemSelected skip filtering.
     */
    ArrayList<RemittanceGovernorate> governorates;
    ArrayList<RemittanceRegion> regions;
    ArrayList<RemittancePurpose> purposes;
    /**
     * Wallet accounts whose currency is offered by the current service, built by loadCurrencies
     * and shown in currencySpinner; validation reads the selected one for its balance, currency
     * and account number.
     */
    ArrayList<WalletAccountModel> walletAccounts;
    ArrayList<ServiceCurrencyModel> serviceCurrencies;

    /**
     * Service permission flags set by loadFeatureFlags; each is true only when the stored order
     * for its service code equals 1.
     */
    boolean isBankBalanceVisible2;

    boolean isSupAllowed2 = false;
    boolean isPosAllowed2 = false;
    boolean isVerificationAllowed2 = false;
    boolean isRemittanceAllowed2;

    private boolean isAlternateFlow2 = false;
    /**
     * Numeric operation type that picks the fields, validations and service code. newInstance sets
     * it, onCreateView and OpTypeSelected overwrite it from
     * GeneralOperationWizardActivity.operationType, and the radio group and hideUnavailableViews
     * can switch it between 5 and 6.
     */
    int operationType2 = 0;




    /**
     * Characters that forbiddenCharFilter compares inserted text against.
     */
    private String forbiddenChars = "\"'~!@#$%^&*()_?></:;.,`|•√Π÷×{}¥£¢€°=[]™®©¶\\„…،-+ً\"\")(؟؛";
    /**
     * Input filter built on forbiddenChars: returning an empty string discards the insertion, and
     * returning null keeps it unchanged.
     */
    private InputFilter forbiddenCharFilter = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // The test uses contains on the whole inserted text, so a single typed character from
            // the list, such as "@", is replaced by nothing.
            if (source != null && forbiddenChars.contains(("" + source)))
                return "";
            return null;
        }
    };

    /**
     * The key travels in the arguments bundle. The two flow values are set directly on the
     * instance, and onCreateView later replaces operationType2 with
     * GeneralOperationWizardActivity.operationType.
     */
    public static OperationInfoFragment newInstance(String key, boolean isAlternateFlow, int type) {
        Bundle args = new Bundle();
        args.putString(ARG_KEY, key);
        OperationInfoFragment fragment = new OperationInfoFragment();
        fragment.isAlternateFlow2 = isAlternateFlow;
        fragment.operationType2 = type;
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Gives the currency-type spinner one fixed entry with id 1. Types 9 and 10 both call it, but
     * only type 9 makes that spinner visible.
     */
    private void populateYemeniRial() {

        CurrencyModel rial = new CurrencyModel("ريال يمني",1);
        ArrayList<CurrencyModel> list = new ArrayList<CurrencyModel>();


        list.add(rial);
        currencyTypeSpinner.setSpinnerItems(list);

    }
    /**
     * Fills currencySpinner with the wallet accounts whose currency belongs to the current
     * service. The service's currencies come from the local database through getServiceCode(), and
     * the one whose default value is "1" names the preselected currency. If the service has no
     * currencies the spinner is hidden, and validateAndCollect then skips the currency step
     * because it tests isShown.
     */
    private void loadCurrencies() {
        Log.e("service_log", "fillCurrencysList -> OperationFragment");
        Log.e("service_log", "getServiceCode -> " + getServiceCode());

        ArrayList<WalletAccountModel> walletAccountsOriginal = DatabaseHelper.getWalletAccounts(realm);
        ArrayList<String> serviceCurrencyNames = new ArrayList<>();

        serviceCurrencies = DatabaseHelper.getServiceCurrencies(realm, getServiceCode());

        if (serviceCurrencies.size() > 0){

            String defaultSelectedCurrency = "";
            for(int i=0; i<serviceCurrencies.size(); i++){
                serviceCurrencyNames.add(serviceCurrencies.get(i).getCurrencyName());
                // When several currencies carry the default flag the last one wins, because each
                // later match overwrites the name.
                if (serviceCurrencies.get(i).getDefaultValue().matches("1"))
                    defaultSelectedCurrency = serviceCurrencies.get(i).getCurrencyName();
            }

            walletAccounts = new ArrayList<>();

            // Keeps account order while filtering: for service currencies A and B, accounts with
            // currencies A, C and B give the A and B accounts in that order.
            for (int i=0; i<walletAccountsOriginal.size(); i++){
                if (serviceCurrencyNames.contains(walletAccountsOriginal.get(i).getCurrencyText()))
                    walletAccounts.add(walletAccountsOriginal.get(i));
            }

            // The position stays 0 when no account matches the default name; if several accounts
            // match, the last index is kept.
            int selectedPosition = 0;
            for (int i=0; i<walletAccounts.size(); i++){
                // String.matches uses the default name as a regular expression, so a name made of
                // plain letters compares as whole-string equality.
                if (walletAccounts.get(i).getCurrencyText().matches(defaultSelectedCurrency))
                    selectedPosition = i;
            }

            currencySpinner.setVisibility(View.VISIBLE);
            currencySpinner.setItems(walletAccounts, getCurrencyFlags(walletAccounts));
            // Items are set before the selection, so the position refers to the newly filtered
            // list.
            currencySpinner.getSpinner().setSelection(selectedPosition);
        }
        else{
            currencySpinner.setVisibility(View.GONE);
        }

    }
    /**
     * Shows the purposes fetched by loadPurposes as they arrived, without filtering.
     */
    private void fillPurposes(){
        purposeSpinner.setSpinnerItems(purposes);
    }
    /**
     * Replaces the region spinner's items with the regions whose province id matches stateId, the
     * selected governorate's id. Requires regions to be loaded. An id that matches nothing leaves
     * the spinner empty, which later makes the type 8 checks in validateAndCollect fail.
     */
    private void fillRegions(String stateId) {


        ArrayList<RemittanceRegion> subsetRegs = new ArrayList<>();
        for (int i=0; i<regions.size(); i++){
            // matches uses stateId as a pattern, so an id of 12 matches a province id of exactly
            // 12 and not 123.
            if (regions.get(i).getProvIdText().matches(stateId))
                subsetRegs.add(regions.get(i));
        }

        regionSpinner.setSpinnerItems(subsetRegs);
    }




    /**
     * First link of the lookup chain for type 8: fetches governorates, runs updateAuxValue with
     * the agent's language on each, shows them, then starts loadRegions. updateFieldsForType calls
     * it only while governorates is still null.
     */
    private void loadGovernorates(){


        showErrors = false;
        showProgress = true;

        // With no agent, the postRequest already held by the fragment is reused and only its
        // transaction type and version are overwritten.
        if (agent != null)
            postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        postRequest.setTransType(GetDataType.REMITTANCE_GOVERNORATES.getValue());
        postRequest.setDevVersion(String.valueOf(CommonMethods.getVersionCode(context)));


        Observable<ResponseObject> getData = ServerRequestManager
                .getApi(false, SharedPreferenceHelper.getString2(context, "token_id", ""))
                .GetData(postRequest);

        // The call runs on a new thread and its callback on the main thread, so the spinner
        // updates in onSuccess happen on the UI thread.
        getData.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
                    @Override
                    public void notifyError(String apiErrorResponse, int errorCode) {
                        super.notifyError(apiErrorResponse, errorCode);
                        // Errors show a dialog and stop the chain; regions and purposes are not
                        // requested after a failed governorate call.
                        CommonMethods.showErrorDialog(errorCode, apiErrorResponse, getString(R.string.err_title_error), activity, activity.isReLoginRequired);
                    }

                    @Override
                    protected void onSuccess(ResponseObject responseObject) {
                        if (responseObject != null && responseObject.getResponseObject() != null) {

                            governorates = responseObject.getResponseObject().getRemittanceGovernorates();

                            // Items are tagged before they reach the spinner, so the spinner only
                            // ever holds items on which updateAuxValue has already run.
                            governorates = tagGovernorates(governorates);
                            governorateSpinner.setSpinnerItems(governorates);

                        }

                        // loadRegions starts even when the response had no body, so the chain
                        // continues after an empty first answer.
                        loadRegions();

                    }
                });

    }
    /**
     * Second link: fetches all regions, tags them, filters them for the governorate selected now,
     * then starts loadPurposes. The full list stays in the regions field so later governorate
     * changes can refilter without another request.
     */
    private void loadRegions(){


        showErrors = false;
        showProgress = true;

        if (agent != null)
            postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        postRequest.setTransType(GetDataType.REMITTANCE_REGIONS.getValue());
        postRequest.setDevVersion(String.valueOf(CommonMethods.getVersionCode(context)));


        Observable<ResponseObject> getData = ServerRequestManager
                .getApi(false, SharedPreferenceHelper.getString2(context, "token_id", ""))
                .GetData(postRequest);

        getData.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
                    @Override
                    public void notifyError(String apiErrorResponse, int errorCode) {
                        super.notifyError(apiErrorResponse, errorCode);
                        CommonMethods.showErrorDialog(errorCode, apiErrorResponse, getString(R.string.err_title_error), activity, activity.isReLoginRequired);
                    }

                    @Override
                    protected void onSuccess(ResponseObject responseObject) {
                        if (responseObject != null && responseObject.getResponseObject() != null) {

                            regions = responseObject.getResponseObject().getRemittanceRegions();
                            regions = tagRegions(regions);
                            // The selected item is cast to RemittanceGovernorate; regions are
                            // filtered only when a governorate is selected.
                            if (governorateSpinner.getSpinner().getSelectedItem() != null)
                                fillRegions(((RemittanceGovernorate)governorateSpinner.getSpinner().getSelectedItem()).getIdText());


                            // Unlike loadGovernorates, the next request starts only when this
                            // response had a body, so an empty region answer leaves purposes
                            // unloaded.
                            loadPurposes();

                        }

                    }
                });

    }
    /**
     * Last link of the chain: fetches remittance purposes and shows them unfiltered; nothing
     * further is started from its callback.
     */
    private void loadPurposes(){


        showErrors = false;
        showProgress = true;

        if (agent != null)
            postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        postRequest.setTransType(GetDataType.REMITTANCE_PURPOSE.getValue());
        postRequest.setDevVersion(String.valueOf(CommonMethods.getVersionCode(context)));


        Observable<ResponseObject> getData = ServerRequestManager
                .getApi(false, SharedPreferenceHelper.getString2(context, "token_id", ""))
                .GetData(postRequest);

        getData.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
                    @Override
                    public void notifyError(String apiErrorResponse, int errorCode) {
                        super.notifyError(apiErrorResponse, errorCode);
                        CommonMethods.showErrorDialog(errorCode, apiErrorResponse, getString(R.string.err_title_error), activity, activity.isReLoginRequired);
                    }

                    @Override
                    protected void onSuccess(ResponseObject responseObject) {
                        if (responseObject != null && responseObject.getResponseObject() != null) {

                            purposes = responseObject.getResponseObject().getRemittancePurposes();
                            fillPurposes();

                        }

                    }
                });

    }
    /**
     * Maps the operation type to the service code used to look up currencies and sent by
     * validateAndCollect. Example: type 8 gives L810. Types without a case, such as 3, fall
     * through to the empty return.
     */
    private String getServiceCode() {
        switch (operationType2) {

            case 7:
                return "L401";

            case 6:
                return "L111";

            case 5:
                return "L108";

            case 2:
                return "L105";

            case 1:
                return "L106";

            case 4:
                return "L426";

            case 8:
                return "L810";

            case 9:
                return "L819";
            case 10:
                return "L822";
            case 11:
                return "L814";
        }
        return "";
    }
    /**
     * Must run before updateFieldsForType, whose case 5 reads isSupAllowed2. The sup and pos flags
     * use the same codes that getServiceCode returns for types 5 and 6.
     */
    private void loadFeatureFlags() {
        isBankBalanceVisible2 = DatabaseHelper.getServiceOrderByCode(realm, "L107") == 1;
        isSupAllowed2 = DatabaseHelper.getServiceOrderByCode(realm, "L108") == 1;
        isPosAllowed2 = DatabaseHelper.getServiceOrderByCode(realm, "L111") == 1;
        isVerificationAllowed2 = DatabaseHelper.getServiceOrderByCode(realm, "L716") == 1;
        isRemittanceAllowed2 = DatabaseHelper.getServiceOrderByCode(realm, "L402") == 1;

    }
    /**
     * Called at the start of validateAndCollect so that messages from an earlier attempt do not
     * stay on fields that now pass.
     */
    private void clearErrors() {
        phoneLayout.setError(null);
        nameLayout.setError(null);
        personalCardLayout.setError(null);
        bankAccountLayout.setError(null);
        amountLayout.setError(null);
        verificationLayout.setError(null);
    }

    /**
     * Runs after updateFieldsForType in onCreateView. If sup registration is off, pos is on and
     * the page opened as type 5, the type moves to 6 and the layout is redrawn; with both options
     * off the type stays as it was.
     */
    private void hideUnavailableViews() {
        if (!isBankBalanceVisible2)
            rootView.findViewById(R.id.rl_bank_balance).setVisibility(View.GONE);
        if (!isSupAllowed2)
            rootView.findViewById(R.id.rb_to_sup).setVisibility(View.GONE);
        if (!isPosAllowed2)
            rootView.findViewById(R.id.rb_to_pos).setVisibility(View.GONE);

        if (!isSupAllowed2 && isPosAllowed2 && operationType2 == 5) {
            operationType2 = 6;
            updateFieldsForType(rootView);
        }
    }
    /**
     * Formats the balance from a bank query as two decimals with English digits, followed by the
     * currency text. Example: balance text "1,234.5" loses its comma, parses to 1234.5 and shows
     * as "1234.50" plus the currency. Text that still does not parse after the commas are removed
     * throws out of this method.
     */
    private void displayBankBalance(DataModel dataModel) {

        String balanceText = String.format(Locale.ENGLISH, "%.2f %s", Double.parseDouble(dataModel.getBalanceText().replace(",", "")), dataModel.getCurrencyText());

        // Plain text input type lets the value carry the currency text after the number.
        bankBalanceEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        bankBalanceEdit.setText(balanceText);
    }
    /**
     * Calls updateAuxValue with the agent's language id on every item in place and returns the
     * same list; requires agent to be non-null.
     */
    private ArrayList<RemittanceGovernorate> tagGovernorates(ArrayList<RemittanceGovernorate> original){


        for (int i=0; i<original.size(); i++){
            original.get(i).updateAuxValue(agent.getLangIdValue());
        }

        return original;
    }
    /**
     * Same in-place tagging as tagGovernorates, for regions.
     */
    private ArrayList<RemittanceRegion> tagRegions(ArrayList<RemittanceRegion> original){

        for (int i=0; i<original.size(); i++){
            original.get(i).updateAuxValue(agent.getLangIdValue());
        }

        return original;
    }
    /**
     * Loads four saved suggestion lists and attaches each to its input. A threshold of 1 shows
     * suggestions after the first typed character. The lists stay in fields because
     * saveRecentEntries appends to and saves these same objects.
     */
    private void setupAutoComplete() {

        previousPhoneNumbers = CommonMethods.getSavedList(context,"previous_phone_numbers");
        previousNames = CommonMethods.getSavedList(context,"previous_names");
        savedPersonalCards = CommonMethods.getSavedList(context,"saved_personal_cards");
        savedBankAccounts = CommonMethods.getSavedList(context,"saved_bank_accounts");

        ArrayAdapter<String> phoneAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, previousPhoneNumbers);
        ArrayAdapter<String> nameAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, previousNames);
        ArrayAdapter<String> personalCardAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, savedPersonalCards);
        ArrayAdapter<String> accountAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, savedBankAccounts);

        phoneEdit.setAdapter(phoneAdapter);
        phoneEdit.setThreshold(1);
        nameEdit.setAdapter(nameAdapter);
        nameEdit.setThreshold(1);
        personalCardEdit.setAdapter(personalCardAdapter);
        personalCardEdit.setThreshold(1);
        bankAccountEdit.setAdapter(accountAdapter);
        bankAccountEdit.setThreshold(1);
    }
    /**
     * Sets the title, visible fields, hints and filters for operationType2, and every listed case
     * ends by calling loadCurrencies so the currency list follows the type's service code. Views
     * change only where a case names them, so views shown for an earlier type stay visible unless
     * the new case hides them. Types without a case leave the layout unchanged.
     */
    private void updateFieldsForType(View rootView) {
        switch (operationType2) {

            case 1:
                titleView.setText(getString(R.string.tv_add_balance));
                rootView.findViewById(R.id.rl_bank_balance).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.til_amount).setVisibility(View.VISIBLE);
                amountLayout.setHint(getString(R.string.hnt_amount_transfer));
                loadCurrencies();
                break;

            case 2:
                titleView.setText(getString(R.string.tv_trans_to_bank));
                rootView.findViewById(R.id.til_amount).setVisibility(View.VISIBLE);
                amountLayout.setHint(getString(R.string.hnt_amount_transfer));
                loadCurrencies();
                break;

            case 5:
                // Types 5 and 6 show the same title and recipient fields; they differ in which
                // registration option is chosen.
                titleView.setText(R.string.tv_post_register);
                regTypeGroup.setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.til_to_name).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.til_personal_card_number).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.rl_phone).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.til_amount).setVisibility(View.VISIBLE);
                if (!isSupAllowed2) {
                    rootView.findViewById(R.id.rb_to_sup).setVisibility(View.GONE);
                    // Checking the pos button fires the listener from setupListeners when the
                    // selection changes, which sets the type to 6 and redraws the layout as type
                    // 6. The rest of this case then runs with operationType2 already 6, so
                    // loadCurrencies uses type 6's service code.
                    regTypeGroup.check(R.id.rb_to_pos);
                }
                amountLayout.setHint(getString(R.string.hnt_amount_transfer));
                loadCurrencies();
                break;

            case 6:
                titleView.setText(R.string.tv_post_register);
                regTypeGroup.setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.rb_to_pos).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.til_to_name).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.til_personal_card_number).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.rl_phone).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.til_amount).setVisibility(View.VISIBLE);
                amountLayout.setHint(getString(R.string.hnt_amount_transfer));
                loadCurrencies();
                break;

            case 4:
                titleView.setText(R.string.tv_transfer_to_wallet);
                rootView.findViewById(R.id.rl_phone).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.til_amount).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.til_personal_card_number).setVisibility(View.GONE);
                rootView.findViewById(R.id.til_to_name).setVisibility(View.GONE);
                amountLayout.setHint(getString(R.string.hnt_amount_transfer));
                loadCurrencies();
                break;

            case 7:
                titleView.setText(getString(R.string.tv_op_details));
                rootView.findViewById(R.id.ll_veri_code).setVisibility(View.VISIBLE);
                verificationCodeEdit.setImeOptions(EditorInfo.IME_ACTION_DONE);
                // Sets a static flag on OperationDetailsFragment; being static, it stays set for
                // later uses of that class in the same process.
                OperationDetailsFragment.legacyMode = true;
                loadCurrencies();
                break;

            case 8:
                titleView.setText(getString(R.string.tv_send_money));
                rootView.findViewById(R.id.rl_phone).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.til_to_name).setVisibility(View.VISIBLE);
                governorateSpinner.setVisibility(View.VISIBLE);
                regionSpinner.setVisibility(View.VISIBLE);
                currencyTypeSpinner.setVisibility(View.GONE);
                citySpinner.setVisibility(View.GONE);
                purposeSpinner.setVisibility(View.VISIBLE);

                rootView.findViewById(R.id.til_transfer_number).setVisibility(View.GONE);

                rootView.findViewById(R.id.til_amount).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.til_notes).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.tv_alhazmi_alert).setVisibility(View.VISIBLE);
                // The lookup chain starts only while no governorates list has been stored, so
                // returning to type 8 reuses the loaded lists.
                if (governorates == null)
                    loadGovernorates();
                amountLayout.setHint(getString(R.string.hnt_amount_transfer));
                nameLayout.setHint(getString(R.string.hnt_tranfer_conumer_name));
                phoneLayout.setHint(getString(R.string.hnt_transfer_consumer_mobile));

                // Notes are limited to 70 characters; setFilters replaces any filters the notes
                // input had before.
                InputFilter[] FilterArray = new InputFilter[1];
                FilterArray[0] = new InputFilter.LengthFilter(70);
                notesEdit.setFilters(FilterArray);
                loadCurrencies();
                break;
            case 9:
                titleView.setText(getString(R.string.tv_withdraw_money));
                rootView.findViewById(R.id.til_to_name).setVisibility(View.GONE);
                rootView.findViewById(R.id.rl_phone).setVisibility(View.GONE);
                currencyTypeSpinner.setVisibility(View.VISIBLE);
                citySpinner.setVisibility(View.GONE);
                regionSpinner.setVisibility(View.GONE);
                governorateSpinner.setVisibility(View.GONE);
                purposeSpinner.setVisibility(View.GONE);

                // The fixed currency entry is set for type 9, where the currency-type spinner is
                // shown.
                populateYemeniRial();

                rootView.findViewById(R.id.til_amount).setVisibility(View.VISIBLE);

                rootView.findViewById(R.id.til_transfer_number).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.til_network).setVisibility(View.GONE);
                rootView.findViewById(R.id.til_notes).setVisibility(View.GONE);
                rootView.findViewById(R.id.tv_alhazmi_alert).setVisibility(View.GONE);

                amountLayout.setHint(getString(R.string.hnt_amount_transfer));
                // The transfer number is typed by the user for types 9 and 10 and later checked by
                // validateTransferNumber.
                transferNumberEdit.setEnabled(true);
                loadCurrencies();
                break;
            case 10:
                titleView.setText(getString(R.string.tv_enter_remittance_number));
                rootView.findViewById(R.id.til_to_name).setVisibility(View.GONE);
                rootView.findViewById(R.id.rl_phone).setVisibility(View.GONE);
                currencyTypeSpinner.setVisibility(View.GONE);
                citySpinner.setVisibility(View.GONE);
                regionSpinner.setVisibility(View.GONE);
                governorateSpinner.setVisibility(View.GONE);
                purposeSpinner.setVisibility(View.GONE);

                populateYemeniRial();

                rootView.findViewById(R.id.til_amount).setVisibility(View.VISIBLE);

                rootView.findViewById(R.id.til_transfer_number).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.til_network).setVisibility(View.GONE);
                rootView.findViewById(R.id.til_notes).setVisibility(View.GONE);
                rootView.findViewById(R.id.tv_alhazmi_alert).setVisibility(View.GONE);

                amountLayout.setHint(getString(R.string.hnt_amount_transfer));
                transferNumberEdit.setEnabled(true);
                loadCurrencies();
                break;

            case 11:
                titleView.setText(getString(R.string.tv_edit_transfer));
                rootView.findViewById(R.id.til_network).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.til_to_name).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.til_date).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.til_amount).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.til_notes).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.til_transfer_number).setVisibility(View.GONE);

                // Type 11 edits an existing transfer, so GeneralOperationWizardActivity's network
                // and transferNetwork must be set before this case runs; their values prefill the
                // form.
                networkEdit.setText(((GeneralOperationWizardActivity) activity).network.toString());
                nameEdit.setText(((GeneralOperationWizardActivity) activity).transferNetwork.getReceiverName());
                dateEdit.setText(((GeneralOperationWizardActivity) activity).transferNetwork.getDate());
                amountEdit.setText(((GeneralOperationWizardActivity) activity).transferNetwork.getAmount());
                notesEdit.setText(((GeneralOperationWizardActivity) activity).transferNetwork.getNotes());
                // Date and amount come from the existing transfer and are locked and greyed,
                // together with the network text. Because amountEdit is disabled, validateAmount
                // skips its checks and just records the prefilled amount.
                dateEdit.setEnabled(false);
                amountEdit.setEnabled(false);

                dateEdit.setTextColor(getResources().getColor(R.color.colorGrayForText));
                amountEdit.setTextColor(getResources().getColor(R.color.colorGrayForText));
                networkEdit.setTextColor(getResources().getColor(R.color.colorGrayForText));

                nameLayout.setHint(getString(R.string.hnt_tranfer_conumer_name));
                amountLayout.setHint(getString(R.string.hnt_amount_transfer));
                loadCurrencies();
                break;
        }
    }

    /**
     * Throws ClassCastException at attach time if the host cannot supply pages, since onCreate
     * needs pageCallbacks.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        if (!(activity instanceof PageFragmentCallbacks)) {
            throw new ClassCastException("Activity must implement PageFragmentCallbacks");
        }

        pageCallbacks = (PageFragmentCallbacks) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // Requires the arguments bundle that newInstance sets; the page key read here selects the
        // page object.
        pageKey = args.getString(ARG_KEY);
        infoPage = (OperationInfoPage) pageCallbacks.getPage(pageKey);
    }

    /**
     * Builds the view in a fixed order: views are bound before listeners and updates touch them,
     * flags load before updateFieldsForType reads them, and hideUnavailableViews runs last because
     * it may switch the type and redraw.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The type held by the activity overrides the one newInstance stored.
        operationType2 = GeneralOperationWizardActivity.operationType;
        rootView = inflater.inflate(R.layout.fragment_operation_info, container, false);
        bindViews(rootView);
        setupListeners();
        loadFeatureFlags();
        updateFieldsForType(rootView);
        // Suggestions are attached after the type has shaped the layout; the lists do not depend
        // on the type.
        setupAutoComplete();
        hideUnavailableViews();

        // Attaches an exit confirmation with the exit message to the activity's back image.
        setCancelClickListener(activity.findViewById(R.id.img_back), getString(R.string.msg_exit_op));

        return rootView;
    }
    /**
     * Checks the amount and stores it in WizardActivity.postRequest2, which must already exist. A
     * disabled field skips every check. The amount must be above zero, and for types other than 1,
     * 9 and 10 a wallet account must be selected and the amount may not exceed its balance.
     * Example: balance "1500" with amount "2000" sets the greater-than-balance error and returns
     * false.
     */
    public boolean validateAmount(boolean focus) {
        String amount = amountEdit.getText().toString().trim();
        if (amountEdit.isEnabled()) {
            if (amount.length() == 0) {
                amountLayout.setError(getString(R.string.msg_enter_amt));
                if (focus) amountEdit.requestFocus();
                return false;
            }
            if (amount.length() > 0) {
                double amt;
                try {
                    amt = Double.parseDouble(amount);
                    if (amt <= 0) {
                        amountLayout.setError(getString(R.string.msg_enter_amt));
                        if (focus) amountEdit.requestFocus();
                        return false;
                    }

                    // Types 1, 9 and 10 skip both the account selection check and the balance
                    // comparison.
                    if (!(operationType2 == 9 || operationType2 == 1 || operationType2 == 10)) {
                        if (currencySpinner.getSpinner().getSelectedItem() == null) {
                            CommonMethods.showErrorDialog(-1, getString(R.string.currency_errror), getString(R.string.err_title_error), activity, activity.isReLoginRequired);
                            return false;
                        }
                        // The selected account's balance text is parsed as a double for the
                        // comparison; a parse failure goes to the catch below.
                        if (amt > Double.parseDouble(((WalletAccountModel) currencySpinner.getSpinner().getSelectedItem()).getBalanceText())) {
                            amountLayout.setError(getString(R.string.msg_amount_greater_than_balance));
                            if (focus) amountEdit.requestFocus();
                            return false;
                        }
                    }
                } catch (Exception exc) {
                    // Any parse failure of the amount or the balance is reported as a toast rather
                    // than as a field error, and the method returns false.
                    Toast.makeText(getActivity(), exc.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    if (focus) amountEdit.requestFocus();
                    exc.printStackTrace();
                    return false;
                }
            }
        }
        // Reached when all checks pass or when the field is disabled. The focus listener also
        // calls this method, so the amount is written into whatever postRequest2 exists at that
        // moment.
        WizardActivity.postRequest2.setTransAmounts(amount);
        return true;
    }
    /**
     * Rejects only an empty entry; the focus argument decides whether the field takes focus.
     */
    public boolean validateBankAccount(boolean focus) {
        String bAcc = bankAccountEdit.getText().toString();
        if (TextUtils.isEmpty(bAcc)) {
            bankAccountLayout.setError(getString(R.string.msg_enter_bank_account));
            if (focus) bankAccountEdit.requestFocus();
            return false;
        }

        return true;
    }
    /**
     * EventBus handler, active only between onStart and onStop; it takes the current type from the
     * activity and redraws the fields for it.
     */
    @Subscribe
    public void OpTypeSelected(OpTypeSelectedEvent op) {

        operationType2 = GeneralOperationWizardActivity.operationType;
        updateFieldsForType(rootView);
    }
    /**
     * Looks up every view this class uses and applies per-view settings; must run before any other
     * method touches these fields.
     */
    public void bindViews(View rootView) {

        titleView = (TextView) rootView.findViewById(R.id.tv_title);
        currencySpinner = (CurrencySpinner) rootView.findViewById(R.id.spn_shamel_money_currency);
        supRadioButton = (RadioButton) rootView.findViewById(R.id.rb_to_sup);
        regTypeGroup = (RadioGroup) rootView.findViewById(R.id.rg_reg_type);

        governorateSpinner = (CustomSpinner) rootView.findViewById(R.id.spn_governorate);

        regionSpinner = (CustomSpinner) rootView.findViewById(R.id.spn_region);

        currencyTypeSpinner = (CustomSpinner) rootView.findViewById(R.id.spn_currency);

        citySpinner = (CustomSpinner) rootView.findViewById(R.id.spn_city);
        purposeSpinner = (CustomSpinner) rootView.findViewById(R.id.spn_remittance_purpose);

        phoneLayout = (TextInputLayout) rootView.findViewById(R.id.til_to_phone);
        nameLayout = (TextInputLayout) rootView.findViewById(R.id.til_to_name);
        personalCardLayout = (TextInputLayout) rootView.findViewById(R.id.til_personal_card_number);
        bankAccountLayout = (TextInputLayout) rootView.findViewById(R.id.til_bank_account_number);
        verificationLayout = (TextInputLayout) rootView.findViewById(R.id.til_veri_code);
        amountLayout = (TextInputLayout) rootView.findViewById(R.id.til_amount);
        transferNumberLayout = (TextInputLayout) rootView.findViewById(R.id.til_transfer_number);

        bankBalanceEdit = (EditText) rootView.findViewById(R.id.ed_bank_balance);

        phoneEdit = (AutoCompleteTextView) rootView.findViewById(R.id.et_to_phone);
        nameEdit = (AutoCompleteTextView) rootView.findViewById(R.id.et_to_name);
        personalCardEdit = (AutoCompleteTextView) rootView.findViewById(R.id.et_personal_card_number);
        bankAccountEdit = (AutoCompleteTextView) rootView.findViewById(R.id.et_bank_account_number);
        verificationCodeEdit = (AutoCompleteTextView) rootView.findViewById(R.id.et_veri_code);
        amountEdit = (AutoCompleteTextView) rootView.findViewById(R.id.et_amount);
        notesEdit = (AutoCompleteTextView) rootView.findViewById(R.id.et_notes);
        networkEdit = (AutoCompleteTextView) rootView.findViewById(R.id.et_network);
        dateEdit = (AutoCompleteTextView) rootView.findViewById(R.id.ed_date);
        transferNumberEdit = (AutoCompleteTextView) rootView.findViewById(R.id.ed_transfer_number);


        infoIcon = rootView.findViewById(R.id.iv_info);
        nextButton = (MaterialButton) rootView.findViewById(R.id.btn_next);

        // Requires the host to be a WizardActivity, whose accent color tints the next button.
        nextButton.setBackgroundColor(((WizardActivity) activity).accentColor);
        qrButton = (MaterialButton) rootView.findViewById(R.id.btn_qr);
        // Digits only, with no sign and no decimal point, so amounts are whole non-negative
        // numbers.
        amountEdit.setKeyListener(DigitsKeyListener.getInstance(false, false));

        // Options for the recipient type, read from the string array resource.
        toTypes = getResources().getStringArray(R.array.spn_to_types);

        //to filter spcial char on TextView
        nameEdit.setFilters(new InputFilter[] { createNameFilter() });
        CommonMethods.setupPhoneInput(phoneEdit);

        // Governorate changes reach this fragment's onItemSelected.
        governorateSpinner.setOnItemSelectedListener(this);
    }


    /**
     * Drops the host callback reference once the view is destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        pageCallbacks = null;
    }
    /**
     * Accepts an insertion only if it consists entirely of Latin letters, digits, spaces or Arabic
     * letters in U+0621 to U+064A; otherwise the whole inserted chunk is discarded. Example:
     * typing "a" passes, while pasting "Ali!" inserts nothing.
     */
    public InputFilter createNameFilter() {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if(source.equals("")){ // for backspace
                    return source;
                }
                if(source.toString().matches("[a-zA-Z0-9\u0621-\u064A" +" "+"]+")){
                    return source;
                }
                return "";
            }
        };
    }
    /**
     * Registers for EventBus events here and unregisters in onStop, so OpTypeSelected and
     * showBankBalance only run while the fragment is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }
    /**
     * Rejects only an empty personal card number; the focus argument decides whether the field
     * takes focus.
     */
    public boolean validatePersonalCard(boolean focus) {
        String pCard = personalCardEdit.getText().toString();
        if (TextUtils.isEmpty(pCard)) {
            personalCardLayout.setError(getString(R.string.msg_enter_personal_card));
            if (focus) personalCardEdit.requestFocus();
            return false;
        }

        return true;
    }
    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Exposes the flag set by loadFeatureFlags; it stays false until onCreateView has run.
     */
    public boolean isRemittanceAllowed() {
        return isRemittanceAllowed2;
    }

    /**
     * Runs its checks in order and stops at the first failure, each with its own message: empty,
     * Patterns.PHONE format, length, supported mobile network, and for types 4, 5 and 6 a number
     * equal to the agent's own. The focus argument lets focus listeners validate without moving
     * the cursor.
     */
    public boolean validatePhone(boolean focus){
        if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
            phoneLayout.setError(getString(R.string.msg_enter_mobile_number));
            if (focus)
                phoneEdit.requestFocus();
            return false;
        }

        if (!Patterns.PHONE.matcher(phoneEdit.getText().toString().trim()).matches()) {
            phoneLayout.setError(getString(R.string.err_wrong_mobile_number));
            if (focus)
                phoneEdit.requestFocus();
            return false;
        }

        if (!CommonMethods.isValidMobileLength(phoneEdit.getText().toString())) {
            phoneLayout.setError(getString(R.string.msg_mobile_length));
            if (focus)
                phoneEdit.requestFocus();
            return false;
        }

        if (!CommonMethods.isSupportedMobileNetwork(phoneEdit.getText().toString())) {
            phoneLayout.setError(getString(R.string.msg_not_among_mobile_network));
            if (focus)
                phoneEdit.requestFocus();
            return false;
        }

        // String.matches uses the agent's number as a pattern; for a number made only of digits
        // this is an exact comparison.
        if ((operationType2 == 4 || operationType2 == 5 ||
                operationType2 == 6)
                && (phoneEdit.getText().toString().matches(agent.getMobileNoText()))) {
            phoneLayout.setError(getString(R.string.msg_cannot_transfer_same_user));
            if (focus)
                phoneEdit.requestFocus();
            return false;
        }

        return true;
    }
    /**
     * Stores the cleaned name in consumerName before any check, then requires a non-empty entry
     * and at least four words. For types 8 and 11 every word must also be longer than one
     * character. Example: "Ali  Hasan Omar Saleh" becomes "Ali Hasan Omar Saleh", four words, and
     * passes; "Ali M Omar Saleh" fails for type 8 on "M".
     */
    public boolean validateName(boolean focus) {
        String _name = nameEdit.getText().toString().trim();
        // Runs of two or more whitespace characters become one space, so split(" ") yields no
        // empty words between names.
        _name = _name.replaceAll("\\s{2,}", " ");
        consumerName = _name;

        String[] words = consumerName.split(" ");

        // The empty test uses the raw text, so input of only spaces passes it; it then trims to
        // one empty word and fails the four-word check.
        if (TextUtils.isEmpty(nameEdit.getText().toString())) {
            if (operationType2 == 8 || operationType2 == 11)
                nameLayout.setError(getString(R.string.msg_enter_transfer_consumer));
            else
                nameLayout.setError(getString(R.string.msg_enter_name));
            if (focus) nameEdit.requestFocus();
            return false;
        }
        if(operationType2 == 8 || operationType2 == 11) {
            for (int i=0; i<words.length; i++) {
                if(words[i].length() == 1) {
                    nameLayout.setError(getString(R.string.err_name_not_less_two));
                    if (focus)
                        nameEdit.requestFocus();
                    return false;
                }
            }
        }
        if (words!=null && words.length>=4) {
            return true;
        }
        // The message puts the required count of 4 between two string resources.
        nameLayout.setError(getString(R.string.msg_wrong_name) + " " + 4 + " " + getString(R.string.cp_names));
        if (focus) nameEdit.requestFocus();
        return false;
    }
    /**
     * Sends a bank balance query with a fresh postRequest built from the agent, the encrypted
     * device id and an empty OTP, and shows the result through displayBankBalance. Returns without
     * any request when the encrypted id is empty. Requires agent to be non-null.
     */
    public void queryBankBalance() {

        showErrors = false;
        showProgress = true;

        String encrypted = activity.getEncryptedDeviceId();
        if (TextUtils.isEmpty(encrypted))
            return;
        postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        postRequest.setCustImei(encrypted);
        postRequest.setOtpCode("");
        postRequest.setDevVersion(String.valueOf(CommonMethods.getVersionCode(context)));


        Observable<ResponseObject> queryBank = ServerRequestManager
                .getApi(false, SharedPreferenceHelper.getString2(context, "token_id", ""))
                .QueryBank(postRequest);

        queryBank.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
                    @Override
                    public void notifyError(String apiErrorResponse, int errorCode) {
                        super.notifyError(apiErrorResponse, errorCode);
                        CommonMethods.showErrorDialog(errorCode, apiErrorResponse, getString(R.string.err_qurey_bank), activity, activity.isReLoginRequired);
                    }

                    @Override
                    protected void onSuccess(ResponseObject responseObject) {
                        displayBankBalance(responseObject.getResponseObject().getData());
                    }
                });
    }
    /**
     * Sends the request already collected in WizardActivity.postRequest2 for a fee quote, copies
     * the fee and recipient into the request and review, then advances the wizard. Called directly
     * and as the last step of queryPayout and queryRemittanceNetwork. Returns without any request
     * when the encrypted device id is empty.
     */
    public void queryFee() {

        String encrypted = activity.getEncryptedDeviceId();
        if (TextUtils.isEmpty(encrypted))
            return;

        WizardActivity.postRequest2.setCustImei(encrypted);
        WizardActivity.postRequest2.setDevVersion(String.valueOf(CommonMethods.getVersionCode(context)));

        Observable<ResponseObject> queryBank = ServerRequestManager.getApi(
                false, SharedPreferenceHelper.getString2(context, "token_id", "")).QueryFee(WizardActivity.postRequest2);

        queryBank.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
                    @Override
                    public void notifyError(String apiErrorResponse, int errorCode) {
                        super.notifyError(apiErrorResponse, errorCode);
                        CommonMethods.showErrorDialog(errorCode, apiErrorResponse, getString(R.string.err_qurey_fee), activity, activity.isReLoginRequired);
                    }

                    @Override
                    protected void onSuccess(ResponseObject responseObject) {
                        // A missing fee object and a fee of zero both end as 0.0 on the review and
                        // the request.
                        if (responseObject.getResponseObject().getExData().getFee() != null)
                        {
                            if (responseObject.getResponseObject().getExData().getFee().getFeeAmount() != 0)
                                WizardActivity.review.setFeeAmount(responseObject.getResponseObject().getExData().getFee().getFeeAmount());
                            else
                                WizardActivity.review.setFeeAmount(0.0);

                            if (responseObject.getResponseObject().getExData().getFee().getFeeAmount() != 0)
                                WizardActivity.postRequest2.setFeeAmt(responseObject.getResponseObject().getExData().getFee().getFeeAmount());
                            else
                                WizardActivity.postRequest2.setFeeAmt(0.0);
                        }
                        else
                        {
                            WizardActivity.review.setFeeAmount(0.0);
                            WizardActivity.postRequest2.setFeeAmt(0.0);
                        }
                        // A recipient from the fee response wins. Otherwise a recipient set
                        // earlier, for example by queryPayout, is kept, and a null or empty one
                        // becomes an empty string.
                        if(responseObject.getResponseObject().getExData().getRecipient() != null) {
                            WizardActivity.review.setRecipient(responseObject.getResponseObject().getExData().getRecipient().getName());
                        }
                        else if(TextUtils.isEmpty(WizardActivity.review.getRecipient())) {
                            WizardActivity.review.setRecipient("");
                        }

                        // The host must be a WizardActivity; goNext is only reached after the fee
                        // data has been stored.
                        WizardActivity.postRequest2.setMerMobile(null);
                        ((WizardActivity) getActivity()).goNext();
                    }
                });
    }
    /**
     * Looks up a remittance to pay out, adding the activity's network id when one is set. On
     * success it copies the reference number, recipient, notes, encoded agent mobile and found
     * amount into the request and review, then chains queryFee.
     */
    public void queryPayout() {

        String encrypted = activity.getEncryptedDeviceId();
        if (TextUtils.isEmpty(encrypted))
            return;

        if(((GeneralOperationWizardActivity) activity).network != null){
            WizardActivity.postRequest2.setNetNo(((GeneralOperationWizardActivity) activity).network.getId());
        }

        WizardActivity.postRequest2.setCustImei(encrypted);
        WizardActivity.postRequest2.setDevVersion(String.valueOf(CommonMethods.getVersionCode(context)));

        Observable<ResponseObject> payoutQuery = ServerRequestManager.getApi(
                false, SharedPreferenceHelper.getString2(context, "token_id", "")).QueryPayout(WizardActivity.postRequest2);

        payoutQuery.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
                    @Override
                    public void notifyError(String apiErrorResponse, int errorCode) {
                        super.notifyError(apiErrorResponse, errorCode);
                        CommonMethods.showErrorDialog(errorCode, apiErrorResponse, getString(R.string.err_inquire_transfer), activity, activity.isReLoginRequired);
                    }

                    @Override
                    protected void onSuccess(ResponseObject responseObject) {
                        WizardActivity.postRequest2.setRefNo(responseObject.getResponseObject().getRemittanceFind().getRefNo());
                        WizardActivity.review.setRecipient(responseObject.getResponseObject().getRemittanceFind().getReceiverName());
                        WizardActivity.review.setNotes(responseObject.getResponseObject().getRemittanceFind().getNotes());
                        WizardActivity.review.setNotes(responseObject.getResponseObject().getRemittanceFind().getNotes());
                        WizardActivity.postRequest2.setMerMobile(CommonMethods.encodeMobileNumber(agent.getMobileNoText()));
                        // The amount sent onward is the server's amount for the found remittance,
                        // replacing any amount collected from the form.
                        WizardActivity.postRequest2.setTransAmounts(responseObject.getResponseObject().getRemittanceFind().getAmount());

                        queryFee();
                    }
                });
    }

    /**
     * The argument is compared with the governorate spinner's view id, so this handler only
     * refilters regions for that spinner and only once regions have loaded.
     */
    @Override
    public void onItemSelected(int position) {


        switch (position){

            case R.id.spn_governorate:
                if(regions != null)
                    fillRegions(((RemittanceGovernorate) governorateSpinner.getSpinner().getSelectedItem()).getIdText());
                break;


        }

    }

    /**
     * Queries the transfer network for a remittance, adding the activity's network id when set. On
     * success it copies the reference number, recipient, notes, date, encoded agent mobile and
     * amount into the request and review, then chains queryFee. Returns without any request when
     * the encrypted device id is empty.
     */
    public void queryRemittanceNetwork() {

        String encrypted = activity.getEncryptedDeviceId();
        if (TextUtils.isEmpty(encrypted))
            return;

        WizardActivity.postRequest2.setCustImei(encrypted);
        if(((GeneralOperationWizardActivity) activity).network != null){
            WizardActivity.postRequest2.setNetNo(((GeneralOperationWizardActivity) activity).network.getId());
        }
        WizardActivity.postRequest2.setDevVersion(String.valueOf(CommonMethods.getVersionCode(context)));

        Observable<ResponseObject> transferNetwork = ServerRequestManager.getApi(
                false, SharedPreferenceHelper.getString2(context, "token_id", "")).QueryRemNetwork(WizardActivity.postRequest2);

        transferNetwork.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
                    @Override
                    public void notifyError(String apiErrorResponse, int errorCode) {
                        super.notifyError(apiErrorResponse, errorCode);
                        CommonMethods.showErrorDialog(errorCode, apiErrorResponse, getString(R.string.err_inquire_transfer), activity, activity.isReLoginRequired);
                    }

                    @Override
                    protected void onSuccess(ResponseObject responseObject) {
                        // The response must carry a remittance record, since every following line
                        // reads from find.
                        RemittanceFind find = responseObject.getResponseObject().getRemittanceFind();
                        WizardActivity.postRequest2.setRefNo(find.getRefNo());
                        find.getReceiverName();

                        WizardActivity.review.setRecipient(find.getReceiverName());
                        WizardActivity.review.setNotes(find.getNotes());

                        WizardActivity.review.setDate(find.getDate());

                        WizardActivity.postRequest2.setMerMobile(CommonMethods.encodeMobileNumber(agent.getMobileNoText()));
                        WizardActivity.postRequest2.setTransAmounts(find.getAmount());

                        queryFee();
                    }
                });
    }
    /**
     * Appends each visible field's current text to its suggestion list when that exact string is
     * not already present, and saves the list under its key. Visibility is tested on the edit view
     * itself. The lists must have been loaded by setupAutoComplete.
     */
    public void saveRecentEntries() {

        if (!previousPhoneNumbers.contains(phoneEdit.getText().toString()) && phoneEdit.getVisibility() == View.VISIBLE) {
            previousPhoneNumbers.add(phoneEdit.getText().toString());
            CommonMethods.saveList(context,previousPhoneNumbers, "previous_phone_numbers");
        }
        if (!previousNames.contains(nameEdit.getText().toString()) && nameEdit.getVisibility() == View.VISIBLE) {
            previousNames.add(nameEdit.getText().toString());
            CommonMethods.saveList(context,previousNames, "previous_names");
        }
        if (!savedPersonalCards.contains(personalCardEdit.getText().toString()) && personalCardEdit.getVisibility() == View.VISIBLE) {
            savedPersonalCards.add(personalCardEdit.getText().toString());
            CommonMethods.saveList(context,savedPersonalCards, "saved_personal_cards");
        }
        if (!savedBankAccounts.contains(bankAccountEdit.getText().toString()) && bankAccountEdit.getVisibility() == View.VISIBLE) {
            savedBankAccounts.add(bankAccountEdit.getText().toString());
            CommonMethods.saveList(context,savedBankAccounts, "saved_bank_accounts");
        }
    }
    /**
     * Attaches the click, focus, text and radio listeners; called once from onCreateView after
     * bindViews.
     */
    public void setupListeners() {

        infoIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The balance query is sent only when the balance service is enabled; otherwise a
                // not-permitted notice is shown.
                if (isBankBalanceVisible2)
                    queryBankBalance();
                else
                    CommonMethods.showNotPermitted(context, false, isAgentTypeTwo);
            }
        });
        regTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any choice other than the sup button means type 6; the layout is then redrawn
                // for the new type.
                if (checkedId == supRadioButton.getId()) {
                    operationType2 = 5;
                } else {
                    operationType2 = 6;
                }

                updateFieldsForType(rootView);
            }
        });

        phoneEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // On leaving the field the old error is cleared and the field revalidated without
                // taking focus back, so the user can move on while still seeing the message.
                if (!hasFocus) {
                    phoneLayout.setError(null);
                    validatePhone(false);
                }
            }
        });
        nameEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (!hasFocus) {
                    nameLayout.setError(null);
                    validateName(false);
                }
            }
        });
        personalCardEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (!hasFocus) {
                    personalCardLayout.setError(null);
                    validatePersonalCard(false);
                }
            }
        });
        bankAccountEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (!hasFocus) {
                    bankAccountLayout.setError(null);
                    validateBankAccount(false);
                }
            }
        });
        transferNumberEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (!hasFocus) {
                    transferNumberLayout.setError(null);
                    validateTransferNumber(false);
                }
            }
        });
        amountEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // Leaving the amount field also writes the amount into the current postRequest2
                // when it passes validation.
                if (!hasFocus) {
                    amountLayout.setError(null);
                    validateAmount(false);
                }
            }
        });
        verificationCodeEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // Like the other focus listeners, this only validates on focus loss and never
                // moves focus.
                if (!hasFocus) {
                    verificationLayout.setError(null);
                    validateVerificationCode(false);
                }
            }
        });
        amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // matches needs the whole text to match, so only the exact text "0" is cleared and
                // "05" stays. Setting "" calls this watcher again, which then does nothing because
                // "" does not match.
                if(amountEdit.getText().toString().matches("^0"))
                {
                    amountEdit.setText("");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The next button defers to the host WizardActivity's onNextClicked.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((WizardActivity) activity).onNextClicked();
            }
        });
    }

    /**
     * Replaces WizardActivity.postRequest2 and WizardActivity.review with new objects, validates
     * the fields that apply to operationType2 and copies values into them; returns true only when
     * every applicable check passed. All applicable validators run even after one fails, so each
     * failing field shows its error, and since each requests focus the last failing one checked
     * ends up focused. Values are stored only while the running result is still true.
     */
    public Boolean validateAndCollect() {

        WizardActivity.postRequest2 = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        WizardActivity.review = new Review();

        clearErrors();

		boolean result = false;
        switch (operationType2) {
            case 5:
            case 1:
            case 6:
            case 2:
            case 4:
            case 8:

                result = true;
                // Types 1 and 2 need no recipient and go straight to the amount check.
                if (operationType2 != 1 && operationType2 != 2) {
                    // The phone result is the starting value, so a bad phone keeps result false
                    // through the remaining checks.
                    result = validatePhone(true);

                    if (operationType2 == 5 || operationType2 == 6 || operationType2 == 8) {
                        if (!validateName(true))
                            result = false;

                        if (operationType2 == 5 || operationType2 == 6) {
                            if (!validatePersonalCard(true)) {
                                result = false;
                            }
                            // The card number is stored only if phone, name and card all passed.
                            if (result)
                                WizardActivity.postRequest2.setIdNo(personalCardEdit.getText().toString());
                        }

                        if (result)
                            WizardActivity.postRequest2.setCustName(consumerName);

                    }

                    if (result)
                        WizardActivity.postRequest2.setDestinationMobile(phoneEdit.getText().toString());
                }

                if (!validateAmount(true))
                    result = false;

                // Type 8 also needs a region, a governorate and a purpose. Storing the values requires the
                // activity's network to be set.
                if(operationType2 == 8){

                    // An empty spinner makes the result false without setting any field error.
                    if(regionSpinner.getSpinner().getSelectedItem() == null )
                        result = false;
                    if(governorateSpinner.getSpinner().getSelectedItem() == null)
                        result = false;
                    if(purposeSpinner.getSpinner().getSelectedItem() == null)
                        result = false;

                    if(result){
                        WizardActivity.postRequest2.setNotes(notesEdit.getText().toString());
                        // The region's own id is stored in the request's city field.
                        WizardActivity.postRequest2.setCityNo(((RemittanceRegion)regionSpinner.getSpinner().getSelectedItem()).getRegIdText());
                        WizardActivity.postRequest2.setNetNo(((GeneralOperationWizardActivity) activity).network.getId());
                        WizardActivity.postRequest2.setRemPurpose(((RemittancePurpose)purposeSpinner.getSpinner().getSelectedItem()).getId());
                        WizardActivity.review.setGovernorate(governorateSpinner.getSpinner().getSelectedItem().toString());
                        WizardActivity.review.setRegion(regionSpinner.getSpinner().getSelectedItem().toString());
                        WizardActivity.review.setRemPurpose(purposeSpinner.getSpinner().getSelectedItem().toString());
                    }
                }

                break;
            // Types 9 and 10 need an amount and a transfer number; the number is stored only if
            // both pass.
            case 9:
            case 10:
                result = true;

                if (!validateAmount(true))
                    result = false;
                if(!validateTransferNumber(true))
                    result = false;

                if(result)
                {
                    WizardActivity.postRequest2.setRemNo(transferNumberEdit.getText().toString());
                }

                break;
            // Type 7 needs only the verification code, which is stored as the request's OTP code.
            case 7:

                result = true;
                if(!validateVerificationCode(true))
                    result =false;
                if(result)
                {
                    WizardActivity.postRequest2.setOtpCode(verificationCodeEdit.getText().toString());
                }
                break;
            // Type 11 needs a name and amount; the network and existing transfer on the activity
            // supply the ids, so both must be set.
            case 11:
                result = true;

                if(!validateName(true))
                    result = false;
                if(!validateAmount(true))
                    result = false;

                if(result){
                    WizardActivity.postRequest2.setCustName(consumerName);
                    WizardActivity.postRequest2.setNotes(notesEdit.getText().toString());
                    WizardActivity.postRequest2.setNetNo(((GeneralOperationWizardActivity) activity).network.getId());
                    WizardActivity.postRequest2.setRemNo(((GeneralOperationWizardActivity) activity).transferNetwork.getRemNo());
                    WizardActivity.postRequest2.setRefNo(((GeneralOperationWizardActivity) activity).transferNetwork.getRefNo());

                    WizardActivity.review.setNetwork(networkEdit.getText().toString());
                    WizardActivity.review.setDate(dateEdit.getText().toString());
                }
                break;
            // Types without a case pass with no field checks and still get the currency step
            // below.
            default:
                result = true;
                break;

        }

        if (result) {

            // The currency step applies whenever the spinner is on screen; loadCurrencies hides it
            // for services without currencies, so those skip it. A missing selection returns false
            // after the dialog even though the fields passed.
            if(currencySpinner.isShown()){
                if (currencySpinner.getSpinner().getSelectedItem() == null) {
                    CommonMethods.showErrorDialog(-1, getString(R.string.currency_errror), getString(R.string.err_title_error), activity, activity.isReLoginRequired);
                    return false;
                }
                WizardActivity.postRequest2.setCurrency(((WalletAccountModel)currencySpinner.getSpinner().getSelectedItem()).getCurrencyText());
                WizardActivity.postRequest2.setAccNo(((WalletAccountModel)currencySpinner.getSpinner().getSelectedItem()).getAccountNoText());

                WizardActivity.review.setChosenBalance(((WalletAccountModel)currencySpinner.getSpinner().getSelectedItem()));
            }


            // The service code and type are recorded only for a successful collection.
            WizardActivity.postRequest2.setServiceCode(getServiceCode());
            WizardActivity.postRequest2.setMOpType(operationType2);
        }

        return result;
    }
    /**
     * Sends the collected request as a purchase query. On success it stores the server's amount in
     * the request and the response data in the review, then advances the wizard. Returns without
     * any request when the encrypted device id is empty.
     */
    public void queryPurchase() {

        showErrors = false;
        showProgress = true;

        String encrypted = activity.getEncryptedDeviceId();
        if (TextUtils.isEmpty(encrypted))
            return;

        WizardActivity.postRequest2.setCustImei(encrypted);
        WizardActivity.postRequest2.setDevVersion(String.valueOf(CommonMethods.getVersionCode(context)));

        Observable<ResponseObject> getPurchaseInfo = ServerRequestManager.getApi(
                false, SharedPreferenceHelper.getString2(context, "token_id", "")).PurchaseQuery(WizardActivity.postRequest2);

        getPurchaseInfo.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
                    @Override
                    public void notifyError(String apiErrorResponse, int errorCode) {
                        super.notifyError(apiErrorResponse, errorCode);
                        CommonMethods.showErrorDialog(errorCode, apiErrorResponse, getString(R.string.err_operation_details), activity, activity.isReLoginRequired);
                    }

                    @Override
                    protected void onSuccess(ResponseObject responseObject) {
                        WizardActivity.postRequest2.setTransAmounts(responseObject.getResponseObject().getData().getAmountText());
                        WizardActivity.review.setOperationData(responseObject.getResponseObject().getData());
                        WizardActivity.postRequest2.setMerMobile(CommonMethods.encodeMobileNumber(agent.getMobileNoText()));
                        WizardActivity.postRequest2.setMerMobile(null);

                        ((WizardActivity) getActivity()).goNext();
                    }
                });
    }
    /**
     * Rejects only an empty transfer number; the focus argument decides whether the field takes
     * focus.
     */
    public boolean validateTransferNumber(boolean focus) {
        String tNum = transferNumberEdit.getText().toString();
        if (TextUtils.isEmpty(tNum)) {
            transferNumberLayout.setError(getString(R.string.msg_enter_transfer_number));
            if (focus) transferNumberEdit.requestFocus();
            return false;
        }
        return true;
    }
    /**
     * Rejects only an empty verification code; validateAndCollect stores the accepted code as the
     * OTP for type 7.
     */
    public boolean validateVerificationCode(boolean focus) {
        String veriCode = verificationCodeEdit.getText().toString();
        if (TextUtils.isEmpty(veriCode)) {
            verificationLayout.setError(getString(R.string.msg_enter_veri_code));
            if (focus) verificationCodeEdit.requestFocus();
            return false;
        }

        return true;
    }
    /**
     * EventBus handler that shows the balance string as delivered, without the number formatting
     * that displayBankBalance applies.
     */
    @Subscribe
    public void showBankBalance(QueryBankBalanceEvent event) {
        bankBalanceEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        bankBalanceEdit.setText(event.getBalance());
    }

    @Override
    protected void retryRequest(int requestType, boolean isReloginRequired) {

    }
}
