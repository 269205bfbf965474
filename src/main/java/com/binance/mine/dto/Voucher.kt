/*
 * Holds one voucher's campaign, validity window, amount and code; only tcLink may be null.
 */
package com.binance.mine.dto

class Voucher(
    var campName: String,
    var campType: Int,
    var beginEnableTime: String,
    var endEnableTime: String,
    var status: String,
    var asset: String,
    var voucherAmount: String,
    var voucherCode: String,
    var bindTime: String,
    var tcLink: String?
)
