/*
 * Row model for the capital lists. balance, capital and firstLetter are mutable and have defaults,
 * so they can be filled in after creation.
 */
package com.cloud.wallet.capital.model.data

import com.cloud.wallet.api.dto.CapitalDto

data class CapitalDisplay(
    val isLegalMoney: Boolean,
    val logoUrl: String,

    val asset: String,
    val assetName: String,

    var balance: String = "",
    var capital: CapitalDto? = null,
    var firstLetter: String = "",
)
