/*
 * Declares what a screen offers its presenters: toasts, snack bars, progress indicators,
 * broadcasts, exit and error handling. Subscriptions started through accessRepository go into
 * disposeManager so they can be released together. accessRepositoryCentralByTag also stores each
 * one by tag, so the same request is not started while one is still running.
 */
package com.binance.util.model

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

interface BaseView : LifecycleOwner {
    fun showToast(message: String, durationLong: Boolean = false, @DrawableRes leftIconResId: Int = 0)
    fun showToast(@StringRes stringResId: Int, formatArg: Any?, @DrawableRes leftIconResId: Int = 0)

    /**
     * Default is null; implementations that have a context override it.
     */
    val ctx: Context?
        get() = null

    /** 各订阅在此处统一管理释放 */
    var disposeManager: CompositeDisposable?
    var requestProcessing: HashMap<String, Disposable>?

    fun accessRepository(action: () -> Disposable?) {
        // A null disposable from action is ignored and nothing is tracked.
        val b = action() ?: return
        disposeManager?.add(b)
    }

    fun accessRepositoryCentralByTag(tag: String, action: () -> Disposable?) {
        val inProgress = requestProcessing?.get(tag)
        // Runs action only when no disposable is stored for tag or the stored one is disposed;
        // e.g. a finished call under "list" lets a new one start and replace it in the map.
        if (inProgress != null && !inProgress.isDisposed) return
        val b = action()
        if (b != null) {
            disposeManager?.add(b)
            // Requires requestProcessing to be non-null whenever action returns a disposable.
            requestProcessing!![tag] = b
        }
    }

    fun showSnackBar(root: View, message: String)

    fun showProgressDialog()
    fun hideProgressDialog(force: Boolean = false)

    fun showToolbarProgress()
    fun hideToolbarProgress()

    fun broadCast(broadCast: Intent)
    fun broadCast(broadCast: String)

    fun exit()
    fun handleThrowable(e: Throwable)
}
