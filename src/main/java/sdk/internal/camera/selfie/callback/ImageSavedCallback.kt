package sdk.internal.camera.selfie.callback

import android.util.Log
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import com.meltenia.screens.selfie.selfie_manual.SelfieCaptureFrag
import java.io.File

/** The manual selfie's capture result: the saved picture opens the preview; an error is logged. */
class ImageSavedCallback(private val fragment: SelfieCaptureFrag, private val file: File) :
    ImageCapture.OnImageSavedCallback {

    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        fragment.openPreview(file)
    }

    override fun onError(exception: ImageCaptureException) {
        Log.e("SelfieCaptureFrag", "Photo capture failed", exception)
    }
}
