/*
 * Drives a front-camera selfie flow in which the user turns their head through a series of orders
 * while the device's pitch is also checked. Once camera permission is granted, CameraX binds a
 * preview and a video capture use case, and each frame bitmap goes to the face mesh detector,
 * whose landmarks are packed into a LandmarkPoint for the view model to judge. Accelerometer and
 * magnetometer readings give the device pitch, which the view model also checks. The view model's
 * LiveData drive the handler objects registered in initLayout, and these call back into the
 * fragment's internal methods for guides, alerts, colors and shutdown. onResume rebuilds the
 * detector, sensors and order state each time, and onStop releases the detector and sensors.
 */
package ai.amani.sdk.modules.selfie.pose_estimation.ui.fragment

import ai.amani.R
import ai.amani.base.camera.CameraFrameProcessor
import ai.amani.base.camera.VideoRecorder
import ai.amani.base.util.PermissionHandler
import ai.amani.base.util.SessionManager
import ai.amani.base.util.safeRequireActivity
import ai.amani.base.util.visible
import ai.amani.base.view.BaseFragment
import ai.amani.databinding.SelfiePoseEstimationFragmentBinding
import ai.amani.sdk.modules.selfie.pose_estimation.model.DeviceOrientation
import ai.amani.sdk.modules.selfie.pose_estimation.model.DeviceOrientationState
import ai.amani.sdk.modules.selfie.pose_estimation.model.LandmarkPoint
import ai.amani.sdk.modules.selfie.pose_estimation.model.PoseEstimationConfig
import ai.amani.sdk.modules.selfie.pose_estimation.observable.OnFailurePoseEstimation
import ai.amani.sdk.modules.selfie.pose_estimation.observable.PoseEstimationObserver
import ai.amani.sdk.modules.selfie.pose_estimation.viewmodel.PoseEstimationVMFactory
import ai.amani.sdk.modules.selfie.pose_estimation.viewmodel.SelfiePoseEstimationViewModel
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.UseCaseGroup
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders
import datamanager.model.config.Step
import facemesh.FaceMeshDetector
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import meshmodel.FaceMeshOutput
import meshmodel.FaceMeshSettings

class SelfiePoseEstimationFrag : BaseFragment(),
    PermissionHandler.PermissionHandleCallback {
    /**
     * Handed to setRandomOrders each time the order set is rebuilt, in onResume and retryCapture.
     */
    private val attemptTimeout = 10000
    /**
     * One background thread, shared by every VideoRecorder this instance creates. It is shut down
     * in onDestroy, so startCamera must not run after that.
     */
    private val cameraExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    internal var initialized = true
    /**
     * Resolved from the activity on first use, which is the first onResume.
     */
    private val sensorManager: SensorManager by lazy {
        val sensorManager = safeRequireActivity() ?.getSystemService(Context.SENSOR_SERVICE)
        sensorManager as SensorManager
    }
    /**
     * Keeps the latest accelerometer and magnetometer vectors and recomputes the device pitch from
     * both whenever either one changes.
     */
    private val sensorListener = object : SensorEventListener {
        // Both vectors start as zeros. getRotationMatrix returns false while gravity is near zero,
        // so no pitch is reported until a real accelerometer reading arrives.
        var gData: FloatArray = floatArrayOf(0f, 0f, 0f)
        var mData: FloatArray = floatArrayOf(0f, 0f, 0f)
        var rMat = FloatArray(9)
        var iMat = FloatArray(9)
        var orientation = FloatArray(3)

        override fun onSensorChanged(event: SensorEvent) {
            when (event.sensor.type) {
                // Copies the array so that later events cannot change the stored vector.
                Sensor.TYPE_ACCELEROMETER -> gData = event.values.clone()
                Sensor.TYPE_MAGNETIC_FIELD -> mData = event.values.clone()
                else -> return
            }

            // Needs both vectors. It returns false, which skips the update, when the gravity
            // reading is too small to fix a rotation.
            if (SensorManager.getRotationMatrix(rMat, iMat, gData, mData)) {
                SensorManager.getOrientation(rMat, orientation)
                // Index 1 of getOrientation's output is pitch in radians. It is stored and passed
                // to the view model together with the two fixed limits.
                devicePitch = orientation[1]
                viewModel.deviceOrientationCheck(devicePitch, 18, 20)
            }
        }
        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
    }
    private var devicePitch = 0f
    private var gravitySensor: Sensor? = null
    private var magneticSensor: Sensor? = null
    /**
     * Holds only the accelerometer registration result; onResume checks the magnetometer result
     * separately.
     */
    private var sensorsRegistered: Boolean = false
    /**
     * Created by initFaceMesh on each resume and closed and nulled in onStop or
     * unRegisterAllEvent. Frames that arrive while it is null are dropped by the safe call in
     * setImageToFaceMesh.
     */
    private var faceMesh: FaceMeshDetector? = null
    private var fragmentArguments: Bundle? = null
    override fun getContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The factory receives the observer value held at this moment.
        viewModel = ViewModelProviders.of(
            this, PoseEstimationVMFactory.factory(safeRequireActivity()?.application!!, observer)
        ).get(SelfiePoseEstimationViewModel::class.java)
        binding = SelfiePoseEstimationFragmentBinding.inflate(inflater)
        return binding.root
    }

    lateinit var binding: SelfiePoseEstimationFragmentBinding
    private var permissionHandler: PermissionHandler? = null
    internal var videoRecorder: VideoRecorder? = null
    /**
     * Keeps its defaults unless initLayout replaces it from the arguments.
     */
    var config = PoseEstimationConfig()


    internal lateinit var viewModel: SelfiePoseEstimationViewModel

    /**
     * Closes any previous detector before building a new one with default settings, so calling
     * this on every resume never leaves two detectors running.
     */
    fun initFaceMesh() {
        val faceMeshConfig = FaceMeshSettings.Builder()
            .build()

        faceMesh?.close()
        faceMesh = FaceMeshDetector(requireContext(), faceMeshConfig)
        // Each result goes to onFaceLandmarksDetected, which forwards it to the view model.
        faceMesh!!.setResultListener { result ->
            onFaceLandmarksDetected(result)
        }
        // Face mesh errors are ignored
        faceMesh!!.setErrorListener { }
    }

    companion object {
        /**
         * Lives in the companion, so every instance shares it. initLayout overwrites it from the
         * config, and onResume and retryCapture pass it to setRandomOrders.
         */
        var selfieType = 2
    }

    private lateinit var cameraProvider: ProcessCameraProvider
    var observer: PoseEstimationObserver? = null
    private var frameProcessor: CameraFrameProcessor? = null
    /**
     * Starts a new attempt on the UI thread. It clears the kept selfie, resumes processing, draws
     * a fresh random order set, resets the straight checker, restarts numbering at 1 and reopens
     * the current order. It then shows the straight guide without the arrow.
     */
    fun retryCapture() {
        safeRequireActivity()?.apply {
            runOnUiThread {
                viewModel.selfieBitmap = null
                viewModel.resumeImageProcessing()
                viewModel.setRandomOrders(selfieType, attemptTimeout)
                viewModel.resetStraightChecker()
                viewModel.resetOrderNumber(1)
                viewModel.setCurrentOrderAvailable()
                with(binding) {
                    animationCurrentOrder.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(), config.uiDrawables.mainGuideStraight
                        )
                    )
                    animationCurrentOrderArrow.visible(false)
                }
            }
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    fun startCamera() {
        // The provider future completes later. The listener runs on the main executor, where
        // CameraX binding and preview view access take place.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(binding.cameraPreview.surfaceProvider)

            val cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA

            // Each call creates a new recorder on the shared single-thread executor.
            videoRecorder = VideoRecorder(requireContext(), cameraExecutor)

            try {
                // Clears earlier bindings first, so a repeated call does not bind the use cases
                // twice.
                cameraProvider.unbindAll()


                val videoCapture = videoRecorder!!.videoCapture

                // Grouping preview and video capture lets one call bind both to the front camera.
                val useCaseGroup = UseCaseGroup.Builder().addUseCase(preview).addUseCase(videoCapture).build()


                // Tied to the view lifecycle, so the binding ends when the view is destroyed.
                // onPause also unbinds explicitly.
                val camera = cameraProvider.bindToLifecycle(
                    this@SelfiePoseEstimationFrag.viewLifecycleOwner,
                    cameraSelector,
                    useCaseGroup
                )

                // Every bitmap it delivers is sent to the face mesh detector. finishProcessing
                // unregisters it to stop the frame flow.
                frameProcessor = CameraFrameProcessor(
                    lifecycleOwner = this.viewLifecycleOwner,
                    camera = camera,
                    previewView = binding.cameraPreview,
                    frameHandler = { bitmap ->
                        setImageToFaceMesh(bitmap)
                    }
                )

            } catch (exc: Exception) {
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    override fun initLayout(view: View) {
        permissionHandler =
            PermissionHandler.init(requireActivity(), this, SessionManager.getGeoLocation())
        fragmentArguments = arguments
        // Without arguments, the default config, the shared selfieType and the view model's
        // current limits stay as they are.
        fragmentArguments?.apply {
            // API 33 added the typed getParcelable, and older versions use the untyped call with a
            // cast. On both paths a missing config throws.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                config = getParcelable(
                    "config_pose_estimation", PoseEstimationConfig::class.java
                ) as PoseEstimationConfig
                SessionManager.getGeneralConfig()
                val step = getParcelable(
                    "step", Step::class.java
                )
            } else {
                config = (getParcelable<Parcelable>(
                    "config_pose_estimation"
                ) as? PoseEstimationConfig)!!
                SessionManager.getGeneralConfig()
                val step =
                    getParcelable<Parcelable>("step") as? Step
            }
            // Copied into the companion field, so every instance uses this config's type.
            selfieType = config.selfieType

            viewModel.maxAttempt = config.maxAttempt
            viewModel.isVideoRecordRequired(config.recordVideo)
        }

        // initLayout runs again with each new view, so the previous view's observers go first.
        viewModel.isAllOrdersSuccess.removeObservers(this)
        viewModel.currentOrder.removeObservers(this)
        viewModel.currentAnimation.removeObservers(this)
        viewModel.deviceOrientationState.removeObservers(this)
        viewModel.isAllOrdersSuccess.observe(this, OrdersCompletedHandler(this))
        viewModel.currentOrder.observe(this, CurrentOrderObserver(this))
        viewModel.currentAnimation.observe(this, AnimationStateHandler(this))
        viewModel.deviceOrientationState.observe(this, DeviceOrientationHandler(this))


        // Runs on every layout pass and redraws the oval from the preview's current height and
        // width.
        binding.poseEstimationLayout.viewTreeObserver.addOnGlobalLayoutListener {
            binding.ovalView.drawUI(binding.cameraPreview.height, binding.cameraPreview.width)
        }
    }

    override fun onPause() {
        super.onPause()
        // cameraProvider is lateinit and stays unassigned if the camera never started. Accessing
        // it then throws, and the catch absorbs that.
        try {
            cameraProvider.unbindAll()
        } catch (e: Exception) {
        }

        this.viewModel.setDefaultValues()
    }

    override fun onResume() {
        super.onResume()
        initFaceMesh()
        // Unregisters first, so repeated resumes never stack a second registration of the same
        // listener.
        sensorManager.unregisterListener(sensorListener)
        gravitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        sensorsRegistered = sensorManager.registerListener(sensorListener, gravitySensor, SensorManager.SENSOR_DELAY_GAME)

        magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        val magneticApplied = sensorManager.registerListener(sensorListener, magneticSensor, SensorManager.SENSOR_DELAY_GAME)
        // If either sensor is missing or refuses the listener, the orientation state becomes
        // UNSUPPORTED. A registration that did succeed stays active.
        if (!sensorsRegistered || !magneticApplied)
            viewModel.deviceOrientationState.value = DeviceOrientationState(DeviceOrientation.UNSUPPORTED)


        // The result comes back through permissionGranted, which starts the camera, or through
        // permissionDenied.
        permissionHandler!!.requestPermission(this)
        // finishProcessing defers a finish requested while the fragment was only CREATED. That
        // finish is completed here and the flag is cleared.
        val toPreviewScreen = viewModel.toPreviewScreen.value ?: false
        if (toPreviewScreen) {
            finishProcessing()
            viewModel.toPreviewScreen.value = false
        }
        safeRequireActivity {
            binding.animationCurrentOrder.setImageDrawable(
                ContextCompat.getDrawable(
                    it,
                    config.uiDrawables.mainGuideStraight
                )
            )
        }
        binding.animationCurrentOrder.visible(config.uiVisibilities.mainGuideVisibility)
        viewModel.setCurrentOrderAvailable()
        binding.messageText.visible(false)
        binding.animationCurrentOrderArrow.visible(false)
        // A fresh random order set is drawn on each resume, so an attempt interrupted by leaving
        // the screen starts over.
        viewModel.setRandomOrders(selfieType, attemptTimeout)
        this.viewModel.setDefaultValues()
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        viewModel.isAllOrdersSuccess.value = false
        viewModel.resetStraightChecker()
    }

    override fun onStop() {
        super.onStop()
        viewModel.setDefaultValues()
        // Pairs with initFaceMesh in onResume. Nulling the field makes later frames no-ops.
        faceMesh?.apply {
            close()
            faceMesh = null
        }

        sensorManager.unregisterListener(sensorListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        // After shutdown the executor accepts no tasks, so this instance may not create another
        // recorder.
        cameraExecutor.shutdown()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards to the handler, which reports through permissionGranted or permissionDenied.
        permissionHandler!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun permissionGranted(permission: List<String>?) {
        startCamera()
        safeRequireActivity()?.runOnUiThread {
            setupUi()
        }
    }

    override fun permissionDenied(permission: List<String>?) {
        // A null list means there is nothing to report, so no alert is shown.
        if (permission == null) return
        // Each text falls back to a bundled string when the general config leaves it null.
        val ok =
            if (SessionManager.getGeneralConfig().okText != null) SessionManager.getGeneralConfig().okText
            else resources.getString(R.string.confirm)
        val permissionWarning =
            if (SessionManager.getGeneralConfig().permissionDeniedText != null) SessionManager.getGeneralConfig().permissionDeniedText
            else resources.getString(R.string.permission_denied)
        val reason =
            if (SessionManager.getGeneralConfig().changePermissionText != null) SessionManager.getGeneralConfig().changePermissionText
            else resources.getString(R.string.please_change_permission_settings)
        showAlert(
            permissionWarning,
            reason,
            ok,
            "",
            object : BaseFragment.ActionCallback {
                // The positive button opens the permission settings; the negative one leaves the
                // screen by popping the back stack.
                override fun onPositiveBtnClick() {
                    permissionHandler?.openPermissionSettings(safeRequireActivity())
                }

                override fun onNegativeBtnClick() {
                    popBackStack()
                }
            })
    }

    /**
     * Only the first detected face is used. A null result is ignored, and a result with no faces
     * shows a toast on the UI thread.
     */
    private fun onFaceLandmarksDetected(result: FaceMeshOutput?) {
        if (result != null) {
            if (result.faceLandmarks().size != 0) {
                // Selected coordinates from fixed mesh indices of that face are packed into one
                // LandmarkPoint, and the view model decides the pose from it.
                viewModel.processImage(
                    selfieType = attemptTimeout, LandmarkPoint(
                        result.faceLandmarks()[0].landmarks()[352].x,
                        result.faceLandmarks()[0].landmarks()[352].y,
                        result.faceLandmarks()[0].landmarks()[352].z,
                        result.faceLandmarks()[0].landmarks()[123].x,
                        result.faceLandmarks()[0].landmarks()[123].z,
                        result.faceLandmarks()[0].landmarks()[168].z,
                        result.faceLandmarks()[0].landmarks()[10].y,
                        result.faceLandmarks()[0].landmarks()[168].z,
                        result.faceLandmarks()[0].landmarks()[152].y,
                        result.faceLandmarks()[0].landmarks()[164].z
                    )
                )
            } else {
                this.safeRequireActivity { activity ->
                    activity.runOnUiThread {
                        showToast(getString(R.string.head_pose_not_found))
                    }
                }
            }
        }
    }
    private fun setupUi(){
        val themeColor = this.config.uiColors.appFontColor
        // A tenth of the physical display height in pixels. Text size is set only when this is
        // below 40, that is for displays under 400 px tall; for example, 380 px gives 38 sp.
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels / 10
        this.safeRequireActivity {
            binding.messageText.setTextColor(ContextCompat.getColor(it, themeColor))
        }

        if (screenHeight < 40) {
            binding.messageText.setTextSize(screenHeight.toFloat())
        }
        binding.ovalView.setStartColor(this.config.uiColors.ovalViewStartColor)
    }

    /**
     * Called for each camera frame; does nothing while the detector is closed.
     */
    internal fun setImageToFaceMesh(bitmap: Bitmap) {
        faceMesh?.send(bitmap)
    }

    /**
     * Runs once per order because it clears currentOrderAvailable, which stays false until
     * setCurrentOrderAvailable is called again. An unknown direction keeps the current drawable
     * but still plays the animation and shows the message.
     */
    internal fun playAnimationGuide(direction: String) {
        if (viewModel.currentOrderAvailable.value == true) {
            binding.animationCurrentOrderArrow.visible(config.uiVisibilities.secondaryGuideVisibility)
            when (direction) {
                "UP" -> safeRequireActivity {
                    binding.animationCurrentOrder.setImageDrawable(
                        ContextCompat.getDrawable(it, config.uiDrawables.mainGuideUp)
                    )
                }
                "DOWN" -> safeRequireActivity {
                    binding.animationCurrentOrder.setImageDrawable(
                        ContextCompat.getDrawable(it, config.uiDrawables.mainGuideDown)
                    )
                }
                "LEFT" -> safeRequireActivity {
                    binding.animationCurrentOrder.setImageDrawable(
                        ContextCompat.getDrawable(it, config.uiDrawables.mainGuideLeft)
                    )
                }
                "RIGHT" -> safeRequireActivity {
                    binding.animationCurrentOrder.setImageDrawable(
                        ContextCompat.getDrawable(it, config.uiDrawables.mainGuideRight)
                    )
                }
            }
            binding.animationCurrentOrder.playAnimation()
            binding.animationCurrentOrder.invalidate()
            binding.messageText.visible(true)
            binding.animationCurrentOrderArrow.visible(config.uiVisibilities.secondaryGuideVisibility)
            viewModel.currentOrderAvailable.value = false
        }
    }

    /**
     * Releases the detector and sensors the same way onStop does, so processing ends before the
     * fragment stops.
     */
    internal fun unRegisterAllEvent() {
        faceMesh?.apply {
            close()
            faceMesh = null
        }
        sensorManager.unregisterListener(sensorListener)
    }

    /**
     * The try covers a cameraProvider that was never assigned.
     */
    internal fun mStopCamera() {
        try {
            cameraProvider.unbindAll()
        } catch (e: Exception) {
        }
    }

    @Suppress("DEPRECATION")
    internal fun vibratePhone(duration: Long) {
        val vibrator = requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator.vibrate(duration)
        }
    }

    /**
     * Returns 0 when the size is closer to 4:3, otherwise 1 (16:9).
     */
    fun aspectRatio(width: Int, height: Int): Int {
        // Divides the longer side by the shorter, so orientation does not matter. For example,
        // 1920x1080 gives 1.78 and returns 1, 640x480 gives 1.33 and returns 0, and a square gives
        // 1.0, which is nearer 4:3 and returns 0. A tie also returns 0.
        val previewRatio = max(width, height).toDouble() / min(width, height)
        if (abs(previewRatio - 1.3333333333333333) <= abs(previewRatio - 1.7777777777777777)) {
            return 0
        }
        return 1
    }

    /*
    to show the alert after each wrong attempt
     */
    fun showFailureAlert(activity: Activity?) {
        // Returns without a dialog when there is no activity or the fragment is detached.
        if (activity == null) return
        if (!isAdded) return
        // Before the dialog shows, the observer receives the failure with the current attempt
        // count, and any running recording is aborted.
        observer?.onFailure(
            OnFailurePoseEstimation.WRONG_POSE, viewModel.currentAttempt
        )


        videoRecorder?.abortRecording()

        val messageColorStyle = ForegroundColorSpan(
            ResourcesCompat.getColor(
                activity.resources, this.config.uiColors.alertFontTitleColor, null
            )
        )
        val messageColorStyleText = ForegroundColorSpan(
            ResourcesCompat.getColor(
                activity.resources, this.config.uiColors.alertFontDescriptionColor, null
            )
        )
        val messageColorStyleAgain = ForegroundColorSpan(
            ResourcesCompat.getColor(
                activity.resources, this.config.uiColors.alertFontTryAgainColor, null
            )
        )


        val messageStringSpan = SpannableStringBuilder(this.config.uiTexts.alertTitle)
        val messageStringSpanText = SpannableStringBuilder(this.config.uiTexts.alertDescription)
        val messageStringSpanAgain = SpannableStringBuilder(this.config.uiTexts.alertTryAgain)

        // Each span covers its full text, so the title, description and button label each take a
        // single color.
        messageStringSpan.setSpan(
            messageColorStyle, 0, this.config.uiTexts.alertTitle.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        messageStringSpanText.setSpan(
            messageColorStyleText,
            0,
            this.config.uiTexts.alertDescription.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        messageStringSpanAgain.setSpan(
            messageColorStyleAgain,
            0,
            this.config.uiTexts.alertTryAgain.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        // The dialog cannot be cancelled by back or outside touch. Its button lets the view model
        // check the attempt count and then starts a new attempt through retryCapture.
        val alertDialog =
            AlertDialog.Builder(requireContext()).setMessage(messageStringSpanText).setTitle(
                messageStringSpan
            ).setPositiveButton(
                messageStringSpanAgain,
            ) { _, _ ->
                viewModel.isCurrentAttemptOutOfMaxAttempt()
                retryCapture()
            }.setCancelable(false).create()

        alertDialog.show()

        // Applied after show(): the dialog dims what lies behind it by 0.6 and tints its
        // background drawable with the configured color.
        alertDialog.window!!.setDimAmount(0.6f)
        alertDialog.window!!.setBackgroundDrawableResource(R.drawable.dialog_background)
        alertDialog.window!!.decorView.background?.setTint(
            ContextCompat.getColor(
                requireContext(), this.config.uiColors.alertBackgroundColor
            )
        )

    }

    /**
     * Tints the guide and animates the oval from one color to another.
     */
    fun animateOvalColor(duration: Long, fromColor: Int, toColor: Int) {
        // On the UI thread, the guide takes the target color at once while the oval animates
        // between the two colors over the given duration.
        requireActivity().runOnUiThread {
            binding.animationCurrentOrder.apply {
                setColorFilter(toColor)
            }
            binding.ovalView.animateColorChange(fromColor, toColor, duration)
        }
    }

    fun finishProcessing() {
        // While the fragment is only CREATED, the finish is deferred by setting toPreviewScreen,
        // which onResume consumes. Otherwise frames stop first, and the view model then handles
        // the result. Its callback stops recording, releases the detector and sensors, and unbinds
        // the camera on the UI thread.
        if (lifecycle.currentState.name == Lifecycle.State.CREATED.name) {
            viewModel.toPreviewScreen.value = true
        } else {
            frameProcessor?.unRegister()
            viewModel.handleProcessResult {
                safeRequireActivity { activity ->
                    activity.runOnUiThread {
                        videoRecorder?.stopRecording()
                        unRegisterAllEvent()
                        mStopCamera()
                    }
                }
            }
        }
    }

}
