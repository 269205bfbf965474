package com.binance.home.newhome.ui

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ListView
import android.widget.TextView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import binance.app.main.module.MainActivity
import com.cloud.market.MarketContainerFragment
import com.cloud.market.MarketFavoriteFragment
import com.binance.home.R
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.router.Router
import com.cloud.lib.datacenter.favorite.FavoriteRequest
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.server.StandInServer
import java.time.Duration

/**
 * The favourites editor ("/home/edit/favorites/new", which the market tab's favourites open through the router) lists
 * the account's favourites; one selected and deleted leaves the other, at the stand-in too.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class EditFavoritesTest {

    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    private fun pairs(list: ListView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 480, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .map { it.findViewById<TextView>(R.id.tv_base_asset).text.toString() + it.findViewById<TextView>(R.id.tv_quote_asset).text }
    }

    private fun favourites() = runBlocking {
        (FavoriteRequest().getFavoriteList() as ResponseHolder.Success).data!!.list!!.map { it.symbol }
    }

    /** The pairs that the editor's list shows as laid out on screen, as "BASE/QUOTE". */
    private fun shownPairs(list: ListView) = (0 until list.childCount).map { list.getChildAt(it) }
        .map { it.findViewById<TextView>(R.id.tv_base_asset).text.toString() + it.findViewById<TextView>(R.id.tv_quote_asset).text }

    /**
     * From the launcher on a phone: Markets, its favourites' edit icon; the editor's back arrow, title and Done stand
     * apart on its top bar, and a finger selects one favourite and deletes it.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aSelectedFavouriteIsDeleted() {
        StandInServer.shared().reset()
        StandInApp.signedIn("favourites@example.com")
        runBlocking {
            FavoriteRequest().operateFavorite("BTC_USDT", true)
            FavoriteRequest().operateFavorite("ETH_USDT", true)
        }

        val main = driver.launch() as MainActivity
        driver.tap(main.findViewById(binance.app.main.module.R.id.ll_market))
        fun favorites() = main.supportFragmentManager.fragments.filterIsInstance<MarketContainerFragment>().singleOrNull()
            ?.childFragmentManager?.fragments?.filterIsInstance<MarketFavoriteFragment>()?.firstOrNull { it.isResumed }
        driver.until { favorites()?.binding?.includeSort?.ivEditFavorite?.let(AppDriver::onScreen) == true }
        driver.tap(favorites()!!.binding.includeSort.ivEditFavorite)
        driver.until { driver.top() is EditFavoritesNewActivity }
        val page = driver.top() as EditFavoritesNewActivity
        val bar = page.getBinding()!!
        val list = bar.dslvContent
        driver.until { shownPairs(list) == listOf("BTC/USDT", "ETH/USDT") && AppDriver.onScreen(list.getChildAt(1)) }
        assertEquals(page.getString(R.string.home_edit_favorites_title), bar.tvSort.text.toString())
        assertEquals(page.getString(R.string.home_edit_favorites_done), bar.tvDone.text.toString())
        assertTrue(AppDriver.apart(bar.ivBack, bar.tvSort, bar.tvDone) && bar.ivBack.background != null)
        AppDriver.check(page)

        driver.tap(list.getChildAt(1).findViewById(R.id.ll_select))
        driver.until { list.getChildAt(1).findViewById<View>(R.id.iv_select).isSelected }
        driver.tap(bar.ivDelete)
        driver.until { shownPairs(list) == listOf("BTC/USDT") }
        assertEquals(listOf("BTC_USDT"), favourites())
    }

    /** A row held on its drag handle and moved up stays there; Done sends the order, which the stand-in keeps. */
    @Test
    fun aDraggedOrderIsSentOnDone() {
        StandInServer.shared().reset()
        StandInApp.signedIn("order@example.com")
        runBlocking {
            FavoriteRequest().operateFavorite("BTC_USDT", true)
            FavoriteRequest().operateFavorite("ETH_USDT", true)
        }
        ShadowChoreographer.setPaused(true)
        Router.path("/home/edit/favorites/new").navigation(RuntimeEnvironment.getApplication())
        driver.until { driver.top() is EditFavoritesNewActivity }
        val page = driver.top() as EditFavoritesNewActivity
        val list = page.getBinding()!!.dslvContent
        driver.until { pairs(list) == listOf("BTC/USDT", "ETH/USDT") }

        // on the row's drag handle, at its right end, as the window lays the list out at that moment
        fun touch(action: Int, row: Int) = list.getChildAt(row).let {
            list.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, list.width - 5f, it.top + it.height / 2f, 0))
        }
        touch(MotionEvent.ACTION_DOWN, 1)
        // the list's tap check runs, then the long-press check that it posts
        repeat(2) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout().toLong())) }
        touch(MotionEvent.ACTION_MOVE, 0)
        touch(MotionEvent.ACTION_UP, 0)
        driver.until { pairs(list) == listOf("ETH/USDT", "BTC/USDT") }

        driver.settle()
        page.getBinding()!!.tvDone.performClick()
        driver.until { page.isFinishing }
        assertEquals(listOf("ETH_USDT", "BTC_USDT"), favourites())
    }
}
