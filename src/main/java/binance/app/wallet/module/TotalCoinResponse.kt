/*
 * Holds a mutable ArrayList of CoinDetailItem entries as its only field.
 */
package binance.app.wallet.module

class TotalCoinResponse(var list: ArrayList<CoinDetailItem>)
