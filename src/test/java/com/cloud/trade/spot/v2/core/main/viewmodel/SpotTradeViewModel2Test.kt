/*
 * Runs SpotTradeViewModel2 directly, with no page, against the local test server. start() points
 * the app profile and the HTTP client at the server and logs a session in. The test then selects
 * BTC_USDT, waits for its market data and checks the loaded limits. Finally it adds and removes
 * the pair as a favourite, reading the server's list through SpotTradeRepository after each step.
 */
package com.cloud.trade.spot.v2.core.main.viewmodel

import android.os.Looper
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.trade.spot.repository.SpotTradeRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServer
import java.io.File

/** The trade tab's main view model: choosing a pair loads its detail and limits; the favourite toggle. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SpotTradeViewModel2Test {

    private val server = StandInServer.shared()
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server.reset()
        AppUtils.init(context)
        LocalStore.initialize(context, File(context.filesDir, "mmkv").absolutePath)
        val domain = server.baseUrl()
        // Both REST domains and both stream URLs point at the same server.
        val env = AppProfile.Env(AppProfile.EnvType.PROD, domain, domain, server.streamUrl(), server.streamUrl())
        AppProfile.init(context, false, AppProfile.Site.TR, listOf(env), AppProfile.Properties(areaCode = "+90"))
        CloudHttp.instance.init(domain)
        UserManager.getInstance().login(mapOf("uid" to "u-trade-main"))
        UserManager.getInstance().setToken("token-trade-main")
        UserManager.getInstance().setSessionToken("session-trade-main")
    }

    private fun waitFor(done: () -> Boolean) {
        // Stops after 5 seconds without failing, so each wait is followed by an assertion.
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun favorites() = runBlocking {
        (SpotTradeRepository().getFavoriteList() as ResponseHolder.Success).data!!.list.map { it.symbol }
    }

    @Test
    fun choosingAPairLoadsItsLimitsAndMarketAndTheStarTogglesItsFavorite() {
        val vm = SpotTradeViewModel2()
        vm.selectSymbol("BTC_USDT", isShowLoading = false)
        // Only the market data is waited for; the limits and the selected pair are read after it
        // without a wait of their own.
        waitFor { vm.uiState.marketDataLiveData.value != null }
        val limitation = vm.uiState.tradeLimitationLiveData.value!!
        assertEquals("BTC_USDT", limitation.symbol)
        assertEquals("BTC", limitation.baseAsset)
        assertEquals("USDT", limitation.quoteAsset)
        assertEquals("BTC_USDT", vm.uiState.selectedPair!!.symbol)
        assertEquals("BTC_USDT", vm.uiState.marketDataLiveData.value!!.symbol)

        var added = false
        vm.addToFavorites("BTC_USDT") { added = true }
        waitFor { added }
        // waitFor returns quietly on timeout, so the flag is asserted again here.
        assertTrue(added)
        assertEquals(listOf("BTC_USDT"), favorites())

        var removed = false
        vm.removeFromFavorites("BTC_USDT") { removed = true }
        waitFor { removed }
        assertEquals(emptyList<String>(), favorites())
    }
}
