package com.cloud.wallet

import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.wallet.api.WalletRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.server.StandInServer
import standin.server.WalletEndpoints
import java.io.File
import java.math.BigDecimal

/** The wallet tab's spot balances: each asset and the account's worth in BTC, as the ledger moves. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SpotBalancesTest {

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

    @Test
    fun balancesFollowTheLedgerAndAGuestHasNone() = runBlocking {
        UserManager.getInstance().setSessionToken("")
        assertTrue(WalletRequest().getSpotAccount() !is ResponseHolder.Success)

        UserManager.getInstance().setSessionToken("session-wallet")
        server.get(WalletEndpoints::class.java).credit("session-wallet", "BNB", BigDecimal("2"))
        val spot = (WalletRequest().getSpotAccount() as ResponseHolder.Success).data!!
        val bnb = spot.accountAssets.first { it.asset == "BNB" }
        assertEquals("2", bnb.free)
        // 10000 TRY, 1000 USDT, 0.05 BTC, 1 ETH and 2 BNB at the stand-in's prices
        assertEquals(0, BigDecimal(spot.totalOfBtc).compareTo(BigDecimal("0.13833332")))
    }
}
