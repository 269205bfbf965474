/*
 * Checks which local broadcasts a refused request through CloudHttp sends, and when
 * UserManager.preLogout keeps or ends the session. start installs three failing routes on the
 * StandInServer, initializes AppUtils, LocalStore, AppProfile with one PROD environment pointing
 * at the server, and CloudHttp, logs out locally, and registers a receiver for both actions. call
 * runs one GET, idles the main looper so queued broadcasts reach the receiver, and returns what
 * arrived for that request alone.
 */
package com.cloud.lib.common.auth

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.constant.InternalStoreKey
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lib.http.response.InfoResponse
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServer
import java.io.File

/** How the session reacts to refusals of the exchange (forced logout, IP ban) and ends or keeps itself on logout. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SessionRulesTest {

    private val server = StandInServer.shared()
    /**
     * Filled by the receiver and cleared at the start of each call, so each result holds only that
     * request's broadcasts.
     */
    private val received = mutableListOf<String>()
    private val type = object : TypeToken<InfoResponse<Any>>() {}.type

    @Before
    fun start() {
        server.route("GET", "v1/test/lib-core/unauthorized") { StandInServer.fail(401, "session expired") }
        // One ban comes as a failure envelope with code 451, the next route as a bare HTTP 451;
        // both must yield the forbidden broadcast.
        server.route("GET", "v1/test/lib-core/banned") { StandInServer.fail(451, "ip banned") }
        server.route("GET", "v1/test/lib-core/banned-http") { MockResponse().setResponseCode(451) }
        val app = RuntimeEnvironment.getApplication()
        AppUtils.init(app)
        LocalStore.initialize(app, File(app.filesDir, "mmkv").absolutePath)
        val domain = server.baseUrl()
        // Both URL pairs of the single environment point at the server.
        val env = AppProfile.Env(AppProfile.EnvType.PROD, domain, domain, server.streamUrl(), server.streamUrl())
        AppProfile.init(app, false, AppProfile.Site.TR, listOf(env),
            AppProfile.Properties(areaCode = "+90", openQuickLogin = true))
        CloudHttp.instance.init(domain)
        // Each test starts as a guest without a request to the server; the first assertion of the
        // refusal test needs that guest state.
        UserManager.getInstance().logoutWithoutApi()
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                received.add(intent.action!!)
            }
        }
        LocalBroadcastManager.getInstance(app).registerReceiver(receiver, IntentFilter().apply {
            addAction("com.x.action.user.unauthorized")
            addAction("com.x.action.ip.forbidden")
        })
    }

    private fun login(googleAuth: Int) {
        // googleAuth is the flag preLogout weighs when deciding to keep the session; smsAuth stays
        // 0 throughout.
        UserManager.getInstance().login(mapOf("uid" to "u1", "googleAuth" to googleAuth, "smsAuth" to 0))
        UserManager.getInstance().setToken("token-1")
    }

    private fun call(path: String): List<String> = runBlocking {
        received.clear()
        CloudHttp.instance.get<Any>(path, type = type)
        // LocalBroadcastManager delivers through the main looper, so it is idled before the list
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        received.toList()
    }

    @Test
    fun refusalsOfTheOwnDomainEndTheSessionOrReportTheBan() {
        // a guest's 401 is only a failure; a logged-in user's 401 asks the app to log out
        assertEquals(emptyList<String>(), call("v1/test/lib-core/unauthorized"))
        login(googleAuth = 0)
        // The same 401 now yields the unauthorized broadcast because a user is logged in.
        assertEquals(listOf("com.x.action.user.unauthorized"), call("v1/test/lib-core/unauthorized"))
        // a ban comes either in the envelope or as the HTTP status
        assertEquals(listOf("com.x.action.ip.forbidden"), call("v1/test/lib-core/banned"))
        assertEquals(listOf("com.x.action.ip.forbidden"), call("v1/test/lib-core/banned-http"))
    }

    @Test
    fun preLogoutKeepsTheSessionForQuickLoginOnlyWithTwoFactorAndALiveToken() {
        val users = UserManager.getInstance()
        var loggedOut = 0

        // 2FA and a quick-login token that has not expired: the session is kept for quick login
        login(googleAuth = 1)
        users.setQuickLoginToken("quick-1")
        users.preLogout { loggedOut++ }
        assertTrue(users.isLogin())
        // The callback counts real logouts; 0 shows preLogout kept the session without calling it.
        assertEquals(0, loggedOut)

        // the same token after its expiry: a real logout that clears every token
        LocalStore.getInstance().put(InternalStoreKey.getKeyWithEnv("store_cloud_quick_login_token_expire"),
            System.currentTimeMillis() - 1)
        // With the stored expiry one millisecond in the past, this preLogout calls back once and
        // empties both the token and the quick-login token.
        users.preLogout { loggedOut++ }
        assertFalse(users.isLogin())
        assertEquals(1, loggedOut)
        assertEquals("", users.getToken())
        assertEquals("", users.getQuickLoginToken())

        // without 2FA a live quick-login token does not keep the session
        login(googleAuth = 0)
        // A live quick-login token is set again, yet googleAuth 0 makes this a real logout,
        // bringing the count from 1 to 2.
        users.setQuickLoginToken("quick-2")
        users.preLogout { loggedOut++ }
        assertFalse(users.isLogin())
        assertEquals(2, loggedOut)
    }
}
