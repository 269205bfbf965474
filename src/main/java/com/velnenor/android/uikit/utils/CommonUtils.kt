package com.velnenor.android.uikit.utils

import android.text.TextUtils
import android.view.View
import java.util.Locale

class CommonUtils {
    companion object {
        /** True when the default locale is written right to left. */
        @JvmStatic
        fun isRtl(): Boolean =
            TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
    }
}
