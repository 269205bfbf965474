/*
 * Static one-line wrappers: a toast through Utils' shared instance, and the status bar colour of
 * the activity's window.
 */
package com.x.library.zxing.activity;

import android.app.Activity;
import android.content.Context;

import com.x.library.utils.Utils;

/**
 * The scan screen's small window helpers.
 */
final class UiUtils {
    private UiUtils() {
    }

    static void showToast(Context context, String msg) {
        Utils.getInstance().showToast(context, msg);
    }

    static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}
