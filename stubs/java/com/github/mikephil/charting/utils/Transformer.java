/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry).
 * Maps chart values to pixels inside the content rectangle.
 */
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class Transformer {

    protected final ViewPortHandler mViewPortHandler;
    private float xMin, xRange = 1f, yMin, yRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        xMin = xChartMin;
        xRange = deltaX == 0f ? 1f : deltaX;
        yMin = yChartMin;
        yRange = deltaY == 0f ? 1f : deltaY;
    }

    public float xToPixel(float x) {
        RectF c = mViewPortHandler.getContentRect();
        return c.left + (x - xMin) / xRange * c.width();
    }

    public float yToPixel(float y) {
        RectF c = mViewPortHandler.getContentRect();
        return c.bottom - (y - yMin) / yRange * c.height();
    }

    /** Turns a rectangle in values into pixels, scaling the y values by the animation phase. */
    public void rectToPixelPhase(RectF r, float phaseY) {
        r.set(xToPixel(r.left), yToPixel(r.top * phaseY), xToPixel(r.right), yToPixel(r.bottom * phaseY));
    }
}
