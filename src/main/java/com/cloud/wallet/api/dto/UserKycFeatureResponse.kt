/*
 * Holds a user's KYC level with crypto and fiat withdrawal totals, deposit and withdrawal
 * permissions and limits, and trading flags in one response object.
 */
package com.cloud.wallet.api.dto

/**
 * Every property, flags and counts included, is a mutable String, so numeric or boolean use needs
 * parsing; equals, hashCode, copy and toString come from all these constructor properties.
 */
data class UserKycFeatureResponse(
    var kycLevel: String,
    var isTopKycLevel: String,
    var cryptoWithdrawnAmount: String,
    var cryptoWithdrawnCount: String,
    var fiatWithdrawnAmount: String,
    var fiatWithdrawnCount: String,
    var canTrade: String,
    var canCryptoWithdraw: String,
    var cryptoWithdrawLimitAmount: String,
    var cryptoWithdrawLimitCount: String,
    var canCryptoDeposit: String,
    var cryptoDepositLimitAmount: String,
    var canFiatWithdraw: String,
    var fiatWithdrawLimitAmount: String,
    var canFiatDeposit: String,
    var fiatDepositLimitAmount: String,
    var canOapiTransfer: String
)
