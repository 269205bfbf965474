package app

import androidx.viewpager2.widget.ViewPager2
import binance.app.main.module.MainActivity
import binance.app.main.module.R
import com.binance.cloud.login.ui.LoginActivity
import com.binance.home.newhome.ui.HomeFragmentV2
import com.cloud.lib.common.AppProfile
import com.cloud.lite.main.view.LiteMainFragment
import kyc.KycApiProvider
import locator.ServiceLocator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The app's start, as on a device: the manifest's Application (its DI component, AppProfile with the
 * environment of the setting cloudtr.server, the initializers of the generated collector, ARouter's
 * tables) and its launcher or link entry, against the server stand-in.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class StartTest {

    private val drivers = mutableListOf<AppDriver>()

    private fun driver() = AppDriver().also { drivers.add(it) }

    /** The screens end, so that the home tab's receivers leave with them (the next tests share the looper's app). */
    @After
    fun end() {
        drivers.forEach { it.finishAll() }
    }

    private fun pager(main: MainActivity) = main.findViewById<ViewPager2>(R.id.vp_container)

    @Test
    fun theAppStartsFromItsLauncherToTheMainScreen() {
        val shown = driver().launch()

        val app = RuntimeEnvironment.getApplication()
        assertTrue("application, got $app", app is AppBinanceApplication)
        assertEquals(System.getProperty("cloudtr.server")?.trimEnd('/') + "/", AppProfile.env.domain)
        assertNotNull(ServiceLocator.get(app, KycApiProvider::class.java).kycApi())
        assertTrue("main screen, got $shown", shown is MainActivity)
        assertTrue(AppProfile.isLaunchNormally)
        assertEquals(0, pager(shown as MainActivity).currentItem)
        assertTrue(shown.supportFragmentManager.fragments.any { it is HomeFragmentV2 && it.isResumed })
        // A signed-out user sees the home tab's guest card (log in / sign up).
        assertTrue(shown.findViewById<android.view.View>(com.binance.home.R.id.include_none_login).isShown)
        AppDriver.check(shown)
    }

    @Test
    fun theBottomBarSwitchesTheTabsAndSendsASignedOutUserFromTheWalletToTheLogin() {
        val driver = driver()
        val main = driver.launch() as MainActivity
        fun tap(id: Int): Int {
            main.findViewById<android.view.View>(id).performClick()
            driver.settle()
            return pager(main).currentItem
        }

        assertEquals(1, tap(R.id.ll_market))
        AppDriver.check(main)
        // The buy/sell tab is the lite home.
        assertEquals(2, tap(R.id.ll_buy_sell))
        assertTrue(main.supportFragmentManager.fragments.any { it is LiteMainFragment && it.isResumed && it.requireView().isShown })
        AppDriver.check(main)
        assertEquals(3, tap(R.id.ll_trade))
        AppDriver.check(main)
        assertEquals(0, tap(R.id.ll_home))
        // The wallet needs a login: a signed-out user's tap opens the login and leaves the tab as it was.
        assertEquals(0, tap(R.id.ll_wallet))
        val shown = driver.settle()
        assertTrue("login screen, got $shown", shown is LoginActivity)
        AppDriver.check(shown!!)
    }

    @Test
    fun theAppsLinksOpenTheMainScreenOnTheTabTheyName() {
        val home = driver().open("cloud-tr://page/home")
        assertTrue("main screen, got $home", home is MainActivity)
        assertEquals(0, pager(home as MainActivity).currentItem)

        val markets = driver().open("cloudtr://open?scope=markets")
        assertTrue("main screen, got $markets", markets is MainActivity)
        assertEquals(1, pager(markets as MainActivity).currentItem)
    }
}
