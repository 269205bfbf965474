package com.binance.common.library.http_callback

import android.app.Application
import android.os.Looper
import com.binance.common.library.extensions.await
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.common.utils.LocalStore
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
import java.io.File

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
        AppUtils.init(app)
        AppRuntime.context = app
        LocalStore.initialize(app, File(app.filesDir, "mmkv").absolutePath)
        val domain = server.baseUrl()
        val env = AppProfile.Env(AppProfile.EnvType.PROD, domain, domain, server.streamUrl(), server.streamUrl())
        AppProfile.init(app, false, AppProfile.Site.TR, listOf(env), AppProfile.Properties(areaCode = "+90"))
        CloudHttp.instance.init(domain)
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
