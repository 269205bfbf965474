/*
 * Reduces ARouter's NavigationCallback to two hooks: before runs when a route is found, and after
 * runs when the route is lost or arrives; an interrupt calls neither.
 */
package com.cloud.lib.common.router

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback

abstract class SimpleRouteCallback : NavigationCallback {
    abstract fun before()
    abstract fun after()

    override fun onFound(postcard: Postcard?) {
        before()
    }

    override fun onLost(postcard: Postcard?) {
        after()
    }

    override fun onArrival(postcard: Postcard?) {
        after()
    }

    override fun onInterrupt(postcard: Postcard?) {
    }
}
