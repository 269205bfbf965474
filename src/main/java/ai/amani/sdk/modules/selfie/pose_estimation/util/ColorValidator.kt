/*
 * Checks whether a nullable color resource ID resolves against the context's resources, returning
 * false for null or when Resources.NotFoundException is thrown.
 */
package ai.amani.sdk.modules.selfie.pose_estimation.util

import android.content.Context
import android.content.res.Resources
import androidx.core.content.res.ResourcesCompat

internal class ColorValidator {
    fun validate(color: Int?, context: Context): Boolean {
        if (color == null) return false
        return try {
            ResourcesCompat.getColor(context.resources, color, null)
            true
        } catch (e: Resources.NotFoundException) {
            false
        }
    }
}
