/*
 * Hosts the purchase-return wizard. It sets up the toolbar title and colours, then registers the
 * pages in order: info (invoice and amount), details (notes and review rows), confirm (submits the
 * return) and review. The order in which fragments are added to the list is the order the pages
 * appear, so the confirm page always follows the details page.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.purchaseReturn;

import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseConfirmOpFragment;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseGeneralOperationWizardActivity;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseOperationInfoFragment;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseReviewFragment;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.purchaseReturn.Fragment.ConfirmPurchaseReturnFragment;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.purchaseReturn.Fragment.PurchaseReturnDetailsFragment;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.purchaseReturn.Fragment.PurchaseReturnInfoFragment;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class PurchaseReturnWizardActivity extends BaseGeneralOperationWizardActivity {

	

	@Override
	public void setupViews() {
		setupToolbarWithBack(getString(R.string.cp_purchases_return),true, getResources().getColor(R.color.colorLighterGray)
				, getResources().getColor(R.color.colorGray));

	}



	@Override
	public void loadOperationData() {
		BaseOperationInfoFragment infoFragment = new PurchaseReturnInfoFragment();
		fragments.add(infoFragment);
		PurchaseReturnDetailsFragment detailsFragment = new PurchaseReturnDetailsFragment();
		fragments.add(detailsFragment);
		BaseConfirmOpFragment confirmCashOpFragment = new ConfirmPurchaseReturnFragment();
		fragments.add(confirmCashOpFragment);
		BaseReviewFragment reviewFragment=new BaseReviewFragment();
		fragments.add(reviewFragment);
		// All four fragments are added before the adapter is created and attached to the pager.
		pagerAdapter = new MyPagerAdapter(PurchaseReturnWizardActivity.this);
		pager.setAdapter(pagerAdapter);
	}
}
