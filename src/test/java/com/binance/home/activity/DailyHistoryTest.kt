/*
 * Signs a user in and pays one reward through LearnAndEarnRepository before the history route is
 * opened, so the first load already finds it. The list is read once its adapter holds one row,
 * then measured and laid out by hand so its first child exists for the text checks. A second
 * reward is then paid, and a drag down on the enclosing PullToRefreshLayout is expected to reload
 * the list to two rows. After each test, activities are finished and UserManager is cleared so the
 * sign-in does not carry into later tests.
 */
package com.binance.home.activity

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import com.binance.home.R
import com.cloud.account.learnearn.repository.LearnAndEarnRepository
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.router.Router
import com.x.library.pullableview.PullToRefreshLayout
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.server.StandInServer

/** The learn-and-earn reward history ("/home/daily/history", through the app's router) lists the rewards paid this week. */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class DailyHistoryTest {

    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    @Test
    fun aPaidLessonRewardIsListed() {
        StandInServer.shared().reset()
        StandInApp.signedIn("learner@example.com")
        runBlocking {
            val missions = LearnAndEarnRepository()
            missions.createLearnMission("learn-2")
            // Creating and claiming the mission is what makes the server hold a paid reward for
            // this account.
            missions.claimReward("learn-2", false)
        }

        // With the choreographer paused, frame callbacks run only as the looper's clock moves on,
        // not at once.
        ShadowChoreographer.setPaused(true)

        Router.path("/home/daily/history").navigation(RuntimeEnvironment.getApplication())
        driver.until { driver.top() is DailyHistoryActivity }
        val list = driver.top().findViewById<ListView>(R.id.e0)
        driver.until { list.adapter?.count == 1 }
        driver.settle()
        AppDriver.check(driver.top())
        // Measured at 480 px wide and at most 2000 px high, then laid out at its measured height,
        // because getChildAt(0) returns null until the ListView has laid out its rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 480, list.measuredHeight)
        val row = list.getChildAt(0)
        assertEquals(listOf("Learn and earn", "1.5", "USDT"),
            listOf(R.id.Wa, R.id.l8, R.id.s8).map { row.findViewById<TextView>(it).text.toString() })

        // A reward paid meanwhile shows after a pull down on the list (xlib's PullToRefreshLayout reloads the first page).
        runBlocking { LearnAndEarnRepository().run { createLearnMission("learn-3"); claimReward("learn-3", false) } }
        val pull = list.parent as PullToRefreshLayout
        // A fixed 480 by 1600 px frame keeps every touch point below inside the layout.
        pull.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        pull.layout(0, 0, 480, 1600)
        val t = SystemClock.uptimeMillis()
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 240f, 100f, 0))
        // Ten moves of 80 px take the finger from y 100 to 900, an 800 px pull, and the UP ends at
        // 900.
        for (i in 1..10) pull.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 240f, 100f + 80f * i, 0))
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 240f, 900f, 0))
        // Waits for both the second row and the end of refreshing, so the next read sees the
        // reloaded first page.
        driver.until { list.adapter?.count == 2 && !pull.isRefreshing }
        // Row 0 of the reloaded list is built fresh with getView, and the field that showed 1.5
        // before is expected to read 2.
        assertEquals("2", (list.adapter.getView(0, null, list)).findViewById<TextView>(R.id.l8).text.toString())
    }
}
