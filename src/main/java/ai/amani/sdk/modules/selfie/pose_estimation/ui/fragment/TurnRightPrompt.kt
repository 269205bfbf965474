/*
 * Shows the turn-right guidance: the main guide image, the secondary arrow image and the
 * turn-right message, all taken from the fragment's config. When run as an Activity callback, it
 * posts that update to the fragment's activity UI thread, while the companion function does the
 * same work directly.
 */
package ai.amani.sdk.modules.selfie.pose_estimation.ui.fragment

import ai.amani.base.util.visible

import android.app.Activity

import androidx.core.content.ContextCompat

internal class TurnRightPrompt(private val fragment: SelfiePoseEstimationFrag): (Activity) -> Unit {

    companion object {
        /**
         * Changes views, so callers must already be on the UI thread. The arrow view's visibility
         * is left as it is.
         */
        fun showTurnRightGuide(fragment: SelfiePoseEstimationFrag) {
            with(fragment.binding.animationCurrentOrder) {
                this.setImageDrawable(
                    ContextCompat.getDrawable(
                        fragment.requireContext(),
                        fragment.config.uiDrawables.mainGuideRight
                    )
                )
            }
            with(fragment.binding.animationCurrentOrderArrow) {
                this.setImageDrawable(
                    ContextCompat.getDrawable(
                        fragment.requireContext(),
                        fragment.config.uiDrawables.secondaryGuideRight
                    )
                )
            }

            with(fragment.binding.messageText) {
                this.text = fragment.config.uiTexts.turnRight
                visible(true)
            }
        }
    }

    override operator fun invoke(it: Activity) {
        // requireActivity throws if the fragment is not attached.
        fragment.requireActivity().runOnUiThread {
            showTurnRightGuide(fragment)
        }
    }

}
