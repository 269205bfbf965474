package io.mellazo.flutter_mellazo_sdk

import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import com.alibaba.android.arouter.launcher.ARouter
import com.solririo.account.fire.activities.videochat.VideoChatActivity
import com.solririo.account.fire.activities.videochat.floatwindow.model.VideoChatRouteData
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.server.ImEndpoints
import standin.server.StandInServer

/**
 * The IM core through its Flutter plugin on the app's engine (the video chat screen's): the Dart side's initSDK with
 * the IM server's addresses, login with the token the server issued (the core checks it, reads the user, its groups
 * and conversations, and opens the socket), getLoginStatus, logout (the socket closes).
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class FlutterMellazoSdkPluginTest {

    private val driver = AppDriver()
    private val server = StandInServer.shared()
    private val im = server.get(ImEndpoints::class.java)

    @After
    fun end() = driver.finishAll()

    @Test
    fun theDartSideLogsInAndOutThroughTheCore() {
        driver.launch()
        val data = VideoChatRouteData(channelId = "desk-4", appId = "app", token = "t", uid = "4", userName = "Ada")
        ARouter.getInstance().build("/hybrid/videochat").withParcelable("bundle_data", data).navigation(driver.top())
        driver.settle() as VideoChatActivity
        val dart = FlutterEngineCache.getInstance().get("video_chat_engine_default")!!.dartExecutor
        val user = im.issue("u-ada", "Ada")
        fun call(method: String, args: Map<String, Any>): DartExecutor.Answer {
            val answer = dart.callFromDart("flutter_mellazo_sdk", method, args + ("id" to "bridge-1") + ("operationID" to method))
            driver.until { answer.answered }
            return answer
        }

        val ws = server.baseUrl().replaceFirst("http", "ws") + "im/ws"
        assertEquals(true, call("initSDK", mapOf("apiAddr" to server.baseUrl(), "wsAddr" to ws, "platform" to 2)).value)
        val login = call("login", mapOf("uid" to user.userID, "token" to user.token))
        assertEquals("", login.value)
        assertEquals(1, server.asked("POST", "v1/live/user/get_self_user_info"))
        driver.until { call("getLoginStatus", mapOf()).value == 101 && im.online(user) }

        assertEquals("", call("logout", mapOf()).value)
        driver.until { !im.online(user) }
        assertEquals(201, call("getLoginStatus", mapOf()).value)
    }
}
