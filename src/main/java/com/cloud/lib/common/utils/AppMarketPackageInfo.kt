package com.cloud.lib.common.utils

import android.graphics.drawable.Drawable

/**
 * AppInformation
 */
data class AppMarketPackageInfo(val packageName: String, var marketName: String, var marketIcon: Drawable?)
