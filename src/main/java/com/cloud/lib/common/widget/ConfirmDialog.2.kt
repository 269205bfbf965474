package com.cloud.lib.common.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * Walks the wrapper chain until an Activity is found, so a themed or wrapped context still
 * resolves; returns null when the chain ends in a non-Activity context or when the receiver is
 * null.
 */
internal fun Context?.scanForActivity(): Activity? {
    return when (this) {
        null -> null
        is Activity -> this
        is ContextWrapper -> baseContext.scanForActivity()
        else -> null
    }
}
