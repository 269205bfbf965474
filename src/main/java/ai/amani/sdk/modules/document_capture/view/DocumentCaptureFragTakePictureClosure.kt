/*
 * Turns a CameraX capture into a bitmap for `resultCallback`, falling back to the current preview
 * frame when capture fails. Analysis is stopped on both paths.
 */
package ai.amani.sdk.modules.document_capture.view

import ai.amani.sdk.modules.document_capture.camera.BitmapUtils
import android.graphics.Bitmap
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy

/**
 * Image capture callback from CameraX.
 */
class DocumentCaptureFragTakePictureClosure(
    private val fragment: DocumentCaptureFrag,
    private val resultCallback: (Bitmap) -> Unit
) : ImageCapture.OnImageCapturedCallback() {
    
    override fun onCaptureSuccess(image: ImageProxy) {
        fragment.stopImageAnalysis()
        val binaryArray = image.toBitmap()
        // Rotation reads the ImageProxy's metadata, so the proxy is closed only after this call.
        val bitmap = BitmapUtils.rotateIfRequired(binaryArray, image)
        image.close()
        resultCallback(bitmap)
    }
    
    override fun onError(exception: ImageCaptureException) {
        // Fall back to the current preview frame
        val bitmap = fragment.mBinding?.previewView?.bitmap
        // If the preview has no frame either, `resultCallback` is never called.
        if (bitmap != null) {
            resultCallback(bitmap)
        }
        fragment.stopImageAnalysis()
    }
}
