/*
 * Carries the result of checking an IBAN for a fiat withdrawal, with Gson mapping each JSON key to
 * a field: validity, bank and withdraw-permission flags, channel type, error code, and EFT
 * maintenance status.
 */
package com.binance.cloud.fiat.api.dto

import com.google.gson.annotations.SerializedName

/**
 * Only fiatEFTMaintenancePopMsg may be null and may be left out when constructing in code; every
 * field is var, so callers can change values after parsing.
 */
data class FiatIBANCheckDto(
    @SerializedName("ibanIsCorrect") var ibanIsCorrect: Boolean,
    @SerializedName("isSameBank") var isSameBank: Boolean,
    @SerializedName("isAllowFiatWithdraw") var isAllowFiatWithdraw: Boolean,
    @SerializedName("channelType") var channelType: Int,
    @SerializedName("fiatWithdrawEnable") var fiatWithdrawEnable: Boolean,
    @SerializedName("errCode") var errCode: String,
    @SerializedName("isFiatEFTMaintenance") var isFiatEFTMaintenance: Boolean,
    @SerializedName("fiatEFTMaintenancePopMsg") var fiatEFTMaintenancePopMsg: String? = null,
)
