package com.solririo.account.fire.activities.videochat

import android.widget.FrameLayout
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import com.alibaba.android.arouter.launcher.ARouter
import com.binance.hybrid.R
import com.binance.hybrid.videochat.activity.BardActivity
import com.renleria.android.webview.BardWebView
import com.solririo.account.fire.activities.videochat.floatwindow.model.VideoChatRouteData
import com.x.library.httputils.HttpClient
import io.flutter.embedding.android.FlutterView
import io.flutter.embedding.engine.FlutterEngineCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The Flutter video chat screen ("/hybrid/videochat") on the Flutter engine's stand-in: the engine starts on the chat
 * page with the call's data and shows in the screen; the Dart side's join and hang-up reach the support page.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class VideoChatActivityTest {

    private val driver = AppDriver()

    @After
    fun end() = driver.finishAll()

    @Test
    fun theDartSidesJoinAndHangUpReachTheSupportPage() {
        driver.launch()
        BardActivity.open(driver.top()!!, HttpClient.ip + "en/support/chat")
        val page = driver.settle() as BardActivity
        val webView = page.findViewById<FrameLayout>(R.id.webview_container)!!.getChildAt(0) as BardWebView

        val data = VideoChatRouteData(channelId = "desk-3", appId = "app", token = "t", uid = "3", userName = "Ada Lovelace")
        ARouter.getInstance().build("/hybrid/videochat").withParcelable("bundle_data", data).navigation(driver.top())
        val chat = driver.settle() as VideoChatActivity
        val engine = FlutterEngineCache.getInstance().get("video_chat_engine_default")!!
        assertTrue(engine.navigationChannel.initialRoute.startsWith("chat/video?params="))
        assertTrue(engine.navigationChannel.initialRoute.contains("desk-3"))
        val view = chat.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as FlutterView
        assertEquals(engine, view.attachedFlutterEngine)

        engine.dartExecutor.callFromDart("platform_video_chat_channel", "joinChannelSuccess", null)
        driver.until { shadowOf(webView).lastEvaluatedJavascript?.contains("\\\"start\\\":true") == true }

        engine.dartExecutor.callFromDart("platform_video_chat_channel", "hangUpVideoChat", null)
        driver.until { driver.top() === page && shadowOf(webView).lastEvaluatedJavascript.contains("\\\"end\\\":true") }
        assertTrue(engine.isDestroyed)
    }
}
