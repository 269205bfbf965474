/*
 * Mutable Serializable record describing one asset with its flags and balances.
 */
package binance.app.constants.data

import java.io.Serializable

/**
 * Amounts like free, locked and total stay as text; staking and the two travel fields default to
 * empty.
 */
class Assets(
        var asset: String,
        var name: String,
        var depositEnable: Int,
        var withdrawEnable: Int,
        var spotTradingEnable: Int,
        var logoUrl: String,
        var type: Int,
        var free: String,
        var locked: String,
        var status: Int,
        var total: String,
        var totalOfBtc: String,
        var legalMoney: Int,
        var staking: String = "",
        var travelPending: String = "",
        var travelFreeze: String = ""
) : Serializable
