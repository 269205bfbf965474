/*
 * Extends SmartRefreshLayout so that it comes with a KitRefreshHeader and a ClassicsFooter already
 * installed. It suppresses any Throwable raised during that setup, during touch dispatch or during
 * measuring. getRefreshHeaderTipView returns the tip view of the header instance installed at
 * construction. Assigning kitRefreshHeader later does not install the new header.
 */
package com.velnenor.android.uikit.smartrefresh

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TextView
import com.velnenor.android.uikit.smartrefresh.refreshheader.KitRefreshHeader
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 组装smarefreshlayout
 */
class KitSmartRefreshLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : SmartRefreshLayout(context, attributeSet) {
    //刷新头部
    var kitRefreshHeader: KitRefreshHeader = KitRefreshHeader(context)
    //下拉动画时间，默认1s
    private var defaultDuration = 1000
    //回弹动画时长
    private var reboundDuration = 200

    init {
        // A failure in any step silently skips the steps after it, so a header error also leaves
        // the footer unset.
        try {
            //设置头部
            setRefreshHeader(kitRefreshHeader)
            //回弹动画时长
            setReboundDuration(reboundDuration)
            //底部
            setRefreshFooter(ClassicsFooter(context))
        } catch (throwable: Throwable) {

        }
    }

    /**
     * 设置是否可以上拉加载更多
     */
    fun setLoadMoreEnabled(enable: Boolean) {
        setEnableLoadMore(enable)
    }

    /**
     * 捕获touch时异常
     */
    override fun dispatchTouchEvent(e: MotionEvent?): Boolean {
        try {
            return super.dispatchTouchEvent(e)
        } catch (throwable: Throwable) {
            // Reports the event as consumed when the parent throws, so it is not handed on
            // elsewhere.
            return true
        }
    }

    /**
     * 返回提示文字
     */
    fun getRefreshHeaderTipView(): TextView {
        return kitRefreshHeader.tipTextView
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } catch (throwable: Throwable) {
        }
    }
}
