/*
 * Drives the pair picker from the order filter: the filter is opened by route with a checkDate of
 * 7, its asset row is clicked, "eth" is typed into the picker, and the test waits until each shown
 * row names ETH as base or quote. It then clicks the first row, hands the finished picker's result
 * to the filter by hand, and expects the filter's asset field to read the same pair text the row
 * showed.
 */
package com.binance.home.newhome.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import app.route.RouteNavigator
import binance.app.order.module.newui.activity.CheckOrderFilterActivity
import com.binance.home.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.server.StandInServer

/**
 * The pair picker ("/home/searchTradingPair", which the order filter's asset row opens for a result) lists the market's
 * pairs that match what is typed; the picked one goes back to the filter.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class SearchTradingPairTest {

    private val driver = AppDriver()

    @After
    fun end() = driver.finishAll()

    /**
     * Reads the text of each laid-out child only, so rows the adapter holds but has not attached
     * are not counted.
     */
    private fun pairs(list: RecyclerView): List<String> =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.Ja).text.toString() }

    @Test
    fun aPickedPairGoesBackToTheOrderFilter() {
        StandInServer.shared().reset()
        ShadowChoreographer.setPaused(true)
        RouteNavigator.build("/order/check/filter").withInt("checkDate", 7).navigation(RuntimeEnvironment.getApplication())
        driver.until { driver.top() is CheckOrderFilterActivity }
        val filter = driver.top() as CheckOrderFilterActivity
        filter.getBinding()!!.xllSearchAsset.performClick()
        driver.until { driver.top() is SearchTradingPairActivity }
        val picker = driver.top() as SearchTradingPairActivity
        val page = picker.getBinding()!!

        page.inputSearch.getSearchInputEditView().setText("eth")
        // The wait needs a non-empty list as well, since "all" on an empty list is true and would
        // pass before any result arrives.
        driver.until { pairs(page.rvTrade).let { it.isNotEmpty() && it.all { p -> p.startsWith("ETH/") || p.endsWith("/ETH") } } }
        driver.settle()
        AppDriver.check(picker)
        // The text is read before the click, while the picker's rows are still on screen.
        val picked = pairs(page.rvTrade)[0]
        page.rvTrade.getChildAt(0).performClick()
        driver.until { picker.isFinishing }
        // receiveResult hands the picker's result code and result intent to the filter as its
        // activity result, which is what fills the filter's asset field.
        shadowOf(filter).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals(picked, filter.getBinding()!!.tvAsset.text.toString())
    }
}
