/*
 * Runs an automatic selfie capture screen. Once camera permission is granted, CameraX binds a
 * front-camera preview and an analysis stream whose frames act only as a tick: each tick copies
 * the current preview bitmap into the shared currentCameraFrame on the UI thread and, if no
 * detection is in flight, runs MTCNN on it on a single background thread. When isFaceAvailable
 * places a face within ovalRectF, detection stops and a 3-second countdown starts; the latest
 * frame is then checked again and, if a face is still found, saved, recorded in SessionManager and
 * handed to fragmentCallBack. The volatile flags isProcessImageAvailable and
 * isTakePhotoProcessExecuted gate detection and the countdown across threads, and resetOvalColor
 * reopens both. An optional ASCBuilder timeout stops automatic detection and reveals a manual
 * button that runs the same check on the current frame.
 */
package ai.amani.sdk.modules.selfie.auto_capture.view.fragment

import ai.amani.R
import ai.amani.base.util.PermissionHandler
import ai.amani.base.util.SessionManager
import ai.amani.base.view.BaseFragment
import ai.amani.databinding.FragmentAutoSelfieCaptureBinding
import ai.amani.sdk.interfaces.IFragmentCallBack
import ai.amani.sdk.modules.document_capture.camera.BitmapUtils
import ai.amani.sdk.modules.document_capture.camera.CameraUtils
import ai.amani.sdk.modules.selfie.auto_capture.ASCBuilder
import ai.amani.sdk.modules.selfie.auto_capture.tflite.detector.Box
import ai.amani.sdk.modules.selfie.auto_capture.tflite.detector.MTCNN
import ai.amani.sdk.modules.selfie.auto_capture.tflite.util.getLandmarks
import ai.amani.sdk.modules.selfie.auto_capture.tflite.util.isFaceAvailable
import ai.amani.sdk.modules.selfie.auto_capture.tflite.util.isFaceInside
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.RectF
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.animation.ArgbEvaluatorCompat
import com.google.common.util.concurrent.ListenableFuture
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import datamanager.model.config.Step
import datamanager.model.config.Version
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * Permission results arrive through PermissionHandleCallback, and permissionGranted is the only
 * path here that starts the camera.
 */
class AutoSelfieCaptureFrag : BaseFragment(), PermissionHandler.PermissionHandleCallback {

    var mContext: Activity? = null
    var mStep: Step? = null
    var mVersion: Version? = null
    var fragmentCallBack: IFragmentCallBack? = null
    var mCameraType = 0
    var id: Int? = null

    lateinit var mBinding: FragmentAutoSelfieCaptureBinding
    private var permissionHandler: PermissionHandler? = null
    /**
     * Layout width and height taken from the arguments; bindCameraUseCases derives the analysis
     * aspect ratio from them.
     */
    var mWidth = 0
    var mHeight = 0
    var mView: View? = null

    /**
     * Assigned only when the provider future completes in bindCameraUseCases; unbindCamera catches
     * the exception thrown if it is read before then.
     */
    private lateinit var cameraProvider: ProcessCameraProvider
    /**
     * Recreated on every onResume. Detection locks on this instance because it is used from the
     * worker thread and from the UI thread.
     */
    private lateinit var mtcnn: MTCNN
    /**
     * Required argument: initLayout throws if it is absent, and most styling and message code
     * reads its fields with !!.
     */
    private lateinit var ascBuilder: ASCBuilder

    /**
     * Set when a countdown starts, so repeated positive detections cannot schedule a second
     * capture; resetOvalColor clears it.
     */
    @Volatile
    var isTakePhotoProcessExecuted = false

    /**
     * Turned on when the manual-button timeout fires; after that, a failed capture in
     * processCapturedFrame reveals the manual button instead of returning early.
     */
    @Volatile
    var manualCaptureButtonActivated = false

    /**
     * Detection gate, read by detectFace on the worker thread and written on the UI thread. False
     * pauses detection during the countdown and in manual mode; true lets frames be analysed.
     */
    @Volatile
    var isProcessImageAvailable = true

    /**
     * Runs the CameraX analyzer callback, whose only job is to hop to the UI thread for each
     * frame.
     */
    private val analyzerExecutor = Executors.newSingleThreadExecutor()
    /**
     * Single worker thread for MTCNN detection, so two detections from the frame loop never run at
     * once.
     */
    val service = Executors.newSingleThreadExecutor()
    /**
     * True while a detection is queued or running. captureCameraFrame skips detection for frames
     * that arrive during that time, so at most one detection is ever pending on service.
     */
    private val detectionPending = AtomicBoolean(false)
    /**
     * One main-thread handler for the manual-button timer, so a new schedule can cancel the one
     * still pending.
     */
    private val autoCaptureHandler = Handler(Looper.getMainLooper())
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun getContentView(
        inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_auto_selfie_capture,
            container,
            false
        )
        return mBinding.root
    }

    override fun initLayout(view: View) {
        this.mView = view
        mContext = activity

        permissionHandler = PermissionHandler.init(
            requireActivity(),
            this,
            SessionManager.getGeoLocation()
        )

        arguments?.let {
            mWidth = it.getInt(PARAM_WIDTH)
            mHeight = it.getInt(PARAM_HEIGHT)
            id = it.getInt(PARAM_STEP_CONFIG_ID)
            mVersion = it.getParcelable(PARAM_VERSION)
            // The builder is taken on both branches below; only the branch without a Version
            // applies its colors here.
            ascBuilder = it.getParcelable(PARAM_RECEIVED_ASC_BUILDER)!!

            if (mVersion != null) {
                if (mVersion!!.cameraFacing == "user") {
                    mCameraType = 1
                }
                // get(0) throws when the step list is present but empty.
                mStep = mVersion?.steps?.get(0)
            } else {
                if (ascBuilder.messageTextColor != null) {
                    mBinding.errorMessage.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            ascBuilder.messageTextColor!!
                        )
                    )
                }
                // Without a Version, colorManualButton must be set because it is read with !!.
                mBinding.manualCaptureBttn.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        ascBuilder.colorManualButton!!
                    )
                )
            }
        }

        mBinding.manualCaptureBttn.setOnClickListener(this::onManualCaptureClick)
    }

    /**
     * The order matters on every return to the foreground: the permission request leads to
     * startCamera on grant, resetOvalColor reopens detection and the countdown guard, the message
     * is cleared with processing allowed, a fresh MTCNN is loaded from assets, and
     * applyBuilderStyles restarts the manual-button timer.
     */
    override fun onResume() {
        super.onResume()
        permissionHandler!!.requestPermission(this)
        resetOvalColor()
        showMessage("", true)
        mtcnn = MTCNN(requireContext().assets)
        applyBuilderStyles()
    }

    override fun onPause() {
        super.onPause()
        // Unbinding stops both preview and analysis, so no frames reach detection while paused;
        // the camera is bound again through the permission check in onResume.
        unbindCamera()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Shuts down both executors; tasks already submitted can still finish.
        analyzerExecutor.shutdown()
        service.shutdown()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionHandler!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun permissionDenied(permissionList: List<String>?) {
        // A null list is ignored; otherwise each dialog text comes from the general config, with a
        // string resource as fallback.
        if (permissionList == null) return

        val okTxt = if (SessionManager.getGeneralConfig().okText != null)
            SessionManager.getGeneralConfig().okText
        else resources.getString(R.string.confirm)

        val permTitle = if (SessionManager.getGeneralConfig().permissionDeniedText != null)
            SessionManager.getGeneralConfig().permissionDeniedText
        else resources.getString(R.string.permission_denied)

        val permMsg = if (SessionManager.getGeneralConfig().changePermissionText != null)
            SessionManager.getGeneralConfig().changePermissionText
        else resources.getString(R.string.please_change_permission_settings)

        // Positive opens the app's permission settings; negative leaves the screen by popping the
        // back stack.
        showAlert(permTitle, permMsg, okTxt, "", object : BaseFragment.ActionCallback {
            override fun onPositiveBtnClick() {
                permissionHandler!!.openPermissionSettings(this@AutoSelfieCaptureFrag.requireActivity())
            }

            override fun onNegativeBtnClick() {
                popBackStack()
            }
        })
    }

    /**
     * Each grant rebinds the camera; bindCameraUseCases calls unbindAll first, so repeated grants
     * do not stack use cases.
     */
    override fun permissionGranted(permission: List<String>?) {
        startCamera()
    }

    /**
     * Obtiene el proveedor de cámara y une los casos de uso cuando está listo
     */
    @SuppressLint("UnsafeOptInUsageError")
    private fun startCamera() {
        // The provider arrives asynchronously, and binding runs in a listener on the main
        // executor, since CameraX binding must happen on the main thread.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener(
            { bindCameraUseCases(cameraProviderFuture) },
            ContextCompat.getMainExecutor(requireContext())
        )
    }

    /**
     * Une la cámara frontal a la UI mediante CameraX
     */
    private fun bindCameraUseCases(cameraProviderFuture: ListenableFuture<*>) {
        // get() does not block here because the listener runs only after the future has completed.
        cameraProvider = cameraProviderFuture.get() as ProcessCameraProvider

        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(mBinding.cameraPreview.surfaceProvider)

        // The front camera is always selected here.
        val cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA

        // STRATEGY_BLOCK_PRODUCER holds back new frames until the current ImageProxy is closed, so
        // the loop's rate follows how quickly onImageAnalyzed returns.
        val imageAnalysis = ImageAnalysis.Builder()
            .setTargetAspectRatio(CameraUtils.aspectRatio(mWidth, mHeight))
            .setTargetRotation(Surface.ROTATION_0)
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_BLOCK_PRODUCER)
            .build()

        imageAnalysis.setAnalyzer(
            analyzerExecutor,
            ImageAnalysis.Analyzer { imageProxy -> onImageAnalyzed(imageProxy) }
        )

        try {
            cameraProvider.unbindAll()
            // Bound to this fragment's lifecycle. Any binding error is swallowed, leaving the
            // preview empty with no message shown.
            cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageAnalysis)
        } catch (e: Exception) {
            // Cualquier error inesperado al unir la cámara...
        }
    }

    /**
     * Callback del analizador: toma el frame de la preview en el hilo de UI
     * y cierra la imagen analizada.
     */
    private fun onImageAnalyzed(imageProxy: ImageProxy) {
        // The analysed image itself is never read. Each frame only triggers a grab of the preview
        // bitmap, which PreviewView allows only on the UI thread. requireActivity throws once the
        // fragment is detached, and the catch absorbs that.
        try {
            requireActivity().runOnUiThread { captureCameraFrame(this) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Closed right after posting, not after the grab, so CameraX can deliver the next frame
        // while the UI thread takes the bitmap.
        imageProxy.close()
    }

    /**
     * Captura un frame de la preview (PreviewView) y, en caso de que exista el bitmap,
     * lo pasa a la detección de rostro.
     */
    private fun captureCameraFrame(autoSelfieCaptureFrag: AutoSelfieCaptureFrag) {
        // The preview bitmap is null until the preview has rendered. It is stored either way, so
        // the countdown and manual paths always see the newest grab.
        val frameBitmap = autoSelfieCaptureFrag.mBinding.cameraPreview.bitmap
        currentCameraFrame = frameBitmap
        // compareAndSet lets exactly one caller win: a frame that arrives while a detection is
        // pending is kept in currentCameraFrame but not analysed.
        if (frameBitmap != null && detectionPending.compareAndSet(false, true)) {
            service.execute {
                try {
                    detectFace(frameBitmap)
                } finally {
                    // Cleared in finally so an exception in detectFace cannot leave detection
                    // blocked for good.
                    detectionPending.set(false)
                }
            }
        }
    }

    /**
     * Método que detecta rostro usando el MTCNN, y si hay error o no encuentra cara, lo notifica.
     */
    private fun detectFace(bitmap: Bitmap) {
        // Checked on the worker thread, so frames queued before the countdown or the manual
        // timeout began end here without detection.
        if (!isProcessImageAvailable) return  // Aún se está procesando o ya pasamos la parte final

        try {
            // Held on the shared detector because processCapturedFrame and onManualCaptureClick
            // run getLandmarks on the UI thread.
            val face: Box? = synchronized(mtcnn) { getLandmarks(bitmap, mtcnn) }
            // Every outcome is handed to the UI thread: a face goes to the pose check, no face to
            // the not-found UI, and an exception to the error UI.
            if (face != null) {
                // Rostro detectado
                mContext!!.runOnUiThread {
                    checkFacePose(face, this)
                }
            } else {
                // Sin rostro
                mContext!!.runOnUiThread {
                    resetFaceNotFoundUi(this)
                }
            }
        } catch (e: Exception) {
            mContext!!.runOnUiThread {
                showFaceNotFoundUi(this)
            }
        }
    }

    /**
     * Revisa pose / orientación del rostro para ver si calza con la máscara Oval.
     */
    private fun checkFacePose(face: Box, selfieCaptureFragment: AutoSelfieCaptureFrag) {
        // ovalRectF must be set before any face is found, since it is dereferenced with !!. An
        // accepted face closes the gate and starts the countdown; a face outside the oval gets the
        // close-enough message; a face that fits neither test leaves the UI and flags unchanged.
        val isFaceInsideView = isFaceAvailable(ovalRectF!!, face, face.landmark)
        if (isFaceInsideView) {
            // Pasamos a estado de "visto", o sea, no se procesarán más frames
            selfieCaptureFragment.isProcessImageAvailable = false
            // Dispara la cuenta regresiva
            selfieCaptureFragment.startStabilityCountdown()
            selfieCaptureFragment.mBinding.ovalCameraView.setStartColor(
                ContextCompat.getColor(selfieCaptureFragment.mContext!!, R.color.colorPrimary)
            )
        } else if (!isFaceInside(ovalRectF!!, face)) {
            // Si está fuera del óvalo
            selfieCaptureFragment.showMessage(
                selfieCaptureFragment.ascBuilder.closeEnoughMessageText!!,
                true
            )
            // ovalColor is required on this path, since it is read with !!.
            selfieCaptureFragment.mBinding.ovalCameraView.setStartColor(
                ContextCompat.getColor(selfieCaptureFragment.mContext!!, ascBuilder.ovalColor!!)
            )
        }
    }

    /**
     * Anima el color del óvalo y, si el contador es visible, lanza su animación.
     */
    private fun animateOvalForCountdown(
        autoSelfieCaptureFrag: AutoSelfieCaptureFrag,
        waitTime: Int
    ) {
        // When counterTextColor is set, successColor must be set too, as both are read with !!;
        // otherwise the built-in blue-to-green colors are used. waitTime is 3000 ms when called
        // from startStabilityCountdown.
        if (autoSelfieCaptureFrag.ascBuilder.counterTextColor != null) {
            autoSelfieCaptureFrag.mBinding.ovalCameraView.animateColorChange(
                ContextCompat.getColor(autoSelfieCaptureFrag.mContext!!, autoSelfieCaptureFrag.ascBuilder.counterTextColor!!),
                ContextCompat.getColor(autoSelfieCaptureFrag.mContext!!, autoSelfieCaptureFrag.ascBuilder.successColor!!),
                waitTime
            )
        } else {
            autoSelfieCaptureFrag.mBinding.ovalCameraView.animateColorChange(
                ContextCompat.getColor(autoSelfieCaptureFrag.mContext!!, R.color.amani_blue),
                ContextCompat.getColor(autoSelfieCaptureFrag.mContext!!, R.color.approve_green),
                waitTime
            )
        }

        // Only an explicit true runs the counter; null or false skips the counter and keeps the
        // manual button as it is.
        if (autoSelfieCaptureFrag.ascBuilder.counterTextVisibility != null &&
            autoSelfieCaptureFrag.ascBuilder.counterTextVisibility!!
        ) {
            val endColor = if (autoSelfieCaptureFrag.ascBuilder.successColor != null) {
                ContextCompat.getColor(
                    autoSelfieCaptureFrag.mContext!!,
                    autoSelfieCaptureFrag.ascBuilder.successColor!!
                )
            } else {
                ContextCompat.getColor(
                    autoSelfieCaptureFrag.mContext!!,
                    R.color.approve_green
                )
            }

            autoSelfieCaptureFrag.startCounterAnimation(endColor)

            autoSelfieCaptureFrag.also {
                val handler = Handler(Looper.getMainLooper())

                // The count starts at 3, and the closure is posted with no delay and receives the
                // same handler; the manual button stays hidden while it runs.
                val countDownValues = AtomicInteger(3)
                autoSelfieCaptureFrag.mBinding.manualCaptureBttn.visibility = View.INVISIBLE
                handler.postDelayed(
                    AutoSelfieCaptureFragAnimateCounterAnimationCounterClosure(autoSelfieCaptureFrag, countDownValues, handler),
                    0
                )
            }
        }
    }

    /**
     * Inicia la animación de contador “visual”.
     */
    private fun startCounterAnimation(colorToApply: Int) {
        // -1 is 0xFFFFFFFF, opaque white in ARGB, so the ARGB evaluator fades the counter text
        // from white to the success color over 3000 ms, the same length as the capture delay.
        val valueAnimator = ValueAnimator.ofInt(-1, colorToApply)

        mBinding.counterText.visibility = View.VISIBLE

        valueAnimator.setEvaluator(ArgbEvaluatorCompat())
        valueAnimator.duration = 3000L
        valueAnimator.addUpdateListener {
            updateCounterColor(this, it)
        }
        valueAnimator.start()
    }

    private fun updateCounterColor(selfieCaptureFragment: AutoSelfieCaptureFrag, animator: ValueAnimator) {
        // The animator runs with the ARGB evaluator, so each animated value is a packed color int.
        val animatedColor = animator.animatedValue as Int
        selfieCaptureFragment.mBinding.counterText.setTextColor(animatedColor)
    }

    /**
     * Lógica posterior al contador/captura del rostro.
     * Corre la tarea de guardar bitmap y notificar al host
     */
    private fun processCapturedFrame(selfieCaptureFragment: AutoSelfieCaptureFrag) {
        // Reopens detection first, so every early return below leaves frames flowing again.
        selfieCaptureFragment.isProcessImageAvailable = true

        // The newest preview grab, taken about 3 s after the face was accepted, because
        // captureCameraFrame keeps updating it while detection is paused.
        if (currentCameraFrame != null) {
            val faceAtTimeC: Box? = try {
                // Runs on the UI thread here, under the same lock as the worker's detection.
                synchronized(mtcnn) { getLandmarks(currentCameraFrame!!, mtcnn) }
            } catch (e: Exception) {
                // An exception yields null, so the no-face branch below runs as well and resets
                // the oval a second time.
                resetOvalColor()
                null
            }
            if (faceAtTimeC != null) {
                val imagePath = BitmapUtils.saveBitmapAsFile(
                    currentCameraFrame,
                    "SELFIE_IMAGE",
                    selfieCaptureFragment.mContext!!
                )
                imagePath?.let {
                    SessionManager.saveSelfieImagePath("SELFIE_IMAGE", it.absolutePath)
                }
                // Avisar al host de la foto final
                selfieCaptureFragment.fragmentCallBack!!.cb(currentCameraFrame, false, null)
                // Unbinding ends the frame stream after delivery; this path does not return early,
                // so the manual button is also shown at the end.
                unbindCamera()
            } else {
                // No se detecta rostro
                selfieCaptureFragment.showMessage(
                    selfieCaptureFragment.ascBuilder.failureMessageText!!,
                    true
                )
                resetOvalColor()
                // Outside manual mode the button stays hidden. resetOvalColor has cleared the
                // countdown guard, so the next accepted face can start a new countdown.
                if (!manualCaptureButtonActivated) return
            }
        } else {
            resetOvalColor()
            if (!manualCaptureButtonActivated) return
        }
        selfieCaptureFragment.mBinding.manualCaptureBttn.visibility = View.VISIBLE
    }

    /**
     * Inicia la cuenta regresiva y programa la captura tras 3 segundos
     */
    private fun startStabilityCountdown() {
        // The guard is checked and set on the UI thread, where checkFacePose calls this method.
        if (!isTakePhotoProcessExecuted) { // Evita re-procesos
            isTakePhotoProcessExecuted = true

            requireActivity().runOnUiThread {
                animateOvalForCountdown(this, 3000)
            }
            // Passing false also closes the detection gate, so no frames are analysed during the
            // countdown.
            showMessage(ascBuilder.holdStableMessageText!!, false)

            val handler = Handler(Looper.getMainLooper())
            // The capture delay matches the 3000 ms oval and counter animations, so the capture
            // lands as they finish.
            handler.postDelayed({ processCapturedFrame(this) }, 3000)
        }
    }

    /**
     * Pasado el tiempo indicado (en segundos), se muestra el botón de captura manual
     */
    private fun scheduleAutoCapture(time: Int) {
        // Seconds to milliseconds: a timeout of 5 becomes 5000 ms.
        val delayTime = TimeUnit.SECONDS.toMillis(time.toLong())
        mBinding.manualCaptureBttn.visibility = View.INVISIBLE

        // Clears any timer left from an earlier resume, so only one timeout is ever pending.
        autoCaptureHandler.removeCallbacksAndMessages(null)
        autoCaptureHandler.postDelayed({
            postResetCaptureState(this)
        }, delayTime)
    }

    private fun postResetCaptureState(selfieCaptureFragment: AutoSelfieCaptureFrag) {
        // The handler already runs on the main looper, so runOnUiThread executes this reset at
        // once.
        selfieCaptureFragment.mContext!!.runOnUiThread {
            resetCaptureState(selfieCaptureFragment)
        }
    }

    private fun resetCaptureState(selfieCaptureFragment: AutoSelfieCaptureFrag) {
        // Stops automatic detection and marks manual mode. The oval returns to ovalColor, or to
        // white when none is set.
        selfieCaptureFragment.isProcessImageAvailable = false
        selfieCaptureFragment.manualCaptureButtonActivated = true
        selfieCaptureFragment.mBinding.manualCaptureBttn.visibility = View.VISIBLE
        selfieCaptureFragment.mBinding.errorMessage.text = ""
        ascBuilder.ovalColor?.also {
            mBinding.ovalCameraView.setStartColor(
                ContextCompat.getColor(mBinding.ovalCameraView.context, it)
            )
        } ?: kotlin.run {
            mBinding.ovalCameraView.setStartColor(
                ContextCompat.getColor(mBinding.ovalCameraView.context, R.color.white)
            )
        }
    }

    /**
     * Método llamado cuando el usuario pulsa manualmente su botón de tomar foto
     */
    @SensorsDataInstrumented
    private fun onManualCaptureClick(view: View) {
        // Read once on the UI thread, the only thread that writes currentCameraFrame, so the
        // checked frame and the saved frame are the same.
        val frameBitmap = currentCameraFrame
        if (frameBitmap != null) {
            val faceManual: Box? = try {
                synchronized(mtcnn) { getLandmarks(frameBitmap, mtcnn) }
            } catch (ignored: Exception) {
                showMessage(
                    ascBuilder.faceNotFoundMessageText!!,
                    false
                )
                null
            }
            if (faceManual != null) {
                val path = BitmapUtils.saveBitmapAsFile(currentCameraFrame, "SELFIE_IMAGE", mContext!!)
                path?.let { SessionManager.saveSelfieImagePath("SELFIE_IMAGE", it.absolutePath) }
                // Finalmente avisamos al host
                mBinding.manualCaptureBttn.isClickable = false
                fragmentCallBack!!.cb(currentCameraFrame, false, null)
                unbindCamera()
            } else {
                // Si no hay rostro
                showMessage(
                    ascBuilder.failureMessageText!!, true
                )
            }
        }
        // Tracking runs for every tap, whether or not a frame or a face was found.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    // -----------------------------------------------------------
    // Aquí algunos métodos de UI (errores, mensajes, etc.)
    // -----------------------------------------------------------

    /**
     * Cuando la detección del rostro falla con una excepción
     */
    private fun showFaceNotFoundUi(selfieCaptureFragment: AutoSelfieCaptureFrag) {
        // Requires ovalColor to be set, unlike resetFaceNotFoundUi, which falls back to
        // amani_blue.
        selfieCaptureFragment.showMessage(ascBuilder.faceNotFoundMessageText!!, true)
        selfieCaptureFragment.mBinding.ovalCameraView.setStartColor(
            ContextCompat.getColor(
                selfieCaptureFragment.mContext!!,
                ascBuilder.ovalColor!!
            )
        )
    }

    /**
     * Cuando se pierde de pronto el rostro
     */
    private fun resetFaceNotFoundUi(selfieCaptureFragment: AutoSelfieCaptureFrag) {
        // Shows the text with processing allowed, so detection continues on the next frame.
        selfieCaptureFragment.showMessage(ascBuilder.faceNotFoundMessageText!!, true)
        selfieCaptureFragment.mBinding.ovalCameraView.setStartColor(
            ContextCompat.getColor(
                selfieCaptureFragment.mContext!!,
                ascBuilder.ovalColor ?: R.color.amani_blue
            )
        )
    }

    /**
     * Resetea el color del Oval a su valor iniciable y permite re-lanzar la captura
     */
    private fun resetOvalColor() {
        // Defaults to amani_blue unless the builder sets ovalColor. Clearing both flags reopens
        // detection and allows a new countdown.
        var startColor = R.color.amani_blue
        if (ascBuilder.ovalColor != null) {
            startColor = ascBuilder.ovalColor!!
        }
        isProcessImageAvailable = true
        isTakePhotoProcessExecuted = false

        mBinding.ovalCameraView.setStartColor(ContextCompat.getColor(mContext!!, startColor))
    }

    private fun unbindCamera() {
        // Also covers a call from onPause before the lateinit provider was ever assigned.
        try {
            cameraProvider.unbindAll()
        } catch (ignored: Exception) {}
    }

    /**
     * Muestra el mensaje e indica si se pueden seguir procesando frames
     */
    private fun showMessage(message: String, resetProcess: Boolean) {
        // Every message also sets the detection gate: true keeps frames being analysed, false
        // pauses them until another call reopens the gate.
        try {
            mBinding.errorMessage.text = message
            isProcessImageAvailable = resetProcess
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Aplica los estilos del ASCBuilder
     */
    private fun applyBuilderStyles() {
        // Any exception skips the rest of the styling, including the timeout setup at the end.
        try {
            if (ascBuilder.messageTextColor != null) {
                mBinding.errorMessage.setTextColor(
                    ContextCompat.getColor(mContext!!, ascBuilder.messageTextColor!!)
                )
            }
            // Sizes of 40 or more are ignored: 18 is applied, while 45 keeps the layout's size.
            if (ascBuilder.messageTextSize != null && ascBuilder.messageTextSize!! < 40) {
                mBinding.errorMessage.textSize = ascBuilder.messageTextSize!!.toFloat()
            }

            // drawUI needs the measured preview size, known only after layout; this listener
            // replaces the previous one on every resume and runs on every layout pass.
            layoutListener?.let { mBinding.autoSelfieLayout.viewTreeObserver.removeOnGlobalLayoutListener(it) }
            layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                mBinding.ovalCameraView.drawUI(
                    mBinding.cameraPreview.height, mBinding.cameraPreview.width
                )
            }.also { mBinding.autoSelfieLayout.viewTreeObserver.addOnGlobalLayoutListener(it) }

            if (ascBuilder.ovalColor != null) {
                mBinding.ovalCameraView.setStartColor(
                    ContextCompat.getColor(mContext!!, ascBuilder.ovalColor!!)
                )
            }
            if (ascBuilder.counterTextSize != null) {
                mBinding.counterText.textSize = ascBuilder.counterTextSize!!.toFloat()
            }
            // Only an explicit false hides the counter; null keeps the layout default.
            if (ascBuilder.counterTextVisibility != null && !ascBuilder.counterTextVisibility!!) {
                mBinding.counterText.visibility = View.GONE
            }

            // A null or zero timeout removes the manual button entirely; any other value schedules
            // it, so 10 reveals it after 10 s.
            val timeout = ascBuilder.timeOutManualButton
            if (timeout != null && timeout != 0) {
                scheduleAutoCapture(ascBuilder.timeOutManualButton!!)
            } else {
                mBinding.manualCaptureBttn.visibility = View.GONE
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * The PARAM keys name the argument bundle entries that initLayout reads.
     */
    companion object {
        const val TAG = "AutoSelfieCaptureFrag"
        private const val PARAM_WIDTH = "FRAME_LAYOUT_WIDTH"
        private const val PARAM_HEIGHT = "FRAME_LAYOUT_HEIGHT"
        private const val PARAM_STEP_CONFIG_ID = "step_config_id"
        private const val PARAM_VERSION = "versionb_list"
        private const val PARAM_RECEIVED_ASC_BUILDER = "auto_selfie_capture_builder"

        /**
         * Lives in the companion, so it is shared by all instances; checkFacePose reads it with
         * !!, so it must be set before a face can be detected.
         */
        var ovalRectF: RectF? = null

        /**
         * Aquí se mantiene el bitmap más reciente de la cámara
         */
        var currentCameraFrame: Bitmap? = null
    }
}
