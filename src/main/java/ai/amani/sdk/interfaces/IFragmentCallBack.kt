package ai.amani.sdk.interfaces

import android.graphics.Bitmap
import java.io.File

/**
 * What a capture screen hands back: the captured image, whether the manual button took it, and the
 * file that holds it.
 */
interface IFragmentCallBack {
    fun cb(selfieAsBMP: Bitmap?, manualButtonCall: Boolean?, file: File?)
}
