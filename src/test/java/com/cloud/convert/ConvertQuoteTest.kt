package com.cloud.convert

import app.StandInApp
import com.cloud.convert.common.repository.ConvertRepository
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.server.ConvertEndpoints
import standin.server.StandInServer
import standin.server.WalletEndpoints
import java.math.BigDecimal

/** The convert job's data: pairs, a live quote, and accepting it within its validity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConvertQuoteTest {

    /**
     * One server instance is shared by the whole run; without the reset in start() one test's
     * orders and moved balances would leak into the next.
     */
    private val server = StandInServer.shared()
    private val convert = server.get(ConvertEndpoints::class.java)
    private val wallet = server.get(WalletEndpoints::class.java)
    private val repository = ConvertRepository()

    @Before
    fun start() {
        server.reset()
        val app = RuntimeEnvironment.getApplication()
        StandInApp.init(app)
        // The wallet.free checks below use this same string, which is how they find the balances
        // this session's converts moved.
        UserManager.getInstance().setSessionToken("session-convert")
    }

    /**
     * Unwraps a success, or throws ClassCastException on a Failure, so an unexpected refusal fails
     * the test at the call rather than at a later assertion.
     */
    private fun <T> ResponseHolder<T>.data(): T = (this as ResponseHolder.Success<T>).data!!

    @Test
    fun aQuoteAcceptedInTimeMovesTheBalances() = runBlocking {
        // without fiat the lira is not offered
        val coins = repository.getConvertFromCoinList(excludeFiat = true).data().coins!!
        assertTrue(coins.none { it.coin == "TRY" || it.toPairs.any { p -> p.targetAssetName == "TRY" } })

        val quote = repository.getConvertQuotation(fromAsset = "USDT", toAsset = "BTC", amount = "600", isFrom = true).data()
        assertEquals("0.00999", quote.toAmount)
        val result = repository.convert(quoteId = quote.quoteId!!).data()
        assertEquals("SUCCESS", result.orderStatus)
        assertEquals("SUCCESS", repository.getConvertResult(orderId = result.orderId).data().orderStatus)

        // compareTo rather than equals, since BigDecimal equality also compares scale; the two
        // checks imply a start of 1000 USDT and 0.05 BTC: 1000 - 600 = 400 and 0.05 + 0.00999 =
        // 0.05999.
        assertEquals(0, BigDecimal("400").compareTo(wallet.free("session-convert", "USDT")))
        assertEquals(0, BigDecimal("0.05999").compareTo(wallet.free("session-convert", "BTC")))
    }

    @Test
    fun expiredQuotesAndMissingFundsAreRefused() = runBlocking {
        val late = repository.getConvertQuotation(fromAsset = "USDT", toAsset = "ETH", amount = "300", isFrom = true).data()
        // Setting the stored expiry one millisecond in the past makes the quote stale at once,
        // with no wait on the real clock.
        convert.quotes[late.quoteId]!!.expiresAt = System.currentTimeMillis() - 1
        val expired = repository.convert(quoteId = late.quoteId!!) as ResponseHolder.Failure
        assertNotNull(expired.message)

        // 2000 USDT is more than the account holds: nothing moves
        val big = repository.getConvertQuotation(fromAsset = "USDT", toAsset = "ETH", amount = "2000", isFrom = true).data()
        assertTrue(repository.convert(quoteId = big.quoteId!!) is ResponseHolder.Failure)
        assertEquals(0, BigDecimal("1000").compareTo(wallet.free("session-convert", "USDT")))

        // below the pair's minimum no quote is given
        assertTrue(repository.getConvertQuotation(fromAsset = "USDT", toAsset = "ETH", amount = "1", isFrom = true) is ResponseHolder.Failure)
    }
}
