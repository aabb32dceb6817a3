/*
 * Collects a water counter number and a region, queries the outstanding invoice, and pays a typed
 * amount through the payment wizard. Regions come from the local database, filtered by the water
 * type. Counter numbers are capped at the company's configured length and kept in a saved list
 * that feeds auto-complete. Two buttons share validateForm, which reads selectedButton to decide
 * between two checks. For show it checks only the counter; for pay it also checks amount and
 * balance, and fills the wizard request before proceedPayment. Query results arrive as a sticky
 * PaymentQueryDone event. Any change of counter text or region clears the shown invoice, so it
 * never sits beside other input.
 */
package com.jaldeto.WalletPOS.Application.Activities.PaymentServices.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldeto.WalletPOS.Application.Activities.PaymentServices.OperatorType;
import com.jaldeto.WalletPOS.Application.Activities.PaymentServices.PaymentActivity;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardActivity;
import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CompanyDataModel;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RegionModel;
import com.jaldeto.WalletPOS.EventBusModel.PaymentQueryDone;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.CustomViews.CustomSpinner;
import com.jaldeto.WalletPOS.Utilities.CustomViewsListener.OnCustomSpinnerSelectedItemChanged;

import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class WaterFragment extends FieldsFragment implements OnCustomSpinnerSelectedItemChanged {

    LinearLayout invoiceAmountLayout;
    CustomSpinner governorateSpinner, regionSpinner;
    TextView counterView, invoiceAmountView, counterErrorView, amountErrorView;
    AutoCompleteTextView counterInput, amountInput;

    Button showButton, payButton;
    /**
     * Each button handler sets this just before calling validateForm, which needs it non-null to
     * tell the show path from the pay path.
     */
    Button selectedButton;

    ArrayList<RegionModel> regions;
    /**
     * The region last picked in the region spinner; loadRegions uses it to restore that selection
     * when the list is reloaded.
     */
    RegionModel selectedRegion;
    Context context3;
    /**
     * Counter numbers stored under the saved_water_numbers key. The same list instance backs the
     * auto-complete adapter and is written back by saveCounterNumber.
     */
    ArrayList<String> savedCounterNumbers;

    // Used by the framework when it recreates the fragment; the activity then replaces it.
    public WaterFragment() {
    }

    public WaterFragment(CompanyDataModel company) {
        super(company);
    }

    private void bindViews(View rootView) {
        invoiceAmountLayout = rootView.findViewById(R.id.ll_invoice_amt);
        governorateSpinner = rootView.findViewById(R.id.spn_governorate);
        regionSpinner = rootView.findViewById(R.id.spn_region);
        counterView = rootView.findViewById(R.id.tv_counter);
        invoiceAmountView = rootView.findViewById(R.id.tv_invoice_amt);
        counterErrorView = rootView.findViewById(R.id.tv_counter_error);
        amountErrorView = rootView.findViewById(R.id.tv_amount_error);
        counterInput = rootView.findViewById(R.id.et_counter);
        amountInput = rootView.findViewById(R.id.et_amount);
        showButton = rootView.findViewById(R.id.btn_show);
        payButton = rootView.findViewById(R.id.btn_pay);
        // The fragment is the single listener for both spinners; onItemSelected tells them apart
        // by the value it receives.
        governorateSpinner.setOnItemSelectedListener(this);
        regionSpinner.setOnItemSelectedListener(this);
    }

    private void clearInvoice() {
        invoiceAmountView.setText("");
        invoiceAmountLayout.setVisibility(View.GONE);
    }

    private void setupInputFilters() {
        // Sets a numeric keyboard and a maximum length taken from the company record; setFilters
        // replaces any filters defined in the layout.
        counterInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        InputFilter[] fArray = new InputFilter[1];
        fArray[0] = new InputFilter.LengthFilter(company.getLengthValue());
        counterInput.setFilters(fArray);
    }

    private void loadRegions() {
        regions = DatabaseHelper.getRegionsByType(realm, getString(R.string.cp_water));
        regionSpinner.setSpinnerItems(regions);
        // Regions are matched by id rather than by object identity, because the list is a fresh
        // query result. Without a saved region the spinner keeps its default position.
        if (selectedRegion != null) {
            for (int i = 0; i < regions.size(); i++) {
                if (regions.get(i).getId().equals(selectedRegion.getId())) {
                    regionSpinner.getSpinner().setSelection(i);
                    break;
                }
            }
        }
    }

    private void setupSavedNumbers() {
        savedCounterNumbers = CommonMethods.getSavedList(context, "saved_water_numbers");
        ArrayAdapter<String> savedList = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1,
                savedCounterNumbers);

        counterInput.setAdapter(savedList);
        // Suggestions appear from the first typed character.
        counterInput.setThreshold(1);
    }


    @Override
    public String getPaymentOperator() {
        return OperatorType.WATER_PAYMENT.getCode();
    }

    @Override
    public String getBillOperator() {
        return OperatorType.WATER_BILL.getCode();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_water, container, false);
        context3 = requireActivity();
        bindViews(rootView);
        setupListeners();
        setupRegionsAndFilters();
        setupSavedNumbers();
        return rootView;
    }

    public boolean validateCounterNumber(boolean scroll) {
        // Any old error is hidden first so a later valid entry clears it. Only emptiness is
        // checked here, since the input filter already caps the length.
        counterErrorView.setVisibility(View.GONE);
        if (TextUtils.isEmpty(counterInput.getText().toString().trim())) {
            counterErrorView.setVisibility(View.VISIBLE);
            counterErrorView.setText(getString(R.string.msg_enter_agreement_no));
            if (scroll)
                counterInput.requestFocus();
            return false;
        } else
            return true;
    }

    @Override
    public boolean validateInput(boolean scroll) {
        // Amount rules run first, then the balance check; the first failure returns, so
        // amountErrorView shows a single message.
        if (!super.validateAmount(amountInput, amountErrorView, -1,
                scroll))
            return false;
        if (!super.checkAmountAgainstBalance(amountInput, amountErrorView, "",
                scroll))
            return false;
        return true;
    }

    @Override
    public void onCounterChanged(String balance, boolean bilateralPayment) {
        // Balance changes reported through this callback only clear the shown invoice; both
        // arguments go unused.
        clearInvoice();
    }

    public boolean validateForm() {
        // Clears region and amount errors left from an earlier attempt.
        resetRegionSelection();
        boolean valid = true;

        if (!validateCounterNumber(true))
            valid = false;

        // Amount and balance are checked only for the pay button; the show button needs just a
        // counter number. On a valid pay, the wizard data is filled and the number is saved before
        // the click handler calls proceedPayment.
        if (selectedButton.getId() == R.id.btn_pay) {
            if (!validateInput(true))
                valid = false;

            if (valid) {
                fillWizardData();
                saveCounterNumber();
            }
        }

        // A failed check stops the refresh indicator on the activity's refresh layout.
        if (!valid)
            ((PaymentActivity) activity).refreshLayout.setRefreshing(false);
        return valid;
    }


    public String getSelectedRegionCode() {
        // Returns the id of the selected spinner item as text. The item must be a RegionModel,
        // which is what loadRegions supplies.
        return String.valueOf(((RegionModel) regionSpinner.
                getSpinner().getSelectedItem()).getId());
    }

    public String getCounterNumber() {
        return counterInput.getText().toString();
    }



    public void resetRegionSelection() {
        regionSpinner.clearError();
        amountErrorView.setVisibility(View.GONE);
    }



    public void setupRegionsAndFilters() {
        loadRegions();
        setupInputFilters();
    }



    public void saveCounterNumber() {
        // Skips numbers already saved and numbers typed while the counter field is hidden. The
        // whole list is stored again each time a number is added.
        if (!savedCounterNumbers.contains(counterInput.getText().toString())
                && counterInput.getVisibility() == View.VISIBLE) {
            savedCounterNumbers.add(counterInput.getText().toString());
            CommonMethods.saveList(context, savedCounterNumbers, "saved_water_numbers");
        }
    }



    public void setupListeners() {
        super.setupAmountField(amountInput, amountErrorView);

        counterInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit to the counter hides the invoice, so an amount queried for one counter
                // is not shown next to another.
                clearInvoice();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        counterInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(android.view.View v, boolean hasFocus) {
                // Validation runs when the user leaves the field; passing false keeps focus from
                // being pulled back to it.
                if (!hasFocus)
                    validateCounterNumber(false);
            }
        });

        showButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is recorded before validating so validateForm takes the show path,
                // which requires only a counter number; the activity then sends the query.
                selectedButton = showButton;
                if (validateForm())
                    ((PaymentActivity) activity).sendPaymentQuery();
            }
        });

        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedButton = payButton;
                if (validateForm()) {
                    proceedPayment();
                }
            }
        });
    }



    public void fillWizardData() {
        // prepareWizard runs first. The region id becomes the service code, and the counter
        // field's hint text becomes the service label in the review. The typed amount goes to
        // setAmountWithFee with false as its second argument, and then the op type is set to 14.
        prepareWizard();
        WizardActivity.postRequest2.setSubscriberNo(counterInput.getText().toString());
        WizardActivity.postRequest2.setServiceCode(String.valueOf(((RegionModel) regionSpinner.getSpinner()
                .getSelectedItem()).getId()));
        WizardActivity.review.setRegion(regionSpinner.getSpinner().getSelectedItem().toString());
        WizardActivity.review.setServiceNum(counterInput.getHint().toString());
        WizardActivity.review.setSubscriberNo(counterInput.getText().toString());
        setAmountWithFee(amountInput.getText().toString(), false);
        WizardActivity.postRequest2.setMOpType(14);
        setReviewTitle(null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindViews has already attached this fragment as the listener, so setting it again leaves
        // the same listener in place.
        regionSpinner.setOnItemSelectedListener(this);

    }

    @Override
    public void onItemSelected(int ID) {
        // Only the region spinner's case acts: it remembers the region for loadRegions and clears
        // the invoice. Any other value, such as a governorate selection, is ignored.
        switch (ID) {
            case R.id.spn_region:
                selectedRegion = (RegionModel) regionSpinner.getSpinner().getSelectedItem();
                clearInvoice();
                break;
        }

    }

    @Override
    protected void retryRequest(int requestCode, boolean isTwice) {

    }

    @Subscribe(sticky = true)
    public void showQueryData(PaymentQueryDone event) {
        // A missing header leaves the invoice hidden. A header without data shows the panel with
        // the amount text left empty by clearInvoice.
        if (event.getHeader() != null) {
            invoiceAmountLayout.setVisibility(View.VISIBLE);
            if (event.getHeader().getData() != null) {
                // The amount text and the activity's currency string are joined with one space,
                // using English locale formatting; amount text 1500 becomes "1500 " followed by
                // the currency.
                invoiceAmountView.setText(String.format(Locale.ENGLISH, "%s %s",
                        event.getHeader().getData().getAmountText(), ((PaymentActivity) activity).findYerCurrency()));
            }

        }
        // Removing the sticky event stops EventBus from delivering the same result again when a
        // subscriber registers later.
        EventBus.getDefault().removeStickyEvent(event);
    }
}
