package binance.app.main.module.view

import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import binance.app.main.module.MainActivity
import binance.app.main.module.R
import binance.app.main.module.user.activity.AboutActivity
import binance.app.main.module.user.activity.SupportActivity
import com.binance.common.library.upgrade.UpgradeDialog
import com.binance.home.newhome.ui.HomeFragmentV2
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
import standin.server.AccountSecurityEndpoints
import standin.server.AuthEndpoints
import standin.server.StandInServer
import standin.server.StartEndpoints

/** The account menu ("/app/drawer"): home's logo opens it for a signed-in user; its security row opens the security centre, its support row the support page ("/app/support"), its about row the about page ("/app/about"). */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class MainDrawerTest {

    private val server = StandInServer.shared()
    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    private fun openDrawer(): MainDrawerActivity {
        server.reset()
        val auth = server.get(AuthEndpoints::class.java)
        val account = auth.addAccount("ayse@example.com", SecurityUtils.sha256("Secret123"), "90", "5551234567")
        val tokens = server.get(AccountSecurityEndpoints::class.java).signIn(account)
        UserManager.getInstance().login(mapOf("uid" to account.uid, "email" to account.email, "nick" to "Ayse"))
        UserManager.getInstance().setToken(tokens["token"] as String)
        UserManager.getInstance().setSessionToken(tokens["sessionToken"] as String)
        val main = driver.launch() as MainActivity

        main.supportFragmentManager.fragments.filterIsInstance<HomeFragmentV2>().single().binding.rllyLogo.performClick()
        return driver.settle() as MainDrawerActivity
    }

    @Test
    fun homesLogoOpensTheAccountMenuWithTheNicknameAndItsSecurityRowOpensTheSecurityCentre() {
        val drawer = openDrawer()
        assertTrue(drawer.binding.rlLogged.isShown)
        assertEquals("Ayse", drawer.binding.tvNick.text.toString())

        drawer.binding.security.performClick()
        assertTrue(driver.settle() is SecurityActivity)
    }

    @Test
    fun theSupportRowOpensTheSupportPageWhoseFaqRowOpensTheFaqWebPage() {
        openDrawer().binding.support.performClick()
        val support = driver.settle() as SupportActivity
        support.getBinding()!!.clvFaq.performClick()
        val web = driver.settle() as WebActivity
        assertEquals(support.getString(R.string.support_faq_url), web.intent.getStringExtra(WebActivity.URL))
    }

    @Test
    fun theAboutRowOpensTheAboutPageWithTheVersionWhoseCheckOffersTheNewerOne() {
        val drawer = openDrawer()
        synchronized(server) { server.get(StartEndpoints::class.java).newestVersion = "99.0.0" }
        ExrateUtils.getInstance().setISFirstApp(true)
        drawer.binding.about.performClick()
        val about = driver.settle() as AboutActivity
        assertTrue(about.getBinding()!!.tvVersion.text.contains(about.packageManager.getPackageInfo(about.packageName, 0).versionName))
        driver.until { ShadowDialog.getLatestDialog() is UpgradeDialog }
        assertTrue(ShadowDialog.getLatestDialog().isShowing && about.getBinding()!!.ivRemind.isShown)
        ShadowDialog.getLatestDialog().dismiss()
        synchronized(server) { server.reset() }
    }
}
