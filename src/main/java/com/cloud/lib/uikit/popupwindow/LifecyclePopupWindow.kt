package com.cloud.lib.uikit.popupwindow

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

/**
 * Lifecycle 感知 PopupWindow：
 * - Context 为 LifecycleOwner 时自动绑定其 Lifecycle
 * - 宿主 onDestroy 时自动 Dismiss
 * - Dismiss 时自动移除 Observer，避免泄漏
 * - 拦截 BadTokenException 显示异常
 */
open class LifecyclePopupWindow(
    private val context: Context
) : PopupWindow(), LifecycleObserver {

    /** 宿主 LifecycleOwner 的 Lifecycle；Context 不是 LifecycleOwner 时为 null */
    private val lifecycle: Lifecycle? by lazy {
        // Lazy, but the first read happens in init, so the owner is found when the popup is built.
        if (context is LifecycleOwner) context.lifecycle else null
    }

    init {
        // At creation time, bind to lifecycle（if available）
        lifecycle?.addObserver(this)
    }

    /**
     * Override to ensure observer is removed on dismiss.
     */
    override fun dismiss() {
        // Always detach observer first to prevent callbacks after dismissal.
        lifecycle?.removeObserver(this)
        super.dismiss()
    }

    /** 宿主 onDestroy 时自动 Dismiss（防泄漏与异常） */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onOwnerDestroy(source: LifecycleOwner) {
        // Checks isShowing so a popup that is already closed is not dismissed twice on destroy.
        if (isShowing) dismiss()
    }

    /**
     * 拦截 BadTokenException 显示异常，避免闪退
     */
    override fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int) {
        // Showing against a window whose token is gone throws BadTokenException; this catches it
        // so the popup just doesn't show instead of crashing.
        lifecycle?.addObserver(this)
        try {
            super.showAtLocation(parent, gravity, x, y)
        } catch (e: WindowManager.BadTokenException) {
            // 静默忽略并兜底 dismiss
            if (isShowing) dismiss()
        }
    }

    override fun showAsDropDown(anchor: View, xoff: Int, yoff: Int, gravity: Int) {
        // Re-attach observer, since a previous dismiss may have removed it.
        lifecycle?.addObserver(this)
        super.showAsDropDown(anchor, xoff, yoff, gravity)
    }
}
