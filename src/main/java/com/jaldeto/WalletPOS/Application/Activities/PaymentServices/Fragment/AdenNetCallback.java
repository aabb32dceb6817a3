package com.jaldeto.WalletPOS.Application.Activities.PaymentServices.Fragment;

import android.util.Log;

import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseFragment;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;

import shamil.bank.yemen.bahrain.wallet.pos.R;

/**
 * Handles the package request. It refreshes the fragment's list and view, then stores the packages
 * locally.
 */
class AdenNetCallback extends ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject> {

    AdenNetFragment fragment;

    /**
     * fragment must be assigned before any callback runs. Both handlers dereference it.
     */
    protected AdenNetCallback() {
        super((String) null, 0);
    }

    @Override
    public void notifyError(String error, int errorCode) {

        super.notifyError(error, errorCode);
        // For this error code the base handling still runs, but no error dialog is shown.
        if (errorCode == -120) return;
        CommonMethods.showServerError(errorCode, error, fragment.getString(R.string.err_title_error)
                , fragment.activity, fragment.activity.isReLoginRequired);
    }

    @Override
    protected void onSuccess(ResponseObject responseObject) {
        if (responseObject != null) {
            // Nothing changes unless both the response body and its package list are present.
            if (responseObject.getResponseObject() != null && responseObject.getResponseObject().getPackages() != null) {
                Log.e("AdenNetDAta", responseObject.getResponseObject().getPackages().toString());
                fragment.packages= responseObject.getResponseObject().getPackages();
                Log.e("AdenNetDAta", "data filled = "+fragment.packages.toString());

                fragment.updateView();
                fragment.hideInputs();

                // The packages are saved after the view updates so loadPackages can show them from
                // the cache next time.
                DatabaseHelper.saveAdenNetPackages(fragment.realm, responseObject.getResponseObject().packagesData);
            }
        }
    }

}
