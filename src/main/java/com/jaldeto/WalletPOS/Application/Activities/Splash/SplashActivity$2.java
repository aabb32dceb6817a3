package com.jaldeto.WalletPOS.Application.Activities.Splash;

import android.content.DialogInterface;

class SplashActivity$2 implements DialogInterface.OnClickListener {
    SplashActivity activity;

    /**
     * Closes the splash activity; activity must be assigned before any click.
     */
    @Override
    public void onClick(DialogInterface dialog, int id) {
        activity.finish();
    }
}
