/*
 * Stand-in: the KYC vendor's generic document detector (a TensorFlow Lite model) is not served and
 * its runtime is native-only. This plain stand-in keeps the settings and finds no document in a frame
 * (the callback gets null), so the capture screen falls back to its manual capture button.
 */
package detection

import android.content.Context
import android.graphics.Bitmap

class DetectionProcessor {

    sealed class DocumentType(val frontSide: Boolean) {
        class IdCardDocumentType(frontSide: Boolean) : DocumentType(frontSide)
        class PassportDocumentType(frontSide: Boolean) : DocumentType(frontSide)
    }

    enum class Orientation { LANDSCAPE, PORTRAIT }

    private var documentType: DocumentType? = null
    private var aspectRatio = 0.0
    private var mrzReaderEnabled = false
    private var orientation = Orientation.LANDSCAPE
    private var callback: DetectionCallback? = null

    fun provide(context: Context): DetectionProcessor = this

    fun setDocumentType(type: DocumentType, aspectRatio: Double): DetectionProcessor = apply {
        documentType = type
        this.aspectRatio = aspectRatio
    }

    fun setMrzReaderEnabled(enabled: Boolean): DetectionProcessor = apply { mrzReaderEnabled = enabled }

    fun setOrientation(orientation: Orientation): DetectionProcessor = apply { this.orientation = orientation }

    fun setCallback(callback: DetectionCallback): DetectionProcessor = apply { this.callback = callback }

    fun detect(frame: Bitmap) {
        callback?.result(null)
    }
}
