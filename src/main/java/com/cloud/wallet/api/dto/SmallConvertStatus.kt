/*
 * Holds a single integer switch flag that defaults to 1.
 */
package com.cloud.wallet.api.dto

data class SmallConvertStatus (
    var switch: Int = 1
)
