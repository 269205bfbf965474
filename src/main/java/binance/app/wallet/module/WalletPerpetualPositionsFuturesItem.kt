/*
 * A one-field holder with a single mutable asset code string.
 */
package binance.app.wallet.module

class WalletPerpetualPositionsFuturesItem(var asset: String)
