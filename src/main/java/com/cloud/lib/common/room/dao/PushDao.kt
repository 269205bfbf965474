package com.cloud.lib.common.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.cloud.lib.common.room.entity.PushEntity

@Dao
interface PushDao {

    /**
     * Newest first, assuming ids increase with insertion.
     */
    @Query("SELECT * FROM push_table ORDER BY id DESC")
    suspend fun queryPushHistory(): List<PushEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPush(entity: PushEntity)

    @Query("DELETE FROM push_table")
    suspend fun deleteAllPush()
}
