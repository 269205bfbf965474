/*
 * Sets the fragment's message text color from the color resource given at construction, resolved
 * against the fragment's context, whenever it is run as an Activity callback.
 */
package ai.amani.sdk.modules.selfie.pose_estimation.ui.fragment

import android.app.Activity

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

internal class MessageColorUpdater(
    private val fragment: SelfiePoseEstimationFrag,
    @ColorRes private val colorResId: Int
) : (Activity) -> Unit {

    override operator fun invoke(it: Activity) {
        fragment.binding.messageText.setTextColor(
            ContextCompat.getColor(
                fragment.requireContext(), colorResId
            )
        )
    }
}
