/*
 * Draws a row of rectangles, one per page, each coloured by whether its page comes before, at or
 * after the current page, and turns touches on the row into page selections for a listener. onDraw
 * and pageAt compute the same horizontal layout from gravity, dot size, spacing and padding, so a
 * change to one must be mirrored in the other. Callers set the page count and the current page;
 * both trigger a redraw, and onMeasure sizes the view from the page count.
 */
package com.tech.freak.wizardpager.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.tech.freak.wizardpager.R;

/**
 * A widget that renders a step strip within a step pager. Supports touch events, to allow for
 * direct navigation.
 */
public class StepPagerStrip extends View {
    // View attribute.
    private static final int[] gravityAttrs = {
            android.R.attr.gravity
    };
    /**
     * Number of rectangles; zero makes drawing a no-op and makes pageAt return -1.
     */
    private int pageCount;
    private int currentPage;
    private OnPageSelectedListener listener;
    /**
     * Read from the android:gravity attribute; only its horizontal and vertical masks are used.
     */
    private int gravity = Gravity.LEFT | Gravity.TOP;
    // Measurement state.
    private RectF dotBounds = new RectF();
    // Dot drawing parameters.
    private float dotWidth;
    private float dotHeight;
    private float dotSpacing;
    // Dot drawing pre-prepared paints.
    private Paint passedPaint;
    private Paint currentPaint;
    private Paint lastPaint;
    private Paint upcomingPaint;
// View setup:

    public StepPagerStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepPagerStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, gravityAttrs);
        // Index 0 matches the single entry in gravityAttrs, and LEFT|TOP stays when the attribute
        // is absent.
        gravity = a.getInteger(0, gravity);
        a.recycle();
        final Resources res = getResources();
        dotWidth = res.getDimensionPixelSize(R.dimen.step_pager_tab_width);
        dotHeight = res.getDimensionPixelSize(R.dimen.step_pager_tab_height);
        dotSpacing = res.getDimensionPixelSize(R.dimen.step_pager_tab_spacing);
        passedPaint = new Paint();
        passedPaint.setColor(res.getColor(R.color.step_pager_previous_tab_color));
        currentPaint = new Paint();
        currentPaint.setColor(res.getColor(R.color.step_pager_selected_tab_color));
        lastPaint = new Paint();
        lastPaint.setColor(res.getColor(R.color.step_pager_selected_last_tab_color));
        upcomingPaint = new Paint();
        upcomingPaint.setColor(res.getColor(R.color.step_pager_next_tab_color));
    }

    /**
     * Return the index of the page under x. If no page falls at that coordinate, return -1
     * instead.
     */
    private int pageAt(float x) {
        if (pageCount == 0) {
            return -1;
        }
        // Determine the nominal positions of the dots.
        float left = -1, step = 0, segmentStep;
        // Width of the unjustified row: 3 dots 10 px wide with 6 px spacing give 3 * 16 - 6 = 42.
        float totalWidth = pageCount * (dotWidth + dotSpacing) - dotSpacing;
        final int hgrav = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        boolean justify = false;
        // FILL_HORIZONTAL sets justify and falls through to the left-aligned case, and any
        // unlisted horizontal gravity is treated as LEFT.
        switch (hgrav) {
            case Gravity.FILL_HORIZONTAL:
                justify = true;
            default:
            case Gravity.LEFT:
                left = getPaddingLeft();
                break;
            case Gravity.CENTER_HORIZONTAL:
                left = (getWidth() - totalWidth) / 2;
                break;
            case Gravity.RIGHT:
                left = getWidth() - getPaddingRight() - totalWidth;
                break;
        }
        // When justified, the inner width minus the gaps is shared among the pages: 300 px, 3
        // pages and 6 px spacing give (300 - 12) / 3 = 96 per segment.
        segmentStep = justify ? getWidth() - getPaddingRight() - getPaddingLeft() :
                dotWidth;
        if (justify) {
            segmentStep = (segmentStep - (pageCount - 1) * dotSpacing)
                    / pageCount;
        }
        step = segmentStep + dotSpacing;
        // right includes one trailing spacing, so the touch range runs to the end of the last gap.
        float right = left + pageCount * step;
        if (x < left || x > right || right <= left) {
            return -1;
        }
        float distance = right - left;
        // Maps x to a fraction of the row and scales it by the count. With left 0, step 102 and
        // three pages, right is 306, and x = 150 gives 0.49 * 3, so page 1. A gap counts toward
        // the page on its left.
        float position = (x - left) / distance;
        return (int) (position * pageCount);
    }

    private void updateLayout() {
    }
// Drawing capabilities:

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageCount == 0) {
            return;
        }
        // Determine the nominal positions of the dots.
        float left = -1, top, step = 0, segmentStep;
        float totalWidth = pageCount * (dotWidth + dotSpacing) - dotSpacing;
        final int hgrav = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        boolean justify = false;
        switch (hgrav) {
            case Gravity.FILL_HORIZONTAL:
                justify = true;
            default:
            case Gravity.LEFT:
                left = getPaddingLeft();
                break;
            case Gravity.CENTER_HORIZONTAL:
                left = (getWidth() - totalWidth) / 2;
                break;
            case Gravity.RIGHT:
                left = getWidth() - getPaddingRight() - totalWidth;
                break;
        }
        // Vertical gravity matters only here, since hit-testing in pageAt uses x alone.
        final int vgrav = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        switch (vgrav) {
            default:
            case Gravity.TOP:
                top = getPaddingTop();
                break;
            case Gravity.CENTER_VERTICAL:
                // The difference is truncated to int before halving, so centering rounds down:
                // height 15 with dot height 4 gives 11 / 2 = 5.
                top = (int) (getHeight() - dotHeight) / 2;
                break;
            case Gravity.BOTTOM:
                top = getHeight() - getPaddingBottom() - dotHeight;
                break;
        }
        dotBounds.top = top;
        dotBounds.bottom = top + dotHeight;
        segmentStep = justify ? getWidth() - getPaddingRight() - getPaddingLeft() :
                dotWidth;
        if (justify) {
            segmentStep = (segmentStep - (pageCount - 1) * dotSpacing)
                    / pageCount;
        }
        step = segmentStep + dotSpacing;

        // Draw the dotBounds.
        for (int i = 0; i < pageCount; i++) {
            dotBounds.left = left + i * step;
            dotBounds.right = dotBounds.left + segmentStep;
            // Earlier pages use passedPaint and later ones upcomingPaint. The current page uses
            // lastPaint when it is the final one (page 3 of 4), otherwise currentPaint.
            Paint paint = i < currentPage ? passedPaint
                    : i > currentPage ? upcomingPaint
                    : i == pageCount - 1 ? lastPaint
                    : currentPaint;
            canvas.drawRect(dotBounds, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Natural size is the unjustified row and the dot height plus padding; resolveSize then
        // fits each to the parent's measure spec.
        int width = (int) (pageCount * (dotWidth + dotSpacing) - dotSpacing);
        int height = (int) dotHeight;
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(
                resolveSize(width, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        updateLayout();
        super.onSizeChanged(w, h, oldw, oldh);
    }
// Touch events:

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (listener != null) {
            int action = ev.getActionMasked();
            // While a listener is set, down and move events are consumed even off the row, so
            // dragging keeps reporting pages; other actions get the default handling.
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                int page = pageAt(ev.getX());
                if (page >= 0) {
                    listener.onPageSelected(page);
                }
                return true;
            }
        }
        return super.onTouchEvent(ev);
    }
    // Public interface:

    /**
     * Update the current page.
     */
    public void setCurrentPage(int page) {
        // No range check is made; an index past the last page draws every rectangle as passed.
        currentPage = page;
        invalidate();
        updateLayout();
    }

    /**
     * Set the listener to be invoked when a user touches the step strip.
     */
    public void setOnPageSelectedListener(OnPageSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Update the number of total pages.
     */
    public void setPageCount(int count) {
        // Only redraws; onMeasure uses the new count on the next layout pass.
        pageCount = count;
        invalidate();
    }

    /**
     * Listener interface for step strip touches.
     */
    public interface OnPageSelectedListener {
        public void onPageSelected(int position);
    }

}
