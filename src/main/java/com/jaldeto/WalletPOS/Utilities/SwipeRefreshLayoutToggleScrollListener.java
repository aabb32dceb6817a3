/*
 * Lets pull-to-refresh start only when the list's first fully visible row is the target position,
 * re-checking this each time the scroll state changes. It also forwards both scroll callbacks to
 * an internal listener list.
 */
package com.jaldeto.WalletPOS.Utilities;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A scroll listener for a RecyclerView the embedded in SwipeRefreshLayout that toggles the enabled
 * property of the SwipeRefreshLayout when the RecyclerView is scrolled to the top.
 */
public class SwipeRefreshLayoutToggleScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Each listener receives every callback, in list order, after the superclass call.
     */
    private List<RecyclerView.OnScrollListener> listeners = new ArrayList<RecyclerView.OnScrollListener>();

    private SwipeRefreshLayout refreshLayout;
    /**
     * With position 0, refresh is enabled only while the top row is fully shown.
     */
    private int targetPosition = 0;
    public SwipeRefreshLayoutToggleScrollListener(
            SwipeRefreshLayout refreshLayout) {

        this.refreshLayout = refreshLayout;
    }

    private void dispatchOnScrolled(RecyclerView recyclerView, int dx, int dy) {
        for (RecyclerView.OnScrollListener listener : listeners) {
            listener.onScrolled(recyclerView, dx, dy);
        }
    }

    private void dispatchOnScrollStateChanged(RecyclerView recyclerView, int newState) {
        for (RecyclerView.OnScrollListener listener : listeners) {
            listener.onScrollStateChanged(recyclerView, newState);
        }
    }


    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        dispatchOnScrollStateChanged(recyclerView, newState);

        // The cast requires the RecyclerView to use a LinearLayoutManager or a subclass of it.
        int topRowVerticalPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        // NO_POSITION, returned when no row is fully visible, leaves the enabled state as it was;
        // otherwise row 0 enables refresh and row 3 disables it.
        if (topRowVerticalPosition != RecyclerView.NO_POSITION)
            refreshLayout.setEnabled(topRowVerticalPosition == targetPosition);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Scroll deltas only go to the listeners; the enabled toggle waits for a state change.
        dispatchOnScrolled(recyclerView, dx, dy);
    }
}
