/*
 * Serializable asset detail, including deposit and withdraw flags, confirmation counts and its
 * list of networks.
 */
package binance.app.wallet.module.entity

import java.io.Serializable

class CoinDetailItem(
    var type: Int, var logoUrl: String, var asset: String, var assetName: String,
    var legalMoney: Int, var depositEnable: Int,
    var withdrawEnable:Int, var confirmTimes:Int, var lockConfirmTimes:Int, var networks: ArrayList<CoinDetailNetWorkItem>
) : Serializable{
}
