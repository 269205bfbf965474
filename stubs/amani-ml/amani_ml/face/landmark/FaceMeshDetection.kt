/*
 * Stand-in: the face mesh detection of the older capture copy's pose selfie (the same on-device
 * model with a native runtime as facemesh.FaceMeshDetector, not served). Like that stand-in, it
 * finds the face in each frame (FaceMeshDetector.find). Only the members that the pose selfie calls.
 */
package amani_ml.face.landmark

import amani_ml.face.landmark.models.FaceMeshOptions
import android.content.Context
import android.graphics.Bitmap
import facemesh.FaceMeshDetector
import meshmodel.FaceMeshOutput

class FaceMeshDetection(context: Context, options: FaceMeshOptions) {

    private var resultListener: ((FaceMeshOutput?) -> Unit)? = null
    private var errorListener: ((Exception) -> Unit)? = null

    fun setResultListener(listener: (FaceMeshOutput?) -> Unit) {
        resultListener = listener
    }

    fun setErrorListener(listener: (Exception) -> Unit) {
        errorListener = listener
    }

    fun setImage(frame: Bitmap) {
        resultListener?.invoke(FaceMeshDetector.find(frame))
    }

    fun close() {
        resultListener = null
        errorListener = null
    }
}
