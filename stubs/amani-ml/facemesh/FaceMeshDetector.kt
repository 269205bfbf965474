/*
 * Stand-in: the face mesh detector of the pose-estimation selfie (an on-device model with a native
 * runtime) is not served. This plain stand-in answers each frame with no face.
 */
package facemesh

import android.content.Context
import android.graphics.Bitmap
import meshmodel.FaceMeshOutput
import meshmodel.FaceMeshSettings

class FaceMeshDetector(context: Context, settings: FaceMeshSettings) {

    private var resultListener: ((FaceMeshOutput?) -> Unit)? = null
    private var errorListener: ((Exception) -> Unit)? = null

    fun setResultListener(listener: (FaceMeshOutput?) -> Unit) {
        resultListener = listener
    }

    fun setErrorListener(listener: (Exception) -> Unit) {
        errorListener = listener
    }

    fun send(frame: Bitmap) {
        resultListener?.invoke(FaceMeshOutput(emptyList()))
    }

    fun close() {
        resultListener = null
        errorListener = null
    }
}
