/*
 * Seeds a pending prompt for a freshly signed-in account, launches the main screen and drives the
 * dialog shown for it. launchWith adds the uid to one of the server's pending sets before the
 * launch, so the prompt is already waiting when the main screen starts. shown finds a dialog by
 * type among the activity's fragments. Each test ends by reading the pending set again to see what
 * the server was told.
 */
package binance.app.main.module

import android.view.View
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import binance.app.main.module.view.YknRiskDialog
import com.binance.common.library.dialog.SiteDialog
import com.cloud.lib.common.auth.UserManager
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.server.CommonEndpoints
import standin.server.StandInServer

/**
 * What the main screen asks of a signed-in account: the site terms until they are confirmed (continuing confirms them at
 * the server), and the risk notice, which agreeing (with its box ticked) takes away and declining signs out.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class MainPromptsTest {

    private val server = StandInServer.shared()
    private val driver = AppDriver()
    private val prompts = server.get(CommonEndpoints::class.java)

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
        server.reset()
    }

    private fun launchWith(pending: (String) -> Unit): MainActivity {
        server.reset()
        val uid = StandInApp.signedIn("deniz@example.com").account.uid
        // The set is changed under the server's monitor, the same lock the assertions later read
        // it under.
        synchronized(server) { pending(uid) }
        return driver.launch() as MainActivity
    }

    /**
     * This returns null once the dialog fragment has been removed, which is how the tests detect
     * it closing.
     */
    private inline fun <reified T> MainActivity.shown(): T? = supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    @Test
    fun theMainScreenShowsTheSiteTermsUntilTheyAreConfirmed() {
        val main = launchWith { prompts.termsPending.add(it) }

        driver.until { main.shown<SiteDialog>() != null }
        driver.settle()
        AppDriver.check(main)
        main.shown<SiteDialog>()!!.binding.tvContinue.performClick()

        driver.until { main.shown<SiteDialog>() == null }
        assertTrue(synchronized(server) { prompts.termsPending.isEmpty() })
    }

    @Test
    fun theRiskNoticeIsAgreedOnlyWithItsBoxTickedAndDecliningSignsOut() {
        var main = launchWith { prompts.consentPending.add(it) }
        // The wait is for the fragment's view, not just the fragment, because the buttons are
        // looked up inside that view.
        driver.until { main.shown<YknRiskDialog>()?.view != null }
        var root = main.shown<YknRiskDialog>()!!.requireView()
        driver.settle()
        AppDriver.check(main)
        // Clicking G alone does not close the notice; the assertion below expects it still
        // present.
        root.findViewById<View>(R.id.G).performClick()
        driver.settle()
        assertTrue(main.shown<YknRiskDialog>() != null)

        root.findViewById<View>(R.id.K).performClick()
        // With K clicked first, the same click on G now closes the notice.
        root.findViewById<View>(R.id.G).performClick()
        driver.until { main.shown<YknRiskDialog>() == null }
        // Closing the notice this way removed the uid from consentPending at the server.
        assertTrue(synchronized(server) { prompts.consentPending.isEmpty() })
        driver.finishAll()

        main = launchWith { prompts.consentPending.add(it) }
        driver.until { main.shown<YknRiskDialog>()?.view != null }
        root = main.shown<YknRiskDialog>()!!.requireView()
        driver.settle()
        root.findViewById<View>(R.id.J).performClick()
        driver.until { !UserManager.getInstance().isLogin() }
        // Signing out through J leaves the consent still pending.
        assertFalse(synchronized(server) { prompts.consentPending.isEmpty() })
    }
}
