/*
 * Screen at /wallets/balances that hosts one fragment chosen by the injected fragmentIndex.
 * initView swaps the navigator's fragment into the container, colors the status bar and, only on
 * the TR site, records a page-entry event. The title bar's left icon closes the screen.
 */
package com.cloud.wallet.view

import app.wallet.navigation.WalletNavigator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.ext.setStatusBarColor
import com.cloud.lib.common.monitor.sensors.SensorsDataMonitor
import com.cloud.lib.common.monitor.sensors.event.PageEvent
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.wallet.internal.R
import com.cloud.wallet.internal.databinding.WalletActivityBalancesBinding

@Route(path = "/wallets/balances")
class WalletBalancesActivity : BaseMidActivity<WalletActivityBalancesBinding>() {
    @JvmField
    @Autowired(name = "fragmentIndex")
    var fragmentIndex: Int = 0

    override fun initEvent() {
        binding.titleBar.setLeftIconClick {
            finish()
        }
    }

    override fun initView() {
        // Places the navigator's fragment into the binding's container.
        supportFragmentManager.beginTransaction()
            .replace(binding.fragmentContainer.id, WalletNavigator.createFragment(fragmentIndex))
            .commit()
        setStatusBarColor(getColorRes(R.color.statusBarBackground))

        if (AppProfile.site == AppProfile.Site.TR) {
            val pageEvent = PageEvent(
                eventId = "enter_wallet_mobile_page",
                pageId = "enter_wallet_mobile_page",
            )
            // Adds the stored lite-home flag as the isLite property, which is false when nothing
            // has been stored under that key.
            pageEvent.properties.put(
                "isLite",
                LocalStore.getInstance().getBoolean("store_cloud_last_home_mode_is_lite", false)
            )
            SensorsDataMonitor.trackEvent(pageEvent)
        }
    }
}
