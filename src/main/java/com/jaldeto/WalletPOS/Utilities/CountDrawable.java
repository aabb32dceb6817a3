/*
 * Draws a count badge on top of another icon. setCount stores the text, decides whether anything
 * will be painted and asks for a redraw. draw then paints a filled circle sized from the
 * drawable's bounds and centres the count on it. The two paints and the text-measuring rect are
 * built once and reused on every draw.
 */
package com.jaldeto.WalletPOS.Utilities;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The unread-count badge of the notification icon: a red dot in the top-right corner with the
 * count in white. Nothing is drawn for an empty count or "0".
 */
public class CountDrawable extends Drawable {
    private final Paint badgePaint;
    private final Paint textPaint;
    private final Rect textBounds = new Rect();
    private String count = "";
    private boolean willDraw;

    public CountDrawable(Context context) {
        // Converts 10sp to pixels, so the badge text follows the display density and the user's
        // font scale.
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, context.getResources().getDisplayMetrics());
        badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        badgePaint.setColor(Color.RED);
        badgePaint.setStyle(Paint.Style.FILL);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCount(String count) {
        // A null count is stored as an empty string, so it hides the badge like "" and draw never
        // measures null.
        this.count = count == null ? "" : count;
        willDraw = !this.count.isEmpty() && !this.count.equals("0");
        // Schedules a redraw so that a changed count, or a hidden badge, shows at once.
        invalidateSelf();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (!willDraw)
            return;
        Rect bounds = getBounds();
        float width = bounds.right - bounds.left;
        float height = bounds.bottom - bounds.top;
        // The radius is a quarter of the larger side: for 48x48 bounds it is 12, so centerX = 48 -
        // 12 - 1 + 5 = 40 and centerY = 12 - 5 = 7.
        float radius = Math.max(width, height) / 2 / 2;
        float centerX = width - radius - 1 + 5;
        float centerY = radius - 5;
        // The circle is larger than that radius: 17.5 for one or two characters in the 48x48
        // example, and 19.5 for three or more so longer counts still fit.
        canvas.drawCircle(centerX, centerY, radius + (count.length() < 3 ? 5.5f : 7.5f), badgePaint);
        textPaint.getTextBounds(count, 0, count.length(), textBounds);
        float textHeight = textBounds.bottom - textBounds.top;
        // drawText takes a baseline, so adding half the measured text height centres the glyphs
        // vertically on centerY; horizontal centring comes from the CENTER alignment.
        canvas.drawText(count, centerX, centerY + textHeight / 2f, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }
}
