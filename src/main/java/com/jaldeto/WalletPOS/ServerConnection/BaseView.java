package com.jaldeto.WalletPOS.ServerConnection;

public interface BaseView {
    void hideLoading();

    void showMessage(String message);

    /**
     * The request string is passed with two integer codes whose meaning is set by the caller.
     */
    void onResult(String cRequest,int type,int responseType);

    boolean isViewAttached();
}
