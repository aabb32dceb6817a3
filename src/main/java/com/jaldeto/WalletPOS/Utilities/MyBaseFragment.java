/*
 * Shared base for the app's fragments: onCreate binds the host as a MyBaseActivity, opens a Realm
 * kept until onDestroy, and loads the stored agent and the offline flag, from which the agent-type
 * flag is derived. Subclasses use the public fields and the request objects directly. Helpers wire
 * back and cancel buttons either to wizard navigation or to an exit confirmation, and map wallet
 * accounts to currency flag drawables.
 */
package com.jaldeto.WalletPOS.Utilities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.jaldeto.WalletPOS.Application.Activities.PaymentServices.PaymentServicesActivity;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardActivity;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;
import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AgentModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.WalletAccountModel;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseFragment;
import com.jaldeto.WalletPOS.Utilities.local.AgentLocalHelper;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;
import com.jaldeto.WalletPOS.WCFModels.PostRequstObject;
import com.jaldeto.WalletPOS.WCFModels.RequstObject;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public abstract class MyBaseFragment extends ServerRequestBaseFragment {
    protected View rootView;
    public MyBaseActivity activity;
    public Realm realm;
    /**
     * One request object of each kind per fragment instance, created with the fragment before
     * onCreate runs.
     */
    public PostRequstObject postRequest = new PostRequstObject();
    public RequstObject requestObject = new RequstObject();
    public AgentModel agent;
    /**
     * True only when an agent is stored and its status value is 2; computed once in onCreate, so a
     * later loadAgentSettings call does not refresh it.
     */
    public boolean isAgentTypeTwo;
    /**
     * Read from the "use_offline" preference, false when that preference is absent.
     */
    public boolean useOffline = false;


    // Lifecycle callback: binds the host activity, opens Realm and loads the agent settings.
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException on any other host. activity is assigned first because
        // loadAgentSettings passes it to the preference read.
        activity = ((MyBaseActivity) requireActivity());
        realm = DatabaseHelper.openRealm();
        loadAgentSettings();
        isAgentTypeTwo = (agent != null) && (agent.getStatusValue()) == 2;
    }

    // Lifecycle callback: releases the Realm instance.
    @Override
    public void onDestroy() {
        realm.close();
        super.onDestroy();
    }


    /**
     * Past the first page, the wizard steps back through the static method of whichever wizard
     * activity hosts the fragment; on any other host nothing happens. On the first page a
     * PaymentServicesActivity host closes at once, and any other host asks for confirmation under
     * the given title. The pager only decides the branch; the navigation goes through the
     * activities' static methods.
     */
    public void setBackClickListener(View view, final ViewPager2 pager, final String title) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pager.getCurrentItem() != 0) {

                    if (activity instanceof WizardActivity) {
                        WizardActivity.goBack();
                    } else if (activity instanceof WizardImpActivity) {
                        WizardImpActivity.goToPreviousPage();
                    }

                } else {
                    if (MyBaseFragment.this.activity instanceof PaymentServicesActivity) {
                        requireActivity().finish();
                    } else {
                        CommonMethods.showConfirmDialog(context, getString(R.string.msg_cancel),title,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Only the positive button finishes the activity; any
                                        // other choice leaves the user on the page.
                                        if (which == DialogInterface.BUTTON_POSITIVE)
                                            requireActivity().finish();
                                    }
                                });
                    }

                }
            }
        });
    }

    /**
     * Same flow as setBackClickListener, except the page index is read from WizardActivity's
     * static pager and going back always calls WizardActivity.goBack, whatever activity hosts the
     * fragment.
     */
    public void setCancelClickListener(View view, final String title) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WizardActivity.pager.getCurrentItem() != 0) {
                    WizardActivity.goBack();
                } else {
                    if (MyBaseFragment.this.activity instanceof PaymentServicesActivity) {
                        requireActivity().finish();
                    } else {
                        CommonMethods.showConfirmDialog(context, getString(R.string.msg_cancel),title,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (which == DialogInterface.BUTTON_POSITIVE)
                                            requireActivity().finish();
                                    }
                                });
                    }
                }
            }
        });
    }


    /**
     * Returns one entry per account in the same order, so index i matches account i. A code
     * outside the six keys, or in another letter case, adds null. Example: accounts in USD, EUR
     * and GBP give ic_usd, ic_euro, null. The map is rebuilt on every call.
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

    public void loadAgentSettings() {
        // Reloads both values each time it runs, but leaves isAgentTypeTwo as it was.
        agent = AgentLocalHelper.loadAgent();
        useOffline = SharedPreferenceHelper.getBoolean2(activity,
                "use_offline", false);
    }

}
