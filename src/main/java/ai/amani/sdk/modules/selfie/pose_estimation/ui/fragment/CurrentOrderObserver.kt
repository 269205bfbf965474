/*
 * Reacts to each CurrentOrder result during selfie pose capture by updating the fragment's view
 * model, views, vibration and video recorder. A success either moves on to the next order,
 * resetting the on-screen guide to the straight-face prompt, or, once currentOrderNumber is no
 * longer below selfieType, flags all orders as done and stops recording. A failure shows the error
 * state and an alert.
 */
package ai.amani.sdk.modules.selfie.pose_estimation.ui.fragment

import ai.amani.base.util.safeRequireActivity
import ai.amani.base.util.visible
import ai.amani.sdk.modules.selfie.pose_estimation.model.CurrentOrder

import androidx.core.content.ContextCompat

internal class CurrentOrderObserver(
    private val fragment: SelfiePoseEstimationFrag
) : (CurrentOrder) -> Unit {

    override operator fun invoke(order: CurrentOrder) {
        // Results are ignored while the view model holds no current order.
        if (fragment.viewModel.currentOrder.value != null) {
            // Order progress trace; the text is built but not emitted anywhere
            "${order.number}" + "Requested Order Number: ${SelfiePoseEstimationFrag.selfieType}" + "Current Order Number: ${fragment.viewModel.currentOrderNumber}"

            if (order.isSuccess) {
                fragment.vibratePhone(150)
                // With selfieType 3, a success at currentOrderNumber 2 takes this branch, while
                // one at 3 falls to the else branch and finishes capture.
                if (fragment.viewModel.currentOrderNumber < SelfiePoseEstimationFrag.selfieType) {
                    fragment.viewModel.setOrderNameAndIncrease()

                    // Set guide icons
                    with(fragment.binding.animationCurrentOrder) {
                        setImageDrawable(
                            ContextCompat.getDrawable(
                                fragment.requireContext(),
                                fragment.config.uiDrawables.mainGuideStraight
                            )
                        )
                    }

                    with(fragment.binding.messageText) {
                        text = fragment.config.uiTexts.faceStraight
                    }

                    fragment.binding.animationCurrentOrderArrow.visible(false)
                    fragment.viewModel.setCurrentOrderAvailable()
                    fragment.viewModel.resetStraightChecker()
                } else {
                    fragment.viewModel.isAllOrdersSuccess.value = true
                    // The safe call stops nothing when no recorder exists.
                    fragment.videoRecorder?.stopRecording()
                }
            } else {
                fragment.vibratePhone(300)
                fragment.binding.ovalView.setStartColor(fragment.config.uiColors.ovalViewErrorColor)
                fragment.viewModel.stopImageProcessing()
                fragment.safeRequireActivity {
                    fragment.showFailureAlert(it)
                }
            }
        }
    }
}
