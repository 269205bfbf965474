/*
 * Keeps one selfie preview bitmap in a static slot; clearBitmap recycles it and requires it to be
 * set.
 */
package ai.amani.sdk.modules.selfie.auto_capture.util

import android.graphics.Bitmap

/**
 * Holds the selfie preview picture temporarily.
 */
class TemporaryBitmapHolder {
    companion object {
        var tempSelfieBitmap: Bitmap? = null

        fun clearBitmap() {
            tempSelfieBitmap!!.recycle()
            tempSelfieBitmap = null
        }
    }
}
