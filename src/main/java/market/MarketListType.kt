package market

import com.binance.home.R

/**
 * The lists of the home screen's market tabs, in tab order; [position] is the tab's index and
 * [tabName] its title (string resource).
 */
enum class MarketListType(val tabName: Int) {
    FAVORITE(R.string.market_list_favorite),
    HOT(R.string.market_list_hot),
    NEWLISTINGS(R.string.market_list_newlistings),
    GAINERS(R.string.market_list_gainers),
    LOSERS(R.string.market_list_losers),
    VOL(R.string.market_list_vol),
    MARKET_CAP(R.string.market_list_market_cap);

    val position: Int
        get() = ordinal
}
