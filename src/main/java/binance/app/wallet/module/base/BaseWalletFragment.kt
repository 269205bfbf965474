/*
 * Base fragment for the wallet screens that reports the subclass's current scrollY to a registered
 * ScrollListener whenever the fragment becomes visible.
 */
package binance.app.wallet.module.base

import androidx.databinding.ViewDataBinding
import com.binance.common.library.base.BaseAppFragment
import scroll.ScrollState

abstract class BaseWalletFragment<VB : ViewDataBinding> : BaseAppFragment<VB>() {
    private var scrollListener: ScrollListener? = null
    override fun logVisibilityChange(isShowFragment: Boolean) {
        super.logVisibilityChange(isShowFragment)
        if (isShowFragment) {
            // Nothing is reported when no listener is set or when the fragment is being hidden.
            scrollListener?.onScrollY(scrollY)
        }
    }

    /** Scroll state reported to the listener whenever the fragment becomes visible. */
    abstract val scrollY: ScrollState?
    fun setScrollListener(l: ScrollListener): BaseWalletFragment<*> {
        // Replaces any earlier listener and returns this so that calls can be chained.
        scrollListener = l
        return this
    }

    interface ScrollListener {
        fun onScrollY(isScrollY: ScrollState?)
    }
}
