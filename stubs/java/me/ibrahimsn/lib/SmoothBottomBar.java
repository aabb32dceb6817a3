/*
 * Stand-in for me.ibrahimsn.lib.SmoothBottomBar (SmoothBottomBar, not served by any registry).
 * A plain bottom bar: reads its items from a menu resource, draws their titles side by side with
 * the active one highlighted, and reports a tapped item to the listener.
 */
package me.ibrahimsn.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupMenu;

import java.util.ArrayList;
import java.util.List;

public class SmoothBottomBar extends View {

    private final List<CharSequence> titles = new ArrayList<>();
    private int activeIndex;
    private OnItemSelectedListener listener;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SmoothBottomBar(Context context) {
        this(context, null);
    }

    /**
     * Attributes from the layout reach only View, so this bar gets its items only through
     * setItemMenuRes and always draws white 14sp titles without icons, unlike the library, which
     * reads its menu and colours from the layout and draws each item's icon.
     */
    public SmoothBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setColor(Color.WHITE);
        activePaint.setColor(Color.argb(60, 255, 255, 255));
    }

    public void setItemMenuRes(int menuRes) {
        Menu menu = new PopupMenu(getContext(), this).getMenu();
        new MenuInflater(getContext()).inflate(menuRes, menu);
        titles.clear();
        for (int i = 0; i < menu.size(); i++)
            titles.add(menu.getItem(i).getTitle());
        invalidate();
    }

    public void setItemActiveIndex(int index) {
        activeIndex = index;
        invalidate();
    }

    public int getItemActiveIndex() {
        return activeIndex;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (titles.isEmpty()) return;
        float itemWidth = (float) getWidth() / titles.size();
        float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        for (int i = 0; i < titles.size(); i++) {
            if (i == activeIndex)
                canvas.drawRoundRect(i * itemWidth + 8, 8, (i + 1) * itemWidth - 8, getHeight() - 8, 24, 24, activePaint);
            canvas.drawText(String.valueOf(titles.get(i)), i * itemWidth + itemWidth / 2f, baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && !titles.isEmpty() && getWidth() > 0) {
            int index = Math.min(titles.size() - 1, Math.max(0, (int) (event.getX() * titles.size() / getWidth())));
            setItemActiveIndex(index);
            if (listener != null) listener.onItemSelect(index);
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
