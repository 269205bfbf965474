package com.didiglobal.booster.instrument;

import android.widget.Toast;

/**
 * Stand-in for Booster's toast instrument (com.didiglobal.booster, not served by the registry): the
 * app calls it in place of Toast.show(); here it shows the toast as Toast.show() does.
 */
public final class ShadowToast {
    private ShadowToast() {
    }

    public static void show(Toast toast) {
        toast.show();
    }
}
