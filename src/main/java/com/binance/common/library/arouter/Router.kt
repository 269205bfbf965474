package com.binance.common.library.arouter

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.binance.common.library.R

/**
 * The library's entry to ARouter: a Postcard for a route path, and field injection.
 */
object Router {

    @JvmStatic
    fun build(path: String): Postcard = ARouter.getInstance().build(path)

    /**
     * The target page slides in from the bottom while the current one stays in place.
     */
    @JvmStatic
    fun buildUpDownAnimation(path: String): Postcard = build(path).withTransition(R.anim.slide_in_up, 0)

    @JvmStatic
    fun inject(target: Any) {
        ARouter.getInstance().inject(target)
    }
}
