/*
 * Holds one voucher record from a list response; every field is mutable and only tcLink may be
 * null.
 */
package com.cloud.account.tr.dto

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
    var tcLink: String?,
)
