/*
 * Takes the route data and settings that ARouter injects and hands them to
 * NativeVideoCallingViewModel. It then joins the channel on the shared AgoraManager engine unless
 * the call is already joined. AgoraManager's subjects and LiveData feed the view model's fields:
 * the timer, the joined flag, the remote speaker's volume and the remote user ids. The video of
 * the latest remote user is drawn into a full-size SurfaceView. Leaving the channel, by hang-up or
 * by AgoraManager's leave event, finishes the activity, and the Rx subscriptions are dropped in
 * onDestroy.
 */
package binance.app.main.module.videochat.activity

import android.os.Bundle
import android.view.SurfaceView
import android.widget.FrameLayout
import androidx.activity.viewModels
import binance.app.main.module.databinding.ActivityVideoCallingBinding
import binance.app.main.module.videochat.utils.AgoraManager
import binance.app.main.module.videochat.viewModel.NativeVideoCallingViewModel
import binance.app.main.module.videochat.viewModel.VideoSetting
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.cloud.lib.middleware.base.BaseMidActivity
import com.solririo.account.fire.activities.videochat.floatwindow.model.VideoChatRouteData
import io.agora.rtc2.video.VideoCanvas
import rx.Subscription

/**
 * The support call itself, opened by the waiting screen's join (NativeVideoChatActivity.joinCall) and
 * by the floating window's close: joins the channel of the route data with the waiting screen's
 * settings, shows the agent's video and the call timer, and hangs up.
 */
@Route(path = "/native/calling")
class NativeVideoCallingActivity : BaseMidActivity<ActivityVideoCallingBinding>() {

    override val viewModel: NativeVideoCallingViewModel by viewModels()

    /**
     * Filled by inject from the "bundle_data" extra; stays null when the extra is absent.
     */
    @Autowired(name = "bundle_data")
    @JvmField
    var videoChatRouteData: VideoChatRouteData? = null

    @Autowired(name = "bundle_setting_data")
    @JvmField
    var videoSetting: VideoSetting? = null

    private val subscriptions = mutableListOf<Subscription>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first, so both fields are filled before the base class's creation runs.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        // The layout's expressions read the view model's observable fields.
        binding.viewModel = viewModel
    }

    override fun initView() {
        // The route data and user name are passed on even when null; only the join needs the data.
        viewModel.routeData = videoChatRouteData
        videoSetting?.let { viewModel.applyVideoSettingData(it) }
        viewModel.userNameFiled.set(videoChatRouteData?.userName)
        // Without route data there is no token or channel, so the join is skipped.
        val data = videoChatRouteData ?: return
        // the waiting screen made the engine; back from the floating window it is still in the channel
        if (viewModel.isJoinedFiled.get() != true) {
            AgoraManager.agoraEngine?.joinChannel(data.token, data.channelId, "", data.uid.toInt())
        }
    }

    override fun initEvent() {
        // Emissions are posted to the UI thread before they touch the view model or finish the
        // activity.
        subscriptions += AgoraManager.timerSubject.subscribe { runOnUiThread { viewModel.callingTimerFiled.set(it) } }
        subscriptions += AgoraManager.leaveChannelSubject.subscribe { runOnUiThread { finish() } }
        // LiveData observers end with the activity's lifecycle, so unlike the Rx subscriptions
        // they need no manual cleanup.
        AgoraManager.isJoinedLiveData.observe(this) { viewModel.isJoinedFiled.set(it) }
        AgoraManager.remoteHasVolumeLiveData.observe(this) { viewModel.remoteSpeakerHasVolumeFiled.set(it) }
        AgoraManager.uidJoinLiveData.observe(this) { uid ->
            viewModel.remoteUids.add(uid)
            val remoteView = SurfaceView(baseContext)
            binding.containerRemoteVideoView.removeAllViews()
            // -1 is MATCH_PARENT, so the view fills the container both ways.
            binding.containerRemoteVideoView.addView(remoteView, FrameLayout.LayoutParams(-1, -1))
            // RENDER_MODE_HIDDEN scales the video to fill the view and crops the overflow.
            AgoraManager.agoraEngine?.setupRemoteVideo(VideoCanvas(remoteView, VideoCanvas.RENDER_MODE_HIDDEN, uid))
        }
        binding.hangUpButton.setOnClickListener {
            // Finishes at once instead of waiting for leaveChannelSubject.
            AgoraManager.leaveChannel()
            finish()
        }
    }

    override fun onDestroy() {
        // Unsubscribes before super.onDestroy, so no timer or leave event reaches a destroyed
        // activity.
        subscriptions.forEach { it.unsubscribe() }
        super.onDestroy()
    }
}
