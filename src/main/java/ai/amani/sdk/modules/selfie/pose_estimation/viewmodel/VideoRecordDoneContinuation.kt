package ai.amani.sdk.modules.selfie.pose_estimation.viewmodel

import ai.amani.base.util.SessionManager
import ai.amani.sdk.modules.document_capture.camera.BitmapUtils
import kotlinx.coroutines.CoroutineScope

/** Stores the recorded video path and hands a copy of the selfie to the observer. */
internal class VideoRecordDoneContinuation(
    val videoPath: String,
    val viewModel: SelfiePoseEstimationViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SessionManager.setVideoRecordPath(videoPath)
        // The copy is taken before deleteSelfie so the observer gets a bitmap that outlives the
        // deletion.
        val selfieBitmap = BitmapUtils.copy(viewModel.selfieBitmap)
        viewModel.deleteSelfie()
        viewModel.observer?.onSuccess(selfieBitmap)
    }
}
