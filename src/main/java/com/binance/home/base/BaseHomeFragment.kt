/*
 * Base for home fragments that report scroll position. Each time logVisibilityChange reports the
 * fragment as shown, the current scrollInfo, if there is one, goes to the registered listener.
 * This lets a host sync with it.
 */
package com.binance.home.base

import androidx.databinding.ViewDataBinding
import com.binance.common.library.base.BaseAppFragment
import scroll.ScrollState

abstract class BaseHomeFragment<VB : ViewDataBinding> : BaseAppFragment<VB>() {

    var listener: ScrollListener? = null

    init {
        isLazyEnabled = false
    }

    interface ScrollListener {
        fun onScrollY(scrollInfo: ScrollState)
    }

    /**
     * 返回滚动位置
     */
    abstract val scrollInfo: ScrollState?

    override fun logVisibilityChange(isShowFragment: Boolean) {
        super.logVisibilityChange(isShowFragment)
        if (isShowFragment) {
            scrollInfo?.let { listener?.onScrollY(it) }
        }
    }

    /**
     * Returns this so the call can be chained. Passing null removes the listener.
     */
    fun setScrollListener(scrollListener: ScrollListener?): BaseHomeFragment<*> {
        this.listener = scrollListener
        return this
    }
}
