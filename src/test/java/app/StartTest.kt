package app

import androidx.viewpager2.widget.ViewPager2
import binance.app.main.module.MainActivity
import binance.app.main.module.R
import com.binance.cloud.login.ui.LoginActivity
import com.binance.home.newhome.ui.HomeFragmentV2
import com.cloud.lib.common.AppProfile
import kyc.KycApiProvider
import locator.ServiceLocator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import standin.server.StandInServer

/**
 * The app's start, as on a device: the manifest's Application (its DI component, AppProfile with the
 * environment of the setting cloudtr.server, the initializers of the generated collector, ARouter's
 * tables) and its launcher or link entry, against the server stand-in.
 */
@RunWith(StandInRunner::class)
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
        assertEquals(StandInServer.shared().baseUrl(), AppProfile.env.domain)
        assertNotNull(ServiceLocator.get(app, KycApiProvider::class.java).kycApi())
        assertTrue("main screen, got $shown", shown is MainActivity)
        assertTrue(AppProfile.isLaunchNormally)
        assertEquals(0, pager(shown as MainActivity).currentItem)
        assertTrue(shown.supportFragmentManager.fragments.any { it is HomeFragmentV2 && it.isResumed })
    }

    @Test
    fun theBottomBarSwitchesTheTabs() {
        val driver = driver()
        val main = driver.launch() as MainActivity
        main.findViewById<android.view.View>(R.id.ll_market).performClick()
        driver.settle()

        assertEquals(1, pager(main).currentItem)
    }

    @Test
    fun theHomeLinkOpensTheMainScreenThroughTheLinkEntry() {
        val home = driver().open("cloud-tr://page/home")

        assertTrue("main screen, got $home", home is MainActivity)
        assertEquals(0, pager(home as MainActivity).currentItem)
    }

    @Test
    fun aSignedOutUserReachesTheLoginFromTheWalletTab() {
        val driver = driver()
        val main = driver.launch() as MainActivity
        main.findViewById<android.view.View>(R.id.ll_wallet).performClick()

        val shown = driver.settle()
        assertTrue("login screen, got $shown", shown is LoginActivity)
        assertEquals(0, pager(main).currentItem)
    }
}
