/*
 * Holds compile-time constants: three TensorFlow Lite model file names and a fixed 720 by 1280
 * photo size.
 */
package ai.amani.sdk.modules.selfie.auto_capture.tflite.util

object Constant {
    const val MODEL_FILE_PNET = "pnet.tflite"
    const val MODEL_FILE_RNET = "rnet.tflite"
    const val MODEL_FILE_ONET = "onet.tflite"

    const val PHOTO_WIDTH = 720
    const val PHOTO_HEIGHT = 1280
}
