package com.cloud.account

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import com.binance.cloud.login.ui.LoginActivity
import com.binance.home.activity.DailyHistoryActivity
import com.cloud.account.learnearn.view.ActionMissionFragment
import com.cloud.account.learnearn.view.LearnAndEarnActivity
import com.cloud.account.learnearn.view.LearnMissionFragment
import com.cloud.lib.common.auth.UserManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import standin.server.KycEndpoints
import standin.server.MissionEndpoints
import standin.server.StandInServer
import java.math.BigDecimal
import java.time.Duration

/**
 * Learn and earn ("/account2/learn_and_earn", the link scope learnAndEarn): a signed-out user is sent to the login; a
 * verified one sees the stand-in's missions, reads a lesson for its time, claims its reward and finds it in the history;
 * the daily missions are asked for once (the page counts down to their refresh) and their claim takes a finger's first tap.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class LearnAndEarnScreenTest {

    private val server = StandInServer.shared()
    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    private fun RecyclerView.row(title: String): View? =
        (0 until childCount).map { getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.O3)?.text == title }

    @Test
    fun aReadLessonPaysItsRewardOnce() {
        server.reset()
        driver.open("cloudtr://open?scope=learnAndEarn")
        driver.until { driver.top() is LoginActivity }
        driver.finishAll()

        val session = StandInApp.signedIn("learner@example.com", "5320000061").session
        synchronized(server) {
            server.get(KycEndpoints::class.java).run { KycEndpoints.Step.values().forEach { pass(session, it) } }
        }
        driver.open("cloudtr://open?scope=learnAndEarn")
        driver.until { driver.top() is LearnAndEarnActivity }
        val page = driver.top() as LearnAndEarnActivity
        val daily = page.supportFragmentManager.fragments.first { it is ActionMissionFragment }.requireView()
        driver.until { daily.findViewById<RecyclerView>(R.id.m2).row("Make your first convert") != null }
        assertEquals("Daily missions (0/2)", daily.findViewById<TextView>(R.id.l3).text.toString())

        page.binding.tablayout.tvLearnMission.performClick()
        val learn = page.supportFragmentManager.fragments.first { it is LearnMissionFragment }.requireView()
        val lessons = learn.findViewById<RecyclerView>(R.id.m2)
        driver.until { lessons.row("What is a blockchain?") != null }
        driver.settle()
        AppDriver.check(page)
        lessons.row("What is a blockchain?")!!.performClick()
        // the lesson's link opens in the web page; while the lesson is read (3 s) its claim button comes
        val app = RuntimeEnvironment.getApplication()
        StandInApp.await { shadowOf(app).peekNextStartedActivity()?.getStringExtra("webUrl")?.endsWith("learn/learn-1") == true }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // back from the lesson (the web page hands the stand-in's http page to the browser)
        driver.until { driver.top() is LearnAndEarnActivity && lessons.row("What is a blockchain?")!!.findViewById<View>(R.id.Z).isEnabled }
        // the claim button is a button's height (it was 16 px)
        val claim = lessons.row("What is a blockchain?")!!.findViewById<View>(R.id.Z)
        assertTrue(claim.height >= 48 * app.resources.displayMetrics.density)
        claim.performClick()
        driver.until { learn.findViewById<TextView>(R.id.l3).text.toString() == "Lessons (1/3)" }
        assertEquals("Reward claimed", ShadowToast.getTextOfLatestToast())
        assertEquals(0, BigDecimal.ONE.compareTo(server.get(MissionEndpoints::class.java).paid[session]))

        // the title bar's history icon opens the rewards paid
        page.binding.titlebar.findViewById<View>(com.cloud.lib.common.R.id.iv_right).performClick()
        driver.until { driver.top() is DailyHistoryActivity }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theDailyMissionsAreAskedOnceAndTheirClaimTakesTheFirstTap() {
        server.reset()
        val session = StandInApp.signedIn("doer@example.com", "5320000062").session
        val missions = server.get(MissionEndpoints::class.java)
        synchronized(server) {
            server.get(KycEndpoints::class.java).run { KycEndpoints.Step.values().forEach { pass(session, it) } }
            // the first convert was made: its daily mission waits for its claim (status 5)
            missions.progress[session] = linkedMapOf("action-1" to 5)
        }
        driver.open("cloudtr://open?scope=learnAndEarn")
        driver.until { driver.top() is LearnAndEarnActivity }
        val page = driver.top() as LearnAndEarnActivity
        val daily = page.supportFragmentManager.fragments.first { it is ActionMissionFragment }.requireView()
        val rows = daily.findViewById<RecyclerView>(R.id.m2)
        driver.until { rows.row("Make your first convert")?.findViewById<View>(R.id.Z)?.let(AppDriver::onScreen) == true }
        // the page counts down to the missions' next refresh (the next day start) and does not ask again before it
        driver.settle(Duration.ofSeconds(3))
        assertEquals(1, server.asked("GET", "v1/mission/base/action-list"))
        AppDriver.check(page)

        driver.tap(rows.row("Make your first convert")!!.findViewById(R.id.Z))
        driver.until { daily.findViewById<TextView>(R.id.l3).text.toString() == "Daily missions (1/2)" }
        assertEquals("Reward claimed", ShadowToast.getTextOfLatestToast())
        assertEquals(0, BigDecimal(3).compareTo(missions.paid[session]))
    }
}
