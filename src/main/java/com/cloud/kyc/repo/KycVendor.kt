/*
 * Lists two vendors, spelled like the string values in the vendor fields' comments.
 */
package com.cloud.kyc.repo

enum class KycVendor {
    iHS,
    Amani,
}
