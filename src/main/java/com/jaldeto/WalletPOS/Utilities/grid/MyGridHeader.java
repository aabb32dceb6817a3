/*
 * LinearLayout exposing a public cells list that CustomGridHeader fills with header text.
 */
package com.jaldeto.WalletPOS.Utilities.grid;

import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class MyGridHeader extends LinearLayout {
    public ArrayList<TextView> cells;

    protected MyGridHeader() {
        super(null);
    }
}
