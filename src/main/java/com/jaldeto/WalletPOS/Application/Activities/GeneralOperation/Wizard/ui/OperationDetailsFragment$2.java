package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.Wizard.ui;

import android.view.View;

import shamil.bank.yemen.bahrain.wallet.pos.R;

/**
 * Hides the error message layout. fragment must be set and its view created before a click.
 */
class OperationDetailsFragment$2 implements View.OnClickListener {

    OperationDetailsFragment fragment;
    @Override
    public void onClick(View view) {

        fragment.getView().findViewById(R.id.error_msg_layout).setVisibility(View.GONE);
    }
}
