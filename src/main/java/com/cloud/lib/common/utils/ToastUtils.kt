/*
 * Shows a toast through ToastHelper with the application context, which is taken from
 * AppUtils.context when no context is passed.
 */
package com.cloud.lib.common.utils

import android.content.Context
import android.widget.Toast
import toast.ToastHelper

object ToastUtils {

    var toast: Toast? = null

    @JvmStatic
    fun showToast(context: Context? = null, text: String?, duration: Int = Toast.LENGTH_SHORT) {
        // Null or empty text shows nothing. Any exception is printed and swallowed.
        try {
            if (text != null && text.isNotEmpty()) {
                val appContext = (context ?: AppUtils.context).applicationContext
                ToastHelper.show(appContext, text, duration = duration)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
