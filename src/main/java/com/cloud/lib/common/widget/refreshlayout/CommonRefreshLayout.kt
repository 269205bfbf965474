/*
 * Extends SmartRefreshLayout to install the custom Lottie header and the library's ClassicsFooter
 * with localized texts. Touch dispatch and measuring are wrapped so exceptions are reported
 * through FirebaseUtil and logged instead of propagating. The header is created lazily on its
 * first use in the constructor. The remaining methods give the library calls shorter names, and
 * the two finish methods also cancel the header animation.
 */
package com.cloud.lib.common.widget.refreshlayout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.cloud.lib.common.R
import com.cloud.lib.common.apm.FirebaseUtil
import com.cloud.lib.common.utils.LogUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class CommonRefreshLayout : SmartRefreshLayout {
    //刷新header
    private val refreshHeader: CommonRefreshHeader by lazy { CommonRefreshHeader(context) }

    //刷新等待时长
    private var outDelayTime = 1000

    //刷新动画时长
    private var outTime = 200

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null) : super(context, attributeSet) {
        // Setup is skipped in the layout editor preview.
        if (!isInEditMode) {
            runCatching {
                //当前设置了刷新的header
                setRefreshHeader(refreshHeader)
                // outTime sets the rebound duration in milliseconds (200).
                setReboundDuration(outTime)
                //设置刷新footer的提示文字
                setClassicFooterText()
                //设置加载footer，采用官方经典footer
                setRefreshFooter(ClassicsFooter(context))
            }.onFailure {
                FirebaseUtil.recordException(it)
            }

        }
    }

    /**
     * The REFRESH_FOOTER_* fields are static, so these texts apply to every ClassicsFooter created
     * afterwards; that is why this runs before the footer is constructed.
     */
    private fun setClassicFooterText() {
        //刷新footer提示文字
        ClassicsFooter.REFRESH_FOOTER_LOADING = context?.getString(R.string.common_refreshlayout_loading)
        ClassicsFooter.REFRESH_FOOTER_FINISH = context?.getString(R.string.common_refreshlayout_loading_success)
        ClassicsFooter.REFRESH_FOOTER_FAILED = context?.getString(R.string.common_refreshlayout_loading_failed)
        ClassicsFooter.REFRESH_FOOTER_NOTHING = context?.getString(R.string.common_refreshlayout_no_more_data)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return try {
            super.dispatchTouchEvent(ev)
        } catch (e: Throwable) {
            FirebaseUtil.recordException(e)
            LogUtils.i("CommonRefreshLayout", "dispatchTouchEvent error")
            // After a failure the event is reported as consumed.
            return true
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        runCatching {
            // Setting a measured size before super runs means a throw inside super.onMeasure still
            // leaves some measured dimension set; on success super's own measurement replaces it.
            setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }.onFailure {
            FirebaseUtil.recordException(it)
            LogUtils.i("CommonRefreshLayout", "onMeasure error")
        }
    }

    //是否启用加载更多
    fun enableLoadMore(enable: Boolean) {
        setEnableLoadMore(enable)
    }

    //是否启用刷新
    fun enableRefresh(enable: Boolean) {
        setEnableRefresh(enable)
    }

    /**
     * Closes the refresh at once, then cancels the header animation; updateTip is not read.
     */
    fun finishRefresh(updateTip: String) {
        finishRefresh()
        refreshHeader.startOutAnim()
    }

    //结束当前刷新界面
    fun unFinishRefresh(updateTip: String) {
        refreshHeader.stopAnim()
        // Cancels the animation first, then asks the layout to finish the refresh after a 500 ms
        // delay.
        finishRefresh(500)
    }

    //获取当前是否处于加载更多中
    fun isInLoadingMore(): Boolean {
        return isLoading
    }

    //获取当前是否处于刷新中
    fun isInRefreshing(): Boolean {
        return isRefreshing
    }

    //设置加载更多监听
    fun setLoadMoreListener(action: () -> Unit) {
        // Adapts the library listener, which receives the RefreshLayout, to a no-argument action.
        setOnLoadMoreListener { action.invoke() }
    }

    //设置刷新监听
    fun setRefreshListener(action: () -> Unit) {
        setOnRefreshListener { action() }
    }

    //开启加载更多
    fun startLoadMore() {
        // Triggers loading more from code, which invokes the listener set through
        // setLoadMoreListener.
        autoLoadMore()
    }

    //开启刷新
    fun startRefresh() {
        // Triggers a refresh from code, which invokes the listener set through setRefreshListener.
        autoRefresh()
    }

}
