/*
 * Holds MissionDto items in a concrete ArrayList, which is itself Serializable.
 */
package com.binance.home

import java.io.Serializable
import java.util.ArrayList

class MissionListDto(val list: ArrayList<MissionDto>) : Serializable
