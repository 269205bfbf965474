/*
 * Wraps a list of TradPairInfo entries in one object.
 */
package binance.app.wallet.module.entity

class TradingPairsListBean(var list: List<TradPairInfo>)
