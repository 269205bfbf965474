/*
 * Wraps a list of Prices entries as one object.
 */
package binance.app.wallet.module.entity

class AssetPrice(var list: List<Prices>)
