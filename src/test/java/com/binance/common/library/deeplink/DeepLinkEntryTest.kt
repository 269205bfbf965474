/*
 * Opens custom-scheme links through an AppDriver and waits until the top activity matches a
 * predicate chosen for each scope. Each call of open creates its own driver and records it in
 * drivers, so end can finish any that a failed wait left open before clearing the user. The
 * signed-out login case runs first and the user signs in before the table, so the order of the
 * calls decides which screen login should reach.
 */
package com.binance.common.library.deeplink

import android.app.Activity
import androidx.viewpager2.widget.ViewPager2
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import binance.app.main.module.MainActivity
import binance.app.main.module.R
import com.binance.cloud.login.ui.LoginActivity
import com.cloud.lib.common.auth.UserManager
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The app's link entry opens the screen each scope names: trade on the main screen's trade tab, login (a signed-in user stays on the main screen). */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class DeepLinkEntryTest {

    private val drivers = mutableListOf<AppDriver>()

    @After
    fun end() {
        drivers.forEach { it.finishAll() }
        UserManager.getInstance().clear()
    }

    private fun open(link: String, lands: (Activity) -> Boolean) {
        val driver = AppDriver().also { drivers.add(it) }
        driver.open("cloudtr://open?$link")
        // A timeout is rethrown with the link and the activity that was actually on top, so the
        // failure names both.
        runCatching { driver.until { lands(driver.top()) } }.onFailure { throw AssertionError("$link: got ${driver.top()}", it) }
        AppDriver.check(driver.settle())
        driver.finishAll()
    }

    /**
     * Null when the top is not MainActivity or the pager is missing, so a trade link landing
     * elsewhere fails the comparison with tab 3.
     */
    private fun tab(a: Activity) = (a as? MainActivity)?.findViewById<ViewPager2>(R.id.vp_container)?.currentItem

    @Test
    fun eachScopeOpensItsScreen() {
        // signed out: login opens the login screen
        open("scope=login") { it is LoginActivity }
        StandInApp.signedIn("links@example.com")
        val table = listOf<Pair<String, (Activity) -> Boolean>>(
            "scope=trade&symbol=BTC_USDT" to { it is MainActivity && tab(it) == 3 },
            "scope=login" to { it is MainActivity },
        )
        for ((link, lands) in table) open(link, lands)
        assertTrue(UserManager.getInstance().isLogin())
    }
}
