/*
 * Ties a PopupWindow to its context's lifecycle when that context is a LifecycleOwner. It
 * registers as an observer at construction and before each show, unregisters on dismiss, and
 * closes itself when the owner is destroyed.
 */
package com.velnenor.android.uikit.common

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

/**
 * 封装方法控制PopupWindow的生命周期，避免泄露
 */
open class LifecyclePopupWindow(val context: Context) : PopupWindow(), LifecycleObserver {
    /**
     * Null when the context is not a LifecycleOwner, which makes every lifecycle call below a
     * no-op.
     */
    private val lifecycleLazy =
        lazy { if (context is LifecycleOwner) context.lifecycle else null }

    private val lifecycle get() = lifecycleLazy.value

    init {
        lifecycle?.addObserver(this)
    }

    override fun dismiss() {
        lifecycle?.removeObserver(this)
        super.dismiss()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onOwnerDestroy(source: LifecycleOwner) {
        if (isShowing) dismiss()
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        lifecycle?.addObserver(this)
        try {
            super.showAtLocation(parent, gravity, x, y)
        } catch (e: WindowManager.BadTokenException) {
            if (isShowing) dismiss()
        }
    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
        lifecycle?.addObserver(this)
        super.showAsDropDown(anchor, xoff, yoff, gravity)
    }
}
