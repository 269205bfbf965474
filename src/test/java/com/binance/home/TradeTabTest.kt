/*
 * Launches MainActivity through AppDriver under StandInRunner on a 411 by 891 dp screen, with
 * ShadowCrashHunter shadowing, then switches to the trade tab by clicking its bottom-bar item.
 * Both tests find the single HomeTradeParentFragment and look up the spot page by its "trade_page"
 * tag in the host's child fragment manager. One clicks through to the pair picker. The other drags
 * sideways across the spot page's spacer and reads the host's SidebarLayout. AppDriver.check runs
 * on the main activity after each stage, and finishAll runs after every test.
 */
package com.binance.home

import android.view.View
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import binance.app.main.module.MainActivity
import com.binance.home.fragment.HomeTradeParentFragment
import com.binance.home.trade.popup.TradeSearchDialogNew
import com.cloud.trade.spot.v2.core.main.view.SpotTradeFragment
import com.x.library.widget.SidebarLayout
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The main screen's trade tab: home's HomeTradeParentFragment (found by MainActivity by name) hosts trade's spot page,
 * whose pair button opens the pair picker.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class], qualifiers = "w411dp-h891dp")
class TradeTabTest {

    private val driver = AppDriver()

    @After
    fun end() = driver.finishAll()

    @Test
    fun theTradeTabHostsTheSpotPageWhosePairButtonOpensThePicker() {
        val main = driver.launch() as MainActivity
        main.findViewById<View>(binance.app.main.module.R.id.ll_trade).performClick()
        // Settled before the lookups below, which expect the host and its spot page to exist
        // already.
        driver.settle()

        // single() fails if the tab produced no host or more than one.
        val host = main.supportFragmentManager.fragments.filterIsInstance<HomeTradeParentFragment>().single()
        // The spot page is a child of the host, so it is looked up in the host's
        // childFragmentManager, not the activity's.
        val spot = host.childFragmentManager.findFragmentByTag("trade_page")
        assertTrue("spot page, got $spot", spot is SpotTradeFragment && spot.isResumed)
        AppDriver.check(main)

        spot!!.requireView().findViewById<View>(com.cloud.trade.spot.R.id.ll_trade_pair).performClick()
        driver.settle()
        // The picker is expected in the same child fragment manager under the "TradeSearchDialog"
        // tag, and it must be added, not merely created.
        val picker = host.childFragmentManager.findFragmentByTag("TradeSearchDialog")
        assertTrue("pair picker, got $picker", picker is TradeSearchDialogNew && picker.isAdded)
        AppDriver.check(main)
    }

    /**
     * The trade tab's sidebar locks its (empty) left drawer (leftTouch false): a sideways drag that starts on the
     * spot page's bare spacer, which takes no touch itself, leaves the drawer shut.
     */
    @Test
    fun aSidewaysDragOnTheTradeTabLeavesItsLockedDrawerShut() {
        val main = driver.launch() as MainActivity
        main.findViewById<View>(binance.app.main.module.R.id.ll_trade).performClick()
        driver.settle()

        val host = main.supportFragmentManager.fragments.filterIsInstance<HomeTradeParentFragment>().single()
        // The SidebarLayout is reached as the parent of the host's layout_parent view, so the cast
        // fails if that view sits in any other parent.
        val sidebar = host.requireView().findViewById<View>(com.binance.home.R.id.layout_parent).parent as SidebarLayout
        val spot = host.childFragmentManager.findFragmentByTag("trade_page")
        assertTrue("spot page, got $spot", spot is SpotTradeFragment && spot.isResumed)
        val spacer = spot!!.requireView().findViewById<View>(com.cloud.trade.spot.R.id.space_above_toolbar)
        // The drag has to start on a view that is actually on screen, or its events would not land
        // where the test intends.
        assertTrue("spacer on screen", AppDriver.onScreen(spacer))

        // The drag moves a sixteenth of the sidebar's width with no vertical travel; a sidebar 480
        // px wide would move 30 px.
        driver.swipe(spacer, sidebar.width / 16f, 0f)
        driver.settle()
        // Either the shown flag or any positive left offset counts as opening, so even a partial
        // slide fails, and the message gives the offset.
        assertFalse("the locked drawer opened by ${sidebar.leftOffset}px", sidebar.leftShown || sidebar.leftOffset > 0)
        AppDriver.check(main)
    }
}
