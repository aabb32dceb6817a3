/*
 * Draws a row of rectangular step tabs that show a wizard's progress. The owner calls setLangid,
 * then setPageCount and setCurrentPage; these setters store the current index, mirrored when
 * langid is 1 or less, and invalidate the view so onDraw repaints it. onDraw and pageAt place the
 * tabs with the same math, built from the XML gravity, the padding and the tab dimensions read
 * from resources. onMeasure sizes the view from those same dimensions. Touches are consumed only
 * once a listener is set.
 */
package com.jaldeto.WalletPOS.Utilities.wizard.ui;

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

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class StepPagerStrip extends View {

    /**
     * Single-entry attribute array, so obtainStyledAttributes returns android:gravity at index 0.
     */
    private static final int[] gravityAttrs = new int[]{android.R.attr.gravity};

    private OnPageSelectedListener pageListener;
    private boolean initPending = true;
    /**
     * Defaults to 1, so pages are stored mirrored and filled from the right unless setLangid
     * raises it above 1. setCurrentPage reads it, so it must be set before the page count and
     * page; changing it later does not remap an index already stored.
     */
    private int langid = 1;
    private int gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;

    // these will be non null after instantiation.
    private Paint donePaint, activePaint, endPaint, pendingPaint;

    private RectF tabRect = new RectF();

    /**
     * The number of steps in the strip/
     */
    private int pageCount;

    /**
     * The number of the current page.
     */
    private int currentPage;

    /**
     * The width of each of the tabs.
     */
    private float tabWidth;

    /**
     * The height of each of the tabs.
     */
    private float tabHeight;

    /**
     * Number of pixels to space each tab.
     */
    private float tabSpacing;

    public StepPagerStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepPagerStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        final TypedArray a = context.obtainStyledAttributes(attrs, gravityAttrs);
        // Falls back to top and horizontally centred when the layout gives no gravity.
        gravity = a.getInteger(0, gravity);
        a.recycle();

        final Resources res = getResources();
        tabWidth = res.getDimensionPixelSize(R.dimen.step_pager_tab_width);
        tabHeight = res.getDimensionPixelSize(R.dimen.step_pager_tab_height);
        tabSpacing = res.getDimensionPixelSize(R.dimen.step_pager_tab_spacing);

        // Done, active and end tabs all use the accent colour, so only pending tabs look
        // different.
        donePaint = new Paint();
        donePaint.setColor(res.getColor(R.color.colorAccent));

        activePaint = new Paint();
        activePaint.setColor(res.getColor(R.color.colorAccent));

        endPaint = new Paint();
        endPaint.setColor(res.getColor(R.color.colorAccent));

        pendingPaint = new Paint();
        pendingPaint.setColor(res.getColor(R.color.colorGray));
    }

    public int getLangid() {
        return langid;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageCount == 0)
            return;

        // calculate combined width of all tabs
        final float totalWidth = (pageCount * (tabWidth + tabSpacing)) - tabSpacing;

        // calculate start x according to gravity
        float curX;
        boolean fillTabs = false;
        switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.CENTER_HORIZONTAL:
                // Centring uses the full view width and ignores padding, unlike the right and left
                // cases.
                curX = (getWidth() - totalWidth) / 2;
                break;
            case Gravity.RIGHT:
                curX = getWidth() - getPaddingRight() - totalWidth;
                break;
            case Gravity.FILL_HORIZONTAL:
                fillTabs = true;
                curX = getPaddingLeft();
                break;
            case Gravity.LEFT:
            default:
                // default to left
                curX = getPaddingLeft();
                break;
        }

        // calculate the rect for each tab one by one and draw it
        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.CENTER_VERTICAL:
                // The int cast drops the fraction, and padding is ignored here too.
                tabRect.top = (int) (getHeight() - tabHeight) / 2;
                break;
            case Gravity.BOTTOM:
                tabRect.top = getHeight() - getPaddingBottom() - tabHeight;
                break;
            case Gravity.TOP:
            default:
                // default to top
                tabRect.top = getPaddingTop();
        }
        tabRect.bottom = tabRect.top + tabHeight;

        // In fill mode the tabs share the padded width; for example, 100 px wide, no padding, 5
        // pages and 2 px spacing give (100 - 8) / 5 = 18.4 px per tab.
        float curTabWidth = fillTabs
                ? (getWidth() - getPaddingRight() - getPaddingLeft() - (pageCount - 1) * tabSpacing) / pageCount
                : tabWidth;

        // Above 1 the index runs left to right: tabs before currentPage are done and later ones
        // are pending. The current tab uses endPaint only when it is the last one.
        if (langid > 1) {
            for (int i = 0; i < pageCount; i++) {
                tabRect.left = curX + i * (curTabWidth + tabSpacing);
                tabRect.right = tabRect.left + curTabWidth;
                canvas.drawRect(tabRect, i < currentPage ? donePaint : i > currentPage ? pendingPaint
                        : i == pageCount - 1 ? endPaint : activePaint);
            }

        } else {
            // Mirrored mode keeps the same tab positions but flips the comparisons, so done tabs
            // sit on the right. With 5 pages and page 1, currentPage is 3: tab 4 is done, tab 3 is
            // active, tabs 0 to 2 are pending, and tab 0 is the end tab.
            for (int i = pageCount - 1; i >= 0; i--) {
                tabRect.left = curX + i * (curTabWidth + tabSpacing);
                tabRect.right = tabRect.left + curTabWidth;
                canvas.drawRect(tabRect, i > currentPage ? donePaint : i < currentPage ? pendingPaint
                        : i == 0 ? endPaint : activePaint);
            }
        }
    }

    /**
     * The desired width is every tab plus the gaps between tabs, plus horizontal padding. For
     * example, 5 tabs of 10 px with 2 px spacing give 58 px.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Calculate our desired size
        int calculatedWidth = (int) (pageCount * (tabWidth + tabSpacing) - tabSpacing)
                + getPaddingLeft() + getPaddingRight();
        int calculatedHeight = (int) tabHeight + getPaddingTop() + getPaddingBottom();

        // resolveSize lets an exact or at-most spec from the parent override the desired sizes.
        setMeasuredDimension(
                resolveSize(calculatedWidth, widthMeasureSpec),
                resolveSize(calculatedHeight, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        refreshLayout();
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Down and move are claimed by returning true, so the strip keeps receiving the gesture;
        // other actions, and all touches when there is no listener, go to the default View
        // handling.
        if (pageListener != null) {
            int action = ev.getActionMasked();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    pageAt(ev.getX());
                    return true;
            }
        }
        return super.onTouchEvent(ev);
    }

    public void setCurrentPage(int page) {


        // With langid of 1 or less the index is mirrored. For example, with 5 pages, page 1 is
        // stored as 3. pageCount must already be set, otherwise the result is negative.
        if (langid <= 1)
            currentPage = (pageCount - page - 1);
        else
            currentPage = page;


        invalidate();
        refreshLayout();
    }

    public void setLangid(int langid) {
        this.langid = langid;
    }

    public void setOnPageSelectedListener(OnPageSelectedListener pageListener) {
        this.pageListener = pageListener;
    }

    public void setPageCount(int count) {
        pageCount = count;
        // Both branches reset the page to 0, which in mirrored mode is the rightmost tab;
        // initPending is cleared only in the mirrored case.
        if (langid <= 1 && initPending) {
            initPending = false;
            setCurrentPage(0);
        } else {
            setCurrentPage(0);
        }

        invalidate();
    }

    private void refreshLayout() {
    }

    /**
     * Maps a touch x to a tab index using the same start and tab width as onDraw. Returns -1 when
     * there are no pages or x falls outside the strip.
     */
    private int pageAt(float x) {
        if (pageCount == 0)
            return -1;

        // calculate combined width of all tabs
        final float totalWidth = (pageCount * (tabWidth + tabSpacing)) - tabSpacing;

        // calculate start x according to gravity
        float curX;
        boolean fillTabs = false;
        switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.CENTER_HORIZONTAL:
                curX = (getWidth() - totalWidth) / 2;
                break;
            case Gravity.RIGHT:
                curX = getWidth() - getPaddingRight() - totalWidth;
                break;
            case Gravity.FILL_HORIZONTAL:
                fillTabs = true;
                curX = getPaddingLeft();
                break;
            case Gravity.LEFT:
            default:
                // default to left
                curX = getPaddingLeft();
                break;
        }

        float curTabWidth = fillTabs
                ? (getWidth() - getPaddingRight() - getPaddingLeft() - (pageCount - 1) * tabSpacing) / pageCount
                : tabWidth;
        float endX = pageCount * (curTabWidth + tabSpacing) + curX;

        if (x < curX || x > endX || endX <= curX) return -1;

        // endX counts a spacing after every tab, and x is scaled linearly over that span. With
        // left gravity, no padding, 10 px tabs, 2 px spacing and 5 pages, endX is 60, and x = 25
        // gives (25 / 60) * 5 = 2.08, truncated to 2.
        return (int) (((x - curX) / (endX - curX)) * pageCount);
    }

    public interface OnPageSelectedListener {
    }
}
