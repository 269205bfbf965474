/*
 * Covers two request paths against StandInServer's HomeEndpoints, which are reset and the app
 * initialised before each test. The banner test asks HomeBannerViewModel for banners and
 * announcements. It then polls the model's LiveData through waitFor, because both answers arrive
 * after the calls return. The top-search test reports searches one by one with ReportTopSearchTask
 * inside runBlocking, then reads the ranking back with TopSearchListFetcher.
 */
package com.binance.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelProvider
import app.StandInApp
import com.binance.home.entity.TopSearchList
import com.binance.home.newhome.viewmodel.HomeBannerViewModel
import com.binance.home.newhome.viewmodel.ReportTopSearchTask
import com.binance.home.newhome.viewmodel.TopSearchListFetcher
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper
import standin.server.HomeEndpoints
import standin.server.StandInServer

/** The home tab's banner/announcement pager and the search screen's top searches, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeTabRequestsTest {

    private val server = StandInServer.shared()

    @Before
    fun start() {
        server.get(HomeEndpoints::class.java).reset()
        val app = RuntimeEnvironment.getApplication()
        StandInApp.init(app)
    }

    /**
     * Polls read() for up to 10 s, idling the main looper and sleeping 20 ms between tries so
     * results posted from other threads can land. It returns the last read, which is null when
     * time runs out, so the assertion fails on null instead of the test hanging.
     */
    private fun <T> waitFor(read: () -> T?): T? {
        val until = System.currentTimeMillis() + 10_000
        while (read() == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return read()
    }

    @Test
    fun bannersAndAnnouncementsComeFromTheServer() {
        // A fresh ViewModelStore with NewInstanceFactory builds the model through its no-argument
        // constructor, with no activity or fragment around it.
        val model = ViewModelProvider(ViewModelStore(), ViewModelProvider.NewInstanceFactory())[HomeBannerViewModel::class.java]
        model.fetchBanners()
        model.fetchAnnouncement()
        assertEquals(listOf("Staking", "Convert"), waitFor { model.banners.value }?.map { it.name })
        assertEquals("New listing: BNB/TRY", waitFor { model.announcements.value }?.first()?.title)
    }

    @Test
    fun reportedSearchesRankTheTopSearches() = runBlocking {
        // BTCUSDT is reported three times, ETHUSDT twice and BNBUSDT once, so the expected order
        // BTCUSDT, ETHUSDT, BNBUSDT follows the report counts.
        for (symbol in listOf("ETHUSDT", "BTCUSDT", "BTCUSDT", "BNBUSDT", "BTCUSDT", "ETHUSDT")) {
            ReportTopSearchTask(symbol).invoke(this)
        }
        val top = TopSearchListFetcher().invoke()
        // The cast assumes a Success, so any other ResponseHolder fails with a ClassCastException
        // rather than an assertion message.
        assertEquals(listOf("BTCUSDT", "ETHUSDT", "BNBUSDT"), ((top as ResponseHolder.Success<TopSearchList>).data)?.symbols)
    }
}
