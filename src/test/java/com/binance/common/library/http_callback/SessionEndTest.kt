package com.binance.common.library.http_callback

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import com.binance.common.library.extensions.await
import com.binance.common.library.extensions.callServer
import com.cloud.lib.common.auth.UserManager
import com.x.library.httputils.callback.base.BaseHttpCallback
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.CommonEndpoints
import standin.server.StandInServer

/**
 * The older callback client on refusals of the app's own server: a session the server has ended asks the app to
 * log out (broadcast with the server's message, the caller told unauthorized); an IP ban is only broadcast.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class SessionEndTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Shared by the receiver and the tests; each test clears it right before the call under test
     * so that only that call's broadcasts are compared.
     */
    private val received = mutableListOf<Pair<String, String?>>()
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // The extra is read under the action's own name; the ban broadcast is expected to
            // carry none, hence the null paired with it in that test.
            received.add(intent.action!! to intent.getStringExtra(intent.action))
        }
    }

    @Before
    fun start() {
        LocalBroadcastManager.getInstance(app).registerReceiver(receiver, IntentFilter().apply {
            addAction("com.x.action.user.unauthorized")
            addAction("com.x.action.ip.forbidden")
        })
    }

    @After
    fun end() {
        LocalBroadcastManager.getInstance(app).unregisterReceiver(receiver)
        UserManager.getInstance().clear()
    }

    /** Runs the main looper until [done], ten seconds at most. */
    private fun until(done: () -> Boolean) {
        // Gives up after ten seconds without failing; the assertions that follow then report what
        // was missing.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun <E> call(request: suspend () -> SimpleResponse<E>): SimpleResponse<E> {
        // UNDISPATCHED with Unconfined runs the request on this thread up to its first suspension;
        // later resumptions run on whatever thread resumes them while until keeps idling the main
        // looper.
        val answer = GlobalScope.async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { request() }
        until { answer.isCompleted }
        // getCompleted throws if the call has not finished, so a call that outlasts the ten
        // seconds still fails the test.
        @Suppress("OPT_IN_USAGE")
        return answer.getCompleted()
    }

    @Test
    fun aSessionEndedAtTheServerAsksTheAppToLogOut() {
        StandInApp.signedIn("ended@example.com")
        val token = UserManager.getInstance().getToken()
        // the session is ended at the server (signed out elsewhere); the app still holds it
        val out = call { SimpleAppPostCallback<Any>("v1/user/logout", mutableMapOf("token" to token), mapOf<String, Any>()).await() }
        // A successful logout means the server has ended the token, while UserManager still holds
        // it.
        assertEquals(SimpleResponse.STATE_SUCCESS, out.type)
        received.clear()
        // The next request from the still signed-in app is expected back as unauthorized, along
        // with exactly one broadcast carrying the server's message.
        assertEquals(SimpleResponse.STATE_UNAUTH, call { SimpleAppGetCallback<Any>("v1/user").await() }.type)
        assertEquals(listOf("com.x.action.user.unauthorized" to "Please log in again."), received)
    }

    @Test
    fun anIpBanOfTheOwnServerIsBroadcastAndAnsweredAsAServerError() {
        val common = StandInServer.shared().get(CommonEndpoints::class.java)
        // The shared server's flag is changed inside its monitor, and it is reset the same way
        // after the wait.
        synchronized(StandInServer.shared()) { common.ipBanned = true }
        received.clear()
        var answered: String? = null
        // Uses the listener form rather than await, so the outcome is whichever of the three
        // callbacks fires.
        SimpleAppGetCallback<Any>("v1/common/version").callServer(object : SimpleResponseListener<Any> {
            override fun onSuccess(obj: Any?, type: BaseHttpCallback.DataType) { answered = "success" }
            override fun onError(errorCode: Int, resStr: Int) { answered = "error" }
            override fun onServerError(errorCode: Int, errorMsg: String) { answered = "server error" }
        })
        until { received.isNotEmpty() && answered != null }
        // Reset before asserting so that a failed assertion cannot leave the shared server banning
        // later tests.
        synchronized(StandInServer.shared()) { common.ipBanned = false }
        assertEquals(listOf<Pair<String, String?>>("com.x.action.ip.forbidden" to null), received)
        assertEquals("server error", answered)
    }
}
