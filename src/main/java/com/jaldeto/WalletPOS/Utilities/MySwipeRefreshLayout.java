/*
 * Stores a refresh request made before layout in pendingRefreshing and replays it once, from the
 * first onMeasure; later calls pass straight through.
 */
package com.jaldeto.WalletPOS.Utilities;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

// Defers setRefreshing calls made before the first measure pass.
public class MySwipeRefreshLayout extends SwipeRefreshLayout {
	
	private boolean measured = false;
	private boolean pendingRefreshing = false;
	
	public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
	
	@Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if(!measured){
        	// measured is set before the replay so that setRefreshing reaches the superclass
        	// instead of storing the value again.
        	measured = true;
        	setRefreshing(pendingRefreshing);
        }
    }
	
	@Override
	public void setRefreshing(boolean refreshing){
		if (measured){
			super.setRefreshing(refreshing);	
		} else {
			pendingRefreshing = refreshing;
		}
	}

}
