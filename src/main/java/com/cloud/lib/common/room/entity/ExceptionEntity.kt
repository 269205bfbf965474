/*
 * One captured exception row; leaving id at 0 lets Room assign a fresh key.
 */
package com.cloud.lib.common.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "exception_table")
data class ExceptionEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val title: String,
    val stacktrace: String,
    val time: Long
)
