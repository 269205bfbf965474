package sdk.core.screens.selfie.pose.ui.listeners

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.common.util.concurrent.ListenableFuture
import com.meltenia.screens.selfie.selfie_pose_estimation.model.DeviceOrientation
import com.meltenia.screens.selfie.selfie_pose_estimation.ui.fragment.SelfiePoseEstimationFrag
// the SDK's own conversion (CameraX's newer ImageProxy has a member toBitmap, which would win over the extension)
import com.meltenia.screens.selfie.selfie_pose_estimation.util.toBitmap as frameToBitmap

/**
 * The camera's start: the front camera's preview, and each analysed frame kept as the current one
 * and handed to the face mesh while the phone's orientation allows it.
 */
class CameraStartListener(
    private val fragment: SelfiePoseEstimationFrag,
    private val cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
) : Runnable {
    override fun run() {
        fragment.cameraProvider = cameraProviderFuture.get()
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(fragment.binding.cameraPreview.surfaceProvider)
        val analysis = ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build()
        analysis.setAnalyzer(fragment.cameraExecutor) { image ->
            val frame = image.frameToBitmap()
            image.close()
            fragment.currentCameraFrame = frame
            val orientation = fragment.viewModel.deviceOrientationState.value?.deviceOrientation
            if (orientation != DeviceOrientation.NOT_AVAILABLE) {
                fragment.requireActivity().runOnUiThread { fragment.setImageToFaceMesh(frame) }
            }
        }
        fragment.cameraProvider.unbindAll()
        fragment.cameraProvider.bindToLifecycle(fragment, CameraSelector.DEFAULT_FRONT_CAMERA, preview, analysis)
    }
}
