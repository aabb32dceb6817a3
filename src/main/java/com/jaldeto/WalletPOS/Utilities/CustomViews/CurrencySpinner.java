/*
 * Builds a compound currency picker: a title, an error line and an Android Spinner, inflated from
 * one of three layouts chosen by the spinnerType XML attribute. Construction runs in a fixed
 * order: styled attributes are read into fields, the matching layout is inflated into this
 * RelativeLayout, and only then are the child views looked up by id. Items come in as parallel
 * title and icon lists wrapped in a CurrencySpinnerAdapter. Selections are reported to an
 * OnCustomSpinnerSelectedItemChanged listener as this view's id. setError turns the title red and
 * shows the message.
 */
package com.jaldeto.WalletPOS.Utilities.CustomViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.ListPopupWindow;

import com.jaldeto.WalletPOS.Utilities.CustomViewsListener.OnCustomSpinnerSelectedItemChanged;

import java.util.ArrayList;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class CurrencySpinner extends RelativeLayout {

    //region Elements
    Spinner spinner;
    TextView titleView;
    TextView errorView;
    String titleText;

    RelativeLayout spinnerLayout;

    boolean titleVisible;

    /**
     * Raw spinnerType attribute value, 0 when absent; it is compared with
     * CustomSpinner.SpinnerType codes, not with the enum nested in this class.
     */
    int spinnerType;
    /**
     * Only the value 1 changes anything here, painting the title in the accent color; an absent
     * attribute gives 0.
     */
    int colorStyle;

    Context context;

    OnCustomSpinnerSelectedItemChanged itemSelectedListener;

    //endregion

    public CurrencySpinner(Context context,@Nullable AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        // readAttributes also inflates the layout, so it must run before initViews, whose
        // findViewById lookups need the inflated children.
        readAttributes(attrs);
        initViews();

    }

    private void readAttributes(AttributeSet attrs) {

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomSpinner, 0, 0);

        spinnerType = typedArray.getInt(R.styleable.CustomSpinner_spinnerType, CustomSpinner.SpinnerType.NORMAL.getValue());
        colorStyle = typedArray.getInt(R.styleable.CustomSpinner_colorStyle, 0);
        titleText = typedArray.getString(R.styleable.CustomSpinner_titleText);
        titleVisible = typedArray.getBoolean(R.styleable.CustomSpinner_titleVisible, true);

        // Recycled once every needed value has been copied into fields, and before inflation
        // starts.
        typedArray.recycle();
        inflateLayout();
    }

    private void initViews() {
        titleView = (TextView) findViewById(R.id.tv_spinner);
        titleView.setText(titleText);

        spinnerLayout = (RelativeLayout) findViewById(R.id.rl_spinner);
        errorView = (TextView) findViewById(R.id.tv_error);
        spinner = (Spinner) findViewById(R.id.spn_spinner);

        if (!titleVisible)
            titleView.setVisibility(GONE);

        if (colorStyle == 1) {
            titleView.setTextColor(getResources().getColor(R.color.colorAccent));
        }

        context.getResources().getDisplayMetrics();

    }

    private void inflateLayout() {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Code 0 inflates currency_spinner, 1 the outlined layout and 3 the filled-box layout; no
        // other code inflates anything.
        if (spinnerType == CustomSpinner.SpinnerType.NORMAL.getValue()) {

            inflater.inflate(R.layout.currency_spinner, this, true);
        } else if (spinnerType == CustomSpinner.SpinnerType.OUTLINED.getValue()) {
            inflater.inflate(R.layout.custom_outlined_currency_spinner, this, true);
        } else if (spinnerType == CustomSpinner.SpinnerType.FILLED_BOX.getValue()) {
            inflater.inflate(R.layout.currency_filledbox_spinner, this, true);
        }
    }

    public Spinner getSpinner() {
        return spinner;
    }

    public TextView getTvSpinner() {
        return titleView;
    }

    public String getTitle() {
        return titleView.getText().toString();
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setError(String error) {

        errorView.setText(error);
        errorView.setVisibility(VISIBLE);
        titleView.setTextColor(context.getResources().getColor(R.color.colorRed));
    }

    /**
     * The adapter takes its row count from icons, so titles needs at least as many entries; for
     * example, 3 icons with 3 titles give 3 rows.
     */
    public <T> void setItems(ArrayList<T> titles, ArrayList<Integer> icons) {
        CurrencySpinnerAdapter<T> adapter = new CurrencySpinnerAdapter<>(getContext(), icons, titles);
        spinner.setAdapter(adapter);
    }

    public void setOnItemSelectedListener(OnCustomSpinnerSelectedItemChanged itemSelectedListener) {

        this.itemSelectedListener = itemSelectedListener;

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position is not passed on; the callback gets only this view's id, so one
                // listener can tell several pickers apart.
                itemSelectedListener.onItemSelected(getId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Holds the codes 0, 1 and 3, matching CustomSpinner.SpinnerType, but the checks in this class
     * use CustomSpinner's enum instead.
     */
    public enum SpinnerType {

        NORMAL(0),
        OUTLINED(1),
        FILLED_BOX(3);

        SpinnerType(int value) {
            this.value = value;
        }

        int value;
    }

    public class CustomListPopupWindow extends ListPopupWindow {

        /**
         * The padding applied in show() comes from these two fields, which start at 0.
         */
        private int horizontalPadding;
        private int verticalPadding;

        /**
         * Padding is applied after super.show() returns, and only when getListView() is non-null.
         */
        @Override
        public void show() {
            super.show();
            if (getListView() != null) {
                getListView().setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            }
        }

        protected CustomListPopupWindow() {
            super(null);
        }

    }


}
