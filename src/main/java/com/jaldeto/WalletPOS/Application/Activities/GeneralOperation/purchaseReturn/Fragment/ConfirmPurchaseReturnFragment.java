/*
 * Sends the purchase-return request held in the shared wizard state to the server and routes the
 * reply. performOperation delegates to submitPurchaseReturn, which reads the stored login token
 * and calls PurchaseReturn with WizardImpActivity.request2, filled by the earlier pages. When
 * verificationRequired is set and the OTP type is "1", the reply goes to onDataModelReceived and a
 * loading message is shown; otherwise the generic purchase-return message is shown and the reply
 * goes to onTransactionSuccess. Failures are reported through handleError with the purchase-return
 * error text.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.purchaseReturn.Fragment;

import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseConfirmOpFragment;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;
import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.ServerRequestManager;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseFragment;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class ConfirmPurchaseReturnFragment extends BaseConfirmOpFragment {
	
	@Override
	public void onPause(){
		super.onPause();
	}


	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void performOperation() {
		submitPurchaseReturn();
	}

	@Override
	protected void retryRequest(int requestCode, boolean isConfirmReq) {

	}

	public  void submitPurchaseReturn() {
		showErrors = false;
		showProgress = true;
		// Falls back to an empty token when none has been saved, so the request is still sent.
		String token = SharedPreferenceHelper.getString2(context, "token_id", "");
		// The call runs on a new thread, but results are observed on the main thread so the
		// callbacks can safely touch views and dialogs.
		ServerRequestManager.getApi(false, token)
				.PurchaseReturn(WizardImpActivity.request2)
				.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>(verificationRequired && WizardImpActivity.request2.getOtpType().matches("1") ? getString(R.string.msg_loading) : getString(R.string.msg_purchase_return), 1) {
					@Override
					public void notifyError(String error, int code) {
						super.notifyError(error, code);
						handleError(getString(R.string.err_purchase_return), error, code);
					}

					@Override
					protected void onSuccess(ResponseObject returnValue) {
						// Same test as the one that chose the progress message; matches is a full
						// regex match, so only an OTP type of exactly "1" takes this branch.
						if (verificationRequired && WizardImpActivity.request2.getOtpType().matches("1")) {
							onDataModelReceived(returnValue.getResponseObject().getData());
						} else {
							onTransactionSuccess(returnValue.getResponseObject().getData());
						}
					}
				});
	}

	
}
