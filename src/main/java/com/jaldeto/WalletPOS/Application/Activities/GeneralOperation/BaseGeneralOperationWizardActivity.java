/*
 * Base activity for general-operation wizards. onCreate copies an optional operation type from the
 * intent extras into a static field before the wizard superclass initialises. It then runs the
 * subclass's loadOperationData and setupViews between stepper colour setup and updateViews.
 * operationType is reset to 0 at the start of onCreate and again in onDestroy. The activity is
 * registered with EventBus only between onResume and onPause.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation;

import android.os.Bundle;

import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceNetwork;
import com.jaldeto.WalletPOS.WCFModels.RemittanceFind;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseGeneralOperationWizardActivity extends WizardImpActivity {
    public static int operationType;

    public RemittanceFind remittanceFind;
    public RemittanceNetwork remittanceNetwork;

    @Override
    public void initViews() {
        super.initViews();
    }

    @Override
    protected void retryRequest(int requestCode, boolean isReplay) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so code run from it can already read this launch's type; a
        // missing extra leaves it at 0.
        operationType = 0;
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("operation_type_extra")) {
                operationType = getIntent().getExtras().
                        getInt("operation_type_extra");
            }
        }
        super.onCreate(savedInstanceState);
        loadOperationData();
        setupStepperColor();
        setupViews();
        updateViews();
        setupOperation();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        operationType = 0;
    }

    @Override
    public void loadData() {
        super.loadData();
    }

    public abstract void loadOperationData();

    public abstract void setupViews();

    private void setupOperation() {
    }

    @Override
    public void onPause() {
        super.onPause();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The isRegistered check keeps EventBus from rejecting a second registration of the same
        // subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}
