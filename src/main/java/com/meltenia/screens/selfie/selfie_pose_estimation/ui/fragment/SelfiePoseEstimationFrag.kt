/*
 * Runs a selfie head-pose capture screen. It reads screen options from its arguments, starts the
 * camera through CameraStartListener, passes frames to a face-mesh detector, and reports device
 * pitch from the accelerometer and magnetometer to an activity-scoped view model. The view model
 * drives the flow through LiveData: current order, animation, orientation, auto-capture readiness
 * and all orders done. The listener classes that observe it call back into this fragment's
 * internal helpers to show guides, colour the oval and vibrate. onResume builds the detector,
 * sensors, executor and random pose orders, onPause unbinds the camera, and onStop releases the
 * sensors and the detector, so each resume starts fresh. When capture ends, navigateToPreview
 * saves the selfie and opens a preview fragment, or shows a retry dialog that resets the process.
 */
package com.meltenia.screens.selfie.selfie_pose_estimation.ui.fragment

import sdk.core.screens.selfie.pose.ui.listeners.AllOrdersSuccessObserver
import sdk.core.screens.selfie.pose.ui.listeners.AnimationFailureListener
import sdk.core.screens.selfie.pose.ui.listeners.AutoCaptureReadyObserver
import sdk.core.screens.selfie.pose.ui.listeners.CameraStartListener
import sdk.core.screens.selfie.pose.ui.listeners.CurrentAnimationObserver
import sdk.core.screens.selfie.pose.ui.listeners.CurrentOrderObserver
import sdk.core.screens.selfie.pose.ui.listeners.DeviceOrientationObserver
import sdk.core.screens.selfie.pose.ui.listeners.ErrorLogger
import sdk.core.screens.selfie.pose.ui.listeners.FaceMeshResultListener
import sdk.core.screens.selfie.pose.ui.listeners.OvalViewAnimationTask

import amani_ml.face.landmark.FaceMeshDetection
import amani_ml.face.landmark.models.FaceMeshOptions

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import ai.amani.sdk.modules.selfie.pose_estimation.ui.components.OvalCameraView
import android.graphics.RectF
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.AspectRatio
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.meltenia.R
import com.meltenia.base.util.SessionManager
import com.meltenia.base.view.BaseFragment
import com.meltenia.databinding.SelfiePoseEstimationFragmentBinding
import com.meltenia.screens.document_capture.view.PreviewFragment
import com.meltenia.screens.kyc.view.KYCStepsActivity
import com.meltenia.screens.selfie.selfie_pose_estimation.model.DeviceOrientation
import com.meltenia.screens.selfie.selfie_pose_estimation.model.DeviceOrientationState
import com.meltenia.screens.selfie.selfie_pose_estimation.model.HeadPose
import com.meltenia.screens.selfie.selfie_pose_estimation.viewmodel.SelfiePoseEstimationViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import datamanager.model.config.GeneralConfigs
import datamanager.model.config.Step
import datamanager.model.config.Version
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.properties.Delegates

class SelfiePoseEstimationFrag : BaseFragment() {

    companion object {
        /**
         * Companion fields are static, so a value set by one instance of this fragment is still
         * there for the next one until initLayout overwrites it.
         */
        var requestedOrderNumber = 2

        lateinit var ovalRectF: RectF
        /**
         * Delegates.notNull throws IllegalStateException if this is read before anything assigns
         * it.
         */
        var ovalViewHeight: Int by Delegates.notNull()

        var ovalViewWidth: Int by Delegates.notNull()
    }

    internal lateinit var binding: SelfiePoseEstimationFragmentBinding

    internal var mVersion: Version? = null
    private var argumentsBundle: Bundle? = null
    private var toolBarTitle: String? = null
    private var step: Step? = null
    private var generalConfigs: GeneralConfigs? = null
    private var selfieFile: File? = null

    var selfieBitmap: Bitmap? = null
    var currentCameraFrame: Bitmap? = null

    internal lateinit var viewModel: SelfiePoseEstimationViewModel

    var pitch = 0.0f

    var accelerometerSensor: Sensor? = null
    var magnetometerSensor: Sensor? = null
    var haveAccelerometer = false
    var haveMagnetometer = false

    var faceMeshDetection: FaceMeshDetection? = null
    /**
     * Stays at 10000 unless the version's selfieType is 0 or -1, which initLayout copies over
     * unchanged.
     */
    internal var selfieType = 10000

    // For CameraX
    internal lateinit var cameraProvider: ProcessCameraProvider
    internal lateinit var cameraExecutor: ExecutorService

    // Register the permissions callback
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions[Manifest.permission.CAMERA] == true) {
            // The camera starts only when CAMERA was granted, but setUI runs whatever the answer
            // was. The storage answer is never checked here.
            startCamera()
        }
        setUI(appFontColor, getScreenHeight().div(10))
    }

    /**
     * Lazy, so requireActivity runs at first use in onResume rather than at construction, when no
     * activity is attached yet.
     */
    private val sensorManager by lazy {
        requireActivity().getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }

    /**
     * Hex strings, parsed later with Color.parseColor. Version options can replace them in
     * initLayout.
     */
    internal var ovalViewStartColor = "#FFFFFF"
    internal var ovalViewErrorColor = "#FF0000"
    internal var ovalViewSuccessColor = "#008000"
    internal var appFontColor = "#FFFFFF"

    /**
     * Picks the CameraX ratio closest to the preview's long/short side ratio. Example: 1080x1920
     * gives 1.778, which is 0.444 from 4:3 and 0 from 16:9, so the result is RATIO_16_9. 640x480
     * gives 1.333, so RATIO_4_3. An exact tie goes to 4:3 because of the <=.
     */
    fun aspectRatio(width: Int, height: Int): Int {
        val previewRatio = max(width, height).toDouble() / min(width, height)
        if (abs(previewRatio - 4.0 / 3.0) <= abs(previewRatio - 16.0 / 9.0)) {
            return AspectRatio.RATIO_4_3
        }
        return AspectRatio.RATIO_16_9
    }

    private var firstRun = true

    /**
     * Relies on viewModel and binding, which getContentView assigns. Arguments are optional, but
     * when present they must hold a non-null "versionb_list" parcelable, or the !! calls throw.
     */
    override fun initLayout(view: View) {
        argumentsBundle = arguments
        argumentsBundle?.let { bundle ->
            mVersion = bundle.getParcelable("versionb_list")
            generalConfigs = SessionManager.getGeneralConfig(requireContext())
            step = bundle.getParcelable("step")

            toolBarTitle = if (mVersion!!.title != null)
                mVersion!!.title
            else
                getString(R.string.selfie_title)

            // The version's selfieType sets how many pose orders are requested, 2 when it is null.
            // Example: selfieType 3 requests 3 orders, while the when below resets selfieType to
            // 10000.
            requestedOrderNumber = mVersion!!.selfieType ?: 2

            if (mVersion!!.maxAttempt != null) {
                viewModel.maxAttempt = mVersion!!.maxAttempt!!
            }

            if (mVersion!!.ovalViewStartColor != null) {
                ovalViewStartColor = mVersion!!.ovalViewStartColor!!
            } else {
                ContextCompat.getColor(requireContext(), R.color.amani_blue)
            }

            if (mVersion!!.ovalViewErrorColor != null) {
                ovalViewErrorColor = mVersion!!.ovalViewErrorColor!!
            } else {
                ContextCompat.getColor(requireContext(), R.color.error_red)
            }

            if (mVersion!!.ovalViewSuccessColor != null) {
                ovalViewSuccessColor = mVersion!!.ovalViewSuccessColor!!
            } else {
                ContextCompat.getColor(requireContext(), R.color.approve_green)
            }

            if (generalConfigs != null) {
                appFontColor = generalConfigs!!.appFontColor
            } else {
                ContextCompat.getColor(requireContext(), R.color.white)
            }

            if (mVersion!!.selfieType != null) {
                selfieType = when (mVersion!!.selfieType) {
                    0 -> mVersion!!.selfieType!!
                    -1 -> mVersion!!.selfieType!!
                    else -> 10000
                }
            }
        }

        // Observers are removed before they are added again, so a second initLayout on the same
        // fragment does not deliver each LiveData change twice.
        viewModel.isAllOrdersSuccess.removeObservers(this)
        viewModel.currentOrder.removeObservers(this)
        viewModel.currentAnimation.removeObservers(this)
        viewModel.deviceOrientationState.removeObservers(this)
        viewModel.isReadyForAutoSelfieCapture.removeObservers(this)
        viewModel.isAllOrdersSuccess.observe(this, AllOrdersSuccessObserver(this))
        viewModel.currentOrder.observe(this, CurrentOrderObserver(this))
        viewModel.currentAnimation.observe(this, CurrentAnimationObserver(this))
        viewModel.deviceOrientationState.observe(this, DeviceOrientationObserver(this))
        viewModel.isReadyForAutoSelfieCapture
            .observe(this, AutoCaptureReadyObserver(this))

        // Runs on every layout pass and is never removed, so the oval is redrawn from the
        // preview's current height and width each time the layout changes.
        binding.poseEstimationLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.ovalView.drawUI(binding.cameraPreview.height, binding.cameraPreview.width)
            }
        })
    }

    override fun getContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to the activity, so the view model and its LiveData outlive this fragment's view
        // and are shared with anything else in the same activity that asks for it.
        viewModel = ViewModelProvider(requireActivity()).get(
            SelfiePoseEstimationViewModel::class.java
        )

        binding = SelfiePoseEstimationFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // The catch also covers onPause arriving before CameraStartListener has assigned the
        // lateinit cameraProvider, which would otherwise throw
        // UninitializedPropertyAccessException.
        try {
            cameraProvider.unbindAll()
        } catch (exception: Exception) { }
    }

    override fun onResume() {
        super.onResume()

        val detectionOptions = FaceMeshOptions.Builder().build()

        // Any detector left from an earlier resume is closed before a new one is built, so only
        // one instance at a time receives frames.
        closeFaceMesh()
        faceMeshDetection = FaceMeshDetection(requireContext(), detectionOptions)
        faceMeshDetection!!.setResultListener(FaceMeshResultListener(this))

        // handle errors
        faceMeshDetection!!.setErrorListener(ErrorLogger)

        // Get ACCELEROMETER Sensor from the SensorManager class variable
        accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        // Unregistering first means a repeated onResume does not register the listener twice.
        sensorManager.unregisterListener(sensorListener)
        haveAccelerometer =
            sensorManager.registerListener(sensorListener, accelerometerSensor, SensorManager.SENSOR_DELAY_GAME)

        magnetometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        haveMagnetometer =
            sensorManager.registerListener(sensorListener, magnetometerSensor, SensorManager.SENSOR_DELAY_GAME)

        // registerListener returns false when the sensor is missing, for example a null default
        // sensor. If either sensor fails, the orientation state becomes UNSUPPORTED.
        val sensorSupportMessage = if (haveAccelerometer && haveMagnetometer) {
            "SensorManager is supported device "
        } else {
            viewModel.deviceOrientationState.value =
                DeviceOrientationState(DeviceOrientation.UNSUPPORTED)
            "SensorManager is not supported device "
        }

        Log.e("SelfiePostEstimation", sensorSupportMessage)

        // Finishes a navigation that navigateToPreview put off while the fragment was stopped,
        // then clears the flag so it runs only once.
        if (viewModel.toPreviewScreen.value == true) {
            navigateToPreview()
            viewModel.toPreviewScreen.value = false
        }

        // Resets the screen to the straight-face guide with no arrow or message, then draws fresh
        // random orders for this resume.
        binding.animationCurrentOrder.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_face_straight))
        binding.animationCompleted.visibility = View.INVISIBLE
        viewModel.setCurrentOrderAvailable()
        binding.messageText.visibility = View.INVISIBLE
        binding.animationCurrentOrderArrow.visibility = View.INVISIBLE
        viewModel.setRandomOrders(requestedOrderNumber, selfieType)
        viewModel.setDefaultValues()

        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // The previous single-thread executor is shut down before it is replaced, so an old camera
        // analysis thread is not left running after several resumes.
        if (::cameraExecutor.isInitialized) cameraExecutor.shutdown()
        cameraExecutor = Executors.newSingleThreadExecutor()

        viewModel.isAllOrdersSuccess.value = false

        viewModel.resetStraightChecker()

        // Check and request permissions
        if (ActivityCompat.checkSelfPermission(
                requireContext(), Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED ||
            ActivityCompat.checkSelfPermission(
                requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
        } else {
            val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

            cameraProviderFuture.addListener(CameraStartListener(this, cameraProviderFuture), ContextCompat.getMainExecutor(requireContext()))

            // onResume already runs on the main thread, so this block runs straight away rather
            // than being queued.
            requireActivity().runOnUiThread {
                setUI(appFontColor, getScreenHeight().div(10))
            }
        }
    }

    /**
     * Resources.getSystem gives full display metrics, not this window's size.
     */
    internal fun getScreenHeight(): Int {
        return Resources.getSystem().displayMetrics.heightPixels
    }

    internal fun getScreenWidth(): Int {
        return Resources.getSystem().displayMetrics.widthPixels
    }

    /**
     * Example: with a 2400 px tall screen the caller passes 2400/10 = 240, which is not under 40,
     * so the text size is kept. Only screens under 400 px tall, or a direct call with a small
     * value, change it. A null size is also skipped.
     */
    internal fun setUI(appFontColor: String?, appFontSize: Int?) {
        binding.messageText.setTextColor(Color.parseColor(appFontColor))
        if (appFontSize != null && appFontSize < 40) {
            binding.messageText.textSize = appFontSize.toFloat()
        }

        // the oval view (the newer copy's) takes a colour resource in setStartColor; this copy's colours are values
        OvalCameraView.borderPaint!!.color = Color.parseColor(ovalViewStartColor)

        // The fragment must be hosted by KYCStepsActivity, or this cast throws ClassCastException.
        val kycStepsActivity = requireContext() as KYCStepsActivity
        kycStepsActivity.setToolBarTittle(toolBarTitle)
    }

    /**
     * Does the same as the granted-permission branch of onResume. CameraStartListener receives the
     * future and this fragment once the provider is ready on the main executor.
     */
    internal fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener(CameraStartListener(this, cameraProviderFuture), ContextCompat.getMainExecutor(requireContext()))
    }

    internal fun mStopCamera() {
        try {
            cameraProvider.unbindAll()
        } catch (exception: Exception) { }
    }

    /**
     * Returns the fragment so callers can chain calls. It does nothing when no detector exists.
     */
    internal fun closeFaceMesh(): SelfiePoseEstimationFrag {
        faceMeshDetection?.let {
            it.close()
            faceMeshDetection = null
        }
        return this
    }

    /**
     * Frames sent while no detector exists, for example after onStop, are dropped by the safe
     * call.
     */
    internal fun setImageToFaceMesh(bitmap: Bitmap) {
        faceMeshDetection?.setImage(bitmap)
    }

    internal fun vibratePhone(duration: Long) {
        val vibrator = requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // VibrationEffect exists from API 26 (O). Older devices use the duration-only vibrate
        // call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator.vibrate(duration)
        }
    }

    internal fun animateOvalView(duration: Long, startColor: String, endColor: String) {
        // Posts the task to the UI thread, so callers on the camera executor's thread can use it.
        requireActivity().runOnUiThread(OvalViewAnimationTask(this, startColor, endColor, duration))
    }

    internal fun cancelOvalViewAnimation() {
        binding.ovalView.cancelColorAnimation()
    }

    internal fun animateCompletedAnimation() {
        // Rotation is reset and repeatCount is 0, so the completion animation plays once from its
        // upright position each time.
        binding.animationCompleted.rotation = 0.0f
        binding.animationCompleted.visibility = View.VISIBLE
        binding.animationCompleted.repeatCount = 0
        binding.animationCompleted.playAnimation()
        // Earlier listeners are removed before a new one is added, so repeated completions do
        // not accumulate listeners.
        binding.animationCompleted.removeAllAnimatorListeners()
        binding.animationCompleted.addAnimatorListener(SelfiePoseEstimationFragAnimateCompletedAnimationClosure(this))
        binding.animationCompleted.setFailureListener(AnimationFailureListener(this))
    }

    // Shows the head turn guide for the requested pose once per order
    internal fun playAnimationGuide(order: String?) {
        // currentOrderAvailable is cleared at the end, so later calls do nothing until
        // setCurrentOrderAvailable runs again, as it does in onResume and resetAllProcess.
        if (viewModel.currentOrderAvailable.value == true) {
            Log.e("SelfiePostEstimation", "playAnimationGuide: ")
            binding.animationCurrentOrderArrow.visibility = View.VISIBLE
            // An order that matches no HeadPose name, or is null, keeps the previous drawables but
            // still plays and shows them.
            when (order) {
                HeadPose.LEFT.name -> {
                    Log.e("SelfiePostEstimation", "playAnimationGuide: LEFT")
                    binding.animationCurrentOrder.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_face_turn_left))
                    binding.animationCurrentOrderArrow.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.arrow_left))
                }
                HeadPose.RIGHT.name -> {
                    Log.e("SelfiePostEstimation", "playAnimationGuide: RIGHT")
                    binding.animationCurrentOrder.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_face_turn_right))
                    binding.animationCurrentOrderArrow.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.arrow_right))
                }
                HeadPose.UP.name -> {
                    Log.e("SelfiePostEstimation", "playAnimationGuide: UP ")
                    binding.animationCurrentOrder.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_face_turn_up))
                    binding.animationCurrentOrderArrow.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.arrow_up))
                }
                HeadPose.DOWN.name -> {
                    Log.e("SelfiePostEstimation", "playAnimationGuide: DOWN")
                    binding.animationCurrentOrder.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_face_turn_down))
                    binding.animationCurrentOrderArrow.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.arrow_down))
                }
            }
            binding.animationCurrentOrder.playAnimation()
            binding.animationCurrentOrder.invalidate()
            binding.messageText.visibility = View.VISIBLE
            binding.animationCurrentOrder.visibility = View.VISIBLE
            viewModel.currentOrderAvailable.value = false
        }
    }

    /**
     * Used by the retry dialog. It clears the captured bitmap, restarts processing with new random
     * orders starting at order number 1, and returns the guide to the straight-face image.
     */
    internal fun resetAllProcess() {
        selfieBitmap = null
        viewModel.resumeImageProcessing()
        viewModel.setRandomOrders(requestedOrderNumber, selfieType)
        viewModel.resetStraightChecker()
        viewModel.resetOrderNumber(1)
        viewModel.setCurrentOrderAvailable()
        binding.animationCurrentOrder.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(), R.drawable.ic_face_straight
            )
        )
        binding.animationCurrentOrderArrow.visibility = View.INVISIBLE
    }

    /**
     * Camera unbinding happens in onPause. Here the sensors and the detector are released, and
     * onResume rebuilds both.
     */
    override fun onStop() {
        super.onStop()

        viewModel.setDefaultValues()

        sensorManager.unregisterListener(sensorListener)

        faceMeshDetection?.close()

        faceMeshDetection = null
    }

    private val sensorListener: SensorEventListener = object : SensorEventListener {
        // These arrays persist across events. Each event refreshes only one of gData or mData, and
        // the other keeps its last reading.
        var gData = FloatArray(3)
        var mData = FloatArray(3)
        var rMat = FloatArray(9)
        var iMat = FloatArray(9)
        var orientation = FloatArray(3)

        override fun onSensorChanged(event: SensorEvent) {
            val sensor = event.sensor
            // The values are cloned because the framework may reuse the event's array.
            if (sensor.type == Sensor.TYPE_ACCELEROMETER) gData = event.values.clone()
            else if (sensor.type == Sensor.TYPE_MAGNETIC_FIELD) mData = event.values.clone()
            else return
            // getRotationMatrix returns false for degenerate input, such as a zero vector, which
            // is how both arrays start. So no pitch is reported until each sensor has delivered at
            // least once.
            if (SensorManager.getRotationMatrix(rMat, iMat, gData, mData)) {
                SensorManager.getOrientation(rMat, orientation)
                // getOrientation writes azimuth, pitch and roll in radians, so pitch lies between
                // -π/2 and π/2.
                pitch = orientation[1]
                viewModel.deviceOrientationCheck(pitch, 18, 20)
                Log.e("SelfiePostEstimation","PITCH: $pitch")
            }
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        }
    }

    /**
     * Titles and texts come from the version when set, otherwise from string resources. The
     * background and font colour come from the general config, falling back to black.
     */
    fun showAlertDialog() {
        val title =
            if (mVersion?.selfieAlertTitle != null)
                mVersion!!.selfieAlertTitle!!
            else
                resources.getString(R.string.selfie_alert_title)

        val message =
            if (mVersion?.selfieAlertDescription != null)
                mVersion!!.selfieAlertDescription!!
            else
                resources.getString(R.string.selfie_alert_desc)

        val tryAgain =
            if (mVersion!!.selfieAlertTryAgain != null)
                mVersion!!.selfieAlertTryAgain!!
            else
                resources.getString(R.string.selfie_alert_try_again)

        val dialogBackground = if (SessionManager.getGeneralConfig(
                requireContext()
            ).appBackground != null
        ) SessionManager.getGeneralConfig(requireContext()).appBackground else "#000000"

        val fontColor = if (SessionManager.getGeneralConfig(
                requireContext()
            ).appFontColor != null
        ) SessionManager.getGeneralConfig(requireContext()).appFontColor else "#000000"
        // One span object colours the title, message and button text the same.
        val colorSpan = ForegroundColorSpan(Color.parseColor(fontColor))
        val spannableTitle = SpannableStringBuilder(title)
        val spannableMessage = SpannableStringBuilder(message)
        val spannableTryAgain = SpannableStringBuilder(tryAgain)
        spannableTitle.setSpan(colorSpan, 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableMessage.setSpan(colorSpan, 0, message.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableTryAgain.setSpan(
            colorSpan,
            0,
            tryAgain.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(spannableTitle)
        builder.setMessage(spannableMessage)
        // The dialog cannot be cancelled, so Try Again is the only way out. It checks attempts,
        // resets the capture flow and reports the click for analytics.
        builder.setPositiveButton(spannableTryAgain) { dialogInterface, which ->
            viewModel.isCurrentAttemptOutOfMaxAttempt()
            resetAllProcess()
            SensorsDataAutoTrackHelper.trackDialog(dialogInterface, which)
        }

        builder.setCancelable(false)

        val alertDialog = builder.create()
        alertDialog.show()

        // The window is changed after show(), once the dialog's window and decor view exist. The
        // background drawable is then tinted with the configured colour.
        alertDialog.window!!.setDimAmount(0.6f)

        alertDialog.window!!.setBackgroundDrawableResource(R.drawable.dialog_background)
        val background = alertDialog.window!!.decorView.background
        background?.setTint(Color.parseColor(dialogBackground))
    }

    fun navigateToPreview() {
        // CREATED here means the fragment is stopped. In that case the move is deferred through
        // toPreviewScreen, which onResume acts on.
        if (lifecycle.currentState.name != Lifecycle.State.CREATED.name) {
            viewModel.setDefaultValues()
            if (selfieBitmap != null) {
                // The bitmap is written to a file by the view model. A failed save leaves
                // selfieFile null, which leads to the retry dialog below.
                selfieFile = viewModel.saveBitmapAsFile(selfieBitmap!!, requireContext())
            } else {
                Log.e("SelfiePostEstimation","Selie Bitmap is null: ")
            }

            if (selfieFile != null) {
                val previewFragment = PreviewFragment()
                val bundle = Bundle()
                // The keys match those initLayout reads ("step", "versionb_list"), so the preview
                // can pass the same version and step on.
                bundle.putInt("step_config_id", id)
                bundle.putParcelable("step", step)
                bundle.putSerializable("file", selfieFile)
                bundle.putParcelable("versionb_list", mVersion)
                previewFragment.arguments = bundle
                selfieBitmap = null
                (activity as KYCStepsActivity).replaceFragmentWithBackStack(R.id.container, previewFragment)
            } else {
                Log.e("SelfiePostEstimation", "Selfie File is null: ")
                showAlertDialog()
            }
        } else {
            Log.d("SelfiePostEstimation", "toPreviewFragment: ON_PAUSE state")
            viewModel.toPreviewScreen.value = true
        }
    }

}
