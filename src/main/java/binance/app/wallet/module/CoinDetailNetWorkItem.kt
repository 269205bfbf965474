/*
 * Holds one network entry of the kind CoinDetailItem keeps in its list, as a Serializable value
 * that the constructor fills without validation.
 */
package binance.app.wallet.module

import java.io.Serializable

/**
 * No serialVersionUID is declared, so the serialized version follows the class shape.
 */
class CoinDetailNetWorkItem : Serializable {
    var asset: String
    var networkName: String
    var network: String
    /**
     * addressRegex and memoRegex are plain text; nothing here compiles them or checks that they
     * are valid patterns.
     */
    var addressRegex: String
    /**
     * isDefault is a String while the enable flags are Int, so checks on it compare text.
     */
    var isDefault: String
    var depositEnable: Int
    var depositDesc: String
    var memoRegex: String
    var resetAddressStatus: Int
    var specialTips: String
    var withdrawEnable: Int
    var withdrawDesc: String
    /**
     * Fee, minimum, maximum and integer multiple are strings and must be parsed before use.
     */
    var withdrawFee: String
    var withdrawIntegerMultiple: String
    var withdrawMin: String
    var withdrawMax: String
    var type: Int
    var status: Int

    /**
     * Every parameter is non-null, so a Java caller passing null gets an exception from Kotlin's
     * parameter checks.
     */
    constructor(
        asset: String,
        networkName: String,
        network: String,
        addressRegex: String,
        isDefault: String,
        depositEnable: Int,
        depositDesc: String,
        memoRegex: String,
        resetAddressStatus: Int,
        specialTips: String,
        withdrawEnable: Int,
        withdrawDesc: String,
        withdrawFee: String,
        withdrawIntegerMultiple: String,
        withdrawMin: String,
        withdrawMax: String,
        type: Int,
        status: Int
    ) {
        this.asset = asset
        this.networkName = networkName
        this.network = network
        this.addressRegex = addressRegex
        this.isDefault = isDefault
        this.depositEnable = depositEnable
        this.depositDesc = depositDesc
        this.memoRegex = memoRegex
        this.resetAddressStatus = resetAddressStatus
        this.specialTips = specialTips
        this.withdrawEnable = withdrawEnable
        this.withdrawDesc = withdrawDesc
        this.withdrawFee = withdrawFee
        this.withdrawIntegerMultiple = withdrawIntegerMultiple
        this.withdrawMin = withdrawMin
        this.withdrawMax = withdrawMax
        this.type = type
        this.status = status
    }
}
