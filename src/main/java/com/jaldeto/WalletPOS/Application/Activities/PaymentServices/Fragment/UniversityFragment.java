/*
 * Lets a user pick a university biller and a fee type, enter a portfolio number, query the fee,
 * and then pass the result into the payment wizard. Universities come from the local database and
 * fill index-aligned name and code lists. Choosing a university rebuilds the payment name and code
 * lists from the same records. The next button works in two stages. While the input card is
 * visible it sends the query through the hosting PaymentActivity. After showQueryData swaps in the
 * result panel, it writes the request and review data and starts payment, and resetForm returns
 * the screen to the input stage.
 */
package com.jaldeto.WalletPOS.Application.Activities.PaymentServices.Fragment;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.jaldeto.WalletPOS.Application.Activities.PaymentServices.OperatorType;
import com.jaldeto.WalletPOS.Application.Activities.PaymentServices.PaymentActivity;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardActivity;
import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CompanyDataModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.UniversityModel;
import com.jaldeto.WalletPOS.EventBusModel.PaymentQueryDone;
import com.jaldeto.WalletPOS.Utilities.CustomViews.CustomSpinner;
import com.jaldeto.WalletPOS.Utilities.CustomViewsListener.OnCustomSpinnerSelectedItemChanged;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class UniversityFragment extends FieldsFragment {
    TextInputLayout portfolioNumberLayout;
    public AutoCompleteTextView portfolioNumberInput;

    public CustomSpinner universitySpinner;
    public CustomSpinner paymentSpinner;

    LinearLayout queryFeeLayout;
    MaterialCardView dataCard;
    TextView studentNameView, universityView, universityDescView, portfolioAmountView;

    Button nextButton, cancelButton;
    /**
     * Biller records read from the database, each with a biller name and id plus a service name
     * and id; both spinners' lists are built from them.
     */
    ArrayList<UniversityModel> universities;
    /**
     * universityNames and universityCodes share indices with the university spinner items;
     * paymentNames and paymentCodes share indices with the payment spinner once a university has
     * been selected.
     */
    ArrayList<String> universityNames = new ArrayList<>();
    ArrayList<String> paymentNames = new ArrayList<>();
    ArrayList<String> universityCodes = new ArrayList<>();
    ArrayList<String> paymentCodes = new ArrayList<>();

    // Used by the framework when it recreates the fragment; the activity then replaces it.
    public UniversityFragment() {
    }

    public UniversityFragment(CompanyDataModel company) {
        super(company);
    }

    private void bindViews(View view) {
        universitySpinner = view.findViewById(R.id.spn_university);
        paymentSpinner = view.findViewById(R.id.spn_payment);

        portfolioNumberLayout = view.findViewById(R.id.til_portfolio_number);
        portfolioNumberInput = view.findViewById(R.id.et_portfolio_number);

        dataCard = view.findViewById(R.id.sv_data);
        queryFeeLayout = view.findViewById(R.id.ll_query_fee);

        studentNameView = view.findViewById(R.id.tv_student_name);
        universityView = view.findViewById(R.id.tv_university);
        universityDescView = view.findViewById(R.id.tv_university_desc);
        portfolioAmountView = view.findViewById(R.id.tv_portfolio_amount);

        nextButton = view.findViewById(R.id.btn_next);
        cancelButton = view.findViewById(R.id.btn_cancel);
    }

    /**
     * These two fee names are shown before any university is selected. The university listener
     * later replaces them with services from the database, and only that listener fills
     * paymentCodes.
     */
    private void setupPaymentSpinner() {
        String studyFee = getString(R.string.itm_study_fee);
        String coordinationFee = getString(R.string.itm_coordination_fee);
        String[] items = new String[]{coordinationFee, studyFee};
        paymentSpinner.setSpinnerItems(items);
    }

    private void loadUniversities() {
        universities = DatabaseHelper.getUniversities(realm);
        // Records are deduplicated by biller name, keeping the code of the first record with each
        // name, so names and codes stay aligned: records (A,1),(A,1),(B,2) give names [A,B] and
        // codes [1,2].
        for (int i = 0; i < universities.size(); i++) {
            if (!universityNames.contains(universities.get(i).getBillerNameText())) {
                universityNames.add(universities.get(i).getBillerNameText());
                universityCodes.add(universities.get(i).getBillerIdenText());
            }
        }
        universitySpinner.setSpinnerItems(universityNames);
    }

    private void setupListeners() {
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateForm()) {
                    // A visible dataCard means the input stage, so the click sends the fee query.
                    // Once showQueryData has hidden the card, the same click writes the wizard
                    // data and proceeds to payment.
                    if (dataCard.isShown())
                        ((PaymentActivity) activity).sendPaymentQuery();
                    else {
                        proceedToNext();
                        proceedPayment();
                    }
                }
            }
        });
        universitySpinner.setOnItemSelectedListener(new OnCustomSpinnerSelectedItemChanged() {
            @Override
            public void onItemSelected(int position) {
                // The position is read from the underlying spinner, not from the callback
                // argument, and is mapped to a biller code through universityCodes.
                String billerCode = universityCodes.get(universitySpinner.getSpinner().
                        getSelectedItemPosition());
                // New lists are built each time so services from an earlier university do not
                // remain. A record is kept when its biller id, used as a regular-expression
                // pattern, matches the selected code.
                paymentNames = new ArrayList<>();
                paymentCodes = new ArrayList<>();
                for (int i = 0; i < universities.size(); i++) {
                    if (billerCode.matches(universities.get(i).getBillerIdenText())) {
                        paymentNames.add(universities.get(i).getServiceNameText());
                        paymentCodes.add(universities.get(i).getServiceIdenText());
                    }
                }
                paymentSpinner.setSpinnerItems(paymentNames);
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetForm();
            }
        });
    }

    @Override
    public String getPaymentOperator() {
        return OperatorType.UNIVERSITY_PAYMENT.getCode();
    }

    @Override
    public String getBillOperator() {
        return OperatorType.UNIVERSITY_QUERY.getCode();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_university, container, false);
        // Views are bound first because every later step uses them; listeners are attached before
        // the spinners receive their items.
        bindViews(rootView);
        setupListeners();
        loadUniversities();
        setupPaymentSpinner();
        onViewReady();
        return rootView;
    }

    @Override
    public void onCounterChanged(String balance, boolean bilateralPayment) {

    }

    public boolean validateForm() {
        boolean valid = true;
        // The old error is cleared first so a corrected number removes the message; only the
        // portfolio number is checked.
        portfolioNumberLayout.setError(null);
        if (!validatePortfolioNumber(true))
            valid = false;
        return valid;
    }

    public boolean validatePortfolioNumber(boolean scroll) {
        // Input made only of whitespace counts as empty.
        if (TextUtils.isEmpty(portfolioNumberInput.getText().toString().trim())) {
            if (scroll)
                portfolioNumberInput.requestFocus();
            portfolioNumberLayout.setError(getString(R.string.msg_enter_numb));
            return false;
        }
        return true;
    }



    public void onViewReady() {

    }


    public void saveSelection() {
        // Reads both spinners' current positions into the shared request. paymentCodes must hold
        // an entry at the payment spinner's position, which needs the university listener to have
        // run.
        WizardActivity.postRequest2.setSubscriberNo(portfolioNumberInput.getText().toString());
        WizardActivity.postRequest2.setCompanyNo(universityCodes.
                get(universitySpinner.getSpinner().getSelectedItemPosition())
        );
        WizardActivity.postRequest2.setServiceCode(paymentCodes.
                get(paymentSpinner.getSpinner().getSelectedItemPosition())
        );
    }


    public void proceedToNext() {
        // prepareWizard runs before any request or review field is written. The amount is taken
        // from the queried fee shown on screen, not from user input, and the op type is set to 28.
        prepareWizard();
        saveSelection();
        WizardActivity.postRequest2.setTransAmounts(portfolioAmountView.getText().toString());
        WizardActivity.postRequest2.setMOpType(28);
        WizardActivity.review.setCustName(studentNameView.getText().toString());
        WizardActivity.review.setUniversity(universityView.getText().toString());
        setReviewTitle(null);
    }

    @Override
    public boolean validateInput(boolean scroll) {
        // Always passes, because no amount is typed here. The fee comes from the query, and
        // showQueryData disables next for an empty or zero fee.
        return true;
    }

    public void resetForm() {
        // Restores the input stage: the input card is shown, the result panel and cancel button
        // are hidden, and next is re-enabled with the accent tint that showQueryData may have
        // turned gray. This also runs on every resume.
        dataCard.setVisibility(View.VISIBLE);
        queryFeeLayout.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);
        nextButton.setEnabled(true);
        ViewCompat.setBackgroundTintList(nextButton, ColorStateList.valueOf(getResources().getColor(R.color.colorAccent)));
    }

    @Override
    public void onResume() {
        super.onResume();
        resetForm();
    }

    @Override
    protected void retryRequest(int requestCode, boolean isTwice) {

    }

    @Subscribe(sticky = true)
    public void showQueryData(PaymentQueryDone event) {
        // Joins the description parts that are not links
        String[] bills = event.getHeader().getUniversity().getDescription().split("/");
        String description = "";
        for (int i = 0; i < bills.length; i++) {
            if (!bills[i].contains("http")) {
                if (i != bills.length - 1)
                    description += bills[i] + " / ";
                else description += bills[i];
            }
        }

        studentNameView.setText(event.getHeader().getUniversity().getName());
        universityView.setText(bills[0]);
        universityDescView.setText(description);
        portfolioAmountView.setText(event.getHeader().getUniversity().getAmount());

        // Switches to the result stage, which the next button's handler detects because dataCard
        // is now hidden.
        cancelButton.setVisibility(View.VISIBLE);
        dataCard.setVisibility(View.GONE);
        queryFeeLayout.setVisibility(View.VISIBLE);

        String amount = portfolioAmountView.getText().toString().trim();
        // After trimming, an empty amount or the exact text "0" disables next and grays its tint;
        // resetForm undoes both.
        if (TextUtils.isEmpty(amount) || amount.matches("0")) {
            nextButton.setEnabled(false);
            ViewCompat.setBackgroundTintList(nextButton, ColorStateList.valueOf(getResources().getColor(R.color.colorGray)));
        }
    }
}
