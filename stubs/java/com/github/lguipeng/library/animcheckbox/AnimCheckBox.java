/*
 * Stand-in for com.github.lguipeng.library.animcheckbox.AnimCheckBox (AnimCheckBox, not served by
 * any registry). A plain view that draws a circle and, when checked, a tick.
 */
package com.github.lguipeng.library.animcheckbox;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class AnimCheckBox extends View {

    private boolean checked;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AnimCheckBox(Context context) {
        this(context, null);
    }

    public AnimCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#4CAF50"));
    }

    /**
     * The animation flag is ignored in this stub, which redraws at once; the library's
     * AnimCheckBox animates the change when the flag is true.
     */
    public void setChecked(boolean checked, boolean animation) {
        this.checked = checked;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), r = Math.min(w, h) / 2f - 4;
        paint.setStrokeWidth(Math.max(2f, r / 8f));
        canvas.drawCircle(w / 2f, h / 2f, r, paint);
        if (checked) {
            Path tick = new Path();
            tick.moveTo(w / 2f - r / 2f, h / 2f);
            tick.lineTo(w / 2f - r / 8f, h / 2f + r / 3f);
            tick.lineTo(w / 2f + r / 2f, h / 2f - r / 3f);
            canvas.drawPath(tick, paint);
        }
    }
}
