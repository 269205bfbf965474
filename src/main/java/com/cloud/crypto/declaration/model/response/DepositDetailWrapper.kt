/*
 * Wraps one optional DepositDetail, and detail defaults to null when not supplied.
 */
package com.cloud.crypto.declaration.model.response

import androidx.annotation.Keep

@Keep
data class DepositDetailWrapper(
    val detail: DepositDetail? = null
)
