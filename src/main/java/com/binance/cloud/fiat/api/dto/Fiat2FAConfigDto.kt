/*
 * Gson-mapped holder for the integer "isOpen" flag.
 */
package com.binance.cloud.fiat.api.dto

import com.google.gson.annotations.SerializedName

data class Fiat2FAConfigDto(@SerializedName("isOpen") val isOpen: Int)
