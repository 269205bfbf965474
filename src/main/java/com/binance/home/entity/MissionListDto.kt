/*
 * Serializable wrapper around an ArrayList of MissionDto entries.
 */
package com.binance.home.entity

import java.io.Serializable

class MissionListDto(
    val list: ArrayList<MissionDto>
) : Serializable {
}
