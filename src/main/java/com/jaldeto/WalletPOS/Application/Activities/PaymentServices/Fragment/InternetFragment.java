/*
 * Shows a payment form for an internet package in one of two areas, where the area kept in the
 * fragment's arguments picks the operator codes for payment and for the balance query.
 * onCreateView restores the area, binds the views and wires the pay button, whose click checks the
 * phone and amount, fills the review and then proceeds. A sticky PaymentQueryDone event that
 * carries getAdsl data shows the fields card and records the minimum amount. It also fills the
 * remaining balance, the progress bar and the total, and lists the package details.
 * onCounterChanged clears all of that. minAmount is the state that links a query result to later
 * amount validation.
 */
package com.jaldeto.WalletPOS.Application.Activities.PaymentServices.Fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeto.WalletPOS.Application.Activities.Adapters.QueryInfoAdapter;
import com.jaldeto.WalletPOS.Application.Activities.PaymentServices.OperatorType;
import com.jaldeto.WalletPOS.Application.Activities.PaymentServices.PaymentActivity;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CompanyDataModel;
import com.jaldeto.WalletPOS.EventBusModel.PaymentQueryDone;
import com.jaldeto.WalletPOS.ObjectModels.PackageInfoModel;
import com.jaldeto.WalletPOS.WCFModels.InternetModel;

import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class InternetFragment extends FieldsFragment {

    AutoCompleteTextView amountInput;
    TextView currentPackageView;
    TextView remainingBalanceView;
    TextView amountErrorView;
    RecyclerView infoRecycler;
    ProgressBar balanceProgress;
    CardView fieldsCard;
    QueryInfoAdapter infoAdapter;
    Button payButton;
    OperatorArea operatorArea;
    /**
     * Minimum amount from the last query, or -1 when none was supplied; validateInput hands it to
     * validateAmount.
     */
    int minAmount = -1;


    // Used by the framework when it recreates the fragment; the activity then replaces it.
    public InternetFragment() {
    }

    public InternetFragment(CompanyDataModel model, OperatorArea operatorArea) {
        super(model);
        this.operatorArea = operatorArea;
        // requireArguments throws unless the super constructor has set an arguments Bundle. The
        // stored area is what onCreateView reads back after recreation.
        requireArguments().putSerializable("area", operatorArea);
    }

    public enum OperatorArea{
        NORTH
        ,
        SOUTH;
    }

    private void showPackageInfo(InternetModel internetModel) {

        // Each call installs a new layout manager and adapter, so the rows shown always come from
        // the latest model passed in.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        infoRecycler.setLayoutManager(mLayoutManager);
        infoAdapter = new QueryInfoAdapter(requireActivity(), buildPackageInfos(internetModel));
        infoRecycler.setAdapter(infoAdapter);
    }

    private void bindViews(View view) {

        fieldsCard = view.findViewById(R.id.cv_fields);
        currentPackageView = view.findViewById(R.id.tv_cur_package);
        remainingBalanceView = view.findViewById(R.id.tv_remaining_balance);
        amountErrorView = rootView.findViewById(R.id.tv_amount_error);
        balanceProgress = view.findViewById(R.id.pb_balance);
        infoRecycler = rootView.findViewById(R.id.rv_info);
        amountInput = view.findViewById(R.id.et_amount);
        payButton = view.findViewById(R.id.btn_pay);
    }

    /**
     * Adds one row per non-null value, in the order expiry date, subscription price, speed. A null
     * value leaves its row out rather than showing it empty.
     */
    private ArrayList<PackageInfoModel> buildPackageInfos(InternetModel internetModel) {
        ArrayList<PackageInfoModel> infoList = new ArrayList<>();

        if (internetModel.getDate() != null)
            infoList.add(new PackageInfoModel(getString(R.string.tv_exp_date),
                    internetModel.getDate(), false, false, false));

        if (internetModel.getAmount() != null)
            infoList.add(new PackageInfoModel(getString(R.string.tv_subscription_price),
                    internetModel.getAmount(), false, false, false));

        if (internetModel.getDescription(context) != null)
            infoList.add(new PackageInfoModel(getString(R.string.tv_internet_speed),
                    internetModel.getDescription(context), false, false, false));

        return infoList;
    }

    private void setupPayButton(){

        super.setupAmountField(amountInput, amountErrorView);
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validateForm())
                    proceedPayment();
            }
        });
    }

    @Override
    public String getPaymentOperator() {

        // Any area other than NORTH maps to the south code, and a null area throws
        // NullPointerException.
        return operatorArea.equals(OperatorArea.NORTH) ?
                    OperatorType.INTERNET_PAYMENT_NORTH.getCode() :
                    OperatorType.INTERNET_PAYMENT_SOUTH.getCode();
    }

    @Override
    public String getBillOperator() {

        return operatorArea.equals(OperatorArea.NORTH) ?
                    OperatorType.INTERNET_BALANCE_NORTH.getCode() :
                    OperatorType.INTERNET_BALANCE_SOUTH.getCode();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        operatorArea = (OperatorArea) requireArguments().getSerializable("area");
        rootView = inflater.inflate(R.layout.fragment_internet, container, false);

        bindViews(rootView);

        setupPayButton();

        onViewBound();

        return rootView;
    }

    public boolean validateForm()
    {
        amountErrorView.setVisibility(View.GONE);

        // validateInput runs even if the phone check failed, so both kinds of error show at once.
        boolean res = ((PaymentActivity)requireActivity()).validatePhoneInput();

        if (!validateInput(true))
            res = false;

        // On success the review is filled here, before onClick calls proceedPayment. On failure
        // the activity's refresh indicator is stopped.
        if (res)
            submitPayment();
        else
            ((PaymentActivity)activity).refreshLayout.setRefreshing(false);

        return res;
    }

    public void onViewBound() {

    }

    public void submitPayment() {

        prepareWizard();
        prepareReviewFields();

        String amount = amountInput.getText().toString();
        setAmountWithFee(amount, true);
        setReviewTitle(null);
    }

    @Override
    protected void retryRequest(int type, boolean isQuery) {

    }

    @Subscribe(sticky = true)
    public void showQueryData(PaymentQueryDone event) {

        if (event.getHeader() != null && event.getHeader().getAdsl() != null) {

            // minAmount is overwritten on every such event: a null or empty minimum sets -1, so an
            // earlier query's limit never carries over.
            fieldsCard.setVisibility(View.VISIBLE);

            // A non-empty minimum amount must be a decimal integer string; Integer.parseInt throws
            // NumberFormatException otherwise.
            if (event.getHeader().getAdsl().getMinAmount() != null)
                if (!TextUtils.isEmpty(event.getHeader().getAdsl().getMinAmount()))
                    minAmount = Integer.parseInt(event.getHeader().getAdsl().getMinAmount());
                else
                    minAmount = -1;
            else
                minAmount = -1;

            if (event.getHeader().getAdsl().getBalanceNet() != null) {

                // Takes the leading number of the balance text, the part before the first space.
                // For example, "12.5" followed by a space and a unit gives 12.5. A first token
                // that is not a number makes parseDouble throw NumberFormatException.
                double remaining = Double.parseDouble(event.getHeader().getAdsl().getBalanceNet().split(" ")[0]);
                // Displays the whole balance text, unit included, after the localized remaining
                // label.
                remainingBalanceView.setText(String.format(Locale.ENGLISH,
                        "/ %s %s",
                        getString(R.string.tv_remaining),
                        event.getHeader().getAdsl().getBalanceNet()));

                // Progress and total are filled only when both balance and total are present;
                // otherwise they keep whatever they showed before.
                if (event.getHeader().getAdsl().getTotal() != null) {

                    double max = Double.parseDouble(event.getHeader().getAdsl().getTotal());
                    // Share of the total still left as a percentage. For example, remaining 12.5
                    // of total 50 gives 25.0. The int cast truncates, so 33.9 shows as 33.
                    double prog = ((remaining / max) * 100);

                    balanceProgress.setProgress((int) prog);
                    currentPackageView.setText(String.format(Locale.ENGLISH,
                            "%s %s",
                            event.getHeader().getAdsl().getTotal(),
                            getString(R.string.cp_giga)));
                }
            }

            // Runs whether or not the balance fields were present.
            showPackageInfo(event.getHeader().getAdsl());

            // Removed only inside this branch. An event without getAdsl data stays sticky and is
            // delivered again on the next registration.
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    @Override
    public boolean validateInput(boolean showErrors) {

        // minAmount is -1 unless the last query supplied a minimum.
        if (!super.validateAmount(amountInput, amountErrorView, minAmount, showErrors))
            return false;

        // Reached only when the amount passed, so a rejected amount never reaches the balance
        // check.
        if (!super.checkAmountAgainstBalance(amountInput, amountErrorView, "", showErrors))
            return false;

        return true;
    }

    @Override
    public void onCounterChanged(String counterNum, boolean action) {

        // Resets every field the last query filled, including minAmount, so a new counter is not
        // validated against the old result.
        showPackageInfo(new InternetModel());
        fieldsCard.setVisibility(View.GONE);
        currentPackageView.setText("");
        remainingBalanceView.setText("");
        // Clearing these matters because showQueryData only overwrites them when the balance
        // fields are present.
        balanceProgress.setProgress(0);
        minAmount = -1;
    }
}
