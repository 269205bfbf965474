package sdk.core.screens.selfie.pose.ui.listeners

import android.graphics.Color
import ai.amani.sdk.modules.selfie.pose_estimation.ui.components.OvalCameraView
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.meltenia.R
import com.meltenia.screens.selfie.selfie_pose_estimation.model.CurrentOrder
import com.meltenia.screens.selfie.selfie_pose_estimation.ui.fragment.SelfiePoseEstimationFrag

/**
 * A head-pose order's verdict: a passed order moves on to the next (the straight face first) until
 * the requested number passed, then all orders succeed; a failed one turns the oval to the error
 * colour, stops the processing and asks for a retry. A cleared order (the view model's defaults) is none.
 */
class CurrentOrderObserver(private val fragment: SelfiePoseEstimationFrag) : Observer<CurrentOrder?> {
    override fun onChanged(value: CurrentOrder?) {
        if (value == null) return
        if (value.isSuccess) {
            fragment.vibratePhone(150)
            if (fragment.viewModel.currentOrderNumber < SelfiePoseEstimationFrag.requestedOrderNumber) {
                fragment.viewModel.setOrderNameAndIncrease()
                fragment.binding.animationCurrentOrder.setImageDrawable(
                    ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_face_straight))
                fragment.binding.animationCurrentOrderArrow.visibility = View.INVISIBLE
                fragment.viewModel.setCurrentOrderAvailable()
                fragment.viewModel.resetStraightChecker()
            } else {
                fragment.viewModel.isAllOrdersSuccess.value = true
            }
        } else {
            fragment.vibratePhone(300)
            OvalCameraView.borderPaint!!.color = Color.parseColor(fragment.ovalViewErrorColor)
            fragment.viewModel.stopImageProcessing()
            fragment.showAlertDialog()
        }
    }
}
