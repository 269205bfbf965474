package com.binance.home.kline.ui.draw;

import android.view.WindowManager;

/**
 * Static helper only; it holds no state and just writes the cutout mode field onto window
 * attributes the caller passes in.
 */
public final class WindowCutoutUtils {

    /**
     * Sets the layoutInDisplayCutoutMode of the provided {@link WindowManager.LayoutParams}.
     */
    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams attributes,
                                                    int mode) {
        attributes.layoutInDisplayCutoutMode = mode;
    }
}
