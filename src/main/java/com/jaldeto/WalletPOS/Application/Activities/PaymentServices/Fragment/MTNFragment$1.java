package com.jaldeto.WalletPOS.Application.Activities.PaymentServices.Fragment;

import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseFragment;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.MyBaseActivity;

import shamil.bank.yemen.bahrain.wallet.pos.R;

/**
 * Callback for the MTN amounts request. fragment2 must be set before any callback runs.
 */
class MTNFragment$1 extends ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject> {
   MTNFragment fragment2;

   protected MTNFragment$1() {
      super((String)null, 0);
   }

   @Override
   public void notifyError(String message, int code) {
      super.notifyError(message, code);
      // Code -120 shows no dialog. The progress dialog is dismissed on every path.
      if (code != -120) {
         String title = this.fragment2.getString(R.string.err_title_error);
         MyBaseActivity activity = this.fragment2.activity;
         CommonMethods.showErrorDialog(code, message, title, activity, activity.isReLoginRequired);
      }

      this.fragment2.dismissProgress();
   }

   @Override
   protected void onSuccess(final ResponseObject response) {
      // Only a complete response is saved, split and shown. Otherwise the current lists stay as
      // they are.
      if (response != null && response.getResponseObject() != null && response.getResponseObject().getMtnAmounts() != null) {

         DatabaseHelper.saveMtnAmounts(fragment2.realm, response.getResponseObject().getMtnAmounts());
         fragment2.splitAmounts(response.getResponseObject().getMtnAmounts());
         fragment2.refreshPanels();
      }

      fragment2.dismissProgress();
   }
}
