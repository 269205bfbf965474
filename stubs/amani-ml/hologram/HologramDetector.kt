/*
 * Stand-in: the KYC vendor's hologram detector (an on-device model) is not served. This plain
 * stand-in reports that no hologram was seen in a frame.
 */
package hologram

import android.content.Context
import android.graphics.Bitmap

class HologramDetector {

    interface HologramListener {
        fun hologramDetected()
        fun hologramNotDetected()
        fun invalidArgument()
    }

    fun initialize(context: Context): HologramDetector = this

    fun detect(frame: Bitmap?, listener: HologramListener) {
        if (frame == null) listener.invalidArgument() else listener.hologramNotDetected()
    }
}
