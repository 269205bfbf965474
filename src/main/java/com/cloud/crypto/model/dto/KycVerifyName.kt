/*
 * Wraps the detail record of a real-name verification, which cannot be null.
 */
package com.cloud.crypto.model.dto

data class KycVerifyName(
    var detail: KycVerifyNameDetail,
)
