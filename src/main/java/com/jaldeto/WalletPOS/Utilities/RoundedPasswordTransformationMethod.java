/*
 * Masks password text with circles and swaps the field's background while it has focus.
 * getTransformation wraps the source so every character reads as a circle, while length and ranges
 * still follow the real text. onFocusChanged saves the view's current background on focus and puts
 * it back when focus leaves.
 */
package com.jaldeto.WalletPOS.Utilities;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

public class RoundedPasswordTransformationMethod extends PasswordTransformationMethod {

    private Drawable focusedBackground;

    private Drawable savedBackground;

    // Masks every character with a black circle.
    private class PasswordCharSequence implements CharSequence {
        private CharSequence text;
        public PasswordCharSequence(CharSequence text) {
            this.text = text;
        }
        public int length() {
            return text.length();
        }
        /**
         * Wraps the slice again so that any sub-range taken for drawing or measuring stays masked.
         */
        public CharSequence subSequence(int start, int end) {
            return new PasswordCharSequence(text.subSequence(start, end));
        }
        /**
         * Ignores the index, so every position reads as U+25CF whatever the underlying character
         * is.
         */
        public char charAt(int index) {
            return '\u25cf';
        }
    }

    public CharSequence getTransformation(CharSequence source, View view) {
        return new PasswordCharSequence(source);
    }

    public RoundedPasswordTransformationMethod(Drawable focusedBackground) {
        this.focusedBackground = focusedBackground;
    }

    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        if (focused) {
            // Saved before being replaced so that the unfocused branch can restore the view's own
            // background.
            savedBackground = view.getBackground();
            view.setBackground(focusedBackground);
        } else {
            view.setBackground(savedBackground);
        }
    }

}
