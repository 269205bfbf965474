/*
 * Reads the running device's API level, brand and model from Build on every access.
 */
package com.misanor.crashhunter.utils

import android.os.Build

internal object DeviceUtils {
    val SDKVersionCode: Int
        get() = Build.VERSION.SDK_INT

    val brand: String
        get() = Build.BRAND

    val model: String
        get() = Build.MODEL
}
