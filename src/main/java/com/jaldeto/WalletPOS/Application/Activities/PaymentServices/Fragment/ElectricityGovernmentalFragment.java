/*
 * A form for paying a governmental electricity bill: the user picks a region, enters a counter
 * number and an amount, and then either queries the bill or pays it. onCreateView binds the views,
 * wires the listeners, loads regions from the Realm database and offers counter numbers entered
 * before as autocomplete suggestions. Both buttons first store themselves in selectedButton and
 * then call validateAll. The show button then asks the hosting PaymentActivity to send a query,
 * while the pay button fills the shared static WizardActivity request and review and hands off to
 * proceedPayment in the base class. Query results arrive as a sticky PaymentQueryDone EventBus
 * event and fill the invoice area, which any counter edit or region change hides again.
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

/**
 * A simple {@link androidx.fragment.app.Fragment} subclass.
 */
public class ElectricityGovernmentalFragment extends FieldsFragment implements OnCustomSpinnerSelectedItemChanged {
    /**
     * When non-null, loadRegions reselects the region whose id matches this one after the spinner
     * list is reloaded.
     */
    RegionModel selectedRegion;
    ArrayList<RegionModel> regions;

    Context context2;

    /**
     * Loaded in setupSavedNumbers, where it also backs the counter field's autocomplete adapter,
     * and extended by saveCounterNumber.
     */
    ArrayList<String> savedCounters;

    CustomSpinner regionSpinner, governorateSpinner;

    TextView counterError, amountError, counterLabel, invoiceAmountLabel, invoiceAmountText;
    AutoCompleteTextView counterInput, amountInput;


    /**
     * validateAll reads selectedButton.getId(), so it must only run after a click handler has
     * assigned it.
     */
    Button payButton, showButton, selectedButton;

    LinearLayout invoiceLayout;

    // Used by the framework when it recreates the fragment; the activity then replaces it.
    public ElectricityGovernmentalFragment() {
    }

    /**
     * Passes the company to the base constructor, which also puts it into the fragment arguments
     * so onCreate can restore it after recreation.
     */
    public ElectricityGovernmentalFragment(CompanyDataModel company) {
        super(company);
    }

    @Override
    public String getPaymentOperator() {
        // Used by prepareWizard as the request's operator type.
        return OperatorType.GOVERNMENTAL_ELECTRICITY_BILL_PAYMENT.getCode();
    }

    @Override
    public String getBillOperator() {
        return OperatorType.GOVERNMENTAL_ELECTRICITY_BILL.getCode();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_governmental_electricity, container, false);
        context2 = requireActivity();
        // bindViews must run first, because every later setup step dereferences the view fields it
        // assigns.
        bindViews(rootView);
        setupListeners();
        setupFields();
        setupSavedNumbers();
        return rootView;
    }

    private void bindViews(View v) {
        invoiceLayout = v.findViewById(R.id.ll_invoice_amt);
        governorateSpinner = v.findViewById(R.id.spn_governorate);
        regionSpinner = v.findViewById(R.id.spn_region);
        counterLabel = v.findViewById(R.id.tv_counter);
        invoiceAmountLabel = v.findViewById(R.id.tv_invoice_amt_text);
        invoiceAmountText = v.findViewById(R.id.tv_invoice_amt);
        counterError = v.findViewById(R.id.tv_counter_error);
        amountError = v.findViewById(R.id.tv_amount_error);
        counterInput = v.findViewById(R.id.et_counter);
        amountInput = v.findViewById(R.id.et_amount);
        showButton = v.findViewById(R.id.btn_show);
        payButton = v.findViewById(R.id.btn_pay);

        // The fragment itself receives selection changes from both spinners; onItemSelected tells
        // them apart by spinner id.
        governorateSpinner.setOnItemSelectedListener(this);
        regionSpinner.setOnItemSelectedListener(this);
    }

    /**
     * Hides a queried invoice amount so that it is never shown next to a counter or region it was
     * not queried for.
     */
    private void clearInvoice() {
        invoiceAmountText.setText("");
        invoiceLayout.setVisibility(View.GONE);
    }


    private void setupCounterInput() {
        counterInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        InputFilter[] filterArray = new InputFilter[1];
        // The maximum digit count comes from the company; with a length value of 10, an eleventh
        // digit is rejected by the filter.
        filterArray[0] = new InputFilter.LengthFilter(company.getLengthValue());
        counterInput.setFilters(filterArray);
    }


    private void loadRegions() {
        // Only regions whose type matches the electricity string resource are loaded.
        regions = DatabaseHelper.getRegionsByType(realm, getString(R.string.cp_electricity));
        regionSpinner.setSpinnerItems(regions);
        if (selectedRegion != null)
            for (int j = 0; j < regions.size(); j++) {
                if (regions.get(j).getId().equals(selectedRegion.getId())) {
                    regionSpinner.getSpinner().setSelection(j);
                    break;
                }
            }
    }

    @Override
    public boolean validateInput(boolean showError) {
        // Passing -1 makes validateAmount check against the company minimum instead of a fixed
        // value; the empty default amount is ignored because the amount field is visible.
        if (!super.validateAmount(amountInput, amountError, -1, showError))
            return false;
        if (!super.checkAmountAgainstBalance(amountInput, amountError, "", showError))
            return false;
        return true;
    }

    public boolean validateCounter(boolean showFocus) {
        // Hiding the error first clears an old message once the counter has been filled in.
        counterError.setVisibility(View.GONE);

        String counter = counterInput.getText().toString().trim();
        if (TextUtils.isEmpty(counter)) {
            counterError.setVisibility(View.VISIBLE);
            counterError.setText(getString(R.string.msg_enter_subscriber_no));
            if (showFocus)
                counterInput.requestFocus();
            return false;
        }
        return true;
    }


    /**
     * The counter is always checked, but the amount only when the pay button was pressed; a
     * successful pay check also fills the wizard and remembers the counter number.
     */
    public boolean validateAll() {
        resetErrors();

        // The amount check still runs after a counter failure, so both error messages can appear
        // at once.
        boolean err=!validateCounter(true);

        if (selectedButton.getId() == R.id.btn_pay) {
            if (!validateInput(true))
                err=true;

            if (!err) {
                fillWizard();
                saveCounterNumber();
            }
        }

        // Stops the host activity's refresh indicator, which would otherwise keep spinning after a
        // failed check.
        if (err)
            ((PaymentActivity) activity).refreshLayout.setRefreshing(false);

        return !err;
    }

    public String getSelectedRegionCode() {
        // The cast holds because loadRegions fills the spinner with RegionModel items.
        return ((RegionModel) regionSpinner.getSpinner().getSelectedItem()).getId();
    }

    public String getCounterNumber() {
        return counterInput.getText().toString();
    }

    public void resetErrors() {
        regionSpinner.clearError();
        amountError.setVisibility(View.GONE);
    }

    public void setupFields() {
        loadRegions();
        setupCounterInput();
    }

    public void saveCounterNumber() {
        // A number is stored only once and only while the field is visible; the whole list is then
        // written back under the same key setupSavedNumbers reads.
        if (!savedCounters.contains(counterInput.getText().toString()) && counterInput.getVisibility()==View.VISIBLE) {
            savedCounters.add(counterInput.getText().toString());
            CommonMethods.saveList(context, savedCounters, "saved_gov_elect_numbers");
        }
    }


    private void setupSavedNumbers() {
        savedCounters = CommonMethods.getSavedList(context, "saved_gov_elect_numbers");
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,
                android.R.layout.simple_list_item_1, savedCounters);
        counterInput.setAdapter(adapter);
        // A threshold of 1 shows suggestions as soon as the first digit is typed.
        counterInput.setThreshold(1);
    }

    public void setupListeners() {
        super.setupAmountField(amountInput, amountError);

        counterInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                clearInvoice();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        counterInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // showFocus is false here, so leaving the field shows the error without
                    // pulling focus back to it.
                    validateCounter(false);
                }
            }
        });

        showButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Assigned before validateAll, which branches on it.
                selectedButton = showButton;
                if (validateAll()) {
                    ((PaymentActivity)activity).sendPaymentQuery();
                }
            }
        });


        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedButton = payButton;
                if (validateAll()) {
                    proceedPayment();
                }
            }
        });
    }

    /**
     * prepareWizard replaces the static request and review, so every field below must be set after
     * it. The region id goes into the city number, and the review shows the region's text and the
     * counter field's hint as the service label. isHome is false, so the amount is sent as typed,
     * minus any commas.
     */
    public void fillWizard() {
        prepareWizard();

        WizardActivity.postRequest2.setSubscriberNo(counterInput.getText().toString());
        WizardActivity.postRequest2.setCityNo(((RegionModel) regionSpinner.getSpinner().getSelectedItem()).getId());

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

        // Sets the same listener bindViews already set on the region spinner.
        regionSpinner.setOnItemSelectedListener(this);
    }

    @Override
    public void onItemSelected(int spinnerId) {
        if (spinnerId == R.id.spn_region) {
            clearInvoice();
        }
    }

    @Override
    public void onCounterChanged(String newCounter, boolean isBill) {
        clearInvoice();

    }

    @Override
    protected void retryRequest(int reqCode, boolean plusFee) {

    }

    /**
     * Being sticky, an event posted before registration is still delivered when onResume registers
     * the fragment; removing it afterwards prevents it from being shown again on the next resume.
     * The invoice area appears whenever a header exists, and the amount, followed by the
     * activity's YER currency label, only when the header carries data.
     */
    @Subscribe(sticky = true)
    public void showQueryData(PaymentQueryDone event) {
        if (event.getHeader()!=null) {
            invoiceLayout.setVisibility(View.VISIBLE);
            if (event.getHeader().getData()!=null)
                invoiceAmountText.setText(String.format(Locale.ENGLISH, "%s %s", event.getHeader().getData().getAmountText(), ((PaymentActivity)activity).findYerCurrency()));
        }
        EventBus.getDefault().removeStickyEvent(event);
    }
}
