/*
 * Wraps a single non-null CouponTicket in one mutable property.
 */
package com.binance.mine.dto

class VoucherClaimDto(
    var couponTicket: CouponTicket
)
