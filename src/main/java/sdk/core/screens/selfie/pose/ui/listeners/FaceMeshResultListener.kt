package sdk.core.screens.selfie.pose.ui.listeners

import com.meltenia.R
import com.meltenia.screens.selfie.selfie_pose_estimation.model.LandmarkPoint
import com.meltenia.screens.selfie.selfie_pose_estimation.ui.fragment.SelfiePoseEstimationFrag
import meshmodel.FaceMeshOutput

/**
 * The face mesh's answer for a frame: the first face's landmarks (the mesh's fixed points) go to
 * the view model's check; a frame without a face shows that no head pose was found.
 */
class FaceMeshResultListener(private val fragment: SelfiePoseEstimationFrag) : (FaceMeshOutput?) -> Unit {
    override fun invoke(result: FaceMeshOutput?) {
        if (result == null) return
        if (result.faceLandmarks().isNotEmpty()) {
            val points = result.faceLandmarks()[0].landmarks()
            fragment.viewModel.processImage(
                fragment.selfieType, LandmarkPoint(
                    points[352].x, points[352].y, points[352].z,
                    points[123].x, points[123].z,
                    points[168].z,
                    points[10].y, points[168].z,
                    points[152].y, points[164].z
                )
            )
        } else {
            fragment.requireActivity().runOnUiThread { fragment.showToast(fragment.getString(R.string.head_pose_not_found)) }
        }
    }
}
