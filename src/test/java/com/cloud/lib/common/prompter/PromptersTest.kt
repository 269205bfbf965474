/*
 * Drives the screen prompters under Robolectric against the local server held in server. start()
 * points AppUtils, LocalStore, AppProfile and CloudHttp at that server, and each test then
 * attaches a prompter to a fresh activity. dialogTexts() waits on the main looper for a dialog and
 * flattens its view tree into strings through texts(). end() runs after every test: it stops the
 * maintenance prompter and resets the server, so a running poll or a planned window does not carry
 * into the next test.
 */
package com.cloud.lib.common.prompter

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.R
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.runBlocking
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.common.utils.LocalStore
import kotlinx.coroutines.Job
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer
import standin.server.StartEndpoints
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/** The prompts of the screens: the maintenance window that the prompter polls from the stand-in, and the network prompt after a request that reaches no server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromptersTest {

    private val server = StandInServer.shared()
    private val prompter = PrompterCenter.getMaintenancePrompter()

    @After
    fun end() {
        prompter.stop()
        server.reset()
    }

    /**
     * Walks the view tree depth first, children in index order. A ViewGroup yields the texts of
     * all its descendants, a TextView yields its own text, and any other view yields nothing; a
     * TextView whose text is null is dropped by listOfNotNull.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    /**
     * Must run before any request or prompter use. Both hosts of the single PROD env are set to
     * server.baseUrl() and both stream URLs to server.streamUrl(). reminder sets
     * openNetworkExceptionReminder, which only the network-prompt test turns on.
     */
    private fun start(reminder: Boolean = false) {
        val domain = server.baseUrl()
        val app = RuntimeEnvironment.getApplication()
        AppUtils.init(app)
        LocalStore.initialize(app, File(app.filesDir, "mmkv").absolutePath)
        val env = AppProfile.Env(AppProfile.EnvType.PROD, domain, domain, server.streamUrl(), server.streamUrl())
        AppProfile.init(app, false, AppProfile.Site.TR, listOf(env), AppProfile.Properties(areaCode = "+90", openNetworkExceptionReminder = reminder))
        CloudHttp.instance.init(domain)
    }

    private fun dialogTexts(): List<String> {
        // Waits up to 10 000 ms, sleeping 20 ms and idling the main looper each round so posted
        // dialog work can run. If no dialog appears in time, getLatestDialog() is still null and
        // the window access below throws, which fails the test.
        val until = System.currentTimeMillis() + 10_000
        while (ShadowDialog.getLatestDialog() == null && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return texts(ShadowDialog.getLatestDialog().window!!.decorView)
    }

    @Test
    fun aRequestThatReachesNoServerBringsUpTheNetworkPrompt() {
        start(reminder = true)
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        PrompterCenter.getNetworkExceptionPrompter().observe(screen)
        // The request goes to port 1 on the loopback address instead of the server, so it reaches
        // no server. The result must be a ResponseHolder.Error, and the observed prompter must
        // then show a dialog whose texts include the network-exception title.
        assertTrue(runBlocking { CloudHttp.instance.get<Any>("http://127.0.0.1:1/v1/none", type = Any::class.java) } is ResponseHolder.Error)
        assertTrue(dialogTexts().contains(screen.getString(R.string.common_network_exception_title)))
    }

    @Test
    fun aWindowThatIsOnReachesTheScreenAndStopEndsThePolling() {
        start()
        // Times are formatted in GMT to the minute, so the window runs from one minute ago to one
        // hour ahead in any device zone; at 12:00 GMT, for example, the window is 11:59 to 13:00.
        val gmt = SimpleDateFormat("yyyy-MM-dd HH:mm").apply { timeZone = TimeZone.getTimeZone("GMT") }
        val now = System.currentTimeMillis()
        val text = "Back at " + gmt.format(Date(now + 3_600_000))
        // The same text is given for tr, en and id, so the assertion holds whichever of these
        // languages the prompter shows.
        server.get(StartEndpoints::class.java).planMaintenance(gmt.format(Date(now - 60_000)), gmt.format(Date(now + 3_600_000)),
            mapOf("tr" to text, "en" to text, "id" to text))
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        prompter.observe(screen)
        prompter.start()
        assertTrue(dialogTexts().contains(text))
        prompter.stop()
        // requestJob is private, so it is read by reflection. After stop() the Job must no longer
        // be active, which shows the polling no longer runs.
        val job = prompter.javaClass.getDeclaredField("requestJob").apply { isAccessible = true }.get(prompter) as Job
        assertFalse(job.isActive)
    }
}
