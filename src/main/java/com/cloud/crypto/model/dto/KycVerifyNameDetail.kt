/*
 * Holds a verified name and residence address, each defaulting to null.
 */
package com.cloud.crypto.model.dto

data class KycVerifyNameDetail(
    var name: String? = null,
    var residenceAddress: String? = null,
)
