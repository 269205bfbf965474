/*
 * Serializable pairing of an asset string with an integer multiple.
 */
package com.binance.home.entity

import java.io.Serializable

class MissionConfig(
    val asset: String,
    val multiple: Int
) : Serializable
