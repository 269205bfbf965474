/*
 * Immutable country record with two codes, a mobile code and two names.
 */
package com.cloud.crypto.declaration.model.response

import androidx.annotation.Keep

@Keep
data class CountryResponse(
    val code: String,
    val code2: String,
    val mobileCode: String,
    val nameCn: String,
    val nameEn: String
)
