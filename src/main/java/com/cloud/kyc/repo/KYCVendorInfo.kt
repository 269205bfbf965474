/*
 * Holds the vendor config that getKycConfig parses from the response.
 */
package com.cloud.kyc.repo

data class KYCVendorInfo(
    val vendor: String, // iHS || Amani
    val id: String,
    val userAuthorization: String
)
