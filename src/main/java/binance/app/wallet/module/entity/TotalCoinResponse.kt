/*
 * Wraps a mutable ArrayList of CoinDetailItem entries as one object.
 */
package binance.app.wallet.module.entity

import java.util.ArrayList

class TotalCoinResponse(var list: ArrayList<CoinDetailItem>)
