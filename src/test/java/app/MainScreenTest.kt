package app

import androidx.viewpager2.widget.ViewPager2
import app.route.RouteTables
import binance.app.main.module.MainActivity
import binance.app.main.module.R
import com.alibaba.android.arouter.launcher.ARouter
import com.binance.home.newhome.ui.HomeFragmentV2
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.common.utils.LocalStore
import com.misanor.perf.asynclayoutinflater.AsyncLayoutInflaterManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.server.StandInServer
import java.io.File

/**
 * The launcher and the app's link entries open the main screen, against the stand-in. Until the
 * app's Application (its DI component and initializers) is in the build, the test sets up what its
 * start does for these screens: stores, profile and environment, HTTP, ARouter's route tables.
 */
@RunWith(StandInRunner::class)
@Config(application = android.app.Application::class)
class MainScreenTest {

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        AppUtils.init(app)
        LocalStore.initialize(app, File(app.filesDir, "mmkv").absolutePath)
        runCatching { UserManager.getInstance().clear() }
        val server = StandInServer.shared()
        val domain = server.baseUrl()
        val env = AppProfile.Env(AppProfile.EnvType.PROD, domain, domain, server.streamUrl(), server.streamUrl())
        AppProfile.init(app, false, AppProfile.Site.TR, listOf(env), AppProfile.Properties(areaCode = "+90"))
        CloudHttp.instance.init(domain)
        AsyncLayoutInflaterManager.init(app, AsyncLayoutInflaterManager.Config(
            debug = false,
            appThemeId = { com.binance.hybrid.R.style.BinanceAppTheme },
            localeLang = { app.resources.configuration.locales[0].language },
            localeCountry = { app.resources.configuration.locales[0].country },
            localeFontScale = { app.resources.configuration.fontScale },
        ))
        RouteTables.register()
        ARouter.init(app)
    }

    private val drivers = mutableListOf<AppDriver>()

    private fun driver() = AppDriver().also { drivers.add(it) }

    /** The screens end, so that the home tab's receivers leave with them (the next tests share the looper's app). */
    @After
    fun end() {
        drivers.forEach { it.finishAll() }
    }

    private fun pager(main: MainActivity) = main.findViewById<ViewPager2>(R.id.vp_container)

    @Test
    fun theLauncherOpensTheMainScreenOnTheHomeTab() {
        val shown = driver().launch()

        assertTrue("main screen, got $shown", shown is MainActivity)
        assertTrue(AppProfile.isLaunchNormally)
        assertEquals(0, pager(shown as MainActivity).currentItem)
        assertTrue(shown.supportFragmentManager.fragments.any { it is HomeFragmentV2 && it.isResumed })
        // A signed-out user sees the home tab's guest card (log in / sign up).
        assertTrue(shown.findViewById<android.view.View>(com.binance.home.R.id.include_none_login).isShown)
    }

    @Test
    fun theBottomBarSwitchesTheTabsAndKeepsASignedOutUserOffTheWallet() {
        val driver = driver()
        val main = driver.launch() as MainActivity
        fun tap(id: Int): Int {
            main.findViewById<android.view.View>(id).performClick()
            driver.settle()
            return pager(main).currentItem
        }

        assertEquals(1, tap(R.id.ll_market))
        assertEquals(3, tap(R.id.ll_trade))
        // The wallet needs a login: a signed-out user's tap leaves the tab as it was.
        assertEquals(3, tap(R.id.ll_wallet))
        assertEquals(0, tap(R.id.ll_home))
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
