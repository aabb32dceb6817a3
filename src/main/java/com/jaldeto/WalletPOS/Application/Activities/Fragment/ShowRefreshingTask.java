/*
 * Runnable that switches on the refresh spinner of the held MainFragment through its
 * package-private refreshLayout field.
 */
package com.jaldeto.WalletPOS.Application.Activities.Fragment;

class ShowRefreshingTask implements  Runnable{
    final  MainFragment fragment;

    ShowRefreshingTask(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public void run() {
        this.fragment.refreshLayout.setRefreshing(true);
    }
}
