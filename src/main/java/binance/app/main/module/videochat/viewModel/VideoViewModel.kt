/*
 * Holds the observable call-state flags that video screens bind to, and converts them to and from
 * a VideoSetting snapshot so the state can be saved and restored. applyVideoSettingData copies
 * each snapshot property into its observable. generateVideoSettingData reads the same nine fields
 * back. routeData, userNameFiled and nicknameFiled are not part of the snapshot.
 */
package binance.app.main.module.videochat.viewModel

import androidx.databinding.ObservableField

import binance.app.main.module.videochat.utils.AgoraManager

import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.solririo.account.fire.activities.videochat.floatwindow.model.VideoChatRouteData

open class VideoViewModel() : BaseViewModel() {
    var routeData: VideoChatRouteData? = null
    val speakerObservableField = ObservableField(true)
    val muteVideoField = ObservableField(true)
    val muteVolumeField = ObservableField(false)
    val localHasVolumeFiled = ObservableField(true)

    val userNameFiled = ObservableField("")

    val micAvailableFiled = ObservableField(false)
    val cameraAvailableField = ObservableField(false)
    val remoteSpeakerHasVolumeFiled = ObservableField(false)
    val isJoinedFiled = ObservableField(false)
    val levelFiled = ObservableField(false)

    val nicknameFiled = ObservableField("")

    fun applyVideoSettingData(data: VideoSetting) {
        speakerObservableField.set(data.isSpeakerOn)
        muteVideoField.set(data.isVideoMuted)
        muteVolumeField.set(data.isVolumeMuted)
        localHasVolumeFiled.set(data.localHasVolume)
        micAvailableFiled.set(data.isMicAvailable)
        cameraAvailableField.set(data.isCameraAvailable)
        remoteSpeakerHasVolumeFiled.set(data.remoteHasVolume)
        isJoinedFiled.set(data.isJoined)
        levelFiled.set(data.level)
    }

    fun clickAudio() {
        // The flag is flipped first, then the new value goes to the engine, so true mutes the
        // local audio stream. If agoraEngine is null, only the UI flag changes.
        muteVolumeField.set(!muteVolumeField.get()!!)
        AgoraManager.agoraEngine?.muteLocalAudioStream(muteVolumeField.get()!!)
    }

    /**
     * Wraps a string resource id in a toast event and hands it to emitEvent.
     */
    fun emitToastMessage(res: Int) {
        val event = ViewEvent.ShowToastRes(res)
        emitEvent(event)
    }

    /**
     * Arguments are positional, so their order must match VideoSetting's constructor parameters,
     * the same fields applyVideoSettingData reads.
     */
    fun generateVideoSettingData() = VideoSetting(
        speakerObservableField.get(),
        muteVideoField.get(),
        muteVolumeField.get(),
        localHasVolumeFiled.get(),
        micAvailableFiled.get(),
        cameraAvailableField.get(),
        remoteSpeakerHasVolumeFiled.get(),
        isJoinedFiled.get(),
        levelFiled.get(),
    )

}
