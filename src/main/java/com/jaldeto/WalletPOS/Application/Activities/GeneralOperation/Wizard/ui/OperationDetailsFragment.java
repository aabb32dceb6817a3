/*
 * Builds and shows the review page of an operation wizard from static state held in
 * WizardActivity.review and WizardActivity.postRequest2. When the page becomes visible, or as soon
 * as its view is made inside PaymentServicesActivity, refreshReview picks a builder and hands its
 * rows to showReview. showReview either shows the empty message or binds an
 * OperationsDetailsAdapter to the RecyclerView. In legacyMode the rows come from a comma-split
 * scan string or from a stored DataModel; otherwise buildReviewItems picks rows by operation type
 * and appends the amount rows through addAmountItems. The builders also write back into the shared
 * state: review items, the total amount, transaction amounts and the reference number.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.Wizard.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.jaldeto.WalletPOS.Application.Activities.Adapters.OperationsDetailsAdapter;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.GeneralOperationWizardActivity;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.Wizard.model.OperationDetailsPage;
import com.jaldeto.WalletPOS.Application.Activities.PaymentServices.PaymentServicesActivity;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardActivity;
import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.DataModel;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.MyBaseFragment;
import com.jaldeto.WalletPOS.Utilities.wizard.model.ReviewItem;
import com.jaldeto.WalletPOS.Utilities.wizard.ui.PageFragmentCallbacks;

import java.util.ArrayList;

import shamil.bank.yemen.bahrain.wallet.pos.R;

/**
 * Wizard page that lists the operation details for review. The rows are built from the static
 * WizardActivity state, and the finished list is written back into WizardActivity.review.
 */
public class OperationDetailsFragment extends MyBaseFragment {

    /**
     * Static, so it is shared by every instance and reassigned in each onCreate; refreshReview
     * reads it through the class name.
     */
    public static boolean legacyMode = false;
    /**
     * Set in onCreateView by loadSenderFlag and read only by buildReviewFromModel.
     */
    boolean showSenderDetails;
    private PageFragmentCallbacks callbacks;
    private String key;
    private OperationDetailsPage page;
    private TextView errorView;
    private RecyclerView reviewList;
    private MaterialButton nextButton;
    /**
     * Set by newInstance, then overwritten in onCreateView with
     * GeneralOperationWizardActivity.operationType.
     */
    int pageNumber = 0;
    /**
     * Set only through newInstance and not stored in the arguments Bundle, so a fragment the
     * system re-creates from its arguments starts with false.
     */
    private boolean showDetails = false;

    /**
     * Review rows for a received DataModel. When showSenderDetails is false the list stays empty,
     * and showReview then shows the empty message. The list is stored in WizardActivity.review
     * either way.
     */
    private ArrayList<ReviewItem> buildReviewFromModel(DataModel dm) {
        ArrayList<ReviewItem> list = new ArrayList<ReviewItem>();
        if (showSenderDetails) {
            list.add(new ReviewItem(getString(R.string.cp_from), dm.getCustomerDisplayNameText() + "\n" + dm.getFromMobileText()));
            list.add(new ReviewItem(getString(R.string.cp_date), dm.getTransactionDateText()));
            list.add(new ReviewItem(getString(R.string.cp_amount), CommonMethods.formatAmount(dm.getAmountText())));
        }
        // The list is stored even when empty, so it replaces any earlier review items.
        WizardActivity.review.setReviewItems(list);
        return list;

    }

    /**
     * Review rows from a comma-split scan. At least six fields are expected: index 1 sender, 3
     * date, 4 amount, 5 reference. Fewer fields throw ArrayIndexOutOfBoundsException. Building the
     * review also fills the amount and scanned reference in WizardActivity.postRequest2.
     */
    private ArrayList<ReviewItem> buildReviewFromParts(String[] data) {
        ArrayList<ReviewItem> list = new ArrayList<ReviewItem>();
        list.add(new ReviewItem(getString(R.string.cp_from), data[1]));
        list.add(new ReviewItem(getString(R.string.cp_date), data[3]));
        list.add(new ReviewItem(getString(R.string.cp_amount), CommonMethods.formatAmount(data[4])));
        WizardActivity.review.setReviewItems(list);
        // The request gets the raw data[4] text, while the row shows the formatted amount.
        WizardActivity.postRequest2.setTransAmounts(data[4]);
        WizardActivity.postRequest2.setRefNo(data[5]);
        return list;

    }

    /**
     * Appends the amount rows: base amount, advance and total when an advance is present, then the
     * combined fee row and the grand total row. For type 18 both amount and currency come from the
     * pass remittance, and that amount overwrites the request's transaction amounts. For other
     * types, the amount comes from the request and the currency from the chosen balance.
     */
    private ArrayList<ReviewItem> addAmountItems(ArrayList<ReviewItem> list) {
        String balance = "";
        String currency = "";
        if (WizardActivity.postRequest2.getMOpType() == 18) {
            balance = WizardActivity.review.getPassRem().getAmount();
            currency = WizardActivity.review.getPassRem().getCurrency();
            WizardActivity.postRequest2.setTransAmounts(balance);
        } else {
            balance = WizardActivity.postRequest2.getTransAmounts();
            currency = WizardActivity.review.getChosenBalance().getCurrencyText();
        }

        if (WizardActivity.review.getAdvanceValue() != null) {
            // The balance includes the advance, so the base amount is the difference. For example,
            // balance "1000" and advance "200" give d = 800.0, and the rows read amount 800, extra
            // 200, total 1000.
            double d = Double.parseDouble(balance) - Double.parseDouble(WizardActivity.review.getAdvanceValue());

            // Concatenation gives text such as "800.0", which is passed to formatAmount.
            list.add(new ReviewItem(getString(R.string.cp_amount), String.format("%s %s", CommonMethods.formatAmount("" + d), currency)));

            list.add(new ReviewItem(context.getString(R.string.msg_extra_amount), String.format("%s %s", CommonMethods.formatAmount("" + WizardActivity.review.getAdvanceValue()), currency)));
            list.add(new ReviewItem(getString(R.string.cp_total_amt), String.format("%s %s", CommonMethods.formatAmount(balance), currency)));

        } else
            list.add(new ReviewItem(getString(R.string.cp_amount), String.format("%s %s", CommonMethods.formatAmount(balance), currency)));


        // Adds commission, service fee and subscription to the balance, which already includes the
        // advance. For example, 1000 + 20 + 5 + 0 = 1025. The subscription must be a numeric string
        // at this point.
        Double total = Double.parseDouble(balance) + WizardActivity.review.getFeeAmount() + WizardActivity.postRequest2.getFeeAmt() + Double.parseDouble(WizardActivity.review.getSubscriberValue());
        // The advance and subscription rows are added by buildReviewItems before this method runs.
        // Commission and service fee are shown together in one combined row.
        if (WizardActivity.review.getFeeAmount() != 0.0 || WizardActivity.postRequest2.getFeeAmt() != 0.0) {
            // The row is skipped only when both fees are 0.0. For example, 20.0 and 5.0 give
            // "25.0", which is formatted with the currency.
            list.add(new ReviewItem(getString(R.string.cp_commission), String.format("%s %s", CommonMethods.formatAmount("" + (WizardActivity.review.getFeeAmount() + WizardActivity.postRequest2.getFeeAmt())), currency)));
        }

        // matches("0") needs the whole string to be exactly "0", so values such as "0.0" or "00"
        // count as nonzero and lead to the total row.
        if ((WizardActivity.review.getAdvanceValue().matches("0") || TextUtils.isEmpty(WizardActivity.review.getAdvanceValue())) && (WizardActivity.review.getSubscriberValue().matches("0") || TextUtils.isEmpty(WizardActivity.review.getSubscriberValue())) && WizardActivity.review.getFeeAmount() == 0.0 && WizardActivity.postRequest2.getFeeAmt() == 0.0) {

        } else {
            // The total is stored in WizardActivity.review only when the total row is shown.
            WizardActivity.review.setTotalAmount("" + (total));
            // With an advance present, this total row follows the total row already added in the
            // advance branch above.
            list.add(new ReviewItem(getString(R.string.cp_total_amt), String.format("%s %s", CommonMethods.formatAmount(WizardActivity.review.getTotalAmount()), currency)));
        }


        return list;
    }

    /**
     * The framework needs a public no-argument constructor to re-create the fragment.
     */
    public OperationDetailsFragment() {
    }

    /**
     * Only the key goes into the arguments Bundle; show and pageNumber are set directly on the
     * fields.
     */
    public static OperationDetailsFragment newInstance(String key, boolean show, int pageNumber) {
        OperationDetailsFragment fragment = new OperationDetailsFragment();
        Bundle args = new Bundle();
        args.putString("key", key);
        fragment.showDetails = show;
        fragment.pageNumber = pageNumber;
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Attaching to an activity that does not implement PageFragmentCallbacks throws
     * ClassCastException; the callbacks are needed in onCreate to look up the page.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (!(activity instanceof PageFragmentCallbacks))
            throw new ClassCastException("Activity must implement PageFragmentCallbacks");
        this.callbacks = (PageFragmentCallbacks) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are set only by newInstance, so a fragment created any other way has no key to
        // read here.
        key = getArguments().getString("key");
        // The cast throws ClassCastException if the key maps to a page of another type.
        page = (OperationDetailsPage) callbacks.getPage(key);
        // Created after the info page, which sets the flag for a purchase (type 7) as its view is made.
        legacyMode = GeneralOperationWizardActivity.operationType == 7;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Replaces the pageNumber value passed to newInstance.
        pageNumber = GeneralOperationWizardActivity.operationType;
        rootView = inflater.inflate(R.layout.fragment_operation_details, container, false);
        // The sender flag is loaded and the views bound before the immediate refresh below,
        // because buildReviewFromModel reads the flag and showReview uses reviewList and
        // nextButton.
        loadSenderFlag();
        bindViews(rootView);
        // Inside PaymentServicesActivity the review is built as soon as the view exists, instead
        // of waiting for setUserVisibleHint.
        if (activity instanceof PaymentServicesActivity) {
            refreshReview();
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared with the view and set again only in onAttach.
        callbacks = null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Called with true when this page becomes the current one, so the review is rebuilt each
        // time and picks up values entered on earlier pages.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            refreshReview();
        }
    }

    private void refreshReview() {
        if (activity != null) {
            hideKeyboard(activity);
            // Binds the activity's back image to setCancelClickListener with the exit-operation
            // message.
            setCancelClickListener(activity.findViewById(R.id.img_back), getString(R.string.msg_exit_op));
            // In legacy mode the scanned string takes precedence, and the stored operation data is
            // used only when no scan exists; the host must be a WizardActivity for these casts.
            if (OperationDetailsFragment.legacyMode) {
                if (((WizardActivity) getActivity()).scannedData != null)
                    showReview(buildReviewFromParts(((WizardActivity) getActivity()).scannedData.split(",")));
                else showReview(buildReviewFromModel(WizardActivity.review.getOperationData()));
            } else {
                ArrayList<ReviewItem> list = buildReviewItems();
                showReview(list);
            }
        }
    }

    private void showReview(ArrayList<ReviewItem> list) {
        // An empty list shows the message and returns before setNextEnabled(true), so Next keeps
        // whatever state it had.
        if (list.size() == 0) {
            showEmptyMessage();
            return;
        }
        showReviewList();
        setNextEnabled(true);
        reviewList.setVisibility(View.VISIBLE);
        // A new layout manager and adapter are set on each refresh, replacing the previous rows.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        OperationsDetailsAdapter adapter = new OperationsDetailsAdapter(list);
        reviewList.setLayoutManager(layoutManager);
        reviewList.setAdapter(adapter);
    }

    private void loadSenderFlag() {
        // The flag is true only when DatabaseHelper returns exactly 1 for the "L402" code.
        showSenderDetails = (DatabaseHelper.getServiceOrderByCode(realm, "L402") == 1);
    }

    private void setNextEnabled(boolean enable) {
        nextButton.setEnabled(enable);
        // Enabled uses the activity's accent color; disabled uses the gray color resource.
        nextButton.setBackgroundColor(enable ? ((WizardActivity) getActivity()).accentColor : getResources().getColor(R.color.colorGray));
    }

    /**
     * Shows empty error message
     */
    public void showEmptyMessage() {
        errorView.setVisibility(View.VISIBLE);
        errorView.setText(getString(R.string.no_data_to_display));
        reviewList.setVisibility(View.GONE);
    }

    public void showReviewList() {
        errorView.setVisibility(View.GONE);
        reviewList.setVisibility(View.VISIBLE);
    }

    /**
     * Always valid, so this page never blocks the wizard.
     */
    public Boolean isValid() {
        return true;
    }

    public void bindViews(View v) {
        errorView = v.findViewById(R.id.tv_error);
        reviewList = v.findViewById(R.id.rv_review);
        nextButton = v.findViewById(R.id.btn_next);
        // The button starts in the accent color, as if enabled.
        nextButton.setBackgroundColor(((WizardActivity) activity).accentColor);

        // Next delegates to the host's onNextClicked; the host must be a WizardActivity.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((WizardActivity) activity).onNextClicked();
            }
        });

        // A tap on the error message hides it.
        v.findViewById(R.id.error_msg_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // getView() is resolved at click time rather than reusing v.
                getView().findViewById(R.id.error_msg_layout).setVisibility(View.GONE);
            }
        });
    }

    /**
     * Does nothing without an activity or a focused view; both hide calls use the focused view's
     * window token and flags 0.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity != null) {
            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            View view = activity.getCurrentFocus();
            if (view != null && inputManager != null) {
                inputManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
                inputManager.hideSoftInputFromInputMethod(activity.getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    /**
     * Builds the general review. Which rows appear depends on the operation type in
     * WizardActivity.postRequest2, and addAmountItems appends the amount rows last.
     */
    private ArrayList<ReviewItem> buildReviewItems() {
        // The local key is the request's operation type and shadows the page-key field.
        int key = WizardActivity.postRequest2.getMOpType();
        ArrayList<ReviewItem> list = new ArrayList<ReviewItem>();
        if (key == 11 && !TextUtils.isEmpty(WizardActivity.review.getNetwork())) {
            list.add(new ReviewItem(getString(R.string.spn_network), WizardActivity.review.getNetwork()));
        }
        // For types not excluded here the label is phone number for 13 and mobile number
        // otherwise. The value is the destination mobile for types below 12 and the subscriber
        // number from 12 up; for example, type 3 shows the destination mobile and type 13 the
        // subscriber number.
        if (key != 14 && key != 2 && key != 1 && key != 7 && key != 16 && key != 11 && key != 9 && key != 10 && key != 17 && key != 18 && key != 28) {
            list.add(new ReviewItem(key == 13 ? getString(R.string.hnt_phone_number) : getString(R.string.hnt_mobile_number), key < 12 ? WizardActivity.postRequest2.getDestinationMobile() : WizardActivity.review.getSubscriberNo()));

        }
        if (key == 10 && !TextUtils.isEmpty(WizardActivity.postRequest2.getRemNo())) {
            list.add(new ReviewItem(getString(R.string.hnt_transfer_number), WizardActivity.postRequest2.getRemNo()));
        }
        // Types 8, 11, 5 and 6 always use the request's customer name. Others use the recipient
        // when it is non-empty, otherwise a non-empty customer name; type 9 always takes the
        // customer name here and shows the recipient later in its own block.
        if (key != 8 && key != 11 && key != 5 && key != 6) {
            if (WizardActivity.review.getRecipient().matches("") || key == 9) {
                if (!WizardActivity.review.getCustName().matches("")) {
                    list.add(new ReviewItem(getString(R.string.cp_name), WizardActivity.review.getCustName()));
                }
            } else
                list.add(new ReviewItem(getString(R.string.cp_name), WizardActivity.review.getRecipient()));
        } else {
            list.add(new ReviewItem(getString(R.string.cp_name), WizardActivity.postRequest2.getCustName()));
        }
        if (key == 5 || key == 6) {
            list.add(new ReviewItem(getString(R.string.cp_personal_card), WizardActivity.postRequest2.getIdNo()));

        }
        if (key == 11 && !TextUtils.isEmpty(WizardActivity.review.getDate())) {
            list.add(new ReviewItem(getString(R.string.hnt_date), WizardActivity.review.getDate()));
        }
        if (key == 14) {
            if (!TextUtils.isEmpty(WizardActivity.review.getRegion())) {
                list.add(new ReviewItem(getString(R.string.spn_region), WizardActivity.review.getRegion()));
            }
            if (!TextUtils.isEmpty(WizardActivity.review.getCompanyName())) {
                list.add(new ReviewItem(getString(R.string.spn_electricity_comp_name), WizardActivity.review.getCompanyName()));
            }

            if (!TextUtils.isEmpty(WizardActivity.review.getSubscriberName())) {
                list.add(new ReviewItem(getString(R.string.tv_subscriber_name), WizardActivity.review.getSubscriberName()));
            }

            // The label text comes from WizardActivity.review, not from a string resource.
            list.add(new ReviewItem(WizardActivity.review.getServiceNum(), WizardActivity.postRequest2.getSubscriberNo()));

        }
        if (key == 28) {
            list.add(new ReviewItem(getString(R.string.tv_student_name), WizardActivity.review.getSubscriberName()));
            list.add(new ReviewItem(getString(R.string.tv_unversity), WizardActivity.review.getUniversity()));
        }

        if (!TextUtils.isEmpty(WizardActivity.review.getPackageName())) {
            list.add(new ReviewItem(getString(R.string.cp_package_name), WizardActivity.review.getPackageName()));
        }
        if (!TextUtils.isEmpty(WizardActivity.review.getOperationName())) {
            // Inserted at index 0, so the operation type heads the list whatever was added before
            // it, including type 11's network row.
            list.add(0, new ReviewItem(getString(R.string.tv_operation_type), WizardActivity.review.getOperationName()));
        }
        if (!TextUtils.isEmpty(WizardActivity.review.getPaymentType())) {
            list.add(new ReviewItem(getString(R.string.cp_payment_type), WizardActivity.review.getPaymentType()));
        }
        if (WizardActivity.review.getImmediateCharge() != null && !TextUtils.isEmpty(WizardActivity.review.getImmediateCharge())) {
            list.add(new ReviewItem(getString(R.string.cp_immediate_shipping), WizardActivity.review.getImmediateCharge()));
        }
        if (key == 8 && !TextUtils.isEmpty(WizardActivity.review.getGovernorate())) {
            list.add(new ReviewItem(getString(R.string.spn_governorate), WizardActivity.review.getGovernorate()));
        }
        if (key == 8 && !TextUtils.isEmpty(WizardActivity.review.getRemRegion())) {
            list.add(new ReviewItem(getString(R.string.spn_region), WizardActivity.review.getRemRegion()));
        }
        if (key == 8 && !TextUtils.isEmpty(WizardActivity.review.getRemPurpose())) {
            list.add(new ReviewItem(getString(R.string.spn_remittance_purpose), WizardActivity.review.getRemPurpose()));
        }
        // Types 11 and 8 show notes from the request, while types 9 and 10 below show notes from
        // the review.
        if ((key == 11 || key == 8) && !TextUtils.isEmpty(WizardActivity.postRequest2.getNotes())) {
            list.add(new ReviewItem(getString(R.string.hnt_notes), WizardActivity.postRequest2.getNotes()));
        }

        if (key == 9) {
            if (!TextUtils.isEmpty(WizardActivity.postRequest2.getRemNo())) {
                list.add(new ReviewItem(getString(R.string.hnt_transfer_number), WizardActivity.postRequest2.getRemNo()));
            }
            if (!TextUtils.isEmpty(WizardActivity.review.getRecipient())) {
                list.add(new ReviewItem(getString(R.string.cp_recipient), WizardActivity.review.getRecipient()));
            }
            if (!TextUtils.isEmpty(WizardActivity.review.getSender())) {
                list.add(new ReviewItem(getString(R.string.cp_sender), WizardActivity.review.getSender()));
            }
            if (!TextUtils.isEmpty(WizardActivity.review.getNotes())) {
                list.add(new ReviewItem(getString(R.string.hnt_notes), WizardActivity.review.getNotes()));
            }
        }

        if (key == 10) {
            if (!TextUtils.isEmpty(WizardActivity.review.getDate())) {
                list.add(new ReviewItem(getString(R.string.hnt_date), WizardActivity.review.getDate()));
            }
            if (!TextUtils.isEmpty(WizardActivity.review.getNotes())) {
                list.add(new ReviewItem(getString(R.string.hnt_notes), WizardActivity.review.getNotes()));
            }
        }
        if (key == 16) {
            if (!TextUtils.isEmpty(WizardActivity.postRequest2.getDestinationMobile())) {
                list.add(new ReviewItem(getString(R.string.tv_mobile_number_pos), WizardActivity.postRequest2.getDestinationMobile()));
            }
        }
        // Types 17 and 18 list the pass-remittance details. The date keeps only the text before
        // the first "T", so "yyyy-MM-ddTHH:mm:ss" becomes "yyyy-MM-dd".
        if (key == 17 || key == 18) {
            list.add(new ReviewItem(getString(R.string.tv_payment_code), WizardActivity.review.getRemNo()));
            list.add(new ReviewItem(getString(R.string.cp_sender), WizardActivity.review.getPassRem().getSenderName()));
            list.add(new ReviewItem(getString(R.string.cp_sender_mobile), WizardActivity.review.getPassRem().getSenderMobile()));
            list.add(new ReviewItem(getString(R.string.spn_network), WizardActivity.review.getPassRem().getAgentName()));
            list.add(new ReviewItem(getString(R.string.cp_currency), WizardActivity.review.getPassRem().getCurrency()));
            list.add(new ReviewItem(getString(R.string.cp_date), WizardActivity.review.getPassRem().getDate().split("T")[0]));
            // The reference number is set from the pass remittance's request id before the amount
            // rows are built.
            WizardActivity.postRequest2.setRefNo(WizardActivity.review.getPassRem().getReqId());
        }
        // dm supplies the currency for the subscription row.
        DataModel dm = DatabaseHelper.getData(realm);

        // Double.parseDouble throws NumberFormatException on empty or non-numeric text, so the
        // transaction amount, advance and subscription must already be numeric strings such as "0"
        // here.
        Double tot = Double.parseDouble(WizardActivity.postRequest2.getTransAmounts()) + WizardActivity.review.getFeeAmount() + WizardActivity.postRequest2.getFeeAmt() + Double.parseDouble(WizardActivity.review.getAdvanceValue()) + Double.parseDouble(WizardActivity.review.getSubscriberValue());
        // The advance row shows the raw value without formatting or currency, unlike the
        // subscription row below.
        if (WizardActivity.review.getAdvanceValue() != null && !WizardActivity.review.getAdvanceValue().matches("0") && !TextUtils.isEmpty(WizardActivity.review.getAdvanceValue())) {
            list.add(new ReviewItem(getString(R.string.tv_advance_val), WizardActivity.review.getAdvanceValue()));
        }

        if (WizardActivity.review.getSubscriberValue() != null && !WizardActivity.review.getSubscriberValue().matches("0") && !TextUtils.isEmpty(WizardActivity.review.getSubscriberValue())) {
            list.add(new ReviewItem(getString(R.string.tv_subscription_val), String.format("%s %s", WizardActivity.review.getSubscriberValue(), dm.getCurrencyText())));
        }

        // Amount rows come last; this call may also overwrite the transaction amounts for type 18
        // and sets the total amount when the total row is shown.
        list = addAmountItems(list);

        WizardActivity.review.setReviewItems(list);
        return list;

    }

    /**
     * No request is retried from this page.
     */
    @Override
    protected void retryRequest(int requestCode, boolean is_payment_code) {
    }
}
