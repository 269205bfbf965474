/*
 * Unwraps a Context through nested ContextWrappers to the Activity beneath it, or returns null if
 * there is none; OkDialog uses this for its liveness check.
 */
@file:JvmName("OkDialogKt")

package com.cloud.lib.common.widget.dialog

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

internal fun scanForActivity(cont: Context?): Activity? {
    if (cont == null) return null
    if (cont is Activity) {
        return cont
    } else if (cont is ContextWrapper) {
        return scanForActivity(cont.baseContext)
    }
    return null
}
