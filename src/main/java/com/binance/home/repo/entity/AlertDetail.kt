/*
 * Holds one entry of GetAlertListResponse; because every parameter has a default, Kotlin also
 * gives it a no-argument constructor.
 */
package com.binance.home.repo.entity

class AlertDetail(
    var id: Long = 0,
    var userId: String? = "",
    var baseAsset: String? = "",
    var quoteAsset: String? = "",
    var price: Double = 0.0,
    var lastPrice: Double = 0.0,
    var side: Int = 0,
    var alertAction: String? = "",
    var isRemided: Int? = -1,
    var priceType: String? ="")
