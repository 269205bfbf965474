/*
 * Checks how TokenListViewModel orders four fixed ranking tokens for each tab and market. Each
 * case builds a fresh view model, feeds it the tokens with a tab name and a market, waits for its
 * list LiveData, and reads the symbols in order. Each token carries both a 24h change and a fiat
 * amount, so one set can test change-based and amount-based orderings.
 */
package com.cloud.market.ranking

import android.os.Looper
import com.cloud.lib.datacenter.market.dto.TradePair
import com.cloud.market.ranking.model.data.RankingToken
import com.cloud.market.ranking.viewmodel.TokenListViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The rankings page's lists: each tab orders the tokens of the selected market its own way. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RankingListsTest {

    /**
     * BTCTRY is the only token outside USDT, so it shows whether the market filter leaves other
     * markets out.
     */
    private val tokens = listOf(
        token("BTCUSDT", "USDT", "0.02", "500"),
        token("ETHUSDT", "USDT", "-0.05", "900"),
        token("BNBUSDT", "USDT", "0.10", "100"),
        token("BTCTRY", "TRY", "0.50", "999"),
    )

    @Test
    fun gainersLosersAndVolumeOrderOnlyTheSelectedMarket() {
        // Descending 24h change: 0.10, 0.02, -0.05.
        assertEquals(listOf("BNBUSDT", "BTCUSDT", "ETHUSDT"), shown("Gainers", "USDT"))
        // the market matches whatever its case
        assertEquals(listOf("ETHUSDT", "BTCUSDT", "BNBUSDT"), shown("Losers", "usdt"))
        // Descending amount: 900, 500, 100; BTCTRY's 999 stays out because it is not a USDT pair.
        assertEquals(listOf("ETHUSDT", "BTCUSDT", "BNBUSDT"), shown("24hVol", "USDT"))
        assertEquals(listOf("BTCTRY"), shown("Gainers", "TRY"))
    }

    /**
     * The base asset is the symbol minus the quote, e.g. "BTCUSDT" minus "USDT" gives "BTC".
     */
    private fun token(symbol: String, quote: String, change: String, amount: String) = RankingToken(
        TradePair(symbol = symbol, baseAsset = symbol.removeSuffix(quote), quoteAsset = quote, priceDiffRateIn24h = change),
        fiatAmount = amount,
    )

    private fun shown(tab: String, market: String): List<String> {
        val model = TokenListViewModel()
        model.processOriginalData(tokens, tab, market, false)
        val end = System.currentTimeMillis() + 5000
        // Polls for up to five seconds, idling the main looper every 10 ms so posted work can run,
        // and stops as soon as a value arrives.
        while (model.liveHolder.listLiveData.value == null && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // If nothing arrived in time, `!!` fails the test here.
        return model.liveHolder.listLiveData.value!!.first.map { it.tradePair.symbol }
    }
}
