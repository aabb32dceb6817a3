/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry).
 * Pie chart: slices drawn by a PieChartRenderer around a hole.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.renderer.PieChartRenderer;

public class PieChart extends Chart<PieData> {

    private float mHoleRadiusPercent = 50f;
    /**
     * This flag, the rounded-slices flag and the centre typeface are only stored, and nothing here
     * draws with them.
     */
    private boolean mDrawEntryLabels = true;
    private boolean mUsePercentValues = false;
    private boolean mDrawRoundedSlices = false;
    private Typeface mCenterTextTypeface;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init() {
        mRenderer = new PieChartRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    protected void calculateOffsets() {
        float pad = 8 * getResources().getDisplayMetrics().density;
        mViewPortHandler.restrainViewPort(pad, pad, pad, pad);
    }

    /**
     * Fixed at 270, the library's default, and no setter can change it.
     */
    public float getRotationAngle() {
        return 270f;
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public float getHoleRadius() {
        return mHoleRadiusPercent;
    }

    public void setCenterTextTypeface(Typeface t) {
        mCenterTextTypeface = t;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    public void setDrawRoundedSlices(boolean enabled) {
        mDrawRoundedSlices = enabled;
    }
}
