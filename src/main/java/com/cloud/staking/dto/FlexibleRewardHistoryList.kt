/*
 * Exposes a mutable reward history list as the HistoryList list property.
 */
package com.cloud.staking.dto

import java.io.Serializable

class FlexibleRewardHistoryList(override val list: MutableList<FlexibleRewardHistory>) : Serializable, HistoryList
