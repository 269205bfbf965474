/*
 * Describes one asset and its list of networks as a Serializable value; the constructor stores
 * each argument as given.
 */
package binance.app.wallet.module

import java.io.Serializable

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and adding or
 * removing fields breaks reading older serialized data.
 */
class CoinDetailItem : Serializable {
    var type: Int
    var logoUrl: String
    var asset: String
    var assetName: String
    var legalMoney: Int
    var depositEnable: Int
    var withdrawEnable: Int
    var confirmTimes: Int
    var lockConfirmTimes: Int
    /**
     * Serializing the item also serializes each network entry, which works because
     * CoinDetailNetWorkItem is Serializable.
     */
    var networks: ArrayList<CoinDetailNetWorkItem>

    constructor(
        type: Int,
        logoUrl: String,
        asset: String,
        assetName: String,
        legalMoney: Int,
        depositEnable: Int,
        withdrawEnable: Int,
        confirmTimes: Int,
        lockConfirmTimes: Int,
        networks: ArrayList<CoinDetailNetWorkItem>
    ) {
        this.type = type
        this.logoUrl = logoUrl
        this.asset = asset
        this.assetName = assetName
        this.legalMoney = legalMoney
        this.depositEnable = depositEnable
        this.withdrawEnable = withdrawEnable
        this.confirmTimes = confirmTimes
        this.lockConfirmTimes = lockConfirmTimes
        this.networks = networks
    }
}
