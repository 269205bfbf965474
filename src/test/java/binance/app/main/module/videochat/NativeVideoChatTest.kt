package binance.app.main.module.videochat

import android.Manifest
import androidx.core.content.ContextCompat
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import binance.app.main.module.R
import binance.app.main.module.videochat.activity.NativeVideoCallingActivity
import binance.app.main.module.videochat.activity.NativeVideoChatActivity
import binance.app.main.module.videochat.activity.VIDEO_CHAT_TYPE
import com.alibaba.android.arouter.launcher.ARouter
import com.binance.hybrid.videochat.activity.BardActivity
import com.x.library.httputils.HttpClient
import com.renleria.android.bridge.MagicalJourney
import com.renleria.android.webview.BardWebView
import com.solririo.account.fire.activities.videochat.floatwindow.model.VideoChatRouteData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.server.StandInServer
import standin.server.VideoSupportEndpoints

/** Video KYC's waiting room ("/native/videochat", or an H5 page's "trOpenChatVideo" call): the user's name, the rules' checkbox, and join once the rules are accepted. */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class], qualifiers = "w411dp-h891dp")
class NativeVideoChatTest {

    private val driver = AppDriver()

    @After
    fun end() = driver.finishAll()

    @Test
    fun theRouteOpensTheWaitingRoomWhereAcceptingTheRulesLetsTheUserJoin() {
        val app = RuntimeEnvironment.getApplication()
        ShadowChoreographer.setPaused(true) // frames come as the looper's clock goes on, as AppDriver's start has them
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT)
        val data = VideoChatRouteData(channelId = "kyc-7", appId = "app", token = "t", uid = "7", userName = "Ada Lovelace", type = VIDEO_CHAT_TYPE)
        // The route data travels as the parcelable bundle_data extra; the second test reads the
        // same extra to check the channel and token.
        ARouter.getInstance().build("/native/videochat").withParcelable("bundle_data", data).navigation(app)
        val room = driver.settle()
        assertTrue("waiting room, got $room", room is NativeVideoChatActivity)
        val binding = (room as NativeVideoChatActivity).binding
        // Pending bindings are flushed by hand so the views hold the bound name before they are
        // read.
        binding.executePendingBindings()
        assertEquals("Ada Lovelace", binding.usernameText.text.toString())
        assertTrue(binding.ruleCheckButton.isShown)
        assertEquals(room.getString(R.string.videochat_rules), binding.ruleText.text.toString())
        AppDriver.check(room)
        // Before the checkbox is tapped, the join button's text uses R.color.f; the wait after the
        // tap expects R.color.e.
        val off = ContextCompat.getColor(room, R.color.f)
        assertEquals(off, binding.joinButton.currentTextColor)

        driver.tap(binding.ruleCheckButton)
        binding.executePendingBindings()
        // The colour is waited for rather than asserted once, since it changes only after the tap
        // has been processed.
        driver.until { binding.joinButton.currentTextColor == ContextCompat.getColor(room, R.color.e) }

        driver.tap(binding.joinButton)
        // After the join, settle returns the top activity, which must be the calling screen
        // showing the same name.
        val call = driver.settle()
        assertTrue("calling screen, got $call", call is NativeVideoCallingActivity)
        (call as NativeVideoCallingActivity).binding.executePendingBindings()
        assertEquals("Ada Lovelace", call.binding.usernameText.text.toString())
    }

    @Test
    fun anH5PagesVideoCallOpensTheWaitingRoomOnTheChannelTheSupportDeskGives() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT)
        driver.launch()
        BardActivity.open(app, HttpClient.ip + "en/support/video")
        val page = driver.settle() as BardActivity
        val webView = page.findViewById<android.widget.FrameLayout>(com.binance.hybrid.R.id.webview_container)!!.getChildAt(0) as BardWebView
        // Calling the web view's Bard interface directly plays the page's part in the exchange.
        val bridge = shadowOf(webView).getJavascriptInterface("Bard") as MagicalJourney

        // cb-1 is the callback id; the script evaluated back in the web view names it together
        // with success.
        bridge.callNative("trOpenChatVideo", "cb-1", """{"token":"h5-call","deviceId":"dev-h5","senderName":"Support","userName":"Ada Lovelace"}""")
        val room = driver.settle()
        assertTrue("waiting room, got $room", room is NativeVideoChatActivity)
        val call = StandInServer.shared().get(VideoSupportEndpoints::class.java).calls["dev-h5"]!!
        assertEquals("h5-call", call.requestToken)
        val data = room!!.intent.getParcelableExtra<VideoChatRouteData>("bundle_data")!!
        assertEquals(call.channel, data.channelId)
        assertEquals(call.rtcToken, data.token)
        (room as NativeVideoChatActivity).binding.executePendingBindings()
        assertEquals("Ada Lovelace", room.binding.usernameText.text.toString())
        // the page's call is answered
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("(\"cb-1\",\"success\""))

        // the rules accepted, join: the calling screen offers hang-up while no device has joined the call (no engine
        // here); hang-up closes it and tells the desk page that the call ended
        driver.tap(room.binding.ruleCheckButton)
        driver.until { room.binding.joinButton.currentTextColor == ContextCompat.getColor(room, R.color.e) }
        driver.tap(room.binding.joinButton)
        val calling = driver.settle() as NativeVideoCallingActivity
        calling.binding.executePendingBindings()
        driver.settle()
        // The name and the hang-up button must not overlap on the phone-sized screen.
        assertTrue(AppDriver.apart(calling.binding.usernameText, calling.binding.hangUpButton))
        AppDriver.check(calling)
        driver.tap(calling.binding.hangUpButton)
        // The wait ends when the screen is finishing and a service-chat-change script has reached
        // the web view; the next line checks that it reports the call ended.
        driver.until { calling.isFinishing && shadowOf(webView).lastEvaluatedJavascript.contains("service-chat-change") }
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("\\\"end\\\":true"))
    }
}
