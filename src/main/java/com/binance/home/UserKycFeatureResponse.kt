/*
 * Holds a user's KYC level with per-channel trade, deposit and withdrawal permissions, limits and
 * used totals as one mutable record.
 */
package com.binance.home

/**
 * Every flag, amount and count except canAcceptMission is a String, so callers must parse them
 * before comparing or doing arithmetic.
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
    var canOapiTransfer: String,
    var canAcceptMission: Int
)
