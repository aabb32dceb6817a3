/*
 * Input filter that removes spaces from text before it is inserted into the field.
 */
package com.jaldeto.WalletPOS.Utilities;

import android.text.InputFilter;
import android.text.Spanned;

public class SpaceRemovingInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Example: inserting "12 34" yields "1234".
        return source.toString().replaceAll(" ","").replaceAll("  ","");

    }
}
