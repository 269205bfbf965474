package binance.app.main.module

import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import com.binance.common.library.dialog.SiteDialog
import com.cloud.lib.common.auth.UserManager
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.server.CommonEndpoints
import standin.server.StandInServer

/** The site terms: the main screen shows them to an account that has still to confirm them; continuing confirms them at the server and closes them. */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class SiteTermsTest {

    private val server = StandInServer.shared()
    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
        server.reset()
    }

    @Test
    fun theMainScreenShowsTheSiteTermsUntilTheyAreConfirmed() {
        server.reset()
        val terms = server.get(CommonEndpoints::class.java)
        val uid = StandInApp.signedIn("deniz@example.com").account.uid
        synchronized(server) { terms.termsPending.add(uid) }
        val main = driver.launch() as MainActivity

        StandInApp.await { main.supportFragmentManager.fragments.any { it is SiteDialog } }
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<SiteDialog>().single()
        driver.settle()
        dialog.binding.tvContinue.performClick()

        StandInApp.await { main.supportFragmentManager.fragments.none { it is SiteDialog } }
        assertTrue(synchronized(server) { terms.termsPending.isEmpty() })
    }
}
