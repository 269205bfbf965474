package com.velnenor.android.uikit.dialogs

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * Same lookup as in KitAlertDialog; each file keeps a private copy because private top-level
 * functions are file-scoped.
 */
private tailrec fun scanForActivity(cont: Context?): Activity? {
    return if (cont == null) null else if (cont is Activity) cont else if (cont is ContextWrapper) scanForActivity((cont as ContextWrapper).baseContext) else null
}
