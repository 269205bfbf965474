/*
 * Search history row; the caller picks id, and that id sets list order.
 */
package com.cloud.lib.common.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "search_history_table")
data class SearchHistoryEntity(
    @PrimaryKey(autoGenerate = false) val id: Int = 0,
    val symbol: String
)
