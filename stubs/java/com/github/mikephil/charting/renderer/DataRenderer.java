/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry).
 * Base of the renderers that draw a chart's data.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class DataRenderer {

    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler;
    protected Paint mRenderPaint;
    protected Paint mValuePaint;

    public DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRenderPaint.setStyle(Paint.Style.FILL);
        mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Takes a density to scale the text size and also sets the colour, where MPAndroidChart's
     * version sets only typeface and size.
     */
    protected void applyValueTextStyle(IDataSet<?> set, float density) {
        mValuePaint.setTypeface(set.getValueTypeface());
        mValuePaint.setTextSize(set.getValueTextSize() * density);
        mValuePaint.setColor(set.getValueTextColor());
    }

    public abstract void drawData(Canvas c);

    public abstract void drawValues(Canvas c);
}
