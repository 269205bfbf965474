/*
 * Supplies a MarketNavigator, which may be null, to the loader.
 */
package app.market

interface MarketProvider {
    fun getNavigator2(): MarketNavigator?
}
