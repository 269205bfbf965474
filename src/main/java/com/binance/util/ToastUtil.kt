/*
 * Shows centred toasts, built either from text or from a caller-supplied view, and passes each one
 * to ShadowToast.show. Text toasts are made fresh on every call. View toasts reuse the single
 * shared toast field, which is cancelled if already visible before it is shown again.
 * showToastSafe sends calls from threads without a Looper to UiThreadUtils.runOnUiThread.
 */
package com.binance.util

import android.content.Context
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.binance.hydrogen.utils.UiThreadUtils
import com.didiglobal.booster.instrument.ShadowToast

/**
 * toast tool
 */
object ToastUtil {
    /**
     * Shared by every showViewToast call; it is created once from the application context and then
     * reused with each new view and duration.
     */
    var toast: Toast? = null


    /**
     * show the text toast
     * THIS WILL THROW EXCEPTION IF RUN ON A NON-LOOPER THREAD
     */
    fun showToast(context: Context, str: String, showLong: Boolean) {
        // Built with the application context, not the passed one.
        val t = Toast.makeText(
            context.applicationContext,
            str,
            if (showLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        )
        t?.setGravity(Gravity.CENTER, 0, 0)
        t?.let { ShadowToast.show(it) }
    }

    /**
     * show the text toast with thread safety
     */
    fun showToastSafe(context: Context, str: String, showLong: Boolean) {
        // Toast.makeText needs a Looper on the current thread. A thread without one hands the work
        // to the UI thread, while any thread that has one shows the toast directly.
        if (Looper.myLooper() == null) {
            UiThreadUtils.runOnUiThread(Runnable {
                showToast(context, str, showLong)
            })
        } else {
            showToast(context, str, showLong)
        }
    }

    /**
     * show the View toast
     */
    fun showViewToast(context: Context, view: View, showLong: Boolean) {
        if (toast == null) {
            toast = Toast(context.applicationContext)
        }
        toast?.setGravity(Gravity.CENTER, 0, 0)
        toast?.view = view
        toast?.duration = if (showLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        // If the shared toast's view is already on screen, it is cancelled before being shown
        // again with the new view.
        cancelToast(toast)
        toast?.let { ShadowToast.show(it) }
    }

    fun cancelToast(toast: Toast?) {
        try {
            // If toast or its view is null, the !! throws and the empty catch swallows it, so
            // nothing is cancelled.
            if (toast?.view!!.isShown) {
                toast?.cancel()
            }

        } catch (e: Exception) {
        }
    }
}
