/*
 * Serializable wrapper exposing locked subscription records through the HistoryList interface.
 */
package com.cloud.staking.dto

import java.io.Serializable

class LockedSubscriptionHistoryList(override val list: List<LockedSubscriptionHistory>) :
    Serializable, HistoryList
