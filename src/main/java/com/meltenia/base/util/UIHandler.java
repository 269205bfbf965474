package com.meltenia.base.util;

/**
 * Interface used to handle following action in actual Activity/Fragment (Screens)
 */
public interface UIHandler {

    void showToast(String message);

    void showToastWithId(int resID);

    void showError();

    void hideError();

    void showLoader();

    void hideLoader();

    void hideKeyBoard();
}
