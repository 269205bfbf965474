package ai.amani.sdk.interfaces

import android.graphics.Bitmap

/**
 * The result of reading the document's chip: the face image on success, or the reason of the
 * failure.
 */
interface INfcCallBack {
    fun cb(faceImage: Bitmap?, isSuccess: Boolean, errorMessage: String?)
}
