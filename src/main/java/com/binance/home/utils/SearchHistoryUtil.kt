/*
 * Keeps a capped log of searched symbols on top of the wrapped DAO. Every SearchHistoryDao method
 * is forwarded unchanged to that DAO. recordHistory and queryHistory hold the real logic:
 * recording moves a symbol to a fresh row and trims once the table grows past the cap, and reading
 * returns the symbols as a plain ArrayList.
 */
package com.binance.home.utils

import com.cloud.lib.common.room.dao.SearchHistoryDao
import com.cloud.lib.common.room.entity.SearchHistoryEntity

class SearchHistoryUtil constructor(private val searchHistoryDao: SearchHistoryDao) :
    SearchHistoryDao {
    companion object {
        /**
         * Once more than 200 rows exist after an insert, recordHistory passes REMOVE_COUNT (10) to
         * deleteOverLimit.
         */
        private const val MAX_COUNT = 200;
        private const val REMOVE_COUNT = 10;
    }


    suspend fun clearAllHistory() {
        searchHistoryDao.deleteAllHistory()
    }

    override suspend fun queryOneHistory(symbol: String): SearchHistoryEntity {
        return searchHistoryDao.queryOneHistory(symbol)
    }

    override suspend fun insertHistory(searchHistoryEntity: SearchHistoryEntity) {
        return searchHistoryDao.insertHistory(searchHistoryEntity)
    }

    override suspend fun delete(symbol: String) {
        return searchHistoryDao.delete(symbol)
    }

    override suspend fun deleteAllHistory() {
        return searchHistoryDao.deleteAllHistory()
    }

    override suspend fun querySearchHistoryLimit(limit: Int): List<SearchHistoryEntity> {
        return searchHistoryDao.querySearchHistoryLimit(limit)
    }

    override suspend fun deleteOverLimit(limit: Int) {
        return searchHistoryDao.deleteOverLimit(limit)
    }

    suspend fun recordHistory(symbol: String) {
        // Deleting an existing row first means a repeated search leaves one newly inserted row for
        // the symbol instead of two.
        if (searchHistoryDao.queryOneHistory(symbol) != null) {
            searchHistoryDao.delete(symbol)
        }

        searchHistoryDao.insertHistory(SearchHistoryEntity(symbol = symbol))

        val list: List<SearchHistoryEntity>? = searchHistoryDao.querySearchHistory()
        // A null list counts as 0 rows, so nothing is trimmed.
        if (list?.size ?: 0 > MAX_COUNT) {
            searchHistoryDao.deleteOverLimit(REMOVE_COUNT)
        }
    }

    suspend fun queryHistory(): java.util.ArrayList<String> {


        // At most 10 entities are requested, and a null result becomes an empty list.
        val list = searchHistoryDao.querySearchHistoryLimit(10)?.map {
            it.symbol
        }
        return java.util.ArrayList(list ?: emptyList())
    }

    override suspend fun querySearchHistory(): List<SearchHistoryEntity> {
        return searchHistoryDao.querySearchHistory()
    }
}
