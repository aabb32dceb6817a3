package com.jaldeto.WalletPOS.Utilities.CustomViews;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;
import java.util.List;

/**
 * MultiSpinner view for enabling multi-selection from generic spinner.
 *
 */
public class MultiSpinner extends AppCompatSpinner implements
        DialogInterface.OnMultiChoiceClickListener, DialogInterface.OnCancelListener {

    // The view's context
    private Context context;

    /**
     * items and checked are parallel arrays. checked[i] is the tick state of items.get(i), so both
     * must have the same length.
     */
    private List<String> items;
    private boolean[] checked;
    private MultiSpinnerListener listener;
    /**
     * Both selection lists stay null until the dialog has been closed at least once.
     */
    private List<String> selectedItems;
    private List<Integer> selectedPositions;

    // Constructor for parent class with ctx and attribute set
    public MultiSpinner(Context context, AttributeSet atts) {
        super(context, atts);
        this.context = context;
    }

    // Sets the items with nothing ticked, and the listener told of each selection
    public void setItems(List<String> items, MultiSpinnerListener listener) {
        this.items = items;
        this.checked = new boolean[items.size()];
        this.listener = listener;
    }

    // Getter for selected items
    public List<String> getSelectedItems() {
        return this.selectedItems;
    }

    // Getter for selected item positions
    public List<Integer> getSelectedItemsPositions() {
        return this.selectedPositions;
    }

    // Collect the checked items when the dialog is closed
    public void onCancel(DialogInterface dialog) {
        // Both lists are rebuilt from scratch, in item order, on every close, so earlier results
        // are replaced rather than added to.
        StringBuffer spinnerBuffer = new StringBuffer();
        selectedItems = new ArrayList<>();
        selectedPositions = new ArrayList<>();

        for (int i = 0; i < items.size(); ++i) {
            if (checked[i]) {
                spinnerBuffer.append(items.get(i));
                spinnerBuffer.append(", ");

                selectedItems.add(items.get(i));
                selectedPositions.add(i);
            }
        }
        String spinnerText = spinnerBuffer.toString();
        // Drops the trailing ", " separator, e.g. "A, B, " becomes "A, B". With nothing ticked the
        // text stays empty.
        if (spinnerText.length() > 2)
            spinnerText = spinnerText.substring(0, spinnerText
                    .length() - 2);


        // The spinner shows one joined entry instead of the item list.
        ArrayAdapter<String> adapterSpinner = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_item, new String[]{spinnerText});
        setAdapter(adapterSpinner);
        // The listener gets the same array the dialog edits.
        listener.onItemsSelected(checked);
    }

    // Set checked upon onClick
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        // checked is the array handed to setMultiChoiceItems, so ticks carry over to the next time
        // the dialog opens.
        if (isChecked)
            checked[which] = true;
        else
            checked[which] = false;
    }

    // Show the multi-choice dialog
    public boolean performClick() {
        // With no items no dialog opens, but the click is still reported as handled.
        if (items != null) {
            // All items are displayed in dialog builder
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setMultiChoiceItems(items.toArray(new CharSequence[items.size()]),
                    checked, this);

            // 'ok' button set
            builder.setPositiveButton("ok",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // OK goes through cancel, so onCancel collects the selection whether
                            // the dialog closes by OK, back or an outside tap.
                            dialog.cancel();
                        }
                    });
            builder.setOnCancelListener(this);
            builder.show();
        }
        return true;
    }

    public MultiSpinner(Context context, AttributeSet atts, int defStyle) {
        super(context, atts, defStyle);
        this.context = context;
    }

    // The interface for responding to a selection
    public interface MultiSpinnerListener {
        public void onItemsSelected(boolean[] items);
    }
}
