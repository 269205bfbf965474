/*
 * Drives the app's account menu against the shared local server. Each test resets that server and
 * adds an account. For a signed-in user it launches the main screen, taps home's logo to reach
 * MainDrawerActivity, and follows the menu's rows to the security, support and about screens.
 * AppDriver launches screens, waits on them with settle and until, and reports the top one. Server
 * settings change only inside synchronized(server). After each test end() closes every screen and
 * clears the session.
 */
package binance.app.main.module.view

import android.view.View
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import binance.app.main.module.MainActivity
import binance.app.main.module.R
import binance.app.main.module.user.activity.AboutActivity
import binance.app.main.module.user.activity.SupportActivity
import com.binance.common.library.upgrade.UpgradeDialog
import com.binance.home.newhome.ui.HomeFragmentV2
import com.binance.hybrid.videochat.activity.BardActivity
import com.binance.login.AppLogIn
import com.cloud.account.security.view.SecurityActivity
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.utils.security.SecurityUtils
import com.cydatia.ExrateUtils
import com.x.library.web.WebActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.server.CommonEndpoints
import java.time.Duration
import standin.server.AccountSecurityEndpoints
import standin.server.AuthEndpoints
import standin.server.StandInServer
import standin.server.StartEndpoints

/** The account menu ("/app/drawer"): home's logo opens it for a signed-in user; its security row opens the security centre, its support row the support page ("/app/support"), its about row the about page ("/app/about"). */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class MainDrawerTest {

    /**
     * One server instance serves every test, so each test resets it first and the about test
     * resets it again when done.
     */
    private val server = StandInServer.shared()
    private val driver = AppDriver()

    @After
    fun end() {
        // Screens close before the session is cleared, so the next test starts with no screen open
        // and nobody signed in.
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    /**
     * Signs in without the log-in screen: the server issues a token and a session token for the
     * new account, and both go straight into UserManager with the user's fields. The menu then
     * shows the signed-in layout. Returns whatever settle reports as the top screen, cast to the
     * menu activity.
     */
    private fun openDrawer(): MainDrawerActivity {
        server.reset()
        val auth = server.get(AuthEndpoints::class.java)
        val account = auth.addAccount("ayse@example.com", SecurityUtils.sha256("Secret123"), "90", "5551234567")
        val tokens = server.get(AccountSecurityEndpoints::class.java).signIn(account)
        UserManager.getInstance().login(mapOf("uid" to account.uid, "email" to account.email, "nick" to "Ayse"))
        UserManager.getInstance().setToken(tokens["token"] as String)
        UserManager.getInstance().setSessionToken(tokens["sessionToken"] as String)
        // Cast to MainActivity so the home fragment can be read from its fragment manager.
        val main = driver.launch() as MainActivity

        // single() fails the test if home's fragment is missing or present twice.
        main.supportFragmentManager.fragments.filterIsInstance<HomeFragmentV2>().single().binding.rllyLogo.performClick()
        return driver.settle() as MainDrawerActivity
    }

    @Test
    fun homesLogoOpensTheAccountMenuWithTheNicknameAndItsSecurityRowOpensTheSecurityCentre() {
        val drawer = openDrawer()
        assertTrue(drawer.binding.rlLogged.isShown)
        assertEquals("Ayse", drawer.binding.tvNick.text.toString())
        AppDriver.check(driver.top())

        drawer.binding.security.performClick()
        assertTrue(driver.settle() is SecurityActivity)
    }

    @Test
    fun theSupportRowOpensTheSupportPageWhoseFaqRowOpensTheFaqWebPage() {
        openDrawer().binding.support.performClick()
        val support = driver.settle() as SupportActivity
        AppDriver.check(support)
        support.getBinding()!!.clvFaq.performClick()
        val web = driver.settle() as WebActivity
        // The FAQ row hands WebActivity the support_faq_url string resource as its URL extra.
        assertEquals(support.getString(R.string.support_faq_url), web.intent.getStringExtra(WebActivity.URL))

        // "Contact us" opens the environment's support desk in the web container
        web.finish()
        org.robolectric.Shadows.shadowOf(support.application).grantPermissions(android.Manifest.permission.BLUETOOTH_CONNECT)
        driver.settle(Duration.ofSeconds(1)) // the row's click throttle counts real time
        support.getBinding()!!.clvContact.performClick()
        // Polled with until because the chat container opens after the tap, not during it.
        driver.until { driver.top() is com.binance.hybrid.videochat.activity.BardActivity }
        // The desk address is built from the server's base URL plus "chat", so it follows
        // whichever environment the server answers for.
        assertEquals(server.baseUrl() + "chat", driver.top().intent.getStringExtra("bundle_web_url"))
    }

    @Test
    fun aGuestsDeskLinkOpensTheDeskOnceTheGuestHasLoggedIn() {
        // Unlike openDrawer, this test signs in through AppLogIn, since the link has to arrive
        // while the user is still a guest.
        server.reset()
        val account = server.get(AuthEndpoints::class.java).addAccount("desk@example.com", SecurityUtils.sha256("Secret123"), "90", "5551234567")
        // the link sends the guest to the log-in screen; after the log-in it opens the environment's desk
        AppLogIn.signIn(driver, account, link = "cloudtr://open?scope=haodesk")
        driver.until { driver.top() is BardActivity }
        assertEquals(server.baseUrl() + "chat", driver.top().intent.getStringExtra("bundle_web_url"))
    }

    @Test
    fun theAboutRowOpensTheAboutPageWithTheVersionWhoseCheckOffersTheNewerOne() {
        val drawer = openDrawer()
        // A newest version of 99.0.0 is what the about page's automatic check offers.
        synchronized(server) { server.get(StartEndpoints::class.java).newestVersion = "99.0.0" }
        ExrateUtils.getInstance().setISFirstApp(true)
        drawer.binding.about.performClick()
        val about = driver.settle() as AboutActivity
        // The shown version must contain the versionName that the package manager reports for the
        // installed app.
        assertTrue(about.getBinding()!!.tvVersion.text.contains(about.packageManager.getPackageInfo(about.packageName, 0).versionName))
        // No tap comes before this: opening the about page starts the update check by itself.
        driver.until { ShadowDialog.getLatestDialog() is UpgradeDialog }
        val offer = ShadowDialog.getLatestDialog() as UpgradeDialog
        assertTrue(offer.isShowing && about.getBinding()!!.ivRemind.isShown)
        AppDriver.check(about)
        offer.findViewById<View>(com.binance.common.library.R.id.tv_left).performClick() // "Later"
        // Waits until the offer is dismissed, so the later checks do not see it as the latest
        // dialog.
        driver.until { !offer.isShowing }

        // "Check for updates" is the manual check: it offers the newer version again, and one below the lowest allowed must upgrade
        driver.settle(Duration.ofSeconds(1)) // the button's click throttle counts real time
        about.getBinding()!!.checkUpdate.performClick()
        // getLatestDialog still returns the first offer until a new one appears, so the wait
        // compares against it by identity.
        driver.until { ShadowDialog.getLatestDialog() !== offer && ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().dismiss()
        // The lowest allowed version is raised for the second manual check, which must then show
        // the forced dialog.
        synchronized(server) { server.get(CommonEndpoints::class.java).lowestAllowedVersion = "98.0.0" }
        driver.settle(Duration.ofSeconds(1)) // the button's click throttle counts real time
        // The dialog from the previous check is kept so the next wait can tell the new dialog
        // apart from it.
        val shown = ShadowDialog.getLatestDialog()
        about.getBinding()!!.checkUpdate.performClick()
        driver.until { ShadowDialog.getLatestDialog() !== shown && ShadowDialog.getLatestDialog()?.isShowing == true }
        val forced = ShadowDialog.getLatestDialog() as UpgradeDialog
        // The forced dialog hides its Later button (GONE), so it cannot be skipped.
        assertEquals(View.GONE, forced.findViewById<View>(com.binance.common.library.R.id.tv_left).visibility)
        forced.dismiss()
        // Puts back the changed versions so later tests using the shared server see its defaults.
        synchronized(server) { server.reset() }
    }
}
