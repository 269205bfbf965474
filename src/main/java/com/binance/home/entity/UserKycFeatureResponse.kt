package com.binance.home.entity

/**
 * Flags, amounts and counts are all held as strings, so callers must parse them before comparing;
 * only canAcceptMission is an Int. Every field is non-null with no default, so each must be
 * supplied.
 */
data class UserKycFeatureResponse(
    // 当前 kyc 等级
    var kycLevel: String,
    // 是否已是最高 kyc 等级
    var isTopKycLevel: String,
    // 提币数量
    var cryptoWithdrawnAmount: String,
    // 币币提币次数
    var cryptoWithdrawnCount: String,
    // 法币提币数量
    var fiatWithdrawnAmount: String,
    // 法币提币次数
    var fiatWithdrawnCount: String,
    // 是否可以交易
    var canTrade: String,
    // 是否可以提币
    var canCryptoWithdraw: String,
    // 提币额度
    var cryptoWithdrawLimitAmount: String,
    // 提币次数限制
    var cryptoWithdrawLimitCount: String,
    // 是否可以充值
    var canCryptoDeposit: String,
    var cryptoDepositLimitAmount: String,
    // 是否可以法币提币
    var canFiatWithdraw: String,
    var fiatWithdrawLimitAmount: String,
    // 是否可以法币充值
    var canFiatDeposit: String,
    // 法币充值额度
    var fiatDepositLimitAmount: String,

    // 是否可以 OAPI 转账
    var canOapiTransfer: String,
    var canAcceptMission: Int,
)
