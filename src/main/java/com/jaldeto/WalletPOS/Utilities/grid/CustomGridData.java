/*
 * Adapter that shows each row of strings as a MyGridData view. getView reuses the recycled row or
 * builds one from columnWidths and gridHeight. It then copies values into cells through columnIds,
 * sets typeface and size when fontMode is 0, hides zero-width columns and slides the row in.
 */
package com.jaldeto.WalletPOS.Utilities.grid;

import android.app.Activity;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class CustomGridData extends BaseAdapter {

    private Activity activity;
    public ArrayList<List<String>> rows;
    public Typeface typeface;

    MyGridData currentGrid;
    int[] columnWidths;
    /**
     * Maps value i of a row to cell columnIds[i]; with {2, 0}, value 0 fills cell 2 and value 1
     * fills cell 0.
     */
    int[] columnIds;
    int gridHeight;
    int fontMode=0;// 0: apply typeface and text size



    boolean largeText=false;

    DisplayMetrics displayMetrics;

    @Override
    public int getCount() {
        return rows.size();
    }

    private int lastPosition = -1;


    @Override
    public View getView(int position,  View convertView, ViewGroup parent) {
        try {
            if( convertView==null ){
                currentGrid=new MyGridData(activity,columnWidths,gridHeight );
            }else{
                currentGrid=(MyGridData) convertView;
            }


            for (int i = 0; i < columnIds.length; i++) {
                currentGrid.cells.get(columnIds[i]).setText(rows.get(position).get(i));
                if(fontMode==0) {
                    currentGrid.cells.get(columnIds[i]).setTypeface(typeface);
                    if(largeText)
                    {
                        currentGrid.cells.get(columnIds[i]).setTextSize(14f);
                    }
                    else {
                        currentGrid.cells.get(columnIds[i]).setTextSize(11f);
                    }
                }
            }



            // Cells are matched here by width index, not through columnIds, and are only ever set
            // to GONE, never back to VISIBLE.
            for (int i = 0; i < columnWidths.length; i++) {
                if (columnWidths[i]==0){
                    currentGrid.cells.get(i).setVisibility(View.GONE);
                }
            }

            //add animation
            Animation animation = new TranslateAnimation(displayMetrics.widthPixels / 2, 0, 0, 0);
            // Each bind starts the row half the screen width to the right, 540 px on a 1080 px
            // screen, and slides it home over 500 ms.
            animation.setDuration(500);
            currentGrid.startAnimation(animation);
            lastPosition = position;

        }catch (Exception exp)
        {
            // A binding failure is logged and currentGrid is still returned as it stands.
            Log.e("CustomGridData", "Failed to bind row " + position, exp);
        }
        return currentGrid;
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
