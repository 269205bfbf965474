package binance.app.wallet.module.entity

/**
 * 现价
 */
class Prices(var asset: String,var price: String) {

}
