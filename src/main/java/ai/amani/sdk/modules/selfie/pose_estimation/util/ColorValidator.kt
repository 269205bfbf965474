package ai.amani.sdk.modules.selfie.pose_estimation.util

import android.content.Context
import android.content.res.Resources
import b3.h

/**
 * Checks whether an Int names a color resource that resolves in this context.
 */
internal class ColorValidator {
    fun validate(color: Int?, context: Context): Boolean {
        // Null is rejected before any resource lookup.
        if (color == null) return false
        return try {
            h.d(context.resources, color, null)
            true
        } catch (e: Resources.NotFoundException) {
            false
        }
    }
}
