/*
 * Hosts the screen reached through the "/home/trade" route. It embeds a HomeTradeParentFragment
 * for the routed symbol and side with its tab layout hidden, then tints the status bar.
 */
package com.binance.home.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.home.R
import com.binance.home.databinding.ActivitySpotTradeBinding
import com.binance.home.fragment.HomeTradeParentFragment
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.ext.setStatusBarColor
import com.cloud.lib.middleware.base.BaseMidActivity

/**
 * 传来symbol，显示
 */
@Route(path = "/home/trade")
class TradeSpotActivity : BaseMidActivity<ActivitySpotTradeBinding>() {

    @Autowired(name = "symbol")
    @JvmField
    var symbol: String? = null

    @Autowired(name = "side")
    @JvmField
    var side: Int = 0

    override fun initView() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.F0, HomeTradeParentFragment.newInstance(
                symbol = symbol ?: "USDT_TRY",
                side = side,
                showTablayout = false
            ))
            .commit()
        setStatusBarColor(getColorRes(R.color.j))
    }

    override fun initEvent() {
    }
}
