/*
 * Runs a single Agora RTC video call for the app: it creates and configures the engine, fetches
 * and renews its token over HTTP, keeps a call-duration timer, and tears everything down when the
 * call ends. The engine's event handler turns call events into LiveData values and Rx subjects for
 * the UI, using postValue because the events do not arrive on the main thread. Token renewal goes
 * through refreshToken, which reads the route data saved in StorageManager, runs the two-request
 * fetch in getAgoraToken, saves the new token and passes it to the engine. initEngine must run
 * before the engine is used, and again after leaveChannel, which nulls the engine.
 */
package binance.app.main.module.videochat.utils

import com.cloud.lib.common.http.CloudHttp
import android.app.Activity
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.binance.hybrid.videochat.util.BroadCastConstants
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import binance.app.main.module.videochat.storge.getVideoChatData
import binance.app.main.module.videochat.storge.setVideoChatData
import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.binance.common.library.http_callback.UserHeaderUtils
import com.binance.hybrid.api.hybridApiService
import com.binance.hybrid.videochat.activity.BardActivity
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.common.utils.ToastUtils
import com.finance.happywss.utils.runOnUiThread
import com.solririo.account.fire.activities.videochat.floatwindow.model.VideoChatRouteData
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.httputils.callback.base.BaseHttpCallback.DataType
import com.app.library.utils.CrashHandler
import com.app.library.utils.ValueConverter
import appcontext.appContext
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import java.util.HashMap
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.subjects.PublishSubject
import rx.schedulers.Schedulers
import app.log.Logger2
import storage.StorageManager

object AgoraManager {

    /**
     * Relative path of the first request, which returns the bearer token that the second request
     * needs; GET_AGORA_TOKEN is appended to AppProfile.env.domainHaodesk instead.
     */
    const val GET_HAODESK_TOKEN = "v1/haodesk/token"
    const val GET_AGORA_TOKEN = "bapi/haodesk/v3/friendly/haodesk/std/video/token"

    /**
     * Null until initEngine and again after leaveChannel's deferred destroy; every call goes
     * through ?. so calls made in between do nothing.
     */
    var agoraEngine : RtcEngine? = null
    /**
     * Elapsed call seconds, raised by resumeTick on the computation scheduler and reset to 0 by
     * stopTick.
     */
    var timer = 0

    private var subscription: Subscription? = null
    private val TAG = AgoraManager::class.java.simpleName
    /**
     * Passed to enableAudioVolumeIndication as the report interval in milliseconds; the smooth
     * value below is also reused as the volume threshold in onAudioVolumeIndication.
     */
    private const val audio_volume_changed_interval = 200
    private const val audio_volume_changed_smooth = 3
    /**
     * Set to true when this user joins or leaves, and to false when a remote user joins or goes
     * offline.
     */
    private val _levelLiveData = MutableLiveData<Boolean>()
    val uidJoinLiveData : LiveData<Int>
        get() = _uidJoinLiveData
    private val _uidJoinLiveData = MutableLiveData<Int>()
    val uidLevelLiveData : LiveData<Int>
        get() = _uidLeaveLiveData
    private val _uidLeaveLiveData = MutableLiveData<Int>()
    /**
     * Carries a string resource id, such as video_chat_connected, rather than text.
     */
    val totalMessageIdLiveData = SingleLiveData<Int>()
    val isJoinedLiveData : LiveData<Boolean>
        get() = _isJoinedLiveData
    private val _isJoinedLiveData = MutableLiveData<Boolean>()

    /**
     * Emits the formatted duration from convertTimer once per tick while the timer runs.
     */
    val timerSubject = PublishSubject.create<String>()

    /** 记录远端用户是否有音量 */
    private val _remoteHasVolumeLiveData = MutableLiveData<Boolean>()

    /** 记录本地用户是否有音量 */
    private val _localHasVolumeLiveData = MutableLiveData<Boolean>()
    /** 记录远端用户是否打开视频 */
    private val _remoteHasVideoLiveData = MutableLiveData<Boolean>()

    /** 本地网络质量 */
    private val _networkQualityLiveData = MutableLiveData<Int>()

    /**
     * Emits once when the stored call sender goes offline, before the float window is dismissed
     * and the channel is left.
     */
    val leaveChannelSubject = PublishSubject.create<Unit>()

    val levelLiveData : LiveData<Boolean>
        get() = _levelLiveData

    private val mRtcEventHandler: IRtcEngineEventHandler = object : IRtcEngineEventHandler() {
        override fun onRequestToken() {
            super.onRequestToken()
            Logger2.logDebugWithTag("AgoraManager","onRequestToken")
            // If no route data is stored, the request is ignored and the token is not renewed.
            val videoChatRouteData = StorageManager.FACTORY.initialize().getVideoChatData()
            videoChatRouteData?.let {
                refreshToken(it)
            }
        }

        override fun onTokenPrivilegeWillExpire(token:String?) {
            Logger2.logDebugWithTag("AgoraManager","onTokenPrivilegeWillExpire token: $token , ${StorageManager.FACTORY.initialize().getVideoChatData()}")
            val videoChatRouteData = StorageManager.FACTORY.initialize().getVideoChatData()
            videoChatRouteData?.let {
                refreshToken(it)
            }
        }

        override fun onJoinChannelSuccess(
            channel: String,
            uid: Int,
            elapsed: Int
        ) {
            // Joining also starts the duration timer and sends the join broadcast, so the counter
            // only runs once this user is actually in the channel.
            totalMessageIdLiveData.postValue(binance.app.main.module.R.string.video_chat_connected)
            _isJoinedLiveData.postValue(true)
            _levelLiveData.postValue(true)
            resumeTick()
            // the desk page (BardActivity) hears of the call as the Flutter call's channel tells it
            LocalBroadcastManager.getInstance(appContext()).sendBroadcast(Intent(BroadCastConstants.VIDEO_CHAT_JOIN_SUCCESS))
        }

        override fun onLeaveChannel(stats: RtcStats?) {
            _levelLiveData.postValue(true)
            _isJoinedLiveData.postValue(false)
        }

        override fun onError(err: Int) {
            super.onError(err)
            // For error code 109 the token is fetched again, in the same way as
            // onTokenPrivilegeWillExpire.
            if (err == 109) {
                StorageManager.FACTORY.initialize().getVideoChatData()?.let { refreshToken(it) }
            }
        }

        override fun onUserJoined(
            uid: Int,
            elapsed: Int
        ) {
            _levelLiveData.postValue(false)
            _uidJoinLiveData.postValue(uid)
        }

        override fun onAudioVolumeIndication(
            speakers: Array<out AudioVolumeInfo>?,
            totalVolume: Int
        ) {
            speakers?.let {
                for (info in it) {
                    // If uid = 0, the method refers to the local user.
                    // Otherwise, it refers to a specified remote user.
                    var uid = info.uid
                    var volume = info.volume

                    // Only the local entry is used; remote speakers are tracked through
                    // onUserMuteAudio instead.
                    if (uid == 0 ) {
                        // 告诉UI层 我本地说话了么
                        _localHasVolumeLiveData.postValue(volume > audio_volume_changed_smooth)
                    }
                }
            }
        }

        override fun onLocalAudioStateChanged(state: Int, error: Int) {
            // 如果本地麦克风不工作了，那么告诉UI层，我本地麦克风不说话了
            if (state == Constants.LOCAL_AUDIO_STREAM_STATE_STOPPED) {
                _localHasVolumeLiveData.postValue(false)
            }
        }

        override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
            // The uid is ignored, so each report from any user replaces the last value, and only
            // the uplink quality is posted.
            _networkQualityLiveData.postValue(txQuality)
        }

        override fun onUserMuteVideo(uid: Int, muted: Boolean) {
            super.onUserMuteVideo(uid, muted)
            // 远端用户关闭/打开了视频
            if (uid != 0) {
                _remoteHasVideoLiveData.postValue(!muted)
            }
        }

        override fun onUserMuteAudio(uid: Int, muted: Boolean) {
            super.onUserMuteAudio(uid, muted)
            // 远端在讲话
            // 如果这个人不是 我，那么 就是对方说话
            if (uid != 0) {
                _remoteHasVolumeLiveData.postValue(!muted)
            }
        }

        override fun onUserOffline(uid: Int, reason: Int) {
            _levelLiveData.postValue(false)
            _uidLeaveLiveData.postValue(uid)
            val callSenderId = StorageManager.FACTORY.initialize().getVideoChatData()?.callSenderId
            // callSenderId is stored as text; a value such as "1234" matches uid 1234, while a
            // non-numeric value gives null and never matches, so the call stays open.
            if (callSenderId?.toIntOrNull() == uid) {
                leaveChannelSubject.onNext(Unit)
                runOnUiThread{
                    VideoFloatManager.dismissFloat()
                }
                // Ending the call here covers the case where the call sender drops without this
                // user hanging up.
                leaveChannel()
            }
        }
    }

    val localHasVolumeLiveData : LiveData<Boolean>
        get() = _localHasVolumeLiveData

    val remoteHasVolumeLiveData : LiveData<Boolean>
        get() = _remoteHasVolumeLiveData

    val remoteHasVideoLiveData : LiveData<Boolean>
        get() = _remoteHasVideoLiveData

    /** 本地网络质量 */
    val networkQualityLiveData : LiveData<Int>
        get() = _networkQualityLiveData

    /**
     * Needs the deviceId and requestToken from the stored route data; the engine gets the new
     * token only when the response is a JSON object.
     */
    private fun refreshToken(videoChatRouteData: VideoChatRouteData) {
        getAgoraToken(videoChatRouteData.deviceId, videoChatRouteData.requestToken, object : AgoraTokenCallback {
            override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
                if (null != obj && type == BaseHttpCallback.DataType.JsonObject) {
                    val result = obj as MutableMap<String, Any>
                    // Only the token field changes, and the copy is saved before renewToken so
                    // that a later refresh starts from the newest data.
                    val newData = videoChatRouteData.copy(token = ValueConverter.getInstance().toText(result["token"]))
                    StorageManager.FACTORY.initialize().setVideoChatData(newData)
                    agoraEngine?.renewToken(newData.token)
                }
            }
        })
    }

    /**
     * Sets the engine to a communication channel, the broadcaster role, volume reports and dual
     * streams; it does not join a channel.
     */
    fun initEngine(appId: String?) {
        agoraEngine = RtcEngine.create(appContext(), appId, mRtcEventHandler)
        agoraEngine?.enableVideo()
        // 设置成员音量提示间隔和智能音量提示
        agoraEngine?.enableAudioVolumeIndication(audio_volume_changed_interval, audio_volume_changed_smooth, false)
        agoraEngine?.setChannelProfile(Constants.CHANNEL_PROFILE_COMMUNICATION)
        // 设置 用户角色为主播，在视频通话场景中，主播 可以通讯和发送
        agoraEngine?.setClientRole(Constants.CLIENT_ROLE_BROADCASTER)
        // 开启双流模式
        agoraEngine?.enableDualStreamMode(true);
    }

    fun leaveChannel() {
        agoraEngine?.leaveChannel()
        stopTick()
        LocalBroadcastManager.getInstance(appContext()).sendBroadcast(Intent(BroadCastConstants.VIDEO_CHAT_HANG_UP))
        // RtcEngine.destroy runs 1 ms later on the computation scheduler, not in the caller's call
        // stack, and only then is agoraEngine cleared.
        Observable.timer(1, TimeUnit.MILLISECONDS).observeOn(Schedulers.computation())
            .subscribe {
                RtcEngine.destroy()
                agoraEngine = null
            }
    }

    /**
     * Makes two requests in a row: the first, with an empty body, returns a desk token that is
     * sent as the Bearer header of the second request, whose response goes to callback. Errors
     * from either request only show a toast, and the callback is never called.
     */
    fun getAgoraToken(deviceId:String, token:String, callback: AgoraTokenCallback) {
        HttpClient.getInstance().addPostJSONObjectCallback(object : AppPostJSONObjectCallback(GET_HAODESK_TOKEN,
            mutableMapOf<String, Any>()
        ) {
            override fun onRequest(obj: Any?, type: DataType) {
                if (null != obj && type == DataType.JsonObject) {
                    val result = obj as MutableMap<String, Any>
                    // Any response that is not a JSON object ends the chain silently.
                    getAgoraTokenWithHaoDeskToken(ValueConverter.getInstance().toText(result["token"]), deviceId, token, callback)
                }
            }

            override fun onError(errorCode: Int, resStr: Int) {
                ToastUtils.showToast(AppUtils.getContext(), "errorCode: $errorCode")
            }

            override fun onServerError(errorCode: Int, errorMsg: String) {
                ToastUtils.showToast(AppUtils.getContext(), "errorCode: $errorCode, errorMsg: $errorMsg")
            }
        })
    }

    private fun getAgoraTokenWithHaoDeskToken(haoDeskToken: String,deviceId:String, token:String, callback: AgoraTokenCallback) {
        val params = HashMap<String, Any>()
        params["deviceId"] = deviceId
        params["token"] = token
        val headMap = HashMap<String, String>()
        headMap["origin"] = HttpClient.ip.substring(0, HttpClient.ip.length - 1)
        headMap[UserHeaderUtils.USER_TOKEN_KEY] = "Bearer $haoDeskToken"
        headMap["bnc-uuid"] = deviceId
        HttpClient.getInstance().addPostJSONObjectCallback(object : AppPostJSONObjectCallback(AppProfile.env.domainHaodesk + GET_AGORA_TOKEN,headMap, params) {
            override fun onRequest(obj: Any?, type: DataType) {
                callback.onRequest(obj, type)
            }

            override fun onError(errorCode: Int, resStr: Int) {
                ToastUtils.showToast(AppUtils.getContext(), "errorCode: $errorCode")
            }

            override fun onServerError(errorCode: Int, errorMsg: String) {
                ToastUtils.showToast(AppUtils.getContext(), "errorCode: $errorCode, errorMsg: $errorMsg")
            }
        })
    }

    /**
     * Formats seconds as hh:mm:ss; for example, 3725 gives 1 hour, 125 % 3600 / 60 = 2 minutes and
     * 5 seconds, so "01:02:05".
     */
    private fun convertTimer(totalSecs: Int): String {
        val hours = totalSecs / 3600
        val minutes = totalSecs % 3600 / 60
        val seconds = totalSecs % 60
        return String.format("%02d:%02d:%02d", hours, minutes,seconds)
    }

    /**
     * 开始计时器
     */
    fun resumeTick() {
        Logger2.logDebugWithTag(TAG, "start calling timer")
        // Counting continues from the current timer value, and the value is raised before
        // formatting, so after a reset the first emission is "00:00:01", one second in.
        subscription = Observable.interval(1, TimeUnit.SECONDS, Schedulers.computation())
            .map {
                timer++
                timerSubject.onNext(convertTimer(timer))
            }.subscribe()
    }

    /*
     * 停止计时器
     */
    private fun stopTick() {
        // The counter is reset only when a subscription exists, so a later resumeTick starts again
        // from zero.
        subscription?.let {
            it.unsubscribe()
            timer = 0
        }
    }

    interface AgoraTokenCallback {
        fun onRequest(obj: Any?, type: BaseHttpCallback.DataType)
    }

    fun navigateToChatActivity() {
        val activityRecord = CrashHandler.getInstance().topActivity
        // Only an Activity that is not a BardActivity counts; if the top page is already that
        // screen, or is missing, nothing opens.
        if (activityRecord is Activity && (activityRecord is BardActivity).not()) {
            // 只有顶部页面不是 BardActivity 时才前往聊天页
            val hybridApiService = activityRecord.hybridApiService()
            // The chat page URL is the cloud domain with "chat" appended, opened through the
            // hybrid API service if the activity provides one.
            hybridApiService?.open(activityRecord,CloudHttp.instance.cloudDomain + "chat", false, "", hybridApiService.bardActivity_PROGRESS, true)
        }
    }
}
