/*
 * Keeps the recent search symbols: entries are read highest id first, and deleteOverLimit trims
 * the lowest ids once the table grows past a cap.
 */
package com.cloud.lib.common.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.cloud.lib.common.room.entity.SearchHistoryEntity

@Dao
interface SearchHistoryDao {

    @Query("SELECT * FROM search_history_table ORDER BY id DESC")
    suspend fun querySearchHistory(): List<SearchHistoryEntity>

    /**
     * Same order as querySearchHistory, cut to at most limit rows.
     */
    @Query("SELECT * FROM search_history_table ORDER BY id DESC LIMIT :limit")
    suspend fun querySearchHistoryLimit(limit: Int): List<SearchHistoryEntity>

    @Query("SELECT * FROM search_history_table WHERE symbol = :symbol")
    suspend fun queryOneHistory(symbol: String): SearchHistoryEntity

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHistory(entity: SearchHistoryEntity)

    /**
     * Removes the count-minus-limit rows with the smallest ids; with 12 rows and limit 10, the two
     * lowest ids go and ten remain.
     */
    @Query("DELETE FROM search_history_table WHERE id IN (SELECT id FROM search_history_table ORDER BY id ASC LIMIT ((SELECT COUNT(*) FROM search_history_table) - :limit))")
    suspend fun deleteOverLimit(limit: Int)

    @Query("DELETE FROM search_history_table WHERE symbol = :symbol")
    suspend fun delete(symbol: String)

    @Query("DELETE FROM search_history_table")
    suspend fun deleteAllHistory()
}
