/*
 * Robolectric tests of SelfiePoseEstimationViewModel. Orientation readings are fed one at a time,
 * and the state LiveData is read after them. Built face landmarks go through processImage, and the
 * main looper is run so any posted head-pose event arrives. Each test gets a new view model from
 * the field.
 */
package ai.amani.sdk.modules.selfie.pose_estimation.viewmodel

import ai.amani.sdk.modules.selfie.pose_estimation.model.DeviceOrientation
import ai.amani.sdk.modules.selfie.pose_estimation.model.HeadPose
import ai.amani.sdk.modules.selfie.pose_estimation.model.LandmarkPoint
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The pose check's rules: the phone must be held upright first, then the face is placed before any order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SelfiePoseEstimationViewModelTest {

    private val viewModel = SelfiePoseEstimationViewModel(RuntimeEnvironment.getApplication(), null)

    /**
     * Fixed landmark values except the four parameters. The defaults give a face the view model
     * reports as placed.
     */
    private fun face(noseZ: Float = 0.05f, topY: Float = 0.3f, bottomY: Float = 0.8f, leftX: Float = 0.3f) =
        LandmarkPoint(0.7f, 0.5f, 0.1f, leftX, 0.1f, noseZ, topY, -0.1f, bottomY, 0.1f)

    private fun pose(landmarks: LandmarkPoint): HeadPose? {
        // Runs the pose-estimation path on one set of landmarks, then runs the looper and reads
        // the latest head-pose event.
        viewModel.processImage(SelfieType.POSE_ESTIMATION, landmarks)
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.headPoseEvent.value
    }

    @Test
    fun theOrientationTurnsAvailableAfterEighteenUprightReadingsAndNotAvailableAfterEighteenOthers() {
        // With -1.4 and the arguments 18 and 20, 17 readings leave the state null and the 18th
        // sets AVAILABLE.
        repeat(17) { viewModel.deviceOrientationCheck(-1.4f, 18, 20) }
        assertEquals(null, viewModel.deviceOrientationState.value)
        viewModel.deviceOrientationCheck(-1.4f, 18, 20)
        assertEquals(DeviceOrientation.AVAILABLE, viewModel.deviceOrientationState.value!!.deviceOrientation)

        val flat = SelfiePoseEstimationViewModel(RuntimeEnvironment.getApplication(), null)
        // A separate view model, so no upright count carries over. After 19 readings of 0, the
        // state is NOT_AVAILABLE.
        repeat(19) { flat.deviceOrientationCheck(0f, 18, 20) }
        assertEquals(DeviceOrientation.NOT_AVAILABLE, flat.deviceOrientationState.value!!.deviceOrientation)
    }

    @Test
    fun aFaceIsPlacedBeforeAnyOrder() {
        // Makes the phone upright first, since the face rules come after orientation.
        repeat(18) { viewModel.deviceOrientationCheck(-1.4f, 18, 20) }
        assertEquals(HeadPose.FACE_AVAILABLE_FOR_POSE_ESTIMATION, pose(face()))
        // too close wins over not inside, so the user is told to move back
        assertEquals(HeadPose.FACE_TOO_CLOSE, pose(face(noseZ = 0.3f, leftX = 0.05f)))
        // Moving the left x to 0.05 alone puts the face outside.
        assertEquals(HeadPose.FACE_NOT_INSIDE, pose(face(leftX = 0.05f)))
        // Top 0.5 and bottom 0.6 shrink the face's height from the default 0.5 to 0.1, which reads
        // as too far.
        assertEquals(HeadPose.FACE_TOO_FAR, pose(face(topY = 0.5f, bottomY = 0.6f)))
    }
}
