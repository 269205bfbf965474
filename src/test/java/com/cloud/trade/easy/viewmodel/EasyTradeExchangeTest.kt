/*
 * Calls EasyTradeExchangeViewModel.placeOrderInternal directly, with a pair and limits set by
 * hand, then reads the order back from StandInServer. App hands out a TradeService built by the
 * trade module's factory through Hilt's component lookup. Setup points AppProfile and CloudHttp at
 * the server and logs in a session before the view model is created. After the call returns, the
 * main looper is idled so the result posted to the state can be read.
 */
package com.cloud.trade.easy.viewmodel

import android.app.Application
import android.os.Looper
import app.trade.bridge.TradeService
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.common.utils.LocalStore
import com.cloud.trade.easy.model.data.EasyTradeLimitation
import com.cloud.trade.easy.model.dto.EasyTradePair
import com.cloud.trade.spot.di.TradeModule_ProvideTradeApiServiceFactory
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServer
import standin.server.TradeEndpoints
import trade.TradeServiceProvider
import java.io.File
import java.math.BigDecimal

/** Easy buy/sell: one market order at the page's amount, cut to the pair's precision, placed through the app's trade service. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EasyTradeExchangeTest.App::class)
class EasyTradeExchangeTest {

    /** The application's component hands out the trade service, as the app's component does (TradeModule). */
    class App : Application(), GeneratedComponentManager<Any> {
        /**
         * The component also implements TradeServiceProvider, and tradeApi() builds a new service
         * from the factory on each call.
         */
        private val component = object : GeneratedComponent, TradeServiceProvider {
            override fun tradeApi(): TradeService = TradeModule_ProvideTradeApiServiceFactory.provideTradeApiService()
        }

        /**
         * Returning the same object on every call gives the application a single component.
         */
        override fun generatedComponent(): Any = component
    }

    private val server = StandInServer.shared()
    private val trade = server.get(TradeEndpoints::class.java)
    private val session = "session-easy"
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server.reset()
        AppUtils.init(context)
        // LocalStore keeps its files in an mmkv folder under the app's files directory.
        LocalStore.initialize(context, File(context.filesDir, "mmkv").absolutePath)
        val domain = server.baseUrl()
        // Both domain slots take the server's baseUrl, and both stream slots take its streamUrl.
        val env = AppProfile.Env(AppProfile.EnvType.PROD, domain, domain, server.streamUrl(), server.streamUrl())
        AppProfile.init(context, false, AppProfile.Site.TR, listOf(env), AppProfile.Properties(areaCode = "+90"))
        // CloudHttp gets the same domain as the profile.
        CloudHttp.instance.init(domain)
        UserManager.getInstance().login(mapOf("uid" to "u-easy"))
        UserManager.getInstance().setToken("token-easy")
        UserManager.getInstance().setSessionToken(session)
    }

    @Test
    fun aBuyForAnAmountOfLiraSpendsItCutToThePairsPrecisionAndReportsTheOrder() {
        val vm = EasyTradeExchangeViewModel()
        vm.exchangeState.selectPair(EasyTradePair(1, "BTC_TRY", "BTC", "TRY", "Bitcoin", "", "Lira", "", "2166000", "0", "", ""))
        // TRY is traded in whole lira: 1000.75 is sent as 1000
        val limitation = EasyTradeLimitation().apply { tradeQuotePrecision = 0; tradeBasePrecision = 6 }
        // runBlocking waits for placeOrderInternal to finish before the server is read.
        runBlocking { vm.placeOrderInternal(context, "1000.75", true, limitation) }
        // Idling the main looper runs what the view model posted to the main thread before
        // orderResultData is read.
        shadowOf(Looper.getMainLooper()).idle()

        val order = trade.orders.values.single { it.owner == session }
        assertEquals(TradeEndpoints.MARKET, order.type)
        assertEquals(TradeEndpoints.BUY, order.side)
        assertEquals(0, BigDecimal("1000").compareTo(order.origQuoteQty))
        assertEquals(TradeEndpoints.FILLED, order.status)
        // Worked: free TRY equals 10000 − executedQuoteQty, the cost of the fill for 1000 lira.
        assertEquals(0, BigDecimal("10000").subtract(order.executedQuoteQty).compareTo(trade.free(session, "TRY")))
        // the page hears of the order by its id
        assertEquals(order.id.toString(), vm.exchangeState.orderResultData.value!!.first)
    }
}
