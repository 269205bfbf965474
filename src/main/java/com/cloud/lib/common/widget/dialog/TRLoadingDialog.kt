/*
 * Shows a loading dialog whose iv_loading image pulses in opacity: the pulse starts after the base
 * class shows the dialog and is cancelled in onDismiss.
 */
package com.cloud.lib.common.widget.dialog

import android.animation.ValueAnimator
import android.content.Context
import android.widget.ImageView
import com.cloud.lib.common.R

open class TRLoadingDialog:CloudLoadingDialog {

    private var mContext: Context

    constructor(mContext: Context): super(mContext) {
        this.mContext = mContext
    }

    override fun getLayoutId(): Int = R.layout.common_tr_loading_dialog


    /**
     * Built once on first use. The value runs from 2 to 10 and back without end, so the image's
     * alpha swings between 0.2 and 1.0, each half-cycle taking 1000 ms.
     */
    private val animator by lazy {
        // 创建 ValueAnimator
        val animator = ValueAnimator.ofInt(2, 10)
        animator.repeatCount = ValueAnimator.INFINITE
        animator.repeatMode = ValueAnimator.REVERSE
        animator.duration = 1000
        animator.addUpdateListener { animator ->
            val value = animator.animatedValue as Int
            val ivLoading = findViewById<ImageView?>(R.id.iv_loading)
            ivLoading?.alpha = value / 10f
        }
        animator
    }

    override fun loadingShow(canCancel: Boolean) {
        super.loadingShow(canCancel)
        animator.start()
    }

    override fun onDismiss() {
        // The repeat count is infinite, so without this cancel the pulse would keep running after
        // dismissal.
        animator.cancel()
    }
}
