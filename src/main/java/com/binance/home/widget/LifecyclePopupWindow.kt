/*
 * Provides a PopupWindow that watches its context's lifecycle when that context is a
 * LifecycleOwner, and dismisses itself when the owner is destroyed. The window registers as an
 * observer at construction and again on each show, and unregisters on dismiss. Both show overrides
 * silently skip showing when the context is a finishing Activity or the target view is not
 * attached to a window.
 */
package com.binance.home.widget

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

open class LifecyclePopupWindow(val context: Context) : PopupWindow(), LifecycleObserver {

    /**
     * The cast runs once, on first access; any context that is not a LifecycleOwner yields null,
     * which turns every observer call into a no-op.
     */
    private val lifecycleLazy = lazy {
        (context as? LifecycleOwner)?.lifecycle
    }

    private val lifecycle: Lifecycle?
        get() = lifecycleLazy.value

    init {
        lifecycle?.addObserver(this)
    }

    override fun dismiss() {
        // Unregisters before closing so the owner stops referencing this window; a later show
        // registers it again.
        lifecycle?.removeObserver(this)
        super.dismiss()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onOwnerDestroy(source: LifecycleOwner) {
        // Only a showing window is dismissed, so destruction of the owner does nothing to a window
        // that was never shown.
        if (isShowing) {
            dismiss()
        }
    }

    /**
     * Please refer to [PopupWindow.showAsDropDown],
     * exception throws if [anchor] window has been destroyed.
     */
    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
        // A context that is not an Activity passes this check.
        if (!((context as? Activity)?.isFinishing == true)) {
            if (anchor?.isAttachedToWindow == true) {
                lifecycle?.addObserver(this)
                super.showAsDropDown(anchor, xoff, yoff, gravity)
            }
        }
    }

    /**
     * Please refer to [PopupWindow.showAtLocation],
     * exception throws if [parent] window has been destroyed.
     */
    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        if (!((context as? Activity)?.isFinishing == true)) {
            if (parent?.isAttachedToWindow == true) {
                lifecycle?.addObserver(this)
                try {
                    super.showAtLocation(parent, gravity, x, y)
                } catch (e: WindowManager.BadTokenException) {
                    // If the window manager rejects the window token, any partly shown state is
                    // dismissed so the observer is also removed.
                    if (isShowing) {
                        dismiss()
                    }
                }
            }
        }
    }
}
