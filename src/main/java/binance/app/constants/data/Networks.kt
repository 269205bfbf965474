/*
 * Describes one asset on one network: regex patterns for addresses and memos, deposit and withdraw
 * flags and texts, and fee and limit amounts.
 */
package binance.app.constants.data

import java.io.Serializable

/**
 * Enable flags such as depositEnable and withdrawEnable are Ints, and only ischeck is a Boolean;
 * fees and limits are kept as strings, so no numeric parsing happens here.
 */
class Networks(
    var asset: String,
    var network: String,
    var networkName: String,
    var addressRegex: String,
    var depositEnable: Int,
    var depositDesc: String,
    var memoRegex: String,
    var resetAddressStatus: Int,
    var specialTips: String,
    var withdrawEnable: Int,
    var withdrawDesc: String,

    var withdrawFee: String,
    var withdrawIntegerMultiple: String,
    var withdrawMin: String,
    var withdrawMax: String,

    var isDefault: Int,

    var type: Int,
    var status: Int,
    var withdrawIsTag: Int,

    var label: String,
    var ischeck: Boolean
) : Serializable
