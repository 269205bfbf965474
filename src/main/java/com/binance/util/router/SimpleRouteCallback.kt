package com.binance.util.router

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback

/**
 * Calls before() when the route is found and after() when it arrives or is lost.
 */
abstract class SimpleRouteCallback : NavigationCallback {
    override fun onFound(postcard: Postcard?) {
        before()
    }

    override fun onArrival(postcard: Postcard?) {
        after()
    }

    /**
     * A lost route still calls after(), so cleanup started in before() is undone even when
     * navigation fails.
     */
    override fun onLost(postcard: Postcard?) {
        after()
    }


    abstract fun before()
    abstract fun after()

    override fun onInterrupt(postcard: Postcard?) {
    }
}
