/*
 * Plain value record of a logo URL, a name and a code string.
 */
package com.cloud.lorladex.model.data

data class LorlaDexCrypto(
    val logoUrl: String,
    val name: String,
    val code: String
)
