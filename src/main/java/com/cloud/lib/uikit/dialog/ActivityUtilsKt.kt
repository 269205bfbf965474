/*
 * Walks a Context through its ContextWrapper base chain until an Activity is found, returning null
 * if none is.
 */
package com.cloud.lib.uikit.dialog

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

fun Context?.getActivity(): Activity? = findActivity(this)

fun findActivity(cont: Context?): Activity? = when (cont) {
    is Activity      -> cont
    is ContextWrapper -> findActivity(cont.baseContext)
    else             -> null
}
