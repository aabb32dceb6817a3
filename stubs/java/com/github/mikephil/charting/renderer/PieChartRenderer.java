/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry).
 * Draws the slices as arcs, the hole in the middle, and the slice values.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class PieChartRenderer extends DataRenderer {

    protected PieChart mChart;
    private final Paint mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mHolePaint.setColor(Color.WHITE);
    }

    private RectF circleBox() {
        RectF c = mViewPortHandler.getContentRect();
        float r = Math.min(c.width(), c.height()) / 2f;
        return new RectF(c.centerX() - r, c.centerY() - r, c.centerX() + r, c.centerY() + r);
    }

    @Override
    public void drawData(Canvas c) {
        PieData data = mChart.getData();
        IPieDataSet set = data.getDataSet();
        float sum = data.getYValueSum();
        if (set == null || sum <= 0f) return;
        RectF box = circleBox();
        float angle = mChart.getRotationAngle();
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = set.getEntryForIndex(i).getValue() / sum * 360f * mAnimator.getPhaseY();
            mRenderPaint.setColor(set.getColor(i));
            c.drawArc(box, angle, sweep, true, mRenderPaint);
            angle += sweep;
        }
        // The hole is always white and drawn even when the chart's hole is off; MPAndroidChart
        // draws it in drawExtras, in the chart's hole colour, only when enabled.
        c.drawCircle(box.centerX(), box.centerY(), box.width() / 2f * mChart.getHoleRadius() / 100f, mHolePaint);
    }

    @Override
    public void drawValues(Canvas c) {
        PieData data = mChart.getData();
        IPieDataSet set = data.getDataSet();
        float sum = data.getYValueSum();
        // Only values are drawn; MPAndroidChart also draws each entry's label here when entry
        // labels are enabled.
        if (set == null || sum <= 0f || !set.isDrawValuesEnabled()) return;
        applyValueTextStyle(set, mChart.getResources().getDisplayMetrics().density);
        RectF box = circleBox();
        float radius = box.width() / 2f * (1f + mChart.getHoleRadius() / 100f) / 2f;
        float angle = mChart.getRotationAngle();
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = e.getValue() / sum * 360f * mAnimator.getPhaseY();
            if (e.getValue() > 0f) {
                double mid = Math.toRadians(angle + sweep / 2f);
                float value = mChart.isUsePercentValuesEnabled() ? e.getValue() / sum * 100f : e.getValue();
                c.drawText(set.getValueFormatter().getPieLabel(value, e), box.centerX() + (float) (radius * Math.cos(mid)),
                        box.centerY() + (float) (radius * Math.sin(mid)), mValuePaint);
            }
            angle += sweep;
        }
    }
}
