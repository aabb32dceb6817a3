/*
 * Single grid row: a LinearLayout holding one horizontal row of centred, bordered TextViews, one
 * per entry in columnWidths. The constructor builds the row before it computes rowHeight from
 * PublicVar.heightPercent of the display height, so buildRow sees rowHeight as 0. The rowHeight
 * argument is not used.
 */
package com.jaldeto.WalletPOS.Utilities.grid;

import android.app.Activity;
import android.view.Display;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class MyGridData extends LinearLayout {
    Activity activity;
    int rowHeight;
    int[] columnWidths;

    public ArrayList<TextView> cells;

    public MyGridData(Activity activity, @NonNull int[] columnWidths, @NonNull int rowHeight) {
        super(activity);

        this.activity = activity;
        this.columnWidths = columnWidths;


        //add row data
        LinearLayout row = buildRow();
        this.addView(row);

        Display display = this.activity.getWindowManager().getDefaultDisplay();
        int height = display.getHeight();
        // Integer math: heightPercent 70 on a 2000 px display gives 70 * 2000 / 100 = 1400.
        this.rowHeight = (PublicVar.heightPercent * height) / 100;


    }

    LinearLayout buildRow() {
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams params;
        if (rowHeight > 0) {
            params = new LayoutParams(LayoutParams.MATCH_PARENT, rowHeight);
        } else if (rowHeight == 0) {
            params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        // This replaces whichever params the branches chose, so the row is always full width and
        // wraps its height.
        params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        row.setLayoutParams(params);

        // Rebuilt on each call, so cells always matches the latest row; index i holds column i.
        cells=new ArrayList<TextView>();

        //create cells
        for (int i = 0; i < columnWidths.length; i++) {
            LayoutParams lp = new LayoutParams(columnWidths[i], LayoutParams.MATCH_PARENT);
            lp.setMargins(0, 1, 0, 0);
            TextView cell = new TextView(activity);


            cell.setBackgroundResource(R.drawable.borderblack);


            cell.setGravity(Gravity.CENTER);
            cell.setPadding(10,30,10,30);

            //change color
            cell.setTextColor(getResources().getColor(R.color.colorAccent));


            cells.add(cell);
            row.addView(cell, lp);
        }
        return row;
    }


}
