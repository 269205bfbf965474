/*
 * Plain class rather than a data class, exposing a mutable redemption list through HistoryList.
 */
package com.cloud.staking.dto

import java.io.Serializable

class FlexibleRedeemHistoryList(override val list: MutableList<FlexibleRedeemHistory>) : Serializable, HistoryList
