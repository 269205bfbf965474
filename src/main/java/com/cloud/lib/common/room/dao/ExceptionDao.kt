/*
 * Reads, appends and clears stored exception records from suspend functions, so callers use
 * coroutines.
 */
package com.cloud.lib.common.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.cloud.lib.common.room.entity.ExceptionEntity

@Dao
interface ExceptionDao {

    /**
     * The query has no ORDER BY, so rows come back in no guaranteed order.
     */
    @Query("SELECT * FROM exception_table")
    suspend fun queryExceptionHistory(): List<ExceptionEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertException(entity: ExceptionEntity)

    @Query("DELETE FROM exception_table")
    suspend fun deleteAllException()
}
