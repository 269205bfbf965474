/*
 * Reads and edits the favorites table; rows are keyed by an id the caller supplies, and are looked
 * up or removed by symbol.
 */
package com.cloud.lib.common.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.cloud.lib.common.room.entity.FavoriteEntity

@Dao
interface FavoriteDao {

    /**
     * Highest id first, so list order follows the ids callers assign.
     */
    @Query("SELECT * FROM favorite_table ORDER BY id DESC")
    suspend fun queryFavoriteList(): List<FavoriteEntity>

    /**
     * Returns null when no row matches, as for an unknown symbol.
     */
    @Query("SELECT * FROM favorite_table WHERE symbol = :symbol")
    suspend fun queryOne(symbol: String): FavoriteEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFavorite(entity: FavoriteEntity)

    /**
     * Each row whose id already exists overwrites the stored row, while new ids are added.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFavoriteList(entity: List<FavoriteEntity>)

    /**
     * Room expands the list into one bound placeholder per symbol.
     */
    @Query("DELETE FROM favorite_table WHERE symbol IN (:symbols)")
    suspend fun deleteBySymbols(symbols: List<String>)

    @Query("DELETE FROM favorite_table WHERE symbol = :symbol")
    suspend fun delete(symbol: String)

    @Query("DELETE FROM favorite_table")
    suspend fun deleteAllFavorite()

}
