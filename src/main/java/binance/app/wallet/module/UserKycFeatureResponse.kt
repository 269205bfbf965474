/*
 * Holds a user's KYC level, withdrawal and deposit permissions, limits and totals as one mutable
 * record in which every value, flags and numbers alike, is kept as text.
 */
package binance.app.wallet.module

/**
 * All seventeen properties are non-null String vars with no defaults, so construction needs every
 * value, and callers must parse flags and amounts themselves.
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
