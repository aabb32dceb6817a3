/*
 * Reserves space after each item through getItemOffsets and paints the divider into that space in
 * onDraw. isHorizontal picks the axis for both, so the two agree. Only a LinearLayoutManager (or
 * subclass) in horizontal orientation counts as horizontal, and any other layout manager gets
 * vertical spacing. A null divider turns off both the offsets and the drawing.
 */
package com.jaldeto.WalletPOS.Utilities;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the divider drawable between rows (vertical lists) or between columns (horizontal
 * lists); nothing after the last item.
 */
public class DividerItemDecorator extends RecyclerView.ItemDecoration {
    private final Drawable divider;

    public DividerItemDecorator(Drawable divider) {
        this.divider = divider;
    }

    private boolean isHorizontal(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        return manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION covers a view with no adapter position, such as one being removed; with 5
        // items, position 4 is last and gets an empty rect.
        if (divider == null || position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
            outRect.setEmpty();
            return;
        }
        if (isHorizontal(parent))
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        else
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null)
            return;
        boolean horizontal = isHorizontal(parent);
        int childCount = parent.getChildCount();
        // Stops before the last child attached on screen, which need not be the last adapter item.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (horizontal) {
                // Starts past the child's right margin, so the divider fills the gap that
                // getItemOffsets left, spanning the parent's height inside its padding.
                int left = child.getRight() + params.rightMargin;
                divider.setBounds(left, parent.getPaddingTop(), left + divider.getIntrinsicWidth(), parent.getHeight() - parent.getPaddingBottom());
            } else {
                // Same as the horizontal case, turned vertical: starts below the bottom margin and
                // spans the padded width.
                int top = child.getBottom() + params.bottomMargin;
                divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + divider.getIntrinsicHeight());
            }
            divider.draw(canvas);
        }
    }
}
