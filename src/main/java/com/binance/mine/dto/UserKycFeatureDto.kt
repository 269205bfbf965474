package com.binance.mine.dto

/**
 * 用户 KYC 特性数据传输对象
 *
 * @property cryptoLimitUnit 加密货币限额单位
 * @property cryptoDepositLimitAmount 加密货币充值限额金额
 * @property cryptoWithdrawLimitAmount 加密货币提现限额金额
 * @property fiatLimitUnit 法币限额单位
 * @property fiatDepositedAmount 法币已充值金额
 * @property fiatMonthDepositedAmount 法币本月已充值金额
 * @property fiatDepositLimitAmount 法币充值限额金额
 * @property fiatDepositMonthLimitAmount 法币每月充值限额金额
 * @property fiatWithdrawnAmount 法币已提现金额
 * @property fiatMonthWithdrawnAmount 法币本月已提现金额
 * @property fiatWithdrawLimitAmount 法币提现限额金额
 * @property fiatWithdrawMonthLimitAmount 法币每月提现限额金额
 * @property stableUnit 稳定币单位
 * @property stable24hWithdrawnAmount 稳定币 24 小时已提现金额
 * @property stableMonthWithdrawnAmount 稳定币本月已提现金额
 * @property cryptoStableAsset24hWithdrawLimitAmount 加密稳定资产 24 小时提现限额金额
 * @property cryptoStableAssetMonthWithdrawLimitAmount 加密稳定资产每月提现限额金额
 */
data class UserKycFeatureDto(
    var cryptoLimitUnit: String,
    var cryptoDepositLimitAmount: String,
    var cryptoWithdrawLimitAmount: String,
    var fiatLimitUnit: String,
    var fiatDepositedAmount: String,
    var fiatMonthDepositedAmount: String,
    var fiatDepositLimitAmount: String,
    var fiatDepositMonthLimitAmount: String,
    var fiatWithdrawnAmount: String,
    var fiatMonthWithdrawnAmount: String,
    var fiatWithdrawLimitAmount: String,
    var fiatWithdrawMonthLimitAmount: String,
    var stableUnit: String,
    var stable24hWithdrawnAmount: String,
    var stableMonthWithdrawnAmount: String,
    var cryptoStableAsset24hWithdrawLimitAmount: String,
    var cryptoStableAssetMonthWithdrawLimitAmount: String
)
