package com.jaldeto.WalletPOS.ServerConnection;

public interface BaseView {
    void hideLoading();

    void showMessage(String message);

    /**
     * A failed request's error text, its error number, and the request code the call was made with.
     */
    void onResult(String error, int errorCode, int requestCode);

    boolean isViewAttached();
}
