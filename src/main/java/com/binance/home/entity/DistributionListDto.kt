/*
 * A Serializable wrapper that holds distribution records in a concrete ArrayList.
 */
package com.binance.home.entity

import java.io.Serializable
import java.util.ArrayList

class DistributionListDto(
    val list: ArrayList<DistributionDto>
) : Serializable
