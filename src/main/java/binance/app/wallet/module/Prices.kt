/*
 * Pairs an asset name with its price, both kept as strings.
 */
package binance.app.wallet.module

class Prices(var asset: String, var price: String) {
}
