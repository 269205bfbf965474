/*
 * Pairs a conversion's order ID with its status string.
 */
package com.cloud.convert.common.model.response

data class ConvertResultResponse(
    val orderId: String,
    val orderStatus: String
)
