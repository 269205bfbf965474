/*
 * Holds an optional list of OrderItem that is null by default rather than empty.
 */
package com.cloud.crypto.declaration.model.response

import androidx.annotation.Keep

@Keep
data class OrderResponse(
    val list: List<OrderItem>? = null
)
