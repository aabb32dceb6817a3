/*
 * First wizard page: takes an invoice number and amount, validates them, and asks the server for
 * the original purchase. validateInput replaces WizardImpActivity.request2 and review with fresh
 * objects, so it has to run before queryPurchaseForReturn, which sends request2. On success, the
 * reply fills review for the details page and picks a wallet account matching the purchase
 * currency. Accounts come from walletAccounts, which loadAccountsByService filters to the
 * currencies enabled for service L433. The merchant code is then set and fetchFee is called.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.purchaseReturn.Fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseGeneralOperationWizardActivity;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseOperationInfoFragment;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;
import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ServiceCurrencyModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.WalletAccountModel;
import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.ServerRequestManager;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseFragment;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.Review;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class PurchaseReturnInfoFragment extends BaseOperationInfoFragment {

	private AutoCompleteTextView invoiceNoInput;
	private TextInputLayout invoiceNoLayout;
	/**
	 * Starts empty and is replaced only when L433 has enabled currencies; if it stays empty, no
	 * account is chosen after the query.
	 */
	ArrayList<WalletAccountModel> walletAccounts = new ArrayList<WalletAccountModel>();
	/**
	 * Currencies enabled for the service code passed to the most recent loadAccountsByService
	 * call.
	 */
	ArrayList<ServiceCurrencyModel> serviceCurrencies2;

	@Override
	public void submitOperation() {
		queryPurchaseForReturn();
	}

	@Override
	public void setupListeners() {
		super.setupListeners();
		
		// The field is checked when it loses focus, with the old error cleared first; focus is not
		// requested back, so the user can move on.
		invoiceNoInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus) {
					invoiceNoLayout.setErrorEnabled(false);
					boolean isNumberValid = validateInvoiceNo(invoiceNoInput,
							invoiceNoLayout, false);
				}
			}
		});
		// phoneInput and inputLayout are bound to the amount field and its layout in bindViews.
		phoneInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus) {
					inputLayout.setErrorEnabled(false);
					boolean isAmountValid = validateAmount(phoneInput,
							inputLayout, false, false);
				}
			}
		});
	}


	private void clearErrors() {
		invoiceNoLayout.setErrorEnabled(false);
		inputLayout.setErrorEnabled(false);
	}

	/**
	 * Only emptiness is checked, so any non-empty text, even spaces, passes; on failure the error
	 * is set on the layout and focus moves back only when requested.
	 */
	public boolean validateInvoiceNo(AutoCompleteTextView invoiceNoInput,
			TextInputLayout invoiceNoLayout, boolean requestFocus) {

		if (TextUtils.isEmpty(invoiceNoInput.getText().toString())) {
			invoiceNoLayout
					.setError(getString(R.string.msg_enter_purchase_invoice_no));
			if (requestFocus)
				invoiceNoInput.requestFocus();
			return false;
		}
		

		return true;
	}

	
	
	
	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		setHasOptionsMenu(true);
		// Taken from the wizard's static operation type and later sent as MOpType once validation
		// passes.
		selectedPosition = BaseGeneralOperationWizardActivity.operationType;
		rootView = inflater.inflate(R.layout.fragment_purchase_return,
				container, false);
		
		bindViews();
		setupListeners();
		loadAccountsByService("L433");
		
		View backView = activity.findViewById(R.id.img_back);
		setBackClickListener(backView, WizardImpActivity.pager,
				getString(R.string.msg_exit_op));
		return rootView;
	}

	public void queryPurchaseForReturn() {
		// Without an encrypted device id the query is dropped with no message to the user.
		String encryptedDeviceId =activity.getEncryptedDeviceId();
		if(TextUtils.isEmpty(encryptedDeviceId)){
			return;
		}
		WizardImpActivity.request2.setCustImei(encryptedDeviceId);
		int version= CommonMethods.getVersionCode(context);
		WizardImpActivity.request2.setDevVersion(String.valueOf(version));
		String token= SharedPreferenceHelper.getString2(context, "token_id","");
		ServerRequestManager.getApi(false, token)
				.PurchaseQueryForReturn(WizardImpActivity.request2)
				.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading),1) {
					@Override
					public void notifyError(String error, int code) {
						super.notifyError(error, code);
						String message = getString(R.string.err_inquire_purchase_return);
						CommonMethods.showErrorDialog(code, error, message,activity,activity.isReLoginRequired);
					}

					@Override
					protected void onSuccess(ResponseObject returnValue) {	
						// The server's document number replaces the typed invoice number in
						// request2.
						WizardImpActivity.request2.setRefNo(returnValue.getResponseObject().getPurchaseReturn().getDocNo());
						WizardImpActivity.review.setCustName(returnValue.getResponseObject().getPurchaseReturn().getCustomerName());
						// When a POS name comes back, merchant and POS are joined, e.g. "Store"
						// and "Till 2" become "Store - Till 2"; otherwise only the merchant name
						// is set, which steers the details page's label choice.
						if (!TextUtils.isEmpty(returnValue.getResponseObject().getPurchaseReturn().getPosName())) {
							String fullName = returnValue.getResponseObject().getPurchaseReturn().getMerchantName()
									+ " - " + returnValue.getResponseObject().getPurchaseReturn().getPosName();
							WizardImpActivity.review.setMerchantNamePos(fullName);
						} else {
							WizardImpActivity.review.setMerchant(returnValue.getResponseObject()
									.getPurchaseReturn().getMerchantName());
						}
						WizardImpActivity.review.setSellerMobile(returnValue.getResponseObject().getPurchaseReturn().getPosMobile());
						WizardImpActivity.review.setPosNumber(returnValue.getResponseObject().getPurchaseReturn().getPosNo());
						WizardImpActivity.review.setDate(returnValue.getResponseObject().getPurchaseReturn().getDate());
						WizardImpActivity.review.setInvoiceAmount(returnValue.getResponseObject().getPurchaseReturn().getAmount());
						// findWalletAccount keeps the first account whose currency matches, then
						// selectWalletAccount loops over all of them, so the last match wins.
						// Example: accounts [YER#1, USD, YER#2] with currency "YER" end with YER#2
						// chosen.
						findWalletAccount(returnValue.getResponseObject().getPurchaseReturn().getCurrency());
						selectWalletAccount(returnValue.getResponseObject().getPurchaseReturn().getCurrency());
						WizardImpActivity.request2.setMerCode(CommonMethods.encodeValue(agent.getShortCodeText()));

						// The fee is fetched only after currency, account and merchant code are
						// all set on request2.
						fetchFee();
					}

					

				});
	}

	public void selectWalletAccount(String currencyName) {
		for (int i = 0; i < walletAccounts.size(); i++) {
			// matches treats currencyName as a regex and needs a full match; plain currency codes
			// therefore compare exactly.
			if (walletAccounts.get(i).getCurrencyText().matches(currencyName)) {
				WizardImpActivity.request2.setCurrency(walletAccounts.get(i)
						.getCurrencyText());
				WizardImpActivity.request2.setAccNo(walletAccounts.get(i)
						.getAccountNoText());
				WizardImpActivity.review.setChosenBalance(walletAccounts.get(i));
			}
		}
	}

	void findWalletAccount(String queryCur) {
		WalletAccountModel currentWallet = null;
		for (int i = 0; i < walletAccounts.size(); i++) {
			if (walletAccounts.get(i).getCurrencyText().matches(queryCur)) {
				currentWallet = walletAccounts.get(i);
				break;
			}
		}
		if (currentWallet != null) {
			WizardImpActivity.request2
					.setCurrency(currentWallet.getCurrencyText());
			WizardImpActivity.request2.setAccNo(currentWallet
					.getAccountNoText());
			WizardImpActivity.review.setChosenBalance(currentWallet);
		}
	}

	

	@Override
	public Boolean validateInput() {
		// Each submit starts from a new request and review, so values from an earlier attempt
		// never leak into this one.
		WizardImpActivity.request2 = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
		WizardImpActivity.review = new Review();
		clearErrors();
		boolean noError = true;

		// Both checks always run, even when the first fails, so both field errors can show at
		// once.
		if (!validateInvoiceNo(invoiceNoInput, invoiceNoLayout, true)) {
			noError = false;
		} else {
			
			WizardImpActivity.request2.setRefNo(invoiceNoInput.getText()
					.toString());
		}

		if (!validateAmount(phoneInput, inputLayout, true, false)) {
			noError = false;
		}

		// Service code and operation type are stored only when every field passed.
		if (noError) {
			WizardImpActivity.request2.setServiceCode("L433");
			WizardImpActivity.request2.setMOpType(selectedPosition);
		}
		return noError;
	}

	@Override
	public void bindViews() {
		super.bindViews();

		loadAccountsByService("L433");
		
		invoiceNoLayout = (TextInputLayout) rootView
				.findViewById(R.id.til_purchase_invoice_no);
		// inputLayout and phoneInput are inherited fields, rebound here to this layout's amount
		// views.
		inputLayout=(TextInputLayout)rootView.findViewById(R.id.til_amt);
		invoiceNoInput = (AutoCompleteTextView) rootView
				.findViewById(R.id.et_purchase_invoice_no);
		phoneInput = (AutoCompleteTextView) rootView
				.findViewById(R.id.et_amt);
		
	}

	
	@Override
	public void loadAccountsByService(String serviceCode) {
		ArrayList<WalletAccountModel> currGroup = DatabaseHelper.getWalletAccounts(realm);
		ArrayList<String> serviceEntitlements = new ArrayList<>();
		serviceCurrencies2 = DatabaseHelper.getServiceCurrencies(realm,
				serviceCode);
		// With no enabled currencies for the service, walletAccounts keeps its earlier contents.
		if (serviceCurrencies2.size() > 0) {

			for (int i = 0; i < serviceCurrencies2.size(); i++) {
				serviceEntitlements.add(serviceCurrencies2.get(i)
						.getCurrencyName());
			}

			// A new list on each call keeps repeated loads from adding duplicate accounts.
			walletAccounts = new ArrayList<WalletAccountModel>();

			// keep only the wallet accounts whose currency is enabled for this service
			for (int i = 0; i < currGroup.size(); i++) {
				if (serviceEntitlements.contains(currGroup.get(i)
						.getCurrencyText())) {
					walletAccounts.add(currGroup.get(i));
				}
			}

		}
	}

	

}
