package binance.app.main.module.videochat.viewModel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The call screen's switches, saved when it goes to the floating window and applied again when it
 * comes back (VideoViewModel.generateVideoSettingData / applyVideoSettingData).
 */
@Parcelize
data class VideoSetting(
    val isSpeakerOn: Boolean?,
    val isVideoMuted: Boolean?,
    val isVolumeMuted: Boolean?,
    val localHasVolume: Boolean?,
    val isMicAvailable: Boolean?,
    val isCameraAvailable: Boolean?,
    val remoteHasVolume: Boolean?,
    val isJoined: Boolean?,
    val level: Boolean?,
) : Parcelable
