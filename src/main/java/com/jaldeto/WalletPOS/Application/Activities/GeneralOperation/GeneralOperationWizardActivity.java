/*
 * Hosts the general-operation wizard. It reads the operation type and optional network data from
 * the launching intent, sets the toolbar title for that type and builds a
 * GeneralOperationWizardModel for it. The type is kept in a static field that is reset to zero on
 * each create and destroy. A saved model bundle is restored before the listener is registered and
 * the page tree and navigation are refreshed. EventBus registration is held only while the
 * activity is resumed.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation;

import android.os.Bundle;
import android.util.Log;

import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.Wizard.GeneralOperationWizardModel;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardActivity;
import com.jaldeto.WalletPOS.Application.App;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceNetwork;
import com.jaldeto.WalletPOS.Utilities.wizard.model.ModelCallbacks;
import com.jaldeto.WalletPOS.Utilities.wizard.ui.PageFragmentCallbacks;
import com.jaldeto.WalletPOS.Utilities.wizard.ui.ReviewFragment;
import com.jaldeto.WalletPOS.WCFModels.RemittanceFind;

import org.greenrobot.eventbus.EventBus;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class GeneralOperationWizardActivity extends WizardActivity implements PageFragmentCallbacks, ReviewFragment.Callbacks, ModelCallbacks {
    /**
     * Because the field is static, every instance reads the same value: the most recently created
     * instance overwrites it, and onDestroy resets it to 0.
     */
    public static int operationType;
    /**
     * updateTitle reads this for type 11 and appends its toString() to the title.
     */
    public RemittanceNetwork network;
    public RemittanceFind transferNetwork;

    /**
     * Maps the type to a title. Types 0, 6, 9 and 10, and any other unlisted value, give an empty
     * title. Type 11 joins the edit label and the network as "label / network". App.sIsPS only
     * swaps which pair of toolbar colours is used.
     */
    private void updateTitle() {
        String title;

        switch (operationType){
            case 1:
                title = getString(R.string.cp_feed_balance);
                break;
            case 2:
                title = getString(R.string.cp_transfer_to_bank);
                break;
            case 3:
                title = getString(R.string.cp_transfer_wallet_account);
                break;
            case 4:
                title = getString(R.string.tv_transfer_to_wallet);
                break;
            case 5:
                title = getString(R.string.tv_post_register);
                break;
            case 7:
                title = getString(R.string.tv_comp_purchases);
                break;
            case 8:
                title = getString(R.string.tv_alhazmi);
                break;
            case 11:
                title = String.format("%s %s %s", getString(R.string.cp_edit_network_transfer), "/", network.toString());
                break;
            default:
                title = "";
        }

        if (!App.sIsPS)
            setupToolbarWithBack(title, true, getResources().getColor(R.color.colorWhite), getResources().getColor(R.color.colorGray));
        else
            setupToolbarWithBack(title, true, getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorWhite));
    }

    @Override
    protected void retryRequest(int requestType, boolean retry) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Reset before reading the extras, so a launch without operation_type_extra gets 0 instead
        // of the previous instance's type.
        operationType = 0;

        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("operation_type_extra")) {
                operationType = getIntent().getExtras().getInt("operation_type_extra");
            }

            if (getIntent().getExtras().containsKey("network_data_extra")) {
                network = (RemittanceNetwork) getIntent().getExtras().getSerializable("network_data_extra");
            }

            if (getIntent().getExtras().containsKey("transfer_network_data_extra")) {
                transferNetwork = (RemittanceFind) getIntent().getExtras().getSerializable("transfer_network_data_extra");
            }
        }

        // The extras are read before super.onCreate, so the static type is already set while the
        // base class runs its own onCreate.
        super.onCreate(savedInstanceState);

        updateTitle();

        // Built from the same type as the title. On recreation, a saved bundle under "model" then
        // restores the model's page state.
        wizardModel = new GeneralOperationWizardModel(getApplicationContext(), operationType);

        Log.i("MainOpType", "" + operationType);
        if (savedInstanceState != null) {
            wizardModel.load(savedInstanceState.getBundle("model"));
        }

        // The listener is registered only after any restore, and then the page tree and navigation
        // are refreshed once from the model's current state.
        wizardModel.registerListener(this);
        onPageTreeChanged();
        updateNavigation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cleared after the base teardown so the shared type does not outlive this activity.
        operationType = 0;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }
}
