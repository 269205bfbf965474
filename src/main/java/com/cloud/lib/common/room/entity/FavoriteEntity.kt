/*
 * Favorite symbol row whose id the caller sets rather than Room.
 */
package com.cloud.lib.common.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "favorite_table")
data class FavoriteEntity(
    @PrimaryKey(autoGenerate = false) val id: Int = 0,
    val symbol: String
)
