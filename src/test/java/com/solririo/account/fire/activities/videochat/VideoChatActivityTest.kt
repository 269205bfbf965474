package com.solririo.account.fire.activities.videochat

import android.widget.FrameLayout
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import com.alibaba.android.arouter.launcher.ARouter
import com.binance.hybrid.R
import com.binance.hybrid.videochat.activity.BardActivity
import com.renleria.android.bridge.MagicalJourney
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
import org.robolectric.shadows.ShadowSettings

/**
 * The Flutter video chat screen ("/hybrid/videochat") on the Flutter engine's stand-in: the engine starts on the chat
 * page with the call's data and shows in the screen; the Dart side's join and hang-up reach the support page, and
 * the desk page's fullscreen request brings the call back from its floating window with the call's data.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class VideoChatActivityTest {

    private val driver = AppDriver()

    @After
    fun end() = driver.finishAll()

    @Test
    fun theDartSidesJoinFullscreenAndHangUpReachTheSupportPage() {
        driver.launch()
        BardActivity.open(driver.top()!!, HttpClient.ip + "en/support/chat")
        val page = driver.settle() as BardActivity
        AppDriver.check(page)
        val webView = page.findViewById<FrameLayout>(R.id.webview_container)!!.getChildAt(0) as BardWebView

        val data = VideoChatRouteData(channelId = "desk-3", appId = "app", token = "t", uid = "3", userName = "Ada Lovelace")
        ARouter.getInstance().build("/hybrid/videochat").withParcelable("bundle_data", data).navigation(driver.top())
        val chat = driver.settle() as VideoChatActivity
        AppDriver.check(chat)
        val engine = FlutterEngineCache.getInstance().get("video_chat_engine_default")!!
        assertTrue(engine.navigationChannel.initialRoute.startsWith("chat/video?params="))
        assertTrue(engine.navigationChannel.initialRoute.contains("desk-3"))
        val view = chat.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as FlutterView
        assertEquals(engine, view.attachedFlutterEngine)

        engine.dartExecutor.callFromDart("platform_video_chat_channel", "joinChannelSuccess", null)
        driver.until { shadowOf(webView).lastEvaluatedJavascript?.contains("\\\"start\\\":true") == true }

        // back to the messages: the call shrinks to its floating window and the desk opens; the desk's fullscreen
        // request reopens the call on its engine, with the data that it was opened with
        ShadowSettings.setCanDrawOverlays(true)
        engine.dartExecutor.callFromDart("platform_video_chat_channel", "backChatMessageWindow", null)
        driver.until { driver.top() is BardActivity && driver.top() !== page }
        val desk = driver.top() as BardActivity
        val deskView = desk.findViewById<FrameLayout>(R.id.webview_container)!!.getChildAt(0) as BardWebView
        (shadowOf(deskView).getJavascriptInterface("Bard") as MagicalJourney)
            .callNative("trOpenChatVideo", "cb-2", """{"size":"fullscreen"}""")
        driver.until { driver.top() is VideoChatActivity && driver.top() !== chat }
        val again = driver.top() as VideoChatActivity
        assertEquals("desk-3", again.intent.getParcelableExtra<VideoChatRouteData>("bundle_data")!!.channelId)
        val shown = again.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as FlutterView
        assertEquals(engine, shown.attachedFlutterEngine)

        engine.dartExecutor.callFromDart("platform_video_chat_channel", "hangUpVideoChat", null)
        driver.until { driver.top() === desk && shadowOf(deskView).lastEvaluatedJavascript?.contains("\\\"end\\\":true") == true }
        assertTrue(engine.isDestroyed)
    }
}
