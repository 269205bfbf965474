/*
 * Separate favorites database in its own file, created lazily once with the same double-checked
 * locking as CloudDatabase. It has no migrations, so raising version 1 needs one added to the
 * builder.
 */
package com.cloud.lib.common.room

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.cloud.lib.common.room.dao.FavoriteDao
import com.cloud.lib.common.room.entity.FavoriteEntity

@Database(entities = [FavoriteEntity::class], version = 1, exportSchema = false)
abstract class FavoriteDatabase : RoomDatabase() {

    abstract fun favoriteDao(): FavoriteDao

    companion object {

        @Volatile private var INSTANCE: FavoriteDatabase? = null

        fun getDatabase(context: Context): FavoriteDatabase {
            return INSTANCE ?: synchronized(this) {
                // Using the application context keeps the singleton from holding an activity.
                INSTANCE ?: Room.databaseBuilder(context.applicationContext, FavoriteDatabase::class.java, "favorite_database")
                    .build().also { INSTANCE = it }
            }
        }
    }
}
