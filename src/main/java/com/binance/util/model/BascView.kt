/*
 * Declares what a lifecycle-aware screen offers to shared code: closing itself, toasts, snackbars,
 * toolbar and dialog progress, throwable handling and broadcasts.
 */
package com.binance.util.model

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner

interface BascView : LifecycleOwner {

    fun exit()

    fun showToast(message: String, durationLong: Boolean = false, leftIconResId: Int = 0)

    fun showToast(@StringRes stringResId: Int, formatArg: Any?, leftIconResId: Int = 0)

    fun showSnackBar(root: View, message: String)

    fun showToolbarProgress()

    fun hideToolbarProgress()

    fun showProgressDialog()

    fun hideProgressDialog(force: Boolean = false)

    fun handleThrowable(throwable: Throwable)

    fun broadCast(message: String)

    fun broadCast(intent: Intent)

    /**
     * Returns null unless an implementer overrides it, so callers must handle a missing Context.
     */
    fun getCtx(): Context? = null
}
