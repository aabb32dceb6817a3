/*
 * Shows the first wizard page of the cash-out once data exists, taken either from the server query
 * stored on review or from a comma-separated scanned string. A database flag read in onCreateView
 * decides whether rows are shown or a not-permitted message appears. The fragment listens for
 * SearchDoneEvent only while resumed and rebuilds its header when the event arrives. It also
 * supplies the list for the later review page, built from request2's destination mobile and sender
 * name.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.CompCashout.Fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseGeneralOperationWizardActivity;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseOperationDetailsFragment;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.PassServices.view.PassPaymentImpServicesActivity;
import com.jaldeto.WalletPOS.Application.Activities.PaymentServices.PaymentServicesActivity;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.OperationType;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;
import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.DataModel;
import com.jaldeto.WalletPOS.EventBusModel.SearchDoneEvent;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.wizard.model.ReviewItem;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class CompCashoutDetailsFragment extends BaseOperationDetailsFragment {

    /**
     * Stays false until loadCashOutFlag runs in onCreateView, so setupHeader treats the service as
     * not permitted before then.
     */
    boolean cashOutEnabled;

    private void loadCashOutFlag() {
        // Only a value of exactly 1 enables the service; 0 or any other number disables it.
        int val = DatabaseHelper.getServiceOrderByCode(realm, "L503");
        cashOutEnabled = (val == 1);
    }

    /**
     * The list is also stored on the shared review, so later pages see the same rows.
     */
    private ArrayList<ReviewItem> buildReviewItems(DataModel dataModel) {
        ArrayList<ReviewItem> list = new ArrayList<>();

        if (cashOutEnabled) {

            // Customer name and sender mobile share one row, on two lines.
            list.add(new ReviewItem(getString(R.string.cp_from), dataModel.getCustomerNameText() + "\n" + dataModel.getFromMobileText()));
            list.add(new ReviewItem(getString(R.string.cp_date), dataModel.getTransactionDateText()));
            list.add(new ReviewItem(getString(R.string.cp_amount), CommonMethods.formatAmount(dataModel.getAmountText())));

        }

        WizardImpActivity.review.setReviewItems(list);

        return list;
    }

    // Scanned data parts: sender at 1, date at 3, amount at 4, code at 5
    private ArrayList<ReviewItem> buildReviewItemsFromParts(String[] qrCodeParts) {
        // Needs at least six parts, or indexing throws; for "a,b,c,d,500,9" the rows are b, d and
        // the formatted 500, and parts 0 and 2 are ignored.
        ArrayList<ReviewItem> list = new ArrayList<>();

        list.add(new ReviewItem(getString(R.string.cp_from), qrCodeParts[1]));
        list.add(new ReviewItem(getString(R.string.cp_date), qrCodeParts[3]));
        list.add(new ReviewItem(getString(R.string.cp_amount), CommonMethods.formatAmount(qrCodeParts[4])));

        WizardImpActivity.review.setReviewItems(list);
        // Overwrites the amount and OTP code on request2 with the scanned values, replacing any
        // that a query set.
        WizardImpActivity.request2.setTransAmounts(qrCodeParts[4]);
        WizardImpActivity.request2.setOtpCode(qrCodeParts[5]);
        return list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_operation_details, container, false);

        // The flag must be read before setupHeader runs, and setupHeader is called from onResume,
        // which comes after onCreateView.
        loadCashOutFlag();

        bindViews(rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check is needed because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // During the complete-cash-out-by-code operation the header is not built here; it waits
        // for SearchDoneEvent.
        if (!(activity instanceof PaymentServicesActivity) && !(activity instanceof PassPaymentImpServicesActivity)
                && BaseGeneralOperationWizardActivity.operationType != OperationType.COMP_CASH_OUT_CODE.getCode())
            setupHeader();

    }

    @Override
    public void onPause() {
        // Unregistering while paused leaves a sticky SearchDoneEvent in place, and it is delivered
        // when onResume registers again.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Subscribe(sticky = true)
    public void searchDone(SearchDoneEvent searchDoneEvent) {
        setupHeader();
        // Removing the event stops a later registration from rebuilding the header a second time.
        EventBus.getDefault().removeStickyEvent(searchDoneEvent);
    }

    @Override
    public ArrayList<ReviewItem> buildReviewItems() {
        ArrayList<ReviewItem> items = new ArrayList<>();

        items.add(new ReviewItem(getString(R.string.hnt_mobile_number), WizardImpActivity.request2.getDestinationMobile()));

        // The depositor row is added only when request2 has a sender name, so a null or empty name
        // adds no row.
        if (!TextUtils.isEmpty(WizardImpActivity.request2.getSenderName()))
            items.add(new ReviewItem(getString(R.string.cp_depositor_name), WizardImpActivity.request2.getSenderName()));

        addReviewItems(items);

        WizardImpActivity.review.setReviewItems(items);

        return items;
    }

    @Override
    public void setupHeader() {
        // Until the search has answered (or a QR was read) there is nothing to list.
        if (activity == null || WizardImpActivity.review.getOperationData() == null && ((WizardImpActivity) activity).scannedData == null) return;
        // Because && binds tighter than ||, the early return happens when activity is null or when
        // both operation data and scanned data are null.
        hideKeyboard(activity);

        View backButton = activity.findViewById(R.id.img_back);
        setBackClickListener(backButton, WizardImpActivity.pager, getString(R.string.msg_exit_op));

        if (cashOutEnabled) {
            // Scanned data takes precedence over query data when both are present.
            if (((WizardImpActivity) getActivity()).scannedData != null)
                setupReviewList(buildReviewItemsFromParts(((WizardImpActivity) getActivity()).scannedData.split(",")));
            else
                setupReviewList(buildReviewItems(WizardImpActivity.review.getOperationData()));

        } else
            CommonMethods.showNotPermitted(context, false, isAgentTypeTwo);
    }

}
