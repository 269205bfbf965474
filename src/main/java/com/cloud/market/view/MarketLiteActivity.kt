/*
 * Routed screen at "/market/home" that places the market container fragment supplied by
 * MarketDiffImpl into R.id.container and closes itself from the title bar's left icon.
 */
package com.cloud.market.view

import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.ext.setStatusBarColor
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.market.MarketDiffImpl
import com.cloud.market.R
import com.cloud.market.databinding.MarketLiteActivityBinding

/**
 * 精简版行情Activity
 */
@Route(path = "/market/home")
class MarketLiteActivity : BaseMidActivity<MarketLiteActivityBinding>() {

    override fun initEvent() {
        // The fragment is never added to the back stack, so this closes the whole screen.
        binding.titleBar.setLeftIconClick {
            finish()
        }
    }

    override fun initView() {
        setStatusBarColor(getColorRes(R.color.statusBar))
        // Using replace rather than add keeps the container holding at most one fragment from this
        // call.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, MarketDiffImpl.getMarketContainerFragment())
            .commit()
    }
}
