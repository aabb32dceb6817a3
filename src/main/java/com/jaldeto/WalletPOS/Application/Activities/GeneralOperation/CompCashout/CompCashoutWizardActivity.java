/*
 * Runs the complete-cash-out wizard. Each creation hides the wizard content and opens a numeric
 * search dialog for a verification code. The dialog's sticky MakeSearchEvent sends a cash-out
 * query built on the shared request2 and review objects. On success the response amount and
 * destination mobile are copied into request2, the operation data is stored on review, the dialog
 * is dismissed, and a sticky SearchDoneEvent tells the details page it can fill its list.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.CompCashout;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.jaldeto.WalletPOS.Application.Activities.Fragment.SearchDialog;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseGeneralOperationWizardActivity;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseReviewFragment;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.CompCashout.Fragment.CompCashoutDetailsFragment;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.CompCashout.Fragment.ConfirmCompCashoutFragment;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.WalletAccountModel;
import com.jaldeto.WalletPOS.EventBusModel.MakeSearchEvent;
import com.jaldeto.WalletPOS.EventBusModel.SearchDoneEvent;
import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.ServerRequestManager;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseActivity;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.Review;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class CompCashoutWizardActivity extends BaseGeneralOperationWizardActivity {

    /**
     * Static, so it is shared by every instance of the activity; makeSearch sets it to the text of
     * each search before the query is sent.
     */
    public static String lastSearchKey;

    private void openSearchDialog() {
        // Sets a static flag on the wizard base class before the dialog opens; it is not reset
        // anywhere in this class.
        WizardImpActivity.isCashOut = true;
        wizardContent.setVisibility(View.GONE);
        // The dialog takes numeric input only and carries the same service code that
        // requestCashOutQuery puts on the request.
        searchDialog = new SearchDialog(getString(R.string.tv_comp_cashout_msg), getString(R.string.hnt_veri_code), InputType.TYPE_CLASS_NUMBER, true, "L502");
        searchDialog.show(getSupportFragmentManager(), "searchDialog");
    }

    @Override
    public void setupViews() {
        setupToolbarWithBack(getString(R.string.cp_complete_cash_out), true,
                getResources().getColor(R.color.colorLighterGray),
                getResources().getColor(R.color.colorGray));
    }

    @Override
    public void loadOperationData() {
        // The order of adds sets the page order: details at index 0, confirm at 1, review at 2.
        fragments.add(new CompCashoutDetailsFragment());
        fragments.add(new ConfirmCompCashoutFragment());
        fragments.add(new BaseReviewFragment());

        pagerAdapter = new MyPagerAdapter(this);
        pager.setAdapter(pagerAdapter);
    }

    public void requestCashOutQuery(String qrId, WalletAccountModel defAccount) {
        // These flags are set before the empty device-id check, so they change even when no
        // request is sent.
        showErrors = false;
        progressEnabled = true;
        String deviceId = getEncryptedDeviceId();
        // With no encrypted device id the method returns without a request or a message, and the
        // search dialog stays open.
        if (TextUtils.isEmpty(deviceId)) return;
        // Each query replaces request2 and review with new objects, so values from an earlier
        // search do not carry over.
        request2 = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        review = new Review();
        // With a null account, currency, account number and chosen balance are left unset.
        if (defAccount != null) {
            request2.setCurrency(defAccount.getCurrencyText());
            request2.setAccNo(defAccount.getAccountNoText());

            review.setChosenBalance(defAccount);

        }
        request2.setOtpCode(qrId);
        request2.setCustImei(deviceId);
        request2.setServiceCode("L502");
        request2.setDevVersion(String.valueOf(CommonMethods.getVersionCode(appContext)));

        String token = SharedPreferenceHelper.getString2(appContext, "token_id", "");
        // The call runs on a new thread and its callbacks run on the main thread, so they can
        // dismiss the dialog and show error dialogs.
        ServerRequestManager.getApi(false, token)
                .CashOutQuery(request2)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
                    @Override
                    public void notifyError(String message, int code) {
                        super.notifyError(message, code);
                        String cmdName = getString(R.string.err_operation_details);
                        // On error the search dialog is not dismissed, so the user can enter
                        // another code.
                        CommonMethods.showErrorDialog(code, message, cmdName, CompCashoutWizardActivity.this, isReLoginRequired);
                    }

                    @Override
                    protected void onSuccess(ResponseObject responseObject) {

                        // Amount and destination mobile come from the query response, so the
                        // confirm step sends the server's values rather than anything typed in.
                        request2.setTransAmounts(responseObject.getResponseObject().getData().getAmountText());
                        request2.setDestinationMobile(responseObject.getResponseObject().getData().getToMobileText());
                        review.setOperationData(responseObject.getResponseObject().getData());
                        request2.setAgentPin(null);

                        dismissSearchDialog();
                        // Posted as sticky so the details fragment still receives it if it
                        // registers only later, in its onResume.
                        EventBus.getDefault().postSticky(new SearchDoneEvent());
                    }


                });
    }

    /**
     * Sticky, so a search posted before this subscriber registers is still handled; removing the
     * event afterwards stops a later registration from running the same query again.
     */
    @Subscribe(sticky = true)
    public void makeSearch(MakeSearchEvent searchEvent) {
        lastSearchKey = searchEvent.getSearchText();
        requestCashOutQuery(searchEvent.getSearchText(), searchEvent.getWalletAccount());
        EventBus.getDefault().removeStickyEvent(searchEvent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog opens on every creation, including recreation from a saved state, because
        // savedInstanceState is not checked.
        openSearchDialog();
    }
}
