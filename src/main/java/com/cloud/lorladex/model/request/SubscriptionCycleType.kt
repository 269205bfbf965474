/*
 * Lists plan repeat cycles, each with a value string and an index.
 */
package com.cloud.lorladex.model.request

/**
 * Index rises with cycle length, from H1 at 1 to MONTHLY at 8, unlike the declaration order.
 */
enum class SubscriptionCycleType(val value: String, val index: String) {
    BI_WEEKLY("BI_WEEKLY", "7"),
    DAILY("DAILY", "5"),
    H1("H1", "1"),
    H12("H12", "4"),
    H4("H4", "2"),
    H8("H8", "3"),
    MONTHLY("MONTHLY", "8"),
    WEEKLY("WEEKLY", "6"),
}
