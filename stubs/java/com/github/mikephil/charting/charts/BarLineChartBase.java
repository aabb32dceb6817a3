/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry).
 * Chart with a left and a right y axis: computes the value ranges and draws the axis labels.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Transformer;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected Transformer mLeftAxisTransformer;
    protected boolean mPinchZoomEnabled, mScaleXEnabled = true, mScaleYEnabled = true;
    protected float mVisibleXRangeMaximum = Float.MAX_VALUE;
    protected boolean mAutoScaleMinMaxEnabled = false;
    private final Paint mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private static final int Y_LABEL_COUNT = 6;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init() {
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /**
     * The which argument is ignored in this stub and the left-axis transformer is always returned;
     * the library's chart returns a separate transformer for the right axis.
     */
    public Transformer getTransformer(YAxis.AxisDependency which) {
        return mLeftAxisTransformer;
    }

    /**
     * These flags are only stored in this stub and nothing here handles touches, while the
     * library's chart uses them for pinch and scale gestures.
     */
    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    /** When enabled, the y range follows the entries inside the visible x range. */
    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        mAutoScaleMinMaxEnabled = enabled;
        calculateOffsets();
    }

    /** Only this many x units are shown, from the start of the data. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
        calculateOffsets();
    }

    protected float xChartMin() {
        return mData == null ? 0f : mData.getXMin() - (this instanceof BarChart && mData.getDataSetCount() < 2 ? 0.5f : 0f);
    }

    protected float xChartMax() {
        return mData == null ? 1f : mData.getXMax() + (this instanceof BarChart && mData.getDataSetCount() < 2 ? 0.5f : 0f);
    }

    protected float yChartMin() {
        return mAxisLeft.isAxisMinCustom() ? mAxisLeft.getAxisMinimum() : (mData == null ? 0f : Math.min(0f, mData.getYMin()));
    }

    protected float yChartMax() {
        float max = mData == null ? 1f : mData.getYMax();
        // Only the y maximum is fitted here, over a window fixed at the start of the data; the
        // library refits both y bounds to the entries on screen as the chart scrolls.
        if (mData != null && mAutoScaleMinMaxEnabled) {
            float from = xChartMin(), to = from + mVisibleXRangeMaximum;
            max = 0f;
            for (IDataSet<? extends Entry> set : mData.getDataSets())
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    if (e.getX() >= from && e.getX() <= to) max = Math.max(max, e.getY());
                }
        }
        float min = yChartMin();
        float range = Math.max(max - min, 1f);
        return max + range * mAxisLeft.getSpaceTop() / 100f;
    }

    @Override
    protected void calculateOffsets() {
        float density = getResources().getDisplayMetrics().density;
        float left = mAxisLeft.isEnabled() ? 40 * density : 8 * density;
        float right = mAxisRight.isEnabled() ? 40 * density : 8 * density;
        float bottom = mXAxis.isEnabled() && mXAxis.getPosition() != XAxis.XAxisPosition.TOP ? 20 * density : 8 * density;
        float top = mXAxis.isEnabled() && mXAxis.getPosition() != XAxis.XAxisPosition.BOTTOM ? 20 * density : 8 * density;
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
        float xMin = xChartMin();
        float xRange = Math.min(xChartMax() - xMin, mVisibleXRangeMaximum);
        mLeftAxisTransformer.prepareMatrixValuePx(xMin, xRange, yChartMax() - yChartMin(), yChartMin());
    }

    private void styleAxisPaint(AxisBase axis) {
        mAxisPaint.setTypeface(axis.getTypeface());
        mAxisPaint.setColor(axis.getTextColor());
        mAxisPaint.setTextSize(axis.getTextSize() * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        float left = mViewPortHandler.getContentRect().left, right = mViewPortHandler.getContentRect().right;
        float top = mViewPortHandler.getContentRect().top, bottom = mViewPortHandler.getContentRect().bottom;
        // Only the left y axis is drawn in this stub; an enabled right axis gets its 40 dp offset
        // but no labels, unlike the library, which draws it.
        if (mAxisLeft.isEnabled()) {
            styleAxisPaint(mAxisLeft);
            mAxisPaint.setTextAlign(Paint.Align.RIGHT);
            // Six evenly spaced labels are drawn from the y minimum to the maximum, whatever the
            // axis label count is; the library picks rounded intervals instead.
            float min = yChartMin(), step = (yChartMax() - min) / (Y_LABEL_COUNT - 1);
            for (int i = 0; i < Y_LABEL_COUNT; i++) {
                float value = min + i * step, y = mLeftAxisTransformer.yToPixel(value);
                canvas.drawText(mAxisLeft.getValueFormatter().getAxisLabel(value, mAxisLeft), left - 4, y, mAxisPaint);
                if (mAxisLeft.isDrawGridLinesEnabled()) canvas.drawLine(left, y, right, y, mAxisPaint);
            }
        }
        if (mXAxis.isEnabled()) {
            styleAxisPaint(mXAxis);
            mAxisPaint.setTextAlign(Paint.Align.CENTER);
            float labelY = mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? top - 4 : bottom + mAxisPaint.getTextSize() + 2;
            float step = Math.max(mXAxis.getGranularity(), 1e-3f);
            for (float value = (float) Math.floor(xChartMin()); value <= xChartMax(); value += step) {
                float at = mXAxis.isCenterAxisLabelsEnabled() ? value + step / 2f : value;
                float x = mLeftAxisTransformer.xToPixel(at);
                if (x < left || x > right) continue;
                canvas.drawText(mXAxis.getValueFormatter().getAxisLabel(value, mXAxis), x, labelY, mAxisPaint);
                if (mXAxis.isDrawGridLinesEnabled()) canvas.drawLine(x, top, x, bottom, mAxisPaint);
            }
            mAxisPaint.setColor(mXAxis.getAxisLineColor());
            mAxisPaint.setStrokeWidth(mXAxis.getAxisLineWidth());
            canvas.drawLine(left, bottom, right, bottom, mAxisPaint);
            mAxisPaint.setStrokeWidth(0f);
        }
        canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        super.drawChart(canvas);
        canvas.restore();
    }
}
