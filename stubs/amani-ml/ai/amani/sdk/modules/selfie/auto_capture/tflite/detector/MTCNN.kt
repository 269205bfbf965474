/*
 * Stand-in: the automatic selfie's face detector (an MTCNN network run by TensorFlow Lite from the
 * SDK's model assets). TensorFlow Lite is native-only and not served, so this plain stand-in finds no
 * face; the selfie screen then offers its manual capture button.
 */
package ai.amani.sdk.modules.selfie.auto_capture.tflite.detector

import android.content.res.AssetManager
import android.graphics.Bitmap

class MTCNN(assets: AssetManager) {

    /** The faces of at least minFaceSize pixels in the frame. */
    fun detectFaces(bitmap: Bitmap, minFaceSize: Int): List<Box> = emptyList()
}
