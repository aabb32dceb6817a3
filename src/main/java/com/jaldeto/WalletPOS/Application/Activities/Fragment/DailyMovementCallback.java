package com.jaldeto.WalletPOS.Application.Activities.Fragment;

import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseFragment;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;

import shamil.bank.yemen.bahrain.wallet.pos.R;

/**
 * Callback for the daily movement request. It stores both values on the fragment and stops the
 * spinner whether the call succeeds or fails.
 */
class DailyMovementCallback extends ServerRequestBaseFragment.MyCallbackWrapper<ResponseObject> {
    final MainFragment fragment;

    protected DailyMovementCallback(MainFragment mainFragment) {
        super((String) null, 0);
        this.fragment = mainFragment;
    }

    @Override
    public void notifyError(String error, int errorCode) {
        super.notifyError(error, errorCode);
        this.fragment.refreshLayout.setRefreshing(false);
        String er = this.fragment.getString(R.string.err_daily_movement);
        CommonMethods.handleRequestError(errorCode, error, er, this.fragment.activity, this.fragment.activity.contentView);
    }

    @Override
    protected void onSuccess(ResponseObject ResponseObject) {
        // With a null response or inner object, both values keep their previous contents.
        if (ResponseObject != null) {
            if (ResponseObject.getResponseObject() != null) {
                this.fragment.dailyMovementFirst = ResponseObject.getResponseObject().getDailyMovement().getFirstValue();
                this.fragment.dailyMovementSecond = ResponseObject.getResponseObject().getDailyMovement().getSecondValue();
            }
        }
        // Runs on every successful response, even an empty one.
        this.fragment.refreshLayout.setRefreshing(false);
    }
}
