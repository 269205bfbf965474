/*
 * Drives the link converter directly under Robolectric. Each test either parses an https link on
 * the app's domain into a Uri and checks the route postcard it resolves to, or checks the
 * converter's link and scope predicates. setUp runs its steps in a fixed order: app utilities, the
 * local store, a production-only profile for the TR site, then a cleared user so account scopes
 * see a signed-out state. After that come the route tables and the router. Last, the converter's
 * handled flag is reset, because the main-tab test expects resolving to set it.
 */
package com.binance.common.library.deeplink

import android.net.Uri
import app.route.RouteTables
import com.alibaba.android.arouter.launcher.ARouter
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.common.utils.LocalStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/** An app link's scope picks the page it opens; scopes that need an account send a signed-out user to login. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeepLinkConverterTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppUtils.init(app)
        LocalStore.initialize(app, File(app.filesDir, "mmkv").absolutePath)
        val env = AppProfile.Env(AppProfile.EnvType.PROD, "https://www.exchange-one.example/", "https://www.exchange-one.example/", "wss://stream.exchange-one.example/", "wss://stream.exchange-one.example/")
        AppProfile.init(app, false, AppProfile.Site.TR, listOf(env), AppProfile.Properties(areaCode = "+90"))
        // Wrapped in runCatching so a failure of the clear does not stop setup; every test here
        // assumes a signed-out user.
        runCatching { UserManager.getInstance().clear() }
        RouteTables.register()
        ARouter.init(RuntimeEnvironment.getApplication())
        // The handled flag is static and outlives a single test; resetting it lets the main-tab
        // test prove that resolving a link is what sets it.
        DeepLinkConverter.setDeeplinkHandled(false)
    }

    /**
     * Every link is built on the profile's own host and /app path, so only the query, the scope
     * and its parameters, varies between cases.
     */
    private fun resolve(query: String) =
        DeepLinkConverter.resolvePostcard(context, Uri.parse("https://www.exchange-one.example/app?$query"))

    @Test
    fun mainTabScopesOpenTheMainScreenOnTheirTab() {
        val markets = resolve("scope=markets")!!
        assertEquals("/app/main", markets.path)
        // The tab travels as an int extra under key_push_home_tab; the markets scope is expected
        // at index 2.
        assertEquals(2, markets.extras.getInt("key_push_home_tab"))
        assertTrue(markets.extras.getBoolean("deeplink"))
        assertTrue(DeepLinkConverter.isDeeplinkHandled())
    }

    @Test
    fun accountScopesSendASignedOutUserToLogin() {
        assertEquals("/loginv2/login", resolve("scope=wallet")!!.path)
        assertEquals("/loginv2/login", resolve("scope=staking&asset=BNB")!!.path)
        assertEquals("/auth/register", resolve("scope=register")!!.path)
    }

    @Test
    fun onlyTheAppsOwnLinksAreSupported() {
        // A host other than the configured profile domain is still accepted while an unrelated
        // host is refused, so support is not limited to the one domain set in setUp.
        assertTrue(DeepLinkConverter.isSupportedLink("https://www.exchange-two.example/app?scope=home"))
        assertFalse(DeepLinkConverter.isSupportedLink("https://example.org/app?scope=home"))
        assertTrue(DeepLinkConverter.isMainTabScope("liteMain"))
        assertFalse(DeepLinkConverter.isMainTabScope("convert"))
    }
}
