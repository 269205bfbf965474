/*
 * An envelope whose data field carries one depth update as a DataX.
 */
package com.binance.home.entity

data class DepthInfoStream(
    val data: DataX
)
