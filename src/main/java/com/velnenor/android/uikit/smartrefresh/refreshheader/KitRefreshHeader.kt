/*
 * Supplies a pull-to-refresh header for SmartRefreshLayout that shows a Lottie animation and a tip
 * label inflated from a layout resource. The refresh layout drives it through RefreshHeader
 * callbacks, and only onStateChanged acts on them. Pulling plays the enter animation once,
 * releasing switches to the looping loading animation, and returning to idle stops it. The enter
 * and loading asset names are read each time their state is entered, so changing them affects the
 * next pull.
 */
package com.velnenor.android.uikit.smartrefresh.refreshheader

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.velnenor.android.uikit.R
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class KitRefreshHeader(context: Context) : LinearLayout(context), RefreshHeader {
    //动画view
    var mAnimationView: LottieAnimationView
    //提示文字
    var tipTextView: TextView

    //下拉动画
    var enterAnimator = "uikit_refresh_enter.json"

    //加载动画
    var loadingAnimator = "uikit_refresh_loading.json"

    //收起动画
    var outAnimator = "uikit_refresh_out.json"

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this as the parent attaches the inflated views directly to the header; the two
        // lookups below throw if the layout lacks either id.
        val rootView = inflater.inflate(R.layout.uikit_refresh_header, this)
        mAnimationView = rootView.findViewById<LottieAnimationView>(R.id.uikit_refresh_animation)!!
        tipTextView = rootView.findViewById<TextView>(R.id.uikit_refresh_tip)!!
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate style makes the header move together with the content as it is pulled.
        return SpinnerStyle.Translate
    }

    override fun getView(): View {
        return this
    }

    override fun setPrimaryColors(vararg colors: Int) {

    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {

    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {

    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // Zero asks the layout for no extra delay before closing after a refresh finishes.
        return 0
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }

    /** The header does not open the layout by itself. */
    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean = false

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            RefreshState.None -> {
                //空闲状态
                if (mAnimationView.isAnimating) {
                    mAnimationView.cancelAnimation()
                    mAnimationView.clearAnimation()
                }
            }
            RefreshState.PullDownToRefresh -> {
                //准备刷新
                if (mAnimationView.isAnimating) {
                    mAnimationView.cancelAnimation()
                }
                mAnimationView.setAnimation(enterAnimator)
                mAnimationView.playAnimation()
                mAnimationView.repeatCount = 0
            }
            RefreshState.RefreshReleased -> {
                //松开刷新
                if (mAnimationView.isAnimating) {
                    // Pausing and then replacing the composition means the enter animation is
                    // dropped wherever it had reached.
                    mAnimationView.pauseAnimation()
                }
                mAnimationView.setAnimation(loadingAnimator)
                mAnimationView.playAnimation()
                // The loading animation loops until the state returns to None, which cancels it;
                // other states such as finishing leave it running.
                mAnimationView.repeatCount = LottieDrawable.INFINITE
            }
            else -> {
            }
        }
    }

    /**
     * Writes into the same TextView that KitSmartRefreshLayout.getRefreshHeaderTipView returns.
     */
    fun setFreshTip(tip: String) {
        tipTextView.text = tip
    }
}
