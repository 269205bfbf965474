/*
 * Hosts the easy buy/sell screen as a routed activity. It takes an optional asset code, records
 * page enter and leave analytics, and places an EasyTradeFragment built from that code into the
 * fragment container. It also wires the page into AutoLcpMonitor: onCreate registers the page
 * before super.onCreate, onCreateView lets the monitor substitute the content layout, and each of
 * the three lcpEnd hooks reports its own marker name after the base implementation.
 */
package com.cloud.trade.easy.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.ext.setStatusBarColor
import com.cloud.lib.common.monitor.sensors.SensorsDataMonitor
import com.cloud.lib.common.monitor.sensors.event.PageEvent
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrEasyBuySellTracker
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.trade.easy.R
import com.cloud.trade.easy.databinding.TradeEasyActivityMainBinding
import com.misanor.apm.lcp.AutoLcpMonitor

@Route(path = "/trade_easy/main")
class EasyTradeActivity : BaseMidActivity<TradeEasyActivityMainBinding>() {

    @JvmField
    @Autowired(name = "asset")
    var assetCode: String? = null

    override var pageName: String = ""

    override val layoutId: Int
        get() = R.layout.trade_easy_activity_main

    override fun initEvent() {
        val pageEvent = PageEvent(
            "enter_easy_buy_sell_mobile_page", "enter_easy_buy_sell_mobile_page"
        )
        // isLite reads a stored home-mode flag and falls back to false when nothing has been
        // saved.
        pageEvent.properties.put("isLite",
            LocalStore.getInstance().getBoolean("store_cloud_last_home_mode_is_lite", false))
        SensorsDataMonitor.trackEvent(pageEvent)
    }

    override fun initView() {
        val transaction = supportFragmentManager.beginTransaction()
        // A null asset becomes an empty string, and the fragment is tagged "easy".
        transaction.add(R.id.fragment_container, EasyTradeFragment.create(assetCode ?: ""), "easy")
        transaction.commit()
    }

    override fun lcpEnd() {
        super.lcpEnd()
        AutoLcpMonitor.onUpdateLcpView(this, "lcpEnd")
    }

    override fun lcpEnd2() {
        super.lcpEnd2()
        AutoLcpMonitor.onUpdateLcpView(this, "lcpEnd2")
    }

    override fun lcpEnd3() {
        super.lcpEnd3()
        AutoLcpMonitor.onUpdateLcpView(this, "lcpEnd3")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Registers this page with the LCP monitor before the content is created
        AutoLcpMonitor.onCreate(this,"{\"enable\":true,\"name\":\"com.cloud.trade.easy.view.EasyTradeActivity\",\"lcpMethod\":[\"lcpEnd\",\"lcpEnd2\",\"lcpEnd3\"],\"desc\":\"EasyTrade\"}")
        super.onCreate(savedInstanceState)
        // The status bar is recoloured only on the TR site.
        if (AppProfile.site == AppProfile.Site.TR) {
            setStatusBarColor(getColorRes(R.color.statusBar))
        }

        TrEasyBuySellTracker.trackEasyBuyPage()
    }

    override fun onDestroy() {
        super.onDestroy()

        TrEasyBuySellTracker.trackEasyBuyPageLeave()
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // When the monitor returns a view, that view replaces normal inflation; otherwise the
        // default factory path runs.
        AutoLcpMonitor.replaceActivityContentLayout(this,name,context,attrs)?.let {
            return it;
        }
        return super.onCreateView(name, context, attrs)
    }

}
