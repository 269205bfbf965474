/*
 * Serializable holder of three rate values, each 0.0 unless set.
 */
package com.cloud.wallet.api.dto

import java.io.Serializable

data class TierRate(
    var additionalProp1: Double = 0.0,

    var additionalProp2: Double = 0.0,

    var additionalProp3: Double = 0.0
) : Serializable
