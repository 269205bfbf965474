package ai.amani.sdk.modules.selfie.auto_capture.tflite.util

import ai.amani.sdk.modules.selfie.auto_capture.tflite.detector.Box
import ai.amani.sdk.modules.selfie.auto_capture.tflite.detector.MTCNN
import android.graphics.Bitmap

private const val MIN_FACE_SIZE = 40

/** The first face that the detector finds in the frame, or null. */
fun getLandmarks(bitmap: Bitmap, mtcnn: MTCNN): Box? = mtcnn.detectFaces(bitmap, MIN_FACE_SIZE).firstOrNull()
