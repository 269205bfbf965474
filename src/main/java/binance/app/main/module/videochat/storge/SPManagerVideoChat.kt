/*
 * Extension functions on StorageManager that save and read the call's state in its storage under
 * fixed keys. Route data and settings go through putBean and getBean with an explicit class, and
 * the getters' types allow null. The two refusal flags are plain booleans that default to false,
 * so a fresh install reads as not denied.
 */
package binance.app.main.module.videochat.storge

import binance.app.main.module.videochat.viewModel.VideoSetting
import com.binance.hybrid.videochat.storge.getBean
import com.binance.hybrid.videochat.storge.putBean
import com.solririo.account.fire.activities.videochat.floatwindow.model.VideoChatRouteData
import storage.StorageManager

/**
 * What the native video call keeps between its screens: the call's route data (channel, token,
 * sender), the call screen's switches, and whether the user turned down the microphone or camera.
 */
private const val VIDEO_CHAT_DATA = "videoChatData"
/**
 * Values saved under a key are found only through that same key, so renaming one leaves earlier
 * data unread.
 */
private const val VIDEO_SETTING_DATA = "videoSettingData"
private const val MIC_PERMISSION_DENIED = "videoChatMicPermissionDenied"
private const val CAMERA_PERMISSION_DENIED = "videoChatCameraPermissionDenied"

/**
 * Overwrites any earlier call's data under the same key.
 */
fun StorageManager.setVideoChatData(videoChatRouteData: VideoChatRouteData) =
    storage.putBean(VIDEO_CHAT_DATA, videoChatRouteData)

fun StorageManager.getVideoChatData(): VideoChatRouteData? =
    storage.getBean<VideoChatRouteData>(VIDEO_CHAT_DATA, VideoChatRouteData::class.java)

fun StorageManager.setVideoSettingData(setting: VideoSetting) = storage.putBean(VIDEO_SETTING_DATA, setting)

fun StorageManager.getVideoSettingData(): VideoSetting? =
    storage.getBean<VideoSetting>(VIDEO_SETTING_DATA, VideoSetting::class.java)

/**
 * False when never set.
 */
fun StorageManager.isMicrophonePermissionDenied() = storage.getBoolean(MIC_PERMISSION_DENIED, false)

fun StorageManager.setMicrophonePermissionDenied(denied: Boolean) = storage.putBoolean(MIC_PERMISSION_DENIED, denied)

fun StorageManager.isCameraPermissionDenied() = storage.getBoolean(CAMERA_PERMISSION_DENIED, false)

/**
 * Setting false clears an earlier refusal.
 */
fun StorageManager.setCameraPermissionDenied(denied: Boolean) = storage.putBoolean(CAMERA_PERMISSION_DENIED, denied)
