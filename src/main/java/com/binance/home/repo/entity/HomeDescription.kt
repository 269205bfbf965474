/*
 * Data class holding two non-null strings, tr and en.
 */
package com.binance.home.repo.entity

data class HomeDescription(
    val tr: String,
    val en: String
)
