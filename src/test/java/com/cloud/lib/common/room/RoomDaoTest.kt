/*
 * Exercises the favorite and search-history DAOs against in-memory Room databases, one per test.
 * allowMainThreadQueries lets runBlocking call them on the test thread, and each database is
 * closed at the end of its test. The favorites test checks newest-first order, replacement on the
 * same id, and deletion by symbols. The history test checks trimming to a limit, limited reads and
 * single deletes.
 */
package com.cloud.lib.common.room

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.cloud.lib.common.room.entity.FavoriteEntity
import com.cloud.lib.common.room.entity.SearchHistoryEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RoomDaoTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun favoritesListNewestFirstAndLeaveByTheirSymbols() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(context, FavoriteDatabase::class.java).allowMainThreadQueries().build()
        val dao = db.favoriteDao()
        dao.insertFavoriteList(listOf(FavoriteEntity(1, "BTCUSDT"), FavoriteEntity(2, "ETHUSDT"), FavoriteEntity(3, "BNBTRY")))
        // Newest first: BNBTRY, inserted last with id 3, leads.
        assertEquals(listOf("BNBTRY", "ETHUSDT", "BTCUSDT"), dao.queryFavoriteList().map { it.symbol })

        // the same id replaces the row
        dao.insertFavorite(FavoriteEntity(2, "SOLUSDT"))
        // Only id 2, now SOLUSDT, survives, because ETHUSDT was overwritten by the replace and the
        // other two symbols are deleted here.
        dao.deleteBySymbols(listOf("BTCUSDT", "BNBTRY"))
        assertEquals(listOf("SOLUSDT"), dao.queryFavoriteList().map { it.symbol })
        db.close()
    }

    @Test
    fun searchHistoryKeepsTheNewestRowsUpToTheLimit() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(context, CloudDatabase::class.java).allowMainThreadQueries().build()
        val dao = db.searchHistoryDao()
        (1..12).forEach { dao.insertHistory(SearchHistoryEntity(it, "S$it")) }
        // From ids 1 to 12, keeping 10 leaves 3 to 12, listed newest first as S12 down to S3.
        dao.deleteOverLimit(10)
        assertEquals((12 downTo 3).map { "S$it" }, dao.querySearchHistory().map { it.symbol })
        // A limit of 2 takes the two newest rows.
        assertEquals(listOf("S12", "S11"), dao.querySearchHistoryLimit(2).map { it.symbol })

        dao.delete("S5")
        assertNull(dao.queryOneHistory("S5"))
        db.close()
    }
}
