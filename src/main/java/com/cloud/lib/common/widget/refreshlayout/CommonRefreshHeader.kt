/*
 * Supplies a pull-to-refresh header for SmartRefreshLayout that shows a Lottie animation inflated
 * from a layout resource. Almost all RefreshHeader callbacks are empty; the animation is driven
 * only by onStateChanged, which starts it when the user begins pulling down and cancels it when
 * the state returns to None. startOutAnim and stopAnim both just cancel the animation and are
 * called by CommonRefreshLayout when a refresh ends.
 */
package com.cloud.lib.common.widget.refreshlayout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.cloud.lib.common.R
import com.cloud.lib.uikit.lottie.PullToRefreshLottieView
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class CommonRefreshHeader(context: Context) : LinearLayout(context), RefreshHeader {
    lateinit var animationView: PullToRefreshLottieView;

    /**
     * Inflating with this as the root attaches the layout inside the LinearLayout, and
     * animationView is assigned here so the lateinit field is set before any callback touches it.
     */
    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.common_view_refresh_header, this)
            .also {
                animationView = it.findViewById(R.id.lottieView)
            }
    }

    //refresh header layout
    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate makes the header move along with the content while it is pulled.
        return SpinnerStyle.Translate
    }

    override fun setPrimaryColors(vararg colors: Int) {

    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int,
    ) {
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // Returning 0 asks the layout for no extra delay before it closes the header.
        return 0
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    // No auto-open: the header only follows the user's pull.
    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean = false

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {

    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState,
    ) {
        // Only two states matter; Refreshing and every other state leave the animation as it is.
        when (newState) {
            RefreshState.PullDownToRefresh -> {
                animationView.playIfNotAnimating()
            }

            RefreshState.None -> {
                animationView.cancelIfAnimating()
            }

            else -> {

            }
        }

    }

    /**
     * Does the same as stopAnim; both only cancel the running animation.
     */
    fun startOutAnim() {
        animationView.cancelIfAnimating()
    }

    fun stopAnim() {
        animationView.cancelIfAnimating()
    }


}
