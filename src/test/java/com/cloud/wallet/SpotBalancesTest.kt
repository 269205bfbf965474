/*
 * Checks the spot account request against the shared server. A request with an empty session token
 * must not succeed. After the ledger credits 2 BNB to a session, the same request must list that
 * asset's free amount and the account's total in BTC. The server is reset and the app initialised
 * before each test, so every test starts from the server's opening balances.
 */
package com.cloud.wallet

import app.StandInApp
import com.cloud.lib.common.auth.UserManager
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
import java.math.BigDecimal

/** The wallet tab's spot balances: each asset and the account's worth in BTC, as the ledger moves. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SpotBalancesTest {

    private val server = StandInServer.shared()

    @Before
    fun start() {
        // Without the reset, a credit from an earlier test would carry into this test's BNB amount
        // and BTC total.
        server.reset()
        val app = RuntimeEnvironment.getApplication()
        StandInApp.init(app)
    }

    @Test
    fun balancesFollowTheLedgerAndAGuestHasNone() = runBlocking {
        UserManager.getInstance().setSessionToken("")
        // The result only has to be something other than a Success, so any kind of error passes.
        assertTrue(WalletRequest().getSpotAccount() !is ResponseHolder.Success)

        UserManager.getInstance().setSessionToken("session-wallet")
        server.get(WalletEndpoints::class.java).credit("session-wallet", "BNB", BigDecimal("2"))
        val spot = (WalletRequest().getSpotAccount() as ResponseHolder.Success).data!!
        val bnb = spot.accountAssets.first { it.asset == "BNB" }
        // free is compared as a string, so a value such as "2.00" would fail. The BTC total below
        // goes through BigDecimal.compareTo, which ignores scale.
        assertEquals("2", bnb.free)
        // 10000 TRY, 1000 USDT, 0.05 BTC, 1 ETH and 2 BNB at the stand-in's prices
        assertEquals(0, BigDecimal(spot.totalOfBtc).compareTo(BigDecimal("0.13833332")))
    }
}
