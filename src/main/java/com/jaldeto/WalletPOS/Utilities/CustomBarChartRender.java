/*
 * Replaces the chart library's per-data-set bar drawing so each entry is painted as a rounded
 * rectangle in its data set's colour. Each entry becomes a rect in value space, is scaled to
 * pixels under the animation's vertical phase, and is drawn only where it falls inside the
 * viewport. The corner radius comes from setRadius and is zero until that is called.
 */
package com.jaldeto.WalletPOS.Utilities;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Bar renderer that draws each bar as a rectangle with rounded corners of the given radius.
 */
public class CustomBarChartRender extends BarChartRenderer {
    private int radius;

    public CustomBarChartRender(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    @Override
    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        float halfWidth = mChart.getBarData().getBarWidth() / 2f;
        float phaseY = mAnimator.getPhaseY();
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            BarEntry entry = dataSet.getEntryForIndex(i);
            float x = entry.getX();
            float y = entry.getY();
            // The bar spans from zero to the value in both directions: with x=3, bar width 0.8 and
            // y=-5 the rect is (2.6, 0, 3.4, -5).
            mBarRect.set(x - halfWidth, y >= 0 ? y : 0, x + halfWidth, y >= 0 ? 0 : y);
            // Scaling the value by phaseY during an animation makes the bars grow out from zero.
            trans.rectToPixelPhase(mBarRect, phaseY);
            if (!mViewPortHandler.isInBoundsLeft(mBarRect.right))
                continue;
            // Stopping at the first bar past the right edge relies on entries being in ascending x
            // order.
            if (!mViewPortHandler.isInBoundsRight(mBarRect.left))
                break;
            mRenderPaint.setColor(dataSet.getColor(i));
            // The same radius on both axes keeps the corners circular in pixels.
            c.drawRoundRect(mBarRect, radius, radius, mRenderPaint);
        }
    }
}
