/*
 * Wraps a list of TradPairInfo entries in a single object.
 */
package binance.app.wallet.module

class TradingPairsListBean (var list: List<TradPairInfo>)
