/*
 * Floating dialog that collects a date range and a currency account for an account statement and
 * hands them to TableReportActivity. The window is made transparent with a half-strength dim
 * behind it. The date fields open pickers whose bounds keep the range within 30 days of each
 * other. Preview checks that both dates are filled, then calls loadAccountReport on the host
 * activity, which has to be a TableReportActivity.
 */
package com.jaldeto.WalletPOS.Application.Activities.BottomSheetDialogs;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.jaldeto.WalletPOS.Application.Activities.WalletReports.TableReport.TableReportActivity;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.WalletAccountModel;
import com.jaldeto.WalletPOS.Utilities.CustomViews.CurrencySpinner;
import com.jaldeto.WalletPOS.Utilities.DateTimeOperations;
import com.jaldeto.WalletPOS.Utilities.MyBaseDialogFragment;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class FilterAccStatDialogFragment extends MyBaseDialogFragment {


    private CurrencySpinner currencySpinner;

    TextInputEditText fromDateField;
    TextInputEditText toDateField;

    ImageView closeButton;
    Button previewButton;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No frame and theme 0, so only the inflated layout is drawn over the transparent window.
        setStyle(STYLE_NO_FRAME, 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        // setAttributes is what applies the dim amount and the dim flag to the window; changing
        // the params alone does not.
        Window window = requireDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.dimAmount = 0.50f;
        windowParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(windowParams);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requireDialog is usable here because a DialogFragment creates its dialog before
        // onCreateView is called.
        requireDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        rootView = inflater.inflate(R.layout.dialog_acc_stat, container, false);

        // These params are changed in place here. onStart() sets the same values again and applies
        // them through setAttributes.
        WindowManager.LayoutParams params = requireDialog().getWindow().getAttributes();
        params.dimAmount = 0.5f;
        params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        bindViews(rootView);
        setClickListeners();
        // Fills the spinner with accounts through the host activity, using the code "L718" as
        // given, and hides the spinner's own text label.
        activity.fillCurrencySpinner("L718", currencySpinner);
        currencySpinner.getTvSpinner().setVisibility(View.GONE);

        return rootView;
    }

    @Override
    protected void retryRequest(int request, boolean confirm) {

    }

    private void bindViews(View root) {
        fromDateField = root.findViewById(R.id.et_from_date);
        toDateField = root.findViewById(R.id.et_to_date);
        closeButton = root.findViewById(R.id.iv_close);
        previewButton = root.findViewById(R.id.btn_preview);
        currencySpinner = root.findViewById(R.id.spn_shamel_money_currency);
    }

    private void setClickListeners() {
        // The pickers limit the range to 30 days around the other selected date.
        fromDateField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lower bound is 30 days before the to-date, or none when the to-date is empty;
                // upper bound is the to-date text. Example: with the to-date on day D+30, the
                // earliest selectable from-date is day D.
                DateTimeOperations.showDatePicker(appContext,
                        fromDateField,
                        !TextUtils.isEmpty(toDateField.getText()) ? DateTimeOperations.addDaysToDate(-30, toDateField.getText().toString()) : null,
                        toDateField.getText().toString());
            }
        });

        toDateField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the from picker: the lower bound is the from-date and the upper bound is
                // 30 days after it, or none when the from-date is empty.
                DateTimeOperations.showDatePicker(appContext,
                        toDateField,
                        fromDateField.getText().toString(),
                        !TextUtils.isEmpty(fromDateField.getText()) ? DateTimeOperations.addDaysToDate(30, fromDateField.getText().toString()) : null);
            }
        });

        previewButton.setOnClickListener(this::onPreviewClick);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void onPreviewClick(View v) {
        if (validateDates()) {
            showReport();
        }
    }

    /**
     * Checks the from-date first, so when both are empty only the from field shows an error and
     * takes focus. Whitespace-only text counts as empty.
     */
    private boolean validateDates() {
        if (TextUtils.isEmpty(fromDateField.getText().toString().trim())) {
            fromDateField.setFocusable(true);
            fromDateField.setError(getString(R.string.msg_enter_date));
            fromDateField.requestFocus();
            return false;
        }
        if (TextUtils.isEmpty(toDateField.getText().toString().trim())) {
            toDateField.setFocusable(true);
            toDateField.setError(getString(R.string.msg_enter_date));
            toDateField.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * The cast to TableReportActivity throws ClassCastException if this dialog is shown from any
     * other activity. Dates are passed trimmed, in the text form the pickers wrote, and 1 is
     * passed as given.
     */
    public void showReport() {

        // Stays null when the spinner has no selection, in which case loadAccountReport receives
        // null for the account.
        WalletAccountModel currentSelectedAccount = null;
        if( currencySpinner.getSpinner().getSelectedItem() != null){
            currentSelectedAccount = (WalletAccountModel)currencySpinner.getSpinner().getSelectedItem();
        }
        ((TableReportActivity) activity).loadAccountReport(
                1,
                fromDateField.getText().toString().trim(),
                toDateField.getText().toString().trim(),
                currentSelectedAccount);

    }

}
