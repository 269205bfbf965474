package com.binance.common.library.base.simple

import androidx.databinding.ViewDataBinding
import com.x.library.pullableview.IsScrollY

/**
 * A BaseSimpleFragment inside a pull-to-refresh page: it hands out its scroll target and refreshes
 * on the page's pull; a set listener is told the scroll target.
 */
abstract class BaseSimpleScrollFragment<B : ViewDataBinding, VM : BaseSimpleViewModel> : BaseSimpleFragment<B, VM>() {

    private var onScrollYListener: OnScrollYListener? = null

    abstract fun getIsScrollY(): IsScrollY?

    open fun onRefresh() {
    }

    fun setOnScrollYListener(listener: OnScrollYListener?) {
        onScrollYListener = listener
    }

    /**
     * Each time this page shows, the listener gets its scroll target.
     */
    override fun logVisibilityChange(isVisible: Boolean) {
        super.logVisibilityChange(isVisible)
        if (isVisible) {
            onScrollYListener?.onScrollY(getIsScrollY())
        }
    }

    interface OnScrollYListener {
        fun onScrollY(isScrollY: IsScrollY?)
    }
}
