/*
 * Holds only a mutable asset code, set when the object is built.
 */
package binance.app.wallet.module

class WalletPerpetualCollateralsItem(var asset: String, )
