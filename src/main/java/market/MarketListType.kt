package market

import com.binance.home.R

/**
 * The lists of the home screen's market tabs, in tab order; [position] is the tab's index and
 * [tabName] its title (string resource). The order is the one by which the list's "view more" opens
 * the rankings' tab (HomeMarketListFragment: 1 hot, 2 gainers, 3 losers, 4 new listings, 5 volume, 6 market cap).
 */
enum class MarketListType(val tabName: Int) {
    FAVORITE(R.string.market_list_favorite),
    HOT(R.string.market_list_hot),
    GAINERS(R.string.market_list_gainers),
    LOSERS(R.string.market_list_losers),
    NEWLISTINGS(R.string.market_list_newlistings),
    VOL(R.string.market_list_vol),
    MARKET_CAP(R.string.market_list_market_cap);

    val position: Int
        get() = ordinal
}
