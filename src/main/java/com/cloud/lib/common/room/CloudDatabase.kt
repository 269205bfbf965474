/*
 * Room database holding search history, exception records and push messages, built lazily once per
 * process and shared as a singleton. Callers reach each table through its DAO, and version 1 files
 * are upgraded to version 2 by the migration below.
 */
package com.cloud.lib.common.room

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.cloud.lib.common.room.dao.ExceptionDao
import com.cloud.lib.common.room.dao.PushDao
import com.cloud.lib.common.room.dao.SearchHistoryDao
import com.cloud.lib.common.room.entity.ExceptionEntity
import com.cloud.lib.common.room.entity.PushEntity
import com.cloud.lib.common.room.entity.SearchHistoryEntity

/**
 * Any further version bump needs a matching migration added to the builder, because none of the
 * shown code opts into destructive fallback.
 */
@Database(entities = [SearchHistoryEntity::class, ExceptionEntity::class, PushEntity::class], version = 2, exportSchema = false)
abstract class CloudDatabase : RoomDatabase() {

    abstract fun searchHistoryDao(): SearchHistoryDao
    abstract fun exceptionDao(): ExceptionDao
    abstract fun pushDao(): PushDao

    companion object {

        @Volatile private var INSTANCE: CloudDatabase? = null

        fun getDatabase(context: Context): CloudDatabase {
            // Adds the search history table introduced in version 2
            val MIGRATION_1_2 = object : Migration(1, 2) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // Room checks this table against SearchHistoryEntity when the database opens,
                    // so these columns must match it.
                    database.execSQL( "CREATE TABLE IF NOT EXISTS `search_history_table` (`id` INTEGER NOT NULL, `symbol` TEXT NOT NULL," +
                            "PRIMARY KEY(`id`))")
                }
            }
            // Double-checked locking: the unlocked read is the fast path, and the second check
            // inside the lock stops two racing threads from each building a database.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(context.applicationContext, CloudDatabase::class.java, "cloud_database")
                    .addMigrations(MIGRATION_1_2).build().also { INSTANCE = it }
            }
        }
    }
}
