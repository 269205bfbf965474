/*
 * Serializable wrapper that holds a mutable list of History entries.
 */
package com.cloud.wallet.api.dto

import java.io.Serializable

data class HistoryList(var list: MutableList<History>) : Serializable
