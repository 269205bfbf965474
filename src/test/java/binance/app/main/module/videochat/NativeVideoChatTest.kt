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

/** Video KYC's waiting room ("/native/videochat"): the user's name, the rules' checkbox, and join once the rules are accepted. */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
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
        ARouter.getInstance().build("/native/videochat").withParcelable("bundle_data", data).navigation(app)
        val room = driver.settle()
        assertTrue("waiting room, got $room", room is NativeVideoChatActivity)
        val binding = (room as NativeVideoChatActivity).binding
        binding.executePendingBindings()
        assertEquals("Ada Lovelace", binding.usernameText.text.toString())
        assertTrue(binding.ruleCheckButton.isShown)
        assertEquals(room.getString(R.string.videochat_rules), binding.ruleText.text.toString())
        val off = ContextCompat.getColor(room, R.color.f)
        assertEquals(off, binding.joinButton.currentTextColor)

        binding.ruleCheckButton.performClick()
        binding.executePendingBindings()
        assertEquals(ContextCompat.getColor(room, R.color.e), binding.joinButton.currentTextColor)

        binding.joinButton.performClick()
        val call = driver.settle()
        assertTrue("calling screen, got $call", call is NativeVideoCallingActivity)
        (call as NativeVideoCallingActivity).binding.executePendingBindings()
        assertEquals("Ada Lovelace", call.binding.usernameText.text.toString())
    }
}
