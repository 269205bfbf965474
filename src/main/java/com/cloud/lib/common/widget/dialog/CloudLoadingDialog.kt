/*
 * Base for a centered, undimmed loading dialog whose subclasses supply the layout and a dismiss
 * hook. onCreate runs on the first show: it sizes the window to a square chosen by AppProfile.site
 * and installs the dismiss listener.
 */
package com.cloud.lib.common.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.R

/**
 * loadding弹窗
 */
abstract class CloudLoadingDialog(context: Context) :
    Dialog(context, R.style.dialogTheme) {
    abstract fun getLayoutId(): Int

    // 监听弹窗被关闭
    abstract fun onDismiss()

    private var mDismissCallback: (() -> Unit)? = null

    // 关闭弹窗
    fun loadingDismiss() {
        super.dismiss()
    }

    // 显示弹窗
    open fun loadingShow(canCancel: Boolean = true) {
        // canCancel governs the back key; taps outside never cancel, since onCreate turns that
        // off.
        setCancelable(canCancel)
        super.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setGravity(Gravity.CENTER)
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        setCanceledOnTouchOutside(false)
        setContentView(LayoutInflater.from(context).inflate(getLayoutId(), null))
        val params = window?.attributes
        val resources = context.resources
        // The Toko site gets d_65 per side and other sites get d_40. toInt truncates the float
        // dimension.
        if (AppProfile.site == AppProfile.Site.Toko) {
            params?.width =
                resources.getDimension(R.dimen.d_65).toInt()
            params?.height =
                resources.getDimension(R.dimen.d_65).toInt()
        } else {
            params?.width =
                resources.getDimension(R.dimen.d_40).toInt()
            params?.height =
                resources.getDimension(R.dimen.d_40).toInt()
        }
        window?.attributes = params
        // This is set in onCreate, so it replaces any dismiss listener set before the first show.
        // The subclass hook runs before the callback.
        setOnDismissListener {
            onDismiss()
            mDismissCallback?.invoke()
        }
    }

    fun setDismissCallback(dismissCallback: () -> Unit) {
        // Only one callback is kept; a later call replaces the earlier one.
        mDismissCallback = dismissCallback
    }
}
