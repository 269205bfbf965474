/*
 * Finishes the pose session once the view model reports that every order succeeded. It hides the
 * guidance, animates the oval from its start colour to its success colour, and detaches the
 * fragment's observers. It then stops image processing, event registrations and the camera before
 * calling finishProcessing. A false value does nothing.
 */
package ai.amani.sdk.modules.selfie.pose_estimation.ui.fragment

import ai.amani.base.util.safeRequireActivity
import ai.amani.base.util.visible
import android.view.View
import androidx.core.content.ContextCompat

class OrdersCompletedHandler (private val fragment: SelfiePoseEstimationFrag): (Boolean)-> Unit {
    override fun invoke(allOrdersSuccess: Boolean) {
        if (allOrdersSuccess) {
            fragment.binding.messageText.visibility = View.GONE
            fragment.binding.animationCurrentOrderArrow.visible(false)
            fragment.binding.animationCurrentOrder.visible(false)

            // The colour resource ids from the config are resolved to colour values through the
            // activity before the animation runs.
            fragment.safeRequireActivity { activity ->
                fragment.animateOvalColor(
                    fragment.config.ovalViewAnimationDurationMilSec.toLong(),
                    ContextCompat.getColor(activity, fragment.config.uiColors.ovalViewStartColor),
                    ContextCompat.getColor(activity, fragment.config.uiColors.ovalViewSuccessColor)
                )
            }

            // Observers are removed before processing stops, so later values from these sources no
            // longer reach this fragment.
            fragment.viewModel.currentOrder.removeObservers(fragment)
            fragment.viewModel.currentAnimation.removeObservers(fragment)
            fragment.viewModel.isAllOrdersSuccess.removeObservers(fragment)
            fragment.viewModel.currentOrderName.removeObservers(fragment)
            fragment.viewModel.isAllOrdersSuccess.removeObservers(fragment)
            fragment.viewModel.deviceOrientationState.removeObservers(fragment)
            fragment.viewModel.stopImageProcessing()
            fragment.unRegisterAllEvent()
            fragment.mStopCamera()
            fragment.finishProcessing()
        }
    }
}
