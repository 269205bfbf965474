package com.binance.common.library.http_callback

import android.app.Application
import android.os.Looper
import app.StandInApp
import com.binance.common.library.extensions.await
import com.x.library.base.AppRuntime
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback.HttpErrorType
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServer

/**
 * The common HTTP callbacks that the older screens await: an answer of the stand-in reaches the
 * screen as success with its data, as the server's refusal with its code and message, or, when no
 * server answers, as a network error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HttpCallbackTest {

    private val server = StandInServer.shared()

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val domain = StandInApp.init(app)
        AppRuntime.context = app
        HttpClient.getInstance().init(app, domain)
    }

    /** Awaits the call the way the screens do, running the main looper until its answer is in. */
    private fun <E> call(request: suspend () -> SimpleResponse<E>): SimpleResponse<E> {
        val answer: Deferred<SimpleResponse<E>> =
            GlobalScope.async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { request() }
        val until = System.currentTimeMillis() + 10_000
        while (!answer.isCompleted && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        @Suppress("OPT_IN_USAGE")
        return answer.getCompleted()
    }

    @Test
    fun anAnswerArrivesAsSuccessWithItsData() {
        val answer = call { SimpleAppGetCallback<Any>("v1/common/version").await() }
        assertEquals(SimpleResponse.STATE_SUCCESS, answer.type)
        assertTrue((answer.data as Map<*, *>).containsKey("upgradeFlag"))
    }

    @Test
    fun aRefusalArrivesWithTheServersCodeAndMessage() {
        val signedIn = mutableMapOf("sessionToken" to "session-of-a-test")
        val answer = call { SimpleAppPostCallback<Any>("v1/inbox/language", signedIn, mapOf<String, Any>()).await() }
        assertEquals(SimpleResponse.STATE_SERVER_ERROR, answer.type)
        assertEquals(400, answer.code)
        assertEquals("No language.", answer.msg)
    }

    @Test
    fun noServerArrivesAsANetworkError() {
        val answer = call { SimpleAppGetCallback<Any>("http://127.0.0.1:1/v1/common/version").await() }
        assertEquals(SimpleResponse.STATE_ERROR, answer.type)
        assertEquals(HttpErrorType.Network.resString, answer.msgResId)
    }
}
