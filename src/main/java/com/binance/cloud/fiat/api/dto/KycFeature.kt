/*
 * Gson maps each JSON permission flag for one KYC level into an Int field with the same name.
 */
package com.binance.cloud.fiat.api.dto

import com.google.gson.annotations.SerializedName

/**
 * Every field except canStakeLock is a var, so these flags can be changed after parsing.
 */
data class KycFeature(
    @SerializedName("canTrade")
    var canTrade: Int,
    @SerializedName("canCryptoDeposit")
    var canCryptoDeposit: Int,
    @SerializedName("canCryptoWithdraw")
    var canCryptoWithdraw: Int,
    @SerializedName("canFiatDeposit")
    var canFiatDeposit: Int,
    @SerializedName("canFiatWithdraw")
    var canFiatWithdraw: Int,
    @SerializedName("canStakeLock")
    val canStakeLock: Int

)
