/*
 * Serializable wrapper around an ArrayList of distribution records.
 */
package com.binance.home

import java.io.Serializable
import java.util.ArrayList

class DistributionListDto(
    val list: ArrayList<DistributionDto>
) : Serializable
