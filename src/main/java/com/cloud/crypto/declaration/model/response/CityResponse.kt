/*
 * Immutable city record: integer id, two names and a pcode string.
 */
package com.cloud.crypto.declaration.model.response

import androidx.annotation.Keep

@Keep
data class CityResponse(
    val id: Int,
    val nameEn: String,
    val nameTr: String,
    val pcode: String
)
