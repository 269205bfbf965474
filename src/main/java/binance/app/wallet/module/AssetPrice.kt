/*
 * Holds one replaceable List of Prices; the constructor only assigns it.
 */
package binance.app.wallet.module

class AssetPrice {
    var list: List<Prices>

    constructor(list: List<Prices>) {
        this.list = list
    }
}
