/*
 * Wraps one mutable asset code string and holds no other state.
 */
package binance.app.wallet.module

class WalletPerpetualAssetItem(var asset: String)
