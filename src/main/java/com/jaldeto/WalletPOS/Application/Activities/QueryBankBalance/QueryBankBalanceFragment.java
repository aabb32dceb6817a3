/*
 * Shows a PIN dialog that asks the server for a bank balance and hands the result to the rest of
 * the app through EventBus instead of displaying it. The confirm button only proceeds with a
 * non-empty PIN. submitQuery then fills the inherited request with the device id, PIN and language
 * and sends it off the main thread. On success the callback formats balance and currency into one
 * string for postBalance. initViews runs from onCreateView and must come before any click, since
 * it binds the input the request reads.
 */
package com.jaldeto.WalletPOS.Application.Activities.QueryBankBalance;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.DataModel;
import com.jaldeto.WalletPOS.EventBusModel.QueryBankBalanceEvent;
import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.ServerRequestManager;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseDialogFragment;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.MyBaseActivity;
import com.jaldeto.WalletPOS.Utilities.MyBaseDialogFragment;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class QueryBankBalanceFragment extends MyBaseDialogFragment {

    EditText pinInput;
    Button confirmButton;

    /**
     * Binds the views from the inflated dialog layout and wires the confirm check; only a PIN of
     * length zero is rejected, so a PIN made of spaces is still sent.
     */
    private void initViews(View rootView) {
        pinInput = rootView.findViewById(R.id.et_pin);
        confirmButton = rootView.findViewById(R.id.btn_confirm);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pinInput.getText().toString().isEmpty()) {
                    pinInput.requestFocus();
                    pinInput.setError(getString(R.string.msg_enter_pin));
                } else {
                    submitQuery();
                }
            }
        });
    }

    /**
     * Joins balance and currency with one space, so balance text 250 and currency text USD give
     * "250 USD"; posting the event leaves the display to whatever subscriber receives
     * QueryBankBalanceEvent.
     */
    private void postBalance(DataModel dataModel) {
        String balance = String.format("%s %s", dataModel.getBalanceText(), dataModel.getCurrencyText());
        EventBus.getDefault().post(new QueryBankBalanceEvent(balance));
    }

    @Override
    protected void retryRequest(int requestCode, boolean reLoadData) {

    }

    public void submitQuery() {
        showErrors = false;
        progressEnabled = true;
        // With no encrypted device id the method returns before any request is made, so nothing is
        // sent and no error is shown.
        final String encryptedImeiNumber = activity.getEncryptedDeviceId();
        if (TextUtils.isEmpty(encryptedImeiNumber))
            return;
        postRequest.setCustImei(encryptedImeiNumber);
        postRequest.setOtpCode(pinInput.getText().toString());
        postRequest.setLangNo(String.valueOf(CommonMethods.getLanguage(appContext)));
        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", "")).
                QueryBank(postRequest).
                subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ServerRequestBaseDialogFragment.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
                    @Override
                    public void notifyError(String message, int errorCode) {
                        // After the base error handling, shows the bank query error dialog and
                        // then hides the progress that progressEnabled turned on above.
                        super.notifyError(message, errorCode);
                        String errorMessage = QueryBankBalanceFragment.this.getString(R.string.err_qurey_bank);
                        MyBaseActivity activity = QueryBankBalanceFragment.this.activity;
                        CommonMethods.showErrorDialog(errorCode, message, errorMessage, activity, activity.isReLoginRequired);
                        QueryBankBalanceFragment.this.hideProgress();
                    }

                    @Override
                    protected void onSuccess(ResponseObject body) {
                        postBalance(body.getResponseObject().getExData().getData());
                        QueryBankBalanceFragment.this.hideProgress();
                    }
                });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A transparent window background lets the layout's own shape show in place of the default
        // dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        rootView = inflater.inflate(R.layout.dialog_qurey_bank_balance, container, false);
        initViews(rootView);
        return rootView;
    }
}
