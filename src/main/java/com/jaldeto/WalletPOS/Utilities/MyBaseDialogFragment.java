package com.jaldeto.WalletPOS.Utilities;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AgentModel;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseDialogFragment;
import com.jaldeto.WalletPOS.Utilities.local.AgentLocalHelper;
import com.jaldeto.WalletPOS.WCFModels.PostRequstObject;

import io.realm.Realm;

import shamil.bank.yemen.bahrain.wallet.pos.R;

/**
 * Base of the app's dialog fragments (sibling of MyBaseFragment and MyBaseSheetFragment): the
 * host activity, the inflated view, a request body, the stored agent and a Realm instance.
 */
public abstract class MyBaseDialogFragment extends ServerRequestBaseDialogFragment {
    protected View rootView;
    public MyBaseActivity activity;
    public Realm realm;
    public AgentModel agent;
    public PostRequstObject postRequest = new PostRequstObject();

    public void loadAgent() {
        agent = AgentLocalHelper.loadAgent();
    }

    /**
     * Shows the message on the host activity, so it stays up after this dialog is dismissed.
     */
    public void showConfirmDialog(String message) {
        CommonMethods.showMessageDialog(activity, getString(R.string.app_name), message);
    }

    // Lifecycle callback: binds the host activity, opens Realm and loads the agent.
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = ((MyBaseActivity) requireActivity());
        realm = DatabaseHelper.openRealm();
        loadAgent();
    }

    // Lifecycle callback: releases the Realm instance.
    @Override
    public void onDestroy() {
        realm.close();
        super.onDestroy();
    }
}
