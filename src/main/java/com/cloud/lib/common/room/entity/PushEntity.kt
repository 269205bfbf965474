/*
 * One stored push message with its link and channel; leaving id at 0 lets Room generate the key.
 */
package com.cloud.lib.common.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "push_table")
data class PushEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val title: String,
    val deeplink: String,
    val channel: String,
    val time: Long
)
