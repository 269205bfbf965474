/*
 * Serializable record of one asset's deposit and withdraw settings with its list of networks.
 */
package binance.app.constants.data

import java.io.Serializable

/**
 * Every field is required; networks is non-null but may be empty.
 */
class Capital(
        var type: Int,
        var logoUrl: String,
        var asset: String,
        var assetName: String,
        var depositEnable: Int,
        var withdrawEnable: Int,
        var confirmTimes: Int,
        var lockConfirmTimes: Int,
        var legalMoney: Int,
        var networks: List<Networks>,
        var isShowTop: Boolean
        ) : Serializable
