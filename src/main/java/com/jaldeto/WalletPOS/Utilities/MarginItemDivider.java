package com.jaldeto.WalletPOS.Utilities;

import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing between the cards of a vertical list: a margin below every item, and with
 * includeEdges also above the first one and on both sides.
 */
public class MarginItemDivider extends RecyclerView.ItemDecoration {
    private static final int MARGIN_DP = 8;
    private final boolean includeEdges;

    public MarginItemDivider(boolean includeEdges) {
        this.includeEdges = includeEdges;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, MARGIN_DP, view.getResources().getDisplayMetrics());
        int position = parent.getChildAdapterPosition(view);
        outRect.bottom = margin;
        if (includeEdges) {
            outRect.left = margin;
            outRect.right = margin;
            if (position == 0)
                outRect.top = margin;
        }
    }
}
