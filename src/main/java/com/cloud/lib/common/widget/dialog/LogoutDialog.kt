package com.cloud.lib.common.widget.dialog

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * Unwraps ContextWrapper layers until an Activity is found; returns null for null or a context
 * without an Activity.
 */
internal fun scanForActivity(cont: Context?): Activity? {
    return when (cont) {
        is Activity -> cont
        is ContextWrapper -> scanForActivity(cont.baseContext)
        else -> null
    }
}
