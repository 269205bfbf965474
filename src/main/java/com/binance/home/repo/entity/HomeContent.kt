/*
 * Data class holding one optional HomeDescription, which may be null.
 */
package com.binance.home.repo.entity

data class HomeContent(
    val homeDescription: HomeDescription?,
)
