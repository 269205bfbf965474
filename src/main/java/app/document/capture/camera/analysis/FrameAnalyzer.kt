package app.document.capture.camera.analysis

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.meltenia.screens.document_capture.view.DocumentCaptureFrag
import com.meltenia.screens.selfie.selfie_pose_estimation.util.toBitmap as frameBitmap
import org.opencv.android.Utils

/**
 * The document capture's camera analyser: while no frame is being matched, it hands the frame to
 * the screen (its inputMat) and posts the screen's FrameProcessor; every frame is closed. The SDK's
 * frame-to-bitmap extension is imported under another name: ImageProxy's own toBitmap would hide it.
 */
class FrameAnalyzer(private val fragment: DocumentCaptureFrag) : ImageAnalysis.Analyzer {

    override fun analyze(image: ImageProxy) {
        if (!fragment.isProcessing && !fragment.mStopThread && fragment.frameTask != null) {
            Utils.bitmapToMat(image.frameBitmap(), fragment.inputMat)
            fragment.isProcessing = true
            fragment.uiHandler.post(fragment.frameTask)
        }
        image.close()
    }
}
