/*
 * Checks MarketContainerViewModel's tab list directly, without any activity. Before each test
 * StandInServer is reset and StandInApp is initialised on the Robolectric application. tabsOf
 * calls initTabs and then polls until the tabs LiveData has a value, idling the main looper
 * between polls so posted work can run.
 */
package com.cloud.market

import android.os.Looper
import app.StandInApp
import com.cloud.lib.common.auth.UserManager
import com.cloud.market.viewmodel.MarketContainerViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServer

/** The market tab's tabs: "All" first, the holdings tab only for a signed-in user with a balance, then the quote assets. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MarketTabsTest {

    private val server = StandInServer.shared()

    @Before
    fun start() {
        server.reset()
        val app = RuntimeEnvironment.getApplication()
        StandInApp.init(app)
    }

    private fun tabsOf(model: MarketContainerViewModel): List<String> {
        model.initTabs(RuntimeEnvironment.getApplication())
        val end = System.currentTimeMillis() + 5000
        // The loop ends at the five-second deadline even if tabs is still null, so a slow load
        // fails the test instead of hanging it.
        while (model.tabs.value == null && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return model.getTabList().map { it.name }
    }

    @Test
    fun aGuestGetsAllThenTheQuoteAssetsWithoutHoldings() {
        // Cleared first, so no user left by an earlier test counts as signed in.
        UserManager.getInstance().clear()
        val guest = tabsOf(MarketContainerViewModel())
        assertEquals("All", guest.first())
        assertEquals(false, guest.contains("Holdings"))
        assertEquals(true, guest.containsAll(listOf("USDT", "TRY")))

    }
}
