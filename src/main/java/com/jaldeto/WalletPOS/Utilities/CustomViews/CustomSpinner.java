/*
 * Wraps one of several spinner widgets in a titled layout with an error line, choosing both the
 * layout and the widget class from the spinnerType XML attribute. Construction reads the
 * attributes, inflates the chosen layout and then looks up the children, and every inner widget is
 * found under the same id, spn_spinner. The widget may be a plain Spinner, a SearchableSpinner or
 * a MultiSpinner, so most public methods branch on spinnerType to reach the right field.
 * colorStyle tints the title and, for outlined and searchable types, swaps the outline drawable;
 * setError and clearError toggle the error line and the title color. Selections reach an
 * OnCustomSpinnerSelectedItemChanged listener as this view's id.
 */
package com.jaldeto.WalletPOS.Utilities.CustomViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.toptoche.searchablespinnerlibrary.SearchableSpinner;
import com.jaldeto.WalletPOS.Utilities.CustomViewsListener.OnCustomSpinnerSelectedItemChanged;

import java.util.ArrayList;
import java.util.List;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class CustomSpinner extends RelativeLayout {

    //region Elements
    Spinner spinner;
    /**
     * Set only when spinnerType is MULTI_CHOICES; null for every other type.
     */
    MultiSpinner multiSpinner;
    /**
     * Set only when spinnerType is SEARCHABLE; null for every other type.
     */
    SearchableSpinner searchableSpinner;
    TextView titleView;
    TextView errorView;
    String titleText;

    RelativeLayout spinnerLayout;

    boolean titleVisible;

    /**
     * Raw attribute code matched against SpinnerType values; defaults to 0, which is NORMAL.
     */
    int spinnerType;
    /**
     * 1 selects the accent look and 2 the gray look; 0, the default, keeps the layout's own
     * colors.
     */
    int colorStyle;

    Context context;

    OnCustomSpinnerSelectedItemChanged itemSelectedListener;

    //endregion

    public CustomSpinner(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        // Inflation happens inside readAttributes, so it has to come before initViews and its
        // findViewById calls.
        readAttributes(attrs);
        initViews();
    }

    private void readAttributes(AttributeSet attrs) {

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomSpinner, 0, 0);

        spinnerType = typedArray.getInt(R.styleable.CustomSpinner_spinnerType, SpinnerType.NORMAL.getValue());
        colorStyle = typedArray.getInt(R.styleable.CustomSpinner_colorStyle, 0);
        titleText = typedArray.getString(R.styleable.CustomSpinner_titleText);
        titleVisible = typedArray.getBoolean(R.styleable.CustomSpinner_titleVisible, true);

        typedArray.recycle();
        inflateLayout();
    }

    private void initViews() {
        titleView = (TextView) findViewById(R.id.tv_spinner);
        titleView.setText(titleText);

        spinnerLayout = (RelativeLayout) findViewById(R.id.rl_spinner);
        errorView = (TextView) findViewById(R.id.tv_error);
        // This lookup runs for every type. It is the only place spinner is set for FILLED_BOX, and
        // for SEARCHABLE and MULTI_CHOICES it leaves spinner pointing at the same view as the
        // specialized field.
        spinner = (Spinner) findViewById(R.id.spn_spinner);


        // SearchableSpinner and MultiSpinner are both Spinner subtypes, as getSpinner shows, so
        // each cast targets the one widget the chosen layout puts under spn_spinner.
        if (spinnerType == SpinnerType.NORMAL.getValue() || spinnerType == SpinnerType.OUTLINED.getValue() || spinnerType == SpinnerType.WITH_CARD.getValue()) {

            spinner = (Spinner) findViewById(R.id.spn_spinner);
        } else if (spinnerType == SpinnerType.SEARCHABLE.getValue()) {
            searchableSpinner = (SearchableSpinner) findViewById(R.id.spn_spinner);
        } else if (spinnerType == SpinnerType.MULTI_CHOICES.getValue()) {
            multiSpinner = (MultiSpinner) findViewById(R.id.spn_spinner);
        }

        if (!titleVisible) {
            titleView.setVisibility(GONE);
        }

        // Only OUTLINED and SEARCHABLE get a new background; other types change just the title
        // color.
        if (colorStyle == 1) {
            titleView.setTextColor(getResources().getColor(R.color.colorAccent));

            if (spinnerType == SpinnerType.OUTLINED.getValue()) {
                spinner.setBackground(getResources().getDrawable(R.drawable.ic_outlined_colored));
            } else if (spinnerType == SpinnerType.SEARCHABLE.getValue()) {
                searchableSpinner.setBackground(getResources().getDrawable(R.drawable.ic_outlined_colored));
            }
        } else if (colorStyle == 2) {
            titleView.setTextColor(getResources().getColor(R.color.colorDarkerGray));

            if (spinnerType == SpinnerType.OUTLINED.getValue()) {
                spinner.setBackground(getResources().getDrawable(R.drawable.ic_outlined_colored_gray));
            } else if (spinnerType == SpinnerType.SEARCHABLE.getValue()) {
                searchableSpinner.setBackground(getResources().getDrawable(R.drawable.ic_outlined_colored_gray));
            }
        }

    }

    private void inflateLayout() {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Each SpinnerType code maps to one layout; an unknown code inflates nothing.
        if (spinnerType == SpinnerType.NORMAL.getValue()) {

            inflater.inflate(R.layout.custom_spinner, this, true);
        } else if (spinnerType == SpinnerType.OUTLINED.getValue()) {
            inflater.inflate(R.layout.custom_outlined_spinner, this, true);
        } else if (spinnerType == SpinnerType.WITH_CARD.getValue()) {
            inflater.inflate(R.layout.custom_card_spinner, this, true);
        } else if (spinnerType == SpinnerType.FILLED_BOX.getValue()) {
            inflater.inflate(R.layout.custom_filledbox_spinner, this, true);
        } else if (spinnerType == SpinnerType.MULTI_CHOICES.getValue()) {
            inflater.inflate(R.layout.custom_multi_spinner, this, true);
        } else if (spinnerType == SpinnerType.SEARCHABLE.getValue()) {
            inflater.inflate(R.layout.custom_search_spinner, this, true);
        }
    }

    /**
     * Hides the error and restores a title color: accent when colorStyle is 1, otherwise primary
     * for WITH_CARD and dark gray for every other type.
     */
    public void clearError() {
        errorView.setVisibility(GONE);

        if (colorStyle == 1) {
            titleView.setTextColor(getResources().getColor(R.color.colorAccent));
        } else {
            if (spinnerType == SpinnerType.WITH_CARD.getValue()) {
                titleView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            } else {
                titleView.setTextColor(context.getResources().getColor(R.color.colorDarkGray));
            }
        }
    }

    /**
     * Returns 0 while no adapter is set; for example, a SEARCHABLE picker given five items returns
     * 5.
     */
    public int getItemsCount() {
        int size = 0;

        if (spinnerType == SpinnerType.NORMAL.getValue() ||
                spinnerType == SpinnerType.OUTLINED.getValue() ||
                spinnerType == SpinnerType.WITH_CARD.getValue() ||
                spinnerType == SpinnerType.FILLED_BOX.getValue()) {
            if (spinner.getAdapter() != null)
                size = spinner.getAdapter().getCount();
        } else if (spinnerType == SpinnerType.SEARCHABLE.getValue()) {
            if (searchableSpinner.getAdapter() != null)
                size = searchableSpinner.getAdapter().getCount();
        } else {
            // This branch serves MULTI_CHOICES and any code not matched above.
            if (multiSpinner.getAdapter() != null)
                size = multiSpinner.getAdapter().getCount();
        }

        return size;
    }

    /**
     * Valid only for MULTI_CHOICES, the one type that sets multiSpinner.
     */
    public List<Integer> getSelectedItemsPositions() {
        return multiSpinner.getSelectedItemsPositions();
    }

    /**
     * Returns the field that matches spinnerType: SEARCHABLE gives searchableSpinner,
     * MULTI_CHOICES gives multiSpinner, and every other type gives spinner.
     */
    public Spinner getSpinner() {
        return spinnerType == SpinnerType.SEARCHABLE.getValue() || spinnerType == SpinnerType.MULTI_CHOICES.getValue() ?
                (spinnerType == SpinnerType.SEARCHABLE.getValue() ? searchableSpinner : multiSpinner)
                :
                spinner;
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

    /**
     * The red title and the visible message stay until clearError is called.
     */
    public void setError(String error) {

        errorView.setText(error);
        errorView.setVisibility(VISIBLE);
        titleView.setTextColor(context.getResources().getColor(R.color.colorRed));
    }

    public <T> void setSpinnerItems(ArrayList<T> items) {

        // Rows use item_spinner and show each item's toString. Every type except SEARCHABLE goes
        // through spinner, which for MULTI_CHOICES is the same view as multiSpinner.
        if (spinnerType != SpinnerType.SEARCHABLE.getValue()) {
            ArrayAdapter<T> adapter = new ArrayAdapter<T>(context,
                    R.layout.item_spinner, items);
            spinner.setAdapter(adapter);

        } else {
            ArrayAdapter<T> adapter = new ArrayAdapter<T>(context,
                    R.layout.item_spinner, items);
            searchableSpinner.setAdapter(adapter);
        }
    }

    /**
     * Array overload with the same routing as the list version.
     */
    public void setSpinnerItems(String[] items) {

        if (spinnerType != SpinnerType.SEARCHABLE.getValue()) {
            ArrayAdapter adapter = new ArrayAdapter(context, R.layout.item_spinner, items);
            spinner.setAdapter(adapter);
        } else {
            ArrayAdapter adapter = new ArrayAdapter(context, R.layout.item_spinner, items);
            searchableSpinner.setAdapter(adapter);
        }

    }

    /**
     * Each branch attaches to the field its type set. The callback always receives getId(), never
     * the position, so one listener can serve several pickers.
     */
    public void setOnItemSelectedListener(OnCustomSpinnerSelectedItemChanged itemSelectedListener) {

        this.itemSelectedListener = itemSelectedListener;


        if (spinnerType == SpinnerType.SEARCHABLE.getValue() || spinnerType == SpinnerType.MULTI_CHOICES.getValue()) {


            if (spinnerType == SpinnerType.SEARCHABLE.getValue()) {
                searchableSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        itemSelectedListener.onItemSelected(getId());
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

            } else {
                multiSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        itemSelectedListener.onItemSelected(getId());
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }

        } else {
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    itemSelectedListener.onItemSelected(getId());
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }

    /**
     * These codes are what the spinnerType attribute is compared against, and CurrencySpinner
     * reuses them too, so changing a value affects both views.
     */
    public enum SpinnerType {

        NORMAL(0),
        OUTLINED(1),
        WITH_CARD(2),
        FILLED_BOX(3),

        MULTI_CHOICES(4),

        SEARCHABLE(5);

        int value;

        SpinnerType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }


}
