package ai.amani.base.camera

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import androidx.camera.core.Camera
import androidx.camera.view.PreviewView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Hands the camera's frames to the screen as bitmaps while the screen is started: read from the
 * preview view every FRAME_INTERVAL_MS (BITMAP_FROM_PREVIEW) or taken from the analysis use case's
 * analyzer (IMAGE_ANALYSIS).
 */
class CameraFrameProcessor(
    private val lifecycleOwner: LifecycleOwner,
    private val camera: Camera,
    private val previewView: PreviewView,
    analysisStrategy: ImageAnalysisStrategy = ImageAnalysisStrategy.BITMAP_FROM_PREVIEW,
    imageAnalyzer: ImageAnalyzer? = null,
    private val frameHandler: (Bitmap) -> Unit
) : DefaultLifecycleObserver {

    enum class ImageAnalysisStrategy { BITMAP_FROM_PREVIEW, IMAGE_ANALYSIS }

    private val handler = Handler(Looper.getMainLooper())
    private var started = false
    private val readPreview = object : Runnable {
        override fun run() {
            if (!started) return
            previewView.bitmap?.let(frameHandler)
            handler.postDelayed(this, FRAME_INTERVAL_MS)
        }
    }
    private val fromPreview = analysisStrategy == ImageAnalysisStrategy.BITMAP_FROM_PREVIEW

    init {
        if (!fromPreview) imageAnalyzer?.frameListener = { frame -> if (started) frameHandler(frame) }
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        started = true
        if (fromPreview) handler.post(readPreview)
    }

    override fun onStop(owner: LifecycleOwner) {
        started = false
        handler.removeCallbacks(readPreview)
    }

    /** Stops the frames for good: the screen lets go of its camera. */
    fun unRegister() {
        onStop(lifecycleOwner)
        lifecycleOwner.lifecycle.removeObserver(this)
    }

    private companion object {
        const val FRAME_INTERVAL_MS = 100L
    }
}
