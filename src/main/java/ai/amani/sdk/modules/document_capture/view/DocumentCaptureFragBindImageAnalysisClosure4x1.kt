package ai.amani.sdk.modules.document_capture.view

import ai.amani.base.camera.VideoRecorder
import ai.amani.base.util.SessionManager

/**
 * Callback for video recording results from VideoRecorder.
 */
class DocumentCaptureFragBindImageAnalysisClosure4x1(
    private val fragment: DocumentCaptureFrag
) : VideoRecorder.VideoRecordListener {
    
    /**
     * On error, analysis stops and the fragment callback fires without storing a video path.
     */
    override fun onError(error: String?) {
        fragment.stopImageAnalysis()
        fragment.fragmentCallBack!!.cb(
            fragment.viewModel!!.capturedBitmap, false, null
        )
    }
    
    /**
     * Both sides stop analysis first; only the session slot for the path differs by side.
     */
    override fun onSuccess(filePath: String) {
        if (fragment.frontSide) {
            fragment.stopImageAnalysis()
            SessionManager.setFrontSideVideoPath(filePath)
        } else {
            fragment.stopImageAnalysis()
            SessionManager.setBackSideVideoPath(filePath)
        }
        // The bitmap sent is the one already held by the view model, not anything read from the
        // video file.
        fragment.fragmentCallBack!!.cb(
            fragment.viewModel!!.capturedBitmap, false, null
        )
    }
}
