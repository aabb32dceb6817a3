/*
 * Filters a purchases report in a bottom sheet. The user picks either a general report or a
 * detailed one narrowed to a supervisor or a point of sale, plus a currency account and a date
 * range, and Preview hands these to the host TableReportActivity. onCreateView wires the views,
 * reads two service flags and hides the controls those flags do not allow. Unchecking the general
 * option fills the search spinner; the supervisor or point-of-sale list is fetched from the server
 * on first use and cached in supervisorList or posList. Both fetches send the selected currency
 * account and keep only accounts tied to the agent's numeric code.
 */
package com.jaldeto.WalletPOS.Application.Activities.BottomSheetDialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jaldeto.WalletPOS.Application.Activities.WalletReports.TableReport.TableReportActivity;
import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.WalletAccountModel;
import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.ServerRequestManager;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseSheetFragment;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.CustomViews.CurrencySpinner;
import com.jaldeto.WalletPOS.Utilities.CustomViews.CustomSpinner;
import com.jaldeto.WalletPOS.Utilities.CustomViewsListener.OnCustomSpinnerSelectedItemChanged;
import com.jaldeto.WalletPOS.Utilities.DateTimeOperations;
import com.jaldeto.WalletPOS.Utilities.MyBaseSheetFragment;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;
import com.jaldeto.WalletPOS.WCFModels.AccountModel;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class FilterTtlPurchasesFragment extends MyBaseSheetFragment implements OnCustomSpinnerSelectedItemChanged {

    TextView reportTypeText;
    RadioGroup reportTypeGroup;
    RadioButton generalRadio;
    LinearLayout detailsLayout;
    CustomSpinner typeSpinner;
    CustomSpinner searchSpinner;
    EditText fromDateInput;
    EditText toDateInput;
    Button previewButton;
    Button cancelButton;
    private CurrencySpinner currencySpinner;

    /**
     * Cached server results for the search spinner. Null means no usable list has arrived yet, so
     * updateSearchItems requests again instead of reusing the cache.
     */
    ArrayList<AccountModel> posList;
    ArrayList<AccountModel> supervisorList;

    /**
     * Set from the service table in loadPermissionFlags. They decide which list updateSearchItems
     * loads and which controls applyVisibility hides.
     */
    boolean supervisorEnabled;
    boolean posEnabled;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.dialog_filter_ttl_purchases, container, false);

        // Adjusts the dialog window's attributes so the sheet spans the full width and dims what
        // lies behind it to half. requireDialog throws if the fragment is not shown as a dialog.
        WindowManager.LayoutParams params = requireDialog().getWindow().getAttributes();
        params.gravity = Gravity.FILL_HORIZONTAL;
        params.dimAmount = 0.5f;
        params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;

        initViews(rootView);
        setupListeners();
        setupTypeSpinner();
        // The flags must be read before applyVisibility, which hides controls based on them; until
        // this call both are false.
        loadPermissionFlags();
        applyVisibility();
        activity.fillCurrencySpinner("L429", currencySpinner);

        // The currency spinner's label is recolored but then hidden, so only the spinner itself
        // shows.
        int titleColor = this.getResources().getColor(R.color.colorTitleGray);
        currencySpinner.getTvSpinner().setTextColor(titleColor);
        currencySpinner.getTvSpinner().setVisibility(View.GONE);

        return rootView;
    }

    private void initViews(View view) {
        reportTypeText = view.findViewById(R.id.tv_report_type);
        reportTypeGroup = view.findViewById(R.id.rg_rep_types);
        generalRadio = view.findViewById(R.id.rbtn_general);
        detailsLayout = view.findViewById(R.id.ll_details);
        typeSpinner = view.findViewById(R.id.spn_type);
        searchSpinner = view.findViewById(R.id.spn_search);
        fromDateInput = view.findViewById(R.id.et_from_date);
        toDateInput = view.findViewById(R.id.et_to_date);
        previewButton = view.findViewById(R.id.btn_preview);
        cancelButton = view.findViewById(R.id.btn_cancel);
        currencySpinner = view.findViewById(R.id.spn_shamel_money_currency);
    }

    private void setupListeners() {
        typeSpinner.setOnItemSelectedListener(this);

        // Checking the general option hides the details. Unchecking it first fills the search
        // spinner for the current type, which may start a server request, and then shows the
        // details.
        generalRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    detailsLayout.setVisibility(View.GONE);
                else {
                    updateSearchItems();
                    detailsLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        // The pickers keep the range within 30 days. The from date may lie at most 30 days before
        // the chosen to date and not after it; for example, with a to date on day 40 the from
        // picker allows days 10 to 40. With no to date, minDate stays null.
        fromDateInput.setOnClickListener(v -> {
            String minDate = null;

            if (!TextUtils.isEmpty(toDateInput.getText()))
                minDate = DateTimeOperations.addDaysToDate(-30, toDateInput.getText().toString());

            DateTimeOperations.showDatePicker(context, fromDateInput,
                    minDate, toDateInput.getText().toString());
        });

        // This is the mirror rule: the to date must fall between the from date and 30 days after
        // it. With no from date, maxDate stays null.
        toDateInput.setOnClickListener(v -> {
            String maxDate = null;

            if (!TextUtils.isEmpty(fromDateInput.getText()))
                maxDate = DateTimeOperations.addDaysToDate(30, fromDateInput.getText().toString());

            DateTimeOperations.showDatePicker(context, toDateInput,
                    fromDateInput.getText().toString(), maxDate);
        });

        previewButton.setOnClickListener(this::onPreviewClicked);
        cancelButton.setOnClickListener(v -> dismiss());
    }

    /**
     * Position 0 is supervisor and 1 is point of sale. updateSearchItems, validateInputs and
     * onItemSelected compare against these positions, so keep the order.
     */
    private void setupTypeSpinner() {
        typeSpinner.setSpinnerItems(new String[]{
                getString(R.string.cp_supervisor),
                getString(R.string.cp_point_of_sale)
        });
    }

    /**
     * Does nothing while the general option is checked. Position 0 with supervisors enabled uses
     * the supervisor list. Any other case, including position 0 with supervisors disabled, uses
     * the point-of-sale list if that is enabled. If neither flag allows a list, the spinner keeps
     * its items.
     */
    private void updateSearchItems() {
        if (!generalRadio.isChecked()) {
            if (typeSpinner.getSpinner().getSelectedItemPosition() == 0 && supervisorEnabled) {
                // A null cache triggers a fetch that fills the spinner itself on success, so the
                // spinner keeps its previous items until the response arrives.
                if (supervisorList == null) loadSupervisorList();
                else searchSpinner.setSpinnerItems(supervisorList);
            } else if (posEnabled) {
                if (posList == null) loadPosList();
                else searchSpinner.setSpinnerItems(posList);
            }
        }
    }

    // Service codes that enable the supervisor and point-of-sale filters
    private void loadPermissionFlags() {
        // A flag is on only when the stored order for its code equals 1; any other value leaves it
        // off.
        supervisorEnabled = DatabaseHelper.getServiceOrderByCode(realm, "L403") == 1;
        posEnabled = DatabaseHelper.getServiceOrderByCode(realm, "L404") == 1;
    }

    private void applyVisibility() {
        // With only points of sale allowed, the type choice is hidden. updateSearchItems still
        // falls through to the point-of-sale list because the supervisor flag is off.
        if (!supervisorEnabled && posEnabled) {
            typeSpinner.setVisibility(View.GONE);
        }

        // With neither flag set, the report type choice and the details are hidden.
        if (!supervisorEnabled && !posEnabled) {
            reportTypeText.setVisibility(View.GONE);
            detailsLayout.setVisibility(View.GONE);
            reportTypeGroup.setVisibility(View.GONE);
        }
    }

    private void onPreviewClicked(View v) {
        if (validateInputs()) {
            openReport();
        }
    }


    /**
     * Checks run in order and stop at the first failure, marking that field. For a non-general
     * report, the search list for the chosen type must not be empty; then the from date and the to
     * date must not be blank. openReport reads the selected search item, so a list must exist
     * whenever the report is not general.
     */
    private boolean validateInputs() {
        // Clears an error left from an earlier attempt, so a list that is now filled is not still
        // flagged.
        searchSpinner.clearError();

        if (!generalRadio.isChecked()) {
            if (searchSpinner.getItemsCount() == 0
                    && typeSpinner.getSpinner().getSelectedItemPosition() == 0) {
                searchSpinner.setError(getString(R.string.msg_no_supervisor));
                return false;
            } else if (searchSpinner.getItemsCount() == 0
                    && typeSpinner.getSpinner().getSelectedItemPosition() == 1) {
                searchSpinner.setError(getString(R.string.msg_no_pos));
                return false;
            }
        }

        if (TextUtils.isEmpty(fromDateInput.getText().toString().trim())) {
            // Making the field focusable lets requestFocus move to it, so the error appears at
            // that field.
            fromDateInput.setFocusable(true);
            fromDateInput.setError(getString(R.string.msg_enter_date));
            fromDateInput.requestFocus();
            return false;
        }
        if (TextUtils.isEmpty(toDateInput.getText().toString().trim())) {
            toDateInput.setFocusable(true);
            toDateInput.setError(getString(R.string.msg_enter_date));
            toDateInput.requestFocus();
            return false;
        }

        return true;
    }

    /**
     * Returns a new list holding only the accounts whose posId is not 0, in input order; the input
     * list is only read.
     */
    public ArrayList<AccountModel> filterActiveAccounts(List<AccountModel> pos) {

        ArrayList<AccountModel> res = new ArrayList<>();

        for (AccountModel p : pos)
            if (p.getPosId() != 0)
                res.add(p);

        return res;
    }

    /**
     * Keeps an account when either its linkSuper or its regWmsCode equals the agent's country code
     * text read as an integer. The continue stops an account that matches both from being added
     * twice. The text is parsed per account, so non-numeric text throws NumberFormatException on
     * the first item, while an empty input never parses.
     */
    public ArrayList<AccountModel> filterByUserId(List<AccountModel> pos) {

        ArrayList<AccountModel> res = new ArrayList<>();

        for (AccountModel p : pos) {

            if (p.getLinkSuper() == Integer.parseInt(agent.getCountryCodeText())) {
                res.add(p);
                continue;
            }
            if (p.getRegWmsCode() == Integer.parseInt(agent.getCountryCodeText()))
                res.add(p);
        }

        return res;
    }

    /**
     * Fetches the point-of-sale accounts and fills the search spinner when the response arrives.
     * Without an encrypted device id it returns before any request, leaving posList null so the
     * next updateSearchItems tries again.
     */
    void loadPosList() {
        responseOk = true;

        String encryptedDevId =
                activity.getEncryptedDeviceId();

        if (TextUtils.isEmpty(encryptedDevId))
            return;

        postRequest = CommonMethods.createRequest(
                agent.getIpcText(), agent.getMobileNoText());
        postRequest.setCustImei(encryptedDevId);
        postRequest.setDevVersion(String.valueOf
                (CommonMethods.getVersionCode(context)));

        // A selected currency account replaces the currency and account number that
        // CommonMethods.createRequest took from the agent.
        if (currencySpinner.getSpinner().getSelectedItem() != null) {
            postRequest.setCurrency(((WalletAccountModel)
                    currencySpinner.getSpinner().getSelectedItem()).getCurrencyText());
            postRequest.setAccNo(((WalletAccountModel)
                    currencySpinner.getSpinner().getSelectedItem()).getAccountNoText());
        }

        // The call runs on a new thread and delivers on the main thread, because the callbacks
        // touch views. The token is read from shared preferences.
        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(context, "token_id", "")).Poslist(postRequest)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseSheetFragment.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
                    @Override
                    public void notifyError(String errorMessage, int errorNo) {
                        super.notifyError(errorMessage, errorNo);
                        CommonMethods.showErrorDialog(errorNo, errorMessage,
                                getString(R.string.err_pos_list), activity, activity.isReLoginRequired);
                    }

                    @Override
                    protected void onSuccess(ResponseObject response) {

                        // Only a response that carries a point-of-sale list is used. Otherwise
                        // posList stays null and the spinner is not changed.
                        if (response != null && response.getResponseObject() != null
                                && response.getResponseObject().getPosAccounts() != null) {
                            posList = new ArrayList<>();
                            posList = (ArrayList<AccountModel>) response.getResponseObject().getPosAccounts();
                            // Filtering happens before caching, so the cache and the spinner hold
                            // the same narrowed list.
                            posList = filterActiveAccounts(posList);
                            posList = filterByUserId(posList);
                            searchSpinner.setSpinnerItems(posList);
                        }
                    }

                });
    }

    /**
     * Passes report type 1 with the trimmed dates, the selected search account's code (0 for a
     * general report) and the currency account, or null when none is selected. The host must be a
     * TableReportActivity, or the cast throws ClassCastException.
     */
    public void openReport() {
        int supCode = 0;

        if (!generalRadio.isChecked()) supCode = ((AccountModel)
                searchSpinner.getSpinner().getSelectedItem()).getCode();

        WalletAccountModel acc = null;
        if (currencySpinner.getSpinner().getSelectedItem() != null)
            acc = (WalletAccountModel) currencySpinner.getSpinner().getSelectedItem();
        ((TableReportActivity) activity).loadPurchasesReport(1, fromDateInput.getText().toString().trim(),
                toDateInput.getText().toString().trim(), supCode, acc);
    }

    @Override
    protected void retryRequest(int requestCode, boolean refreshToken) {

    }

    /**
     * Follows the same flow as loadPosList, but for supervisors and with its own error message.
     */
    void loadSupervisorList() {
        responseOk = true;

        String encryptedDevId =
                activity.getEncryptedDeviceId();

        if (TextUtils.isEmpty(encryptedDevId))
            return;

        postRequest = CommonMethods.createRequest(
                agent.getIpcText(), agent.getMobileNoText());
        postRequest.setCustImei(encryptedDevId);
        postRequest.setDevVersion(String.valueOf
                (CommonMethods.getVersionCode(context)));

        if (currencySpinner.getSpinner().getSelectedItem() != null) {
            postRequest.setCurrency(((WalletAccountModel)
                    currencySpinner.getSpinner().getSelectedItem()).getCurrencyText());
            postRequest.setAccNo(((WalletAccountModel)
                    currencySpinner.getSpinner().getSelectedItem()).getAccountNoText());
        }

        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(context, "token_id", "")).Suplist(postRequest)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseSheetFragment.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
                    @Override
                    public void notifyError(String errorMessage, int errorNo) {
                        super.notifyError(errorMessage, errorNo);
                        CommonMethods.showErrorDialog(errorNo, errorMessage,
                                getString(R.string.err_sup_list), activity, activity.isReLoginRequired);
                    }

                    @Override
                    protected void onSuccess(ResponseObject response) {

                        // A single merchant account takes precedence and is wrapped in a one-item
                        // list; the list form is used only when no single account is present. With
                        // neither, supervisorList stays null and the spinner is unchanged.
                        if (response != null && response.getResponseObject() != null) {
                            if (response.getResponseObject().getMerchantAccount() != null) {
                                supervisorList = new ArrayList<>();
                                supervisorList.add(response.getResponseObject().getMerchantAccount());
                                supervisorList = filterActiveAccounts(supervisorList);
                                supervisorList = filterByUserId(supervisorList);
                                searchSpinner.setSpinnerItems(supervisorList);
                            } else if (response.getResponseObject().getMerchantAccounts() != null) {
                                supervisorList = new ArrayList<>();
                                supervisorList = (ArrayList<AccountModel>) response.getResponseObject().getMerchantAccounts();
                                supervisorList = filterActiveAccounts(supervisorList);
                                supervisorList = filterByUserId(supervisorList);
                                searchSpinner.setSpinnerItems(supervisorList);
                            }
                        }
                    }

                });
    }

    /**
     * Only the type spinner is handled, and only a move to a non-zero position refreshes the
     * search list; selecting position 0 leaves the current items.
     */
    @Override
    public void onItemSelected(int viewId) {
        if (viewId == R.id.spn_type) {
            if (typeSpinner.getSpinner().getSelectedItemPosition() != 0) {
                updateSearchItems();
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature must be requested before the dialog's content is set, so it is
        // requested here, right after the dialog is built and before onCreateView.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }
}
