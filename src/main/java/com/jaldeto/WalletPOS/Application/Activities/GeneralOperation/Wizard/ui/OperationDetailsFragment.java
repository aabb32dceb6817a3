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
 * WizardActivity state, and the finished list is written back into operationInfo.
 */
public class OperationDetailsFragment extends MyBaseFragment {

    /**
     * Static, so every instance shares it. onCreate resets it to false, so the scanned or
     * received-data path in refreshReview runs only if it is set again after creation.
     */
    public static boolean legacyMode = false;
    boolean showSenderDetails;
    private PageFragmentCallbacks callbacks;
    private String key;
    private OperationDetailsPage page;
    private TextView errorView;
    private RecyclerView reviewList;
    private MaterialButton nextButton;
    int pageNumber = 0;
    /**
     * Set by newInstance as a plain field rather than through the arguments bundle, so it is not
     * restored if the system recreates the fragment.
     */
    private boolean showDetails = false;

    /**
     * Review rows for a received DataModel. When showSenderDetails is false the list stays empty,
     * and showReview then shows the empty message. The list is stored in operationInfo either way.
     */
    private ArrayList<ReviewItem> buildReviewFromModel(DataModel dm) {
        ArrayList<ReviewItem> list = new ArrayList<ReviewItem>();
        if (showSenderDetails) {
            // Name and mobile share one row, separated by a line break.
            list.add(new ReviewItem(getString(R.string.cp_from), dm.getCustomerDisplayNameText() + "\n" + dm.getFromMobileText()));
            list.add(new ReviewItem(getString(R.string.cp_date), dm.getTransactionDateText()));
            list.add(new ReviewItem(getString(R.string.cp_amount), CommonMethods.formatAmount(dm.getAmountText())));
        }
        WizardActivity.operationInfo.setReviewItems(list);
        return list;

    }

    /**
     * Review rows from a comma-split scan. At least six fields are expected: index 1 sender, 3
     * date, 4 amount, 5 reference. Fewer fields throw ArrayIndexOutOfBoundsException. Building the
     * review also fills the amount and scanned reference in operationRequest.
     */
    private ArrayList<ReviewItem> buildReviewFromParts(String[] data) {
        ArrayList<ReviewItem> list = new ArrayList<ReviewItem>();
        list.add(new ReviewItem(getString(R.string.cp_from), data[1]));
        list.add(new ReviewItem(getString(R.string.cp_date), data[3]));
        list.add(new ReviewItem(getString(R.string.cp_amount), CommonMethods.formatAmount(data[4])));
        WizardActivity.operationInfo.setReviewItems(list);
        WizardActivity.operationRequest.setAmount(data[4]);
        WizardActivity.operationRequest.setScannedReference(data[5]);
        return list;

    }

    /**
     * Appends the amount rows to the given list and returns that same list. Amounts are strings
     * read with Double.parseDouble, so an empty or non-numeric value throws NumberFormatException.
     */
    private ArrayList<ReviewItem> addAmountItems(ArrayList<ReviewItem> list) {
        String balance = "";
        String currency = "";
        // For type 18 the amount and currency come from the payment code details. The amount is
        // copied into the request so that later steps read the same value.
        if (WizardActivity.operationRequest.getOperationType() == 18) {
            balance = WizardActivity.operationInfo.getPaymentCodeDetails().getAmount();
            currency = WizardActivity.operationInfo.getPaymentCodeDetails().getCurrency();
            WizardActivity.operationRequest.setAmount(balance);
        } else {
            balance = WizardActivity.operationRequest.getAmount();
            currency = WizardActivity.operationInfo.getCurrencyModel().getCurrencyName();
        }

        // Here the balance already includes the extra amount. The rows show balance minus extra,
        // then the extra, then the balance as the total. With balance "1500" and extra "500" the
        // rows read 1000, 500 and 1500.
        if (WizardActivity.operationInfo.getExtraAmount() != null) {
            double d = Double.parseDouble(balance) - Double.parseDouble(WizardActivity.operationInfo.getExtraAmount());

            list.add(new ReviewItem(getString(R.string.cp_amount), String.format("%s %s", CommonMethods.formatAmount("" + d), currency)));

            list.add(new ReviewItem(context.getString(R.string.msg_extra_amount), String.format("%s %s", CommonMethods.formatAmount("" + WizardActivity.operationInfo.getExtraAmount()), currency)));
            list.add(new ReviewItem(getString(R.string.cp_total_amt), String.format("%s %s", CommonMethods.formatAmount(balance), currency)));

        } else
            list.add(new ReviewItem(getString(R.string.cp_amount), String.format("%s %s", CommonMethods.formatAmount(balance), currency)));


        // Adds commission, service fee, advance and subscription to the balance. For example, 1000
        // + 20 + 5 + 0 + 0 = 1025. Advance and subscription must be numeric strings at this point.
        Double total = Double.parseDouble(balance) + WizardActivity.operationInfo.getCommission() + WizardActivity.operationRequest.getServiceFee() + Double.parseDouble(WizardActivity.operationInfo.getAdvanceValue()) + Double.parseDouble(WizardActivity.operationInfo.getSubscriptionValue());
        // matches("0") is a whole-string match, so values such as "0.0" or "00" still get a row.
        if (WizardActivity.operationInfo.getAdvanceValue() != null && !WizardActivity.operationInfo.getAdvanceValue().matches("0") && !TextUtils.isEmpty(WizardActivity.operationInfo.getAdvanceValue())) {
            list.add(new ReviewItem(getString(R.string.tv_advance_val), String.format("%s %s", WizardActivity.operationInfo.getAdvanceValue(), currency)));
        }
        if (WizardActivity.operationInfo.getSubscriptionValue() != null && !WizardActivity.operationInfo.getSubscriptionValue().matches("0") && !TextUtils.isEmpty(WizardActivity.operationInfo.getSubscriptionValue())) {
            list.add(new ReviewItem(getString(R.string.tv_subscription_val), String.format("%s %s", WizardActivity.operationInfo.getSubscriptionValue(), currency)));
        }
        // Commission and service fee are shown together in one combined row.
        if (WizardActivity.operationInfo.getCommission() != 0.0 || WizardActivity.operationRequest.getServiceFee() != 0.0) {
            list.add(new ReviewItem(getString(R.string.cp_commission), String.format("%s %s", CommonMethods.formatAmount("" + (WizardActivity.operationInfo.getCommission() + WizardActivity.operationRequest.getServiceFee())), currency)));
        }

        if (WizardActivity.operationInfo.getAdvanceValue().matches("0") && TextUtils.isEmpty(WizardActivity.operationInfo.getAdvanceValue()) && WizardActivity.operationInfo.getSubscriptionValue().matches("0") && TextUtils.isEmpty(WizardActivity.operationInfo.getSubscriptionValue()) && WizardActivity.operationInfo.getCommission() == 0.0 && WizardActivity.operationRequest.getServiceFee() == 0.0) {

        } else {
            // The total is stored in operationInfo only when the total row is shown.
            WizardActivity.operationInfo.setTotalAmount("" + (total));
            list.add(new ReviewItem(getString(R.string.cp_total_amt), String.format("%s %s", CommonMethods.formatAmount(WizardActivity.operationInfo.getTotalAmount()), currency)));
        }


        return list;
    }

    public OperationDetailsFragment() {
    }

    public static OperationDetailsFragment newInstance(String key, boolean show, int pageNumber) {
        OperationDetailsFragment fragment = new OperationDetailsFragment();
        Bundle args = new Bundle();
        args.putString("key", key);
        fragment.showDetails = show;
        fragment.pageNumber = pageNumber;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must implement PageFragmentCallbacks, because onCreate looks up the page
        // through it.
        if (!(activity instanceof PageFragmentCallbacks))
            throw new ClassCastException("Activity must implement PageFragmentCallbacks");
        this.callbacks = (PageFragmentCallbacks) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key comes from the arguments, so it survives recreation. The page it names must be
        // an OperationDetailsPage, or the cast throws.
        key = getArguments().getString("key");
        page = (OperationDetailsPage) callbacks.getPage(key);
        legacyMode = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Replaces the pageNumber passed to newInstance.
        pageNumber = GeneralOperationWizardActivity.operationType;
        rootView = inflater.inflate(R.layout.fragment_operation_details, container, false);
        loadSenderFlag();
        bindViews(rootView);
        // Under PaymentServicesActivity the review is built right away. Other hosts build it when
        // setUserVisibleHint reports the page as visible.
        if (activity instanceof PaymentServicesActivity) {
            refreshReview();
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        callbacks = null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // refreshReview uses the views bound in onCreateView, so those views must exist by the
        // time the page becomes visible.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            refreshReview();
        }
    }

    /**
     * Does nothing while activity is null. Otherwise it hides the keyboard, sets the back-button
     * exit prompt again, and rebuilds the list.
     */
    private void refreshReview() {
        if (activity != null) {
            hideKeyboard(activity);
            setCancelClickListener(activity.findViewById(R.id.img_back), getString(R.string.msg_exit_op));
            if (OperationDetailsFragment.legacyMode) {
                // Uses the host's scanned string when one exists, otherwise the received data
                // model. The host must be a WizardActivity.
                if (((WizardActivity) getActivity()).scannedData != null)
                    showReview(buildReviewFromParts(((WizardActivity) getActivity()).scannedData.split(",")));
                else showReview(buildReviewFromModel(WizardActivity.operationInfo.getReceivedData()));
            } else {
                ArrayList<ReviewItem> list = buildReviewItems();
                showReview(list);
            }
        }
    }

    private void showReview(ArrayList<ReviewItem> list) {
        // An empty list shows the message and leaves the next button in its previous state.
        if (list.size() == 0) {
            showEmptyMessage();
            return;
        }
        showReviewList();
        setNextEnabled(true);
        reviewList.setVisibility(View.VISIBLE);
        // A new adapter is created on each refresh, so the list reflects the current operation
        // state.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        OperationsDetailsAdapter adapter = new OperationsDetailsAdapter(list);
        reviewList.setLayoutManager(layoutManager);
        reviewList.setAdapter(adapter);
    }

    private void loadSenderFlag() {
        // Sender rows are shown only when the service order for "L402" equals 1.
        showSenderDetails = (DatabaseHelper.getServiceOrderByCode(realm, "L402") == 1);
    }

    private void setNextEnabled(boolean enable) {
        nextButton.setEnabled(enable);
        // The enabled color comes from the host's accentColor, so the host must be a
        // WizardActivity.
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
     * This page has no input, so it is always valid.
     */
    public Boolean isValid() {
        return true;
    }

    public void bindViews(View v) {
        errorView = v.findViewById(R.id.tv_error);
        reviewList = v.findViewById(R.id.rv_review);
        nextButton = v.findViewById(R.id.btn_next);
        // The host must be a WizardActivity. The button starts in the accent color and forwards
        // clicks to onNextClicked.
        nextButton.setBackgroundColor(((WizardActivity) activity).accentColor);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((WizardActivity) activity).onNextClicked();
            }
        });
    }

    /**
     * Does nothing when activity is null or no view has focus.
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
     * operationRequest, and addAmountItems appends the amount rows last.
     */
    private ArrayList<ReviewItem> buildReviewItems() {
        // This local key hides the page key field.
        int key = WizardActivity.operationRequest.getOperationType();
        ArrayList<ReviewItem> list = new ArrayList<ReviewItem>();
        if (key == 11 && !TextUtils.isEmpty(WizardActivity.operationInfo.getNetworkName())) {
            list.add(new ReviewItem(getString(R.string.spn_network), WizardActivity.operationInfo.getNetworkName()));
        }
        // The listed types get no mobile or phone row. Types below 12 show the request mobile
        // number, higher types show the info phone number, and type 13 uses the phone label.
        if (key != 14 && key != 2 && key != 1 && key != 7 && key != 16 && key != 11 && key != 9 && key != 10 && key != 17 && key != 18 && key != 28) {
            list.add(new ReviewItem(key == 13 ? getString(R.string.hnt_phone_number) : getString(R.string.hnt_mobile_number), key < 12 ? WizardActivity.operationRequest.getMobileNumber() : WizardActivity.operationInfo.getPhoneNumber()));

        }
        if (key == 10 && !TextUtils.isEmpty(WizardActivity.operationRequest.getTransferNumber())) {
            list.add(new ReviewItem(getString(R.string.hnt_transfer_number), WizardActivity.operationRequest.getTransferNumber()));
        }
        // For these four types the name comes from the request. Otherwise the recipient name is
        // used, falling back to the customer name when it is empty or the type is 9. Neither name
        // may be null here.
        if (key != 8 && key != 11 && key != 5 && key != 6) {
            if (WizardActivity.operationInfo.getRecipientName().matches("") || key == 9) {
                if (!WizardActivity.operationInfo.getCustomerName().matches("")) {
                    list.add(new ReviewItem(getString(R.string.cp_name), WizardActivity.operationInfo.getCustomerName()));
                }
            } else
                list.add(new ReviewItem(getString(R.string.cp_name), WizardActivity.operationInfo.getRecipientName()));
        } else {
            list.add(new ReviewItem(getString(R.string.cp_name), WizardActivity.operationRequest.getCustomerName()));
        }
        if (key == 5 || key == 6) {
            list.add(new ReviewItem(getString(R.string.cp_personal_card), WizardActivity.operationRequest.getPersonalCardNumber()));

        }
        if (key == 11 && !TextUtils.isEmpty(WizardActivity.operationInfo.getDate())) {
            list.add(new ReviewItem(getString(R.string.hnt_date), WizardActivity.operationInfo.getDate()));
        }
        if (key == 14) {
            if (!TextUtils.isEmpty(WizardActivity.operationInfo.getElectricityRegion())) {
                list.add(new ReviewItem(getString(R.string.spn_region), WizardActivity.operationInfo.getElectricityRegion()));
            }
            if (!TextUtils.isEmpty(WizardActivity.operationInfo.getCompanyName())) {
                list.add(new ReviewItem(getString(R.string.spn_electricity_comp_name), WizardActivity.operationInfo.getCompanyName()));
            }

            if (!TextUtils.isEmpty(WizardActivity.operationInfo.getSubscriberName())) {
                list.add(new ReviewItem(getString(R.string.tv_subscriber_name), WizardActivity.operationInfo.getSubscriberName()));
            }

            // The label text comes from operationInfo, not from a string resource.
            list.add(new ReviewItem(WizardActivity.operationInfo.getSubscriberNumberLabel(), WizardActivity.operationRequest.getSubscriberNumber()));

        }
        if (key == 28) {
            list.add(new ReviewItem(getString(R.string.tv_student_name), WizardActivity.operationInfo.getSubscriberName()));
            list.add(new ReviewItem(getString(R.string.tv_unversity), WizardActivity.operationInfo.getUniversityName()));
        }

        if (!TextUtils.isEmpty(WizardActivity.operationInfo.getServicePackageName())) {
            list.add(new ReviewItem(getString(R.string.cp_package_name), WizardActivity.operationInfo.getServicePackageName()));
        }
        if (!TextUtils.isEmpty(WizardActivity.operationInfo.getOperationTypeName())) {
            // Inserted at index 0, so the operation type is the first row even though it is added
            // late.
            list.add(0, new ReviewItem(getString(R.string.tv_operation_type), WizardActivity.operationInfo.getOperationTypeName()));
        }
        if (!TextUtils.isEmpty(WizardActivity.operationInfo.getPaymentType())) {
            list.add(new ReviewItem(getString(R.string.cp_payment_type), WizardActivity.operationInfo.getPaymentType()));
        }
        if (WizardActivity.operationInfo.getImmediateShipping() != null && !TextUtils.isEmpty(WizardActivity.operationInfo.getImmediateShipping())) {
            list.add(new ReviewItem(getString(R.string.cp_immediate_shipping), WizardActivity.operationInfo.getImmediateShipping()));
        }
        if (key == 8 && !TextUtils.isEmpty(WizardActivity.operationInfo.getGovernorate())) {
            list.add(new ReviewItem(getString(R.string.spn_governorate), WizardActivity.operationInfo.getGovernorate()));
        }
        if (key == 8 && !TextUtils.isEmpty(WizardActivity.operationInfo.getRemittanceRegion())) {
            list.add(new ReviewItem(getString(R.string.spn_region), WizardActivity.operationInfo.getRemittanceRegion()));
        }
        if (key == 8 && !TextUtils.isEmpty(WizardActivity.operationInfo.getRemittancePurpose())) {
            list.add(new ReviewItem(getString(R.string.spn_remittance_purpose), WizardActivity.operationInfo.getRemittancePurpose()));
        }
        if ((key == 11 || key == 8) && !TextUtils.isEmpty(WizardActivity.operationRequest.getNotes())) {
            list.add(new ReviewItem(getString(R.string.hnt_notes), WizardActivity.operationRequest.getNotes()));
        }

        if (key == 9) {
            if (!TextUtils.isEmpty(WizardActivity.operationRequest.getTransferNumber())) {
                list.add(new ReviewItem(getString(R.string.hnt_transfer_number), WizardActivity.operationRequest.getTransferNumber()));
            }
            if (!TextUtils.isEmpty(WizardActivity.operationInfo.getRecipientName())) {
                list.add(new ReviewItem(getString(R.string.cp_recipient), WizardActivity.operationInfo.getRecipientName()));
            }
            if (!TextUtils.isEmpty(WizardActivity.operationInfo.getSenderName())) {
                list.add(new ReviewItem(getString(R.string.cp_sender), WizardActivity.operationInfo.getSenderName()));
            }
            if (!TextUtils.isEmpty(WizardActivity.operationInfo.getNotes())) {
                list.add(new ReviewItem(getString(R.string.hnt_notes), WizardActivity.operationInfo.getNotes()));
            }
        }

        if (key == 10) {
            if (!TextUtils.isEmpty(WizardActivity.operationInfo.getDate())) {
                list.add(new ReviewItem(getString(R.string.hnt_date), WizardActivity.operationInfo.getDate()));
            }
            if (!TextUtils.isEmpty(WizardActivity.operationInfo.getNotes())) {
                list.add(new ReviewItem(getString(R.string.hnt_notes), WizardActivity.operationInfo.getNotes()));
            }
        }
        if (key == 16) {
            if (!TextUtils.isEmpty(WizardActivity.operationRequest.getMobileNumber())) {
                list.add(new ReviewItem(getString(R.string.tv_mobile_number_pos), WizardActivity.operationRequest.getMobileNumber()));
            }
        }
        // Payment code details must be set for types 17 and 18. The date keeps only the text
        // before the first "T". The payment reference is copied into the request.
        if (key == 17 || key == 18) {
            list.add(new ReviewItem(getString(R.string.tv_payment_code), WizardActivity.operationInfo.getPaymentCode()));
            list.add(new ReviewItem(getString(R.string.cp_sender), WizardActivity.operationInfo.getPaymentCodeDetails().getSenderName()));
            list.add(new ReviewItem(getString(R.string.cp_sender_mobile), WizardActivity.operationInfo.getPaymentCodeDetails().getSenderMobile()));
            list.add(new ReviewItem(getString(R.string.spn_network), WizardActivity.operationInfo.getPaymentCodeDetails().getNetwork()));
            list.add(new ReviewItem(getString(R.string.cp_currency), WizardActivity.operationInfo.getPaymentCodeDetails().getCurrency()));
            list.add(new ReviewItem(getString(R.string.cp_date), WizardActivity.operationInfo.getPaymentCodeDetails().getDate().split("T")[0]));
            WizardActivity.operationRequest.setPaymentReference(WizardActivity.operationInfo.getPaymentCodeDetails().getPaymentReference());
        }
        // The stored currency is used only for the subscription row below.
        DataModel dm = DatabaseHelper.getData(realm);

        Double tot = Double.parseDouble(WizardActivity.operationRequest.getAmount()) + WizardActivity.operationInfo.getCommission() + WizardActivity.operationRequest.getServiceFee() + Double.parseDouble(WizardActivity.operationInfo.getAdvanceValue()) + Double.parseDouble(WizardActivity.operationInfo.getSubscriptionValue());
        if (WizardActivity.operationInfo.getAdvanceValue() != null && !WizardActivity.operationInfo.getAdvanceValue().matches("0") && !TextUtils.isEmpty(WizardActivity.operationInfo.getAdvanceValue())) {
            list.add(new ReviewItem(getString(R.string.tv_advance_val), WizardActivity.operationInfo.getAdvanceValue()));
        }

        if (WizardActivity.operationInfo.getSubscriptionValue() != null && !WizardActivity.operationInfo.getSubscriptionValue().matches("0") && !TextUtils.isEmpty(WizardActivity.operationInfo.getSubscriptionValue())) {
            list.add(new ReviewItem(getString(R.string.tv_subscription_val), String.format("%s %s", WizardActivity.operationInfo.getSubscriptionValue(), dm.getCurrencyText())));
        }

        // addAmountItems appends to this same list and returns it.
        list = addAmountItems(list);

        // Stored after the amount rows are added, so the saved list matches what is displayed.
        WizardActivity.operationInfo.setReviewItems(list);
        return list;

    }

    @Override
    protected void retryRequest(int requestCode, boolean is_payment_code) {
    }
}
