/*
 * Order record whose canRefund check reads transactionType and travelRuleStatus together.
 */
package com.cloud.crypto.declaration.model.response

import androidx.annotation.Keep

@Keep
data class OrderItem(
    val asset: String,
    val amount: String,
    val transactionId: Long,
    val transactionType: String,
    val logoUrl: String,
    val createTime: String,
    val senderAddress: String,
    val transferType: Int,
    val travelRuleStatus: Int
) {
    /**
     * True only for type "1" or "3" with travelRuleStatus 1, so type "2" is always false.
     */
    val canRefund: Boolean
        get() = (transactionType == "1" || transactionType == "3") && travelRuleStatus == 1
}
