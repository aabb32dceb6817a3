/*
 * Adapter that writes each row of strings into one shared MyGridHeader rather than into a view per
 * row. getView fills the header's cells through columnIds, sets typeface and size when fontMode is
 * 0 and hides zero-width columns, as CustomGridData does for data rows. header, columnIds and
 * columnWidths must be set before getView runs.
 */
package com.jaldeto.WalletPOS.Utilities.grid;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class CustomGridHeader extends BaseAdapter {

    private Activity activity;
    public ArrayList<List<String>> rows;

    public Typeface typeface;
    MyGridHeader header;
    int[] columnWidths;
    int[] columnIds;
    int fontMode=0;// 0: apply typeface and text size


    boolean largeText=false;

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public View getView(int position,  View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View vi=convertView;

        if(convertView==null){
            vi= new View(activity);
            // With no recycled view, the shared header itself is returned.
            vi=header;
        }




        // Text always goes into header, even when a recycled view is returned, so every position
        // overwrites the same cells.
        for (int i = 0; i < columnIds.length; i++) {
            header.cells.get(columnIds[i]).setText(rows.get(position).get(i));
            if (fontMode==0) {
                header.cells.get(columnIds[i]).setTypeface(typeface);
                if(largeText)
                {
                    header.cells.get(columnIds[i]).setTextSize(14f);
                }
                else {
                    header.cells.get(columnIds[i]).setTextSize(11f);
                }
            }
        }


        for (int i = 0; i < columnWidths.length; i++) {
            if (columnWidths[i]==0){
                header.cells.get(i).setVisibility(View.GONE);
            }
        }


        return vi;
    }




    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

}
