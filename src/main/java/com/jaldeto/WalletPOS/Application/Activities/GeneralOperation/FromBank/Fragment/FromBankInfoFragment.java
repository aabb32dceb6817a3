/*
 * Input step of a wizard where the user picks an account, enters an amount and can tap an info
 * icon to fetch a bank balance. onCreateView inflates the layout, then binds views, attaches
 * listeners and reads the L107 service flag, in that order; setupListeners needs the views that
 * bindViews assigns. validateInput rebuilds the shared WizardImpActivity.request2 and review for a
 * new operation. If the amount passes, it stamps the request with service code L106 and the
 * operation type. submitOperation then moves on through fetchFee.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.FromBank.Fragment;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.android.material.textfield.TextInputLayout;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseGeneralOperationWizardActivity;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseOperationInfoFragment;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;
import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.DataModel;
import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.ServerRequestManager;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseFragment;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.Review;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;

import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class FromBankInfoFragment extends BaseOperationInfoFragment {
    /**
     * Set only by checkL107Permission and read when the info icon is clicked, so it reflects the
     * database at view creation.
     */
    boolean l107Enabled;
    /**
     * Stays -1.0 until a balance query succeeds, then holds the parsed numeric balance.
     */
    double bankBalance = -1.0;
    private EditText   balanceEdit;
    private ImageView infoIcon;

    private void checkL107Permission() {
        // True only when the stored order for service code L107 equals 1; any other value makes
        // the info icon show a not-permitted notice instead.
        l107Enabled = DatabaseHelper.getServiceOrderByCode(realm, "L107") == 1;

    }

    private void clearAmountError() {
        inputLayout.setErrorEnabled(false);
    }

    private void showBankBalance(DataModel balanceInfo) {
        // Thousands separators are removed before parsing, so "1,234.5" becomes 1234.5 and is
        // shown as "1234.50" followed by the currency text; a value that still is not numeric
        // throws NumberFormatException.
        double value = Double.parseDouble(balanceInfo.getBalanceText().replace(",", ""));
        String balanceText = String.format(Locale.ENGLISH, "%.2f %s", value, balanceInfo.getCurrencyText());
        balanceEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        balanceEdit.setText(balanceText);
    }

    @Override
    public void submitOperation() {
        fetchFee();
    }

    @Override
    public void setupListeners() {
        super.setupListeners();
        phoneInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On losing focus, the old error is cleared and the amount is checked again; this
                // call passes false where validateInput passes true as the first flag.
                if (!hasFocus) {
                    inputLayout.setErrorEnabled(false);
                    validateAmount(phoneInput, inputLayout, false, false);
                }
            }
        });
        infoIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag read at view creation decides between querying the server and showing
                // the not-permitted notice.
                if (l107Enabled) {
                    queryBankBalance();
                } else {
                    CommonMethods.showNotPermitted(context, false, isAgentTypeTwo);
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        setHasOptionsMenu(true);
        selectedPosition = BaseGeneralOperationWizardActivity.operationType;
        rootView = inflater.inflate(R.layout.fragment_feed_balance_info, container, false);
        bindViews();
        setupListeners();
        checkL107Permission();

        View btnBack = activity.findViewById(R.id.img_back);
        setBackClickListener(btnBack, WizardImpActivity.pager, getString(R.string.msg_exit_op));
        return rootView;


    }

    public void queryBankBalance() {
        showErrors = false;
        showProgress = true;
        String encryptedDeviceId = activity.getEncryptedDeviceId();
        // Without an encrypted device id the query stops here with no message, although the
        // progress flag has already been set.
        if (TextUtils.isEmpty(encryptedDeviceId)) {
            return;
        }
       // postRequest is rebuilt for every query from the agent's ipc and mobile values, with empty
       // notes and the current language number.
       postRequest = CommonMethods.createRequest(agent.getIpcText(),agent.getMobileNoText());
        postRequest.setCustImei(encryptedDeviceId);
        postRequest.setNotes("");
        postRequest.setLangNo(String.valueOf(CommonMethods.getLanguage(context)));
        ServerRequestManager
                .getApi(false, SharedPreferenceHelper.getString2(context, "token_id", ""))
                .QueryBank(postRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
                    @Override
                    public void notifyError(String errorMessage, int requestCode) {
                        super.notifyError(errorMessage, requestCode);
                        String errMsg = getString(R.string.err_qurey_bank);
                        // Failures open an error dialog that combines the server message with a
                        // fixed local message.
                        CommonMethods.showErrorDialog(requestCode, errorMessage, errMsg, activity, activity.isReLoginRequired);

                    }

                    @Override
                    protected void onSuccess(ResponseObject responseObject) {
                        DataModel dataModel = responseObject.getResponseObject().getData();
                        showBankBalance(dataModel);
                        // The balance is parsed a second time, in the same way as in
                        // showBankBalance, to keep a numeric copy next to the displayed text.
                        bankBalance = Double.parseDouble(dataModel.getBalanceText().replace(",", ""));


                    }

                });


    }

    /**
     * Checks if the values provided are correct. <br>
     * This method is called of validating  some inputs .<br>
     */
    @Override
    public Boolean validateInput() {


        // A new request and review replace those of any earlier operation before validation runs,
        // so they are reset even when the amount then fails.
        WizardImpActivity.request2 = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        /* delete review data from previous operation*/

        WizardImpActivity.review = new Review();

        /* Clear errors*/
        clearAmountError();

        boolean isDataValid = validateAmount(phoneInput, inputLayout, true, false);

        // The selected account, service code L106 and operation type are recorded only when the
        // amount is valid.
        if (isDataValid) {
            saveSelectedAccount();
            WizardImpActivity.request2.setServiceCode("L106");
            WizardImpActivity.request2.setMOpType(selectedPosition);
        }
        return isDataValid;
    }


    @Override
    public void bindViews() {
        super.bindViews();
        // Accounts are loaded for service code L106, the same code that validateInput stamps on
        // the request.
        loadAccountsByService("L106");
        inputLayout = (TextInputLayout) rootView.findViewById(R.id.til_amt);
        balanceEdit = (EditText) rootView.findViewById(R.id.ed_bank_balance);
        // The amount field is kept in the inherited phoneInput field, and both listeners and
        // validation use it as the amount.
        phoneInput = (AutoCompleteTextView) rootView.findViewById(R.id.et_amt);
        infoIcon = (ImageView) rootView.findViewById(R.id.iv_info);


    }

}
