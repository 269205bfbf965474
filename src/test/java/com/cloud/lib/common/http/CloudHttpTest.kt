/*
 * Runs CloudHttp.instance against routes on the shared StandInServer, set once for the class,
 * after StandInApp.init prepares the app in each test. It checks that a session answer's tokens go
 * into UserManager and LocalStore while the request carries the stored token, that refusals and
 * HTTP errors come back as Failure with their codes, and how ApiClient.catchException classes
 * exceptions that have no answer. A last test reads an answer without the envelope.
 */
package com.cloud.lib.common.http

import app.StandInApp
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.constant.InternalStoreKey
import com.cloud.lib.common.prompter.maintenance.MaintenanceRequest
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lib.http.response.InfoResponse
import com.cloud.lib.http.response.ResponseHolder
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.runBlocking
import com.google.gson.JsonSyntaxException
import java.util.concurrent.CancellationException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.server.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CloudHttpTest {

    companion object {
        /**
         * Set once in startServer; the routes registered there stay for every test of the class.
         */
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer.shared()
            // what the session endpoints of the exchange answer: data and the tokens of the session
            server.route("GET", "v1/test/lib-core/session") { call ->
                StandInServer.json(mapOf(
                    "code" to 0, "msg" to "", "data" to (call.header(CloudHttp.HEADER_TOKEN) ?: "none"),
                    "csrftoken" to "csrf-2", "sessionToken" to "session-2", "refreshToken" to ""
                ))
            }
            server.route("GET", "v1/test/lib-core/expired") { StandInServer.fail(401, "expired") }
        }
    }

    /**
     * Each test calls this before its first request.
     */
    private fun start() {
        val app = RuntimeEnvironment.getApplication()
        StandInApp.init(app)
    }

    @Test
    fun aSessionAnswerCarriesTheStoredTokenAndStoresTheNewOnes() = runBlocking {
        start()
        UserManager.getInstance().setToken("token-1")
        val type = object : TypeToken<InfoResponse<String>>() {}.type
        // The route echoes the request's HEADER_TOKEN header as data, so Success("token-1") proves
        // the stored token was sent.
        val holder = CloudHttp.instance.get<String>("v1/test/lib-core/session", type = type)
        assertEquals(ResponseHolder.Success("token-1"), holder)
        // csrftoken from the answer goes to UserManager, and sessionToken to LocalStore under the
        // environment's key.
        assertEquals("csrf-2", UserManager.getInstance().getCsrfToken())
        assertEquals("session-2", LocalStore.getInstance().getString(InternalStoreKey.getKeyWithEnv("store_cloud_session_token")))
        // an empty token in the answer keeps the stored one
        assertEquals("token-1", UserManager.getInstance().getToken())
    }

    @Test
    fun refusalsHttpErrorsAndUnreadableAnswersComeBackInTheirOwnHolders() = runBlocking {
        start()
        val type = object : TypeToken<InfoResponse<Any>>() {}.type
        assertEquals(ResponseHolder.Failure(401, "expired"), CloudHttp.instance.get<Any>("v1/test/lib-core/expired", type = type))
        val missing = CloudHttp.instance.get<Any>("v1/test/lib-core/none", type = type)
        // A path with no route comes back as Failure with the HTTP status 404.
        assertEquals(404, (missing as ResponseHolder.Failure).code)
        // how failures without an answer are told apart: an unreadable answer, a cancelled call
        val client = ApiClient()
        // An unreadable body maps to errorNo -6, and a cancellation to -2 with an empty message.
        assertEquals(-6, client.catchException(JsonSyntaxException("{not json")).errorNo)
        val cancelled = client.catchException(CancellationException())
        assertEquals(-2, cancelled.errorNo)
        assertEquals("", cancelled.errorMsg)
        // A cancelled call's Error reports neither flag, so checks of isError or isFailure pass
        // over it.
        assertTrue(ResponseHolder.Error(cancelled).run { !isError && !isFailure })
    }

    @Test
    fun anAnswerWithoutTheEnvelopeIsReadAsItsOwnType() = runBlocking {
        start()
        // MaintenanceRequest reads its answer as its own type; Success shows it is read without
        // the InfoResponse envelope.
        val holder = MaintenanceRequest().getMaintenanceInfo()
        assertTrue(holder is ResponseHolder.Success)
    }
}
