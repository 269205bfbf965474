/*
 * Shows the turn-left guidance: the main guide image, the secondary arrow image and the turn-left
 * message, all taken from the fragment's config. When run as an Activity callback, it posts that
 * update to the fragment's activity UI thread, while the companion function does the same work
 * directly.
 */
package ai.amani.sdk.modules.selfie.pose_estimation.ui.fragment

import ai.amani.base.util.visible

import android.app.Activity

import androidx.core.content.ContextCompat

internal class TurnLeftPrompt(private val fragment: SelfiePoseEstimationFrag): (Activity) -> Unit {

    companion object {
        /**
         * Changes views, so callers must already be on the UI thread. The arrow view's visibility
         * is left as it is.
         */
        fun showTurnLeftGuide(fragment: SelfiePoseEstimationFrag) {
            with(fragment.binding.animationCurrentOrder) {
                this.setImageDrawable(
                    ContextCompat.getDrawable(
                        fragment.requireContext(),
                        fragment.config.uiDrawables.mainGuideLeft
                    )
                )
            }
            with(fragment.binding.animationCurrentOrderArrow) {
                this.setImageDrawable(
                    ContextCompat.getDrawable(
                        fragment.requireContext(),
                        fragment.config.uiDrawables.secondaryGuideLeft
                    )
                )
            }

            with(fragment.binding.messageText) {
                this.text = fragment.config.uiTexts.turnLeft
                visible(true)
            }
        }
    }

    override operator fun invoke(it: Activity) {
        // requireActivity throws if the fragment is not attached.
        fragment.requireActivity().runOnUiThread {
            showTurnLeftGuide(fragment)
        }
    }
}
