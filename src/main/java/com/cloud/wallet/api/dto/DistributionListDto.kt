/*
 * Wraps the records in a java.util.ArrayList, which is itself Serializable.
 */
package com.cloud.wallet.api.dto

import java.io.Serializable
import java.util.ArrayList

data class DistributionListDto (
    val list: ArrayList<DistributionDto>,
) : Serializable
