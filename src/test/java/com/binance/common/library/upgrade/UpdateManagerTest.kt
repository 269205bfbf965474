package com.binance.common.library.upgrade

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.StandInApp
import com.cydatia.ExrateUtils
import com.x.library.base.AppRuntime
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.server.CommonEndpoints
import standin.server.StandInServer
import standin.server.StartEndpoints

/**
 * The upgrade check asks the stand-in's version endpoint with the app's version: a newer version
 * is offered in the upgrade dialog, one below the lowest allowed must upgrade, and the newest
 * version is told so without a dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdateManagerTest {

    private val server = StandInServer.shared()

    /**
     * Keeps only the last onEnd flag and remind pair and the number of onSkip calls; the other
     * callbacks do nothing.
     */
    private class Heard : UpdateManager.OnUpdateManagerListener {
        var end: Pair<Int, Int>? = null
        var skipped = 0
        override fun onStart() {}
        override fun onEnd(flag: Int, remind: Int, errorType: BaseHttpCallback.HttpErrorType?): Boolean {
            end = flag to remind
            return true
        }
        override fun onSkip() { skipped++ }
        override fun onQuit() {}
        // Reports the permission as held.
        override fun onCheckSelfPermission() = true
    }

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val domain = StandInApp.init(app)
        AppRuntime.context = app
        HttpClient.getInstance().init(app, domain)
        ExrateUtils.getInstance().setISFirstApp(true)
    }

    private val screens = mutableListOf<ActivityController<AppCompatActivity>>()

    @After
    fun end() {
        screens.forEach { it.pause().stop().destroy() }
        server.reset()
    }

    private fun check(): Heard {
        // The app's screens that check (the main screen, About) are AppCompat screens; the upgrade dialog needs one.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().also { screens += it }.get()
        val heard = Heard()
        UpdateManager(activity).apply { setOnUpdateManagerListener(heard) }.checkUpdate(false)
        val until = System.currentTimeMillis() + 10_000
        // A flag of 0 alone does not stop the loop; it also waits for the skip, so the
        // newest-version case sees both. Flags 1 and 2 stop it on the first pass after onEnd.
        while ((heard.end == null || heard.end!!.first == 0 && heard.skipped == 0) && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return heard
    }

    @Test
    fun aNewerVersionIsOfferedAndAnOldOneMustUpgrade() {
        server.get(StartEndpoints::class.java).newestVersion = "1.19.0"
        // With 1.19.0 as the newest, flag 1 and remind 1 are expected, and the upgrade dialog is
        // showing.
        assertEquals(1 to 1, check().end)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is UpgradeDialog && dialog.isShowing)
        // Dismissed before the second check, which runs on its own fresh activity.
        dialog.dismiss()

        // The newest stays 1.19.0 and the lowest allowed rises to it. The app's version, counted
        // as current when the newest is 1.18.4 in the other test, is now below that floor, so flag
        // 2 is expected.
        server.get(CommonEndpoints::class.java).lowestAllowedVersion = "1.19.0"
        assertEquals(2, check().end!!.first)
    }

    @Test
    fun theNewestVersionIsToldSoWithoutADialog() {
        server.get(StartEndpoints::class.java).newestVersion = "1.18.4"
        val heard = check()
        assertEquals(0, heard.end!!.first)
        // Exactly one skip, and no dialog was shown at any point in this test.
        assertEquals(1, heard.skipped)
        assertNull(ShadowDialog.getLatestDialog())
    }
}
