package com.cloud.klineinternal.info

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cloud.kline.R
import com.cloud.kline.model.InfoTabFragmentArg
import com.cloud.klineinternal.di.KlineInternalModule_ProvideKlineApiServiceFactory
import com.cloud.klineinternal.tradingData.view.XTabLayout
import com.cloud.klineinternal.util.CurrencyRateUtil
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.common.utils.LocalStore
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.MarketEndpoints
import standin.server.StandInServer
import java.io.File
import java.math.BigDecimal

/** The symbol page's coin-info tab, as KlineApiService hands it to the page, against the server's assets and trades. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CoinInfoTabTest {

    private val server = StandInServer.shared()

    @Before
    fun start() {
        server.reset()
        val app = RuntimeEnvironment.getApplication()
        AppUtils.init(app)
        LocalStore.initialize(app, File(app.filesDir, "mmkv").absolutePath)
        val domain = server.baseUrl()
        val env = AppProfile.Env(AppProfile.EnvType.PROD, domain, domain, server.streamUrl(), server.streamUrl())
        AppProfile.init(app, false, AppProfile.Site.TR, listOf(env), AppProfile.Properties(areaCode = "+90"))
        CloudHttp.instance.init(domain)
    }

    /** Opens the tab of the asset on a screen and waits until its rank and the fiat rates have come. */
    private fun openInfoTab(base: String): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = KlineInternalModule_ProvideKlineApiServiceFactory.provideKlineApiService()
            .createInfoTabFragment(InfoTabFragmentArg("${base}_USDT", base, "USDT"))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val end = System.currentTimeMillis() + 5000
        val rates = CurrencyRateUtil.getCurrencyRate()
        while ((text(activity, R.id.tv_rank_value).isEmpty() || rates.value?.rates.isNullOrEmpty()) && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return activity
    }

    private fun text(activity: AppCompatActivity, id: Int): String =
        activity.findViewById<TextView>(id)?.text?.toString() ?: ""

    private fun shown(activity: AppCompatActivity, id: Int) = activity.findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun rowsWithoutAValueStayHiddenAndTheAllTimeHighFollowsTheTrades() {
        server.get(MarketEndpoints::class.java).trade("ETHUSDT", BigDecimal("4100"), BigDecimal("1"))
        val page = openInfoTab("ETH")

        assertEquals("No. 2", text(page, R.id.tv_rank_value))
        // ether has no max supply
        assertEquals(false, shown(page, R.id.tv_max_supply))
        assertEquals(false, shown(page, R.id.tv_max_supply_value))
        assertEquals(true, shown(page, R.id.tv_issue_price_value))
        assertEquals(true, text(page, R.id.tv_all_time_high_value).contains("4,100"))
    }
}
