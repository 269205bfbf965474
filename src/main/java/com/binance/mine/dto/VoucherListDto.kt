/*
 * Wraps a mutable ArrayList of Voucher items in one reassignable property.
 */
package com.binance.mine.dto

class VoucherListDto(
    var list: ArrayList<Voucher>
)
