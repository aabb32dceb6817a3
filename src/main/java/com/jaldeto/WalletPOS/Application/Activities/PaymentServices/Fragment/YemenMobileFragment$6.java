package com.jaldeto.WalletPOS.Application.Activities.PaymentServices.Fragment;

import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseFragment;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.MyBaseActivity;

import shamil.bank.yemen.bahrain.wallet.pos.R;

/**
 * Response handler for a package list request; the fragment field must be set before either
 * callback runs.
 */
class YemenMobileFragment$6 extends ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject> {
   YemenMobileFragment fragment;

   protected YemenMobileFragment$6() {
      super((String)null, 0);
   }

   @Override
   public void notifyError(String errorMessage, int retryFrom) {
      super.notifyError(errorMessage, retryFrom);
      String title = this.fragment.getString(R.string.err_title_error);
      MyBaseActivity activity = this.fragment.activity;
      CommonMethods.handleRequestError(retryFrom, errorMessage, title, activity, activity.isReLoginRequired);
   }

   @Override
   protected void onSuccess(ResponseObject successObject) {
      // A missing list keeps the cached internet packages, and the tab is refreshed either way.
      if (successObject.getResponseObject().getInternetPackageList() != null) {
         this.fragment.internetPackages = successObject.getResponseObject().getInternetPackageList();
      }

      this.fragment.refreshTabContent();
   }
}
