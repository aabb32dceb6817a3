/*
 * Second wizard page: collects optional notes and builds the review rows shown before
 * confirmation. bindViews wires the next button to copy the notes into WizardImpActivity.request2
 * and advance the hosting WizardImpActivity. buildReviewItems reads values that the info page's
 * purchase query stored in WizardImpActivity.review. It picks POS or merchant labels depending on
 * whether a combined merchant/POS name was stored, appends the base class's rows, and saves the
 * list back onto review.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.purchaseReturn.Fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseOperationDetailsFragment;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.PassServices.view.PassPaymentImpServicesActivity;
import com.jaldeto.WalletPOS.Application.Activities.PaymentServices.PaymentServicesActivity;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;
import com.jaldeto.WalletPOS.Utilities.wizard.model.ReviewItem;

import java.util.ArrayList;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class PurchaseReturnDetailsFragment extends BaseOperationDetailsFragment {

	private AutoCompleteTextView notesInput;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_purchase_return_details, container, false);
		bindViews(rootView);
		// The header is set up only when the hosting activity is one of these two types; other
		// hosts show no header.
		if (activity instanceof PaymentServicesActivity
				|| activity instanceof PassPaymentImpServicesActivity) {
			setupHeader();
		}
		return rootView;
	}

	@Override
	public void bindViews(View rootView) {
		super.bindViews(rootView);
		// rootView was assigned in onCreateView just before bindViews, so the field and the
		// parameter refer to the same view here.
		notesInput=(AutoCompleteTextView) this.rootView.findViewById(R.id.et_notes);
		nextButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Notes are copied when the button is pressed, so the text at that moment is what
				// the request carries; the cast requires the host to be a WizardImpActivity.
				WizardImpActivity.request2.setNotes(notesInput.getText().toString());
				((WizardImpActivity) activity).goToNextPage();
			}
		});
	}


	@Override
	public ArrayList<ReviewItem> buildReviewItems() {
		WizardImpActivity.request2.getCustName();
		ArrayList<ReviewItem> reviewItems = new ArrayList<>();

		reviewItems.add(new ReviewItem(getString(R.string.cp_buyer_name), WizardImpActivity.review.getCustName()));
		// Example: if the info page stored "Store - Till 2" as merchantNamePos, the POS labels are
		// used; if only a merchant name came back, the merchant labels are used. Both branches
		// show the same mobile and number values under different labels.
		if (!TextUtils.isEmpty(WizardImpActivity.review.getMerchantNamePos())) {
			reviewItems.add(new ReviewItem(getString(R.string.cp_merchant_name_pos_name), WizardImpActivity.review.getMerchantNamePos()));
			reviewItems.add(new ReviewItem(getString(R.string.cp_pos_mobile), WizardImpActivity.review.getSellerMobile()));
			reviewItems.add(new ReviewItem(getString(R.string.cp_pos_number), WizardImpActivity.review.getPosNumber()));
		} else {
			reviewItems.add(new ReviewItem(getString(R.string.cp_merchant_name), WizardImpActivity.review.getMerchant()));
			reviewItems.add(new ReviewItem(getString(R.string.cp_merchant_mobile), WizardImpActivity.review.getSellerMobile()));
			reviewItems.add(new ReviewItem(getString(R.string.cp_merchant_number), WizardImpActivity.review.getPosNumber()));
		}
		// The invoice number shown is the docNo returned by the server query, which replaced the
		// number the user typed.
		reviewItems.add(new ReviewItem(getString(R.string.cp_purchase_invoice_no), WizardImpActivity.request2.getRefNo()));
		reviewItems.add(new ReviewItem(getString(R.string.cp_purchase_date), WizardImpActivity.review.getDate()));
		// Base-class rows are appended before the list is saved on review, so the stored list
		// includes them.
		addReviewItems(reviewItems);
		WizardImpActivity.review.setReviewItems(reviewItems);
		return reviewItems;
	}
}
