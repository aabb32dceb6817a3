/*
 * Sheet counterpart of MyBaseFragment. onCreate binds the host MyBaseActivity, opens a Realm that
 * onDestroy closes, and loads the stored agent. onViewCreated routes touches on the root view to
 * the activity's inactivity check. It repeats the currency-flag mapper but has no offline flag,
 * agent-type flag or navigation helpers.
 */
package com.jaldeto.WalletPOS.Utilities;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AgentModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.WalletAccountModel;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseSheetFragment;
import com.jaldeto.WalletPOS.Utilities.local.AgentLocalHelper;
import com.jaldeto.WalletPOS.WCFModels.PostRequstObject;
import com.jaldeto.WalletPOS.WCFModels.RequstObject;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public abstract class MyBaseSheetFragment extends ServerRequestBaseSheetFragment {
    protected View rootView;
    public MyBaseActivity activity;
    public Realm realm;
    public AgentModel agent;
    public PostRequstObject postRequest = new PostRequstObject();
    public RequstObject requestObject = new RequstObject();

    /**
     * Same mapping as in MyBaseFragment: one entry per account, in order, and null for a code not
     * among the six keys.
     */
    public ArrayList<Integer> getCurrencyFlags(ArrayList<WalletAccountModel> walletAccountModels) {
        ArrayList<Integer> flags = new ArrayList<>();
        Map<String, Integer> currencyFlag = new HashMap<String, Integer>() {{
            put("YER", R.drawable.ic_yemen_flg);
            put("SAR", R.drawable.ic_ar);
            put("USD", R.drawable.ic_usd);
            put("AED", R.drawable.ic_ae);
            put("EUR", R.drawable.ic_euro);
            put("OMR", R.drawable.ic_oman);
        }};
        for (WalletAccountModel accountModel : walletAccountModels) {
            flags.add(currencyFlag.get(accountModel.getCurrencyText()));
        }
        return flags;
    }

    /**
     * Only stores the agent; unlike MyBaseFragment, no agent-type or offline flag is derived here.
     */
    public void loadAgent() {
        agent = AgentLocalHelper.loadAgent();
    }

    // Lifecycle callback: binds the host activity, opens Realm and loads the agent.
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException on any other host; the touch listener set in
        // onViewCreated relies on this field.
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

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // rootView must be assigned by the subclass before this runs, or this line throws
        // NullPointerException. Returning true consumes each touch that reaches the root view
        // itself, after the inactivity check has been called.
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                activity.checkInactivityTimeout();
                return true;
            }
        });

    }




}
