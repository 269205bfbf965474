/*
 * Runs a back-camera document capture screen: it reads its settings from the fragment arguments,
 * draws an overlay window with a chip icon, binds CameraX use cases and turns camera frames into
 * document images. Frames from CameraFrameProcessor reach the callback built in bindUseCases. That
 * callback may first run hologram detection with the torch on, then branches on the view model's
 * capture type: default detection gets a cropped, rotated OpenCV Mat, generic detection gets the
 * whole frame, and manual mode stores a cropped bitmap. A manual button, scheduled through
 * timeoutJob, takes a picture with ImageCapture, and processCapturedImage crops, stores and
 * reports the result through fragmentCallBack. getContentView must run before anything that uses
 * viewModel or mBinding, and onStart must create cameraProviderFuture before waitForCameraProvider
 * uses it.
 */
package ai.amani.sdk.modules.document_capture.view

import ai.amani.R
import ai.amani.base.camera.CameraFrameProcessor
import ai.amani.base.camera.CameraStreamScaleHelper
import ai.amani.base.camera.ImageAnalyzer
import ai.amani.base.camera.VideoRecorder
import ai.amani.base.util.PermissionHandler
import ai.amani.base.util.SessionManager
import ai.amani.base.utility.GeneralParameters
import ai.amani.base.view.BaseFragment
import ai.amani.databinding.ImageCaptureBinding
import ai.amani.sdk.interfaces.IFragmentCallBack
import ai.amani.sdk.modules.document_capture.camera.BitmapUtils
import ai.amani.sdk.modules.document_capture.camera.CameraUtils
import ai.amani.sdk.modules.document_capture.viewmodel.DocumentCaptureType
import ai.amani.sdk.modules.document_capture.viewmodel.DocumentCaptureViewModel
import ai.amani.sdk.modules.selfie.manual_capture.model.OvalViewConfig
import ai.amani.sdk.modules.selfie.manual_capture.view.SelfieCameraView

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraState
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.TorchState
import androidx.camera.core.UseCaseGroup
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope

import com.google.common.util.concurrent.ListenableFuture

import datamanager.model.config.GeneralConfigs
import datamanager.model.config.Step
import datamanager.model.config.Version

import hologram.HologramDetector

import com.meltenia.screens.selfie.selfie_pose_estimation.util.rotateBitmap
import ai.amani.base.extentions.rotate

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.opencv.android.BaseLoaderCallback
import org.opencv.android.LoaderCallbackInterface
import org.opencv.android.OpenCVLoader
import org.opencv.android.Utils
import org.opencv.core.Mat

class DocumentCaptureFrag : BaseFragment(), PermissionHandler.PermissionHandleCallback {

    companion object {
        /**
         * Passed as the padding argument to BitmapUtils.cropWithPadding when processCapturedImage
         * crops a captured picture.
         */
        private const val FRACTION_TO_ADD_CROPPER_PIXELS: Int = 40
        /**
         * Applied to the cropped bitmap in the default, manual and processCapturedImage paths; the
         * generic path passes the frame unrotated.
         */
        private const val ROTATE_IMAGE_DEGREE: Float = -90F
        /**
         * Both dimensions are the target resolution for ImageAnalysis (through previewSize) and
         * for ImageCapture in setupCamera.
         */
        private const val DEFAULT_PREVIEW_WIDTH: Int = 1440
        private const val DEFAULT_PREVIEW_HEIGHT: Int = 2650
    }

    /**
     * Created in getContentView; almost every method dereferences it with !!, so none of them may
     * run before that.
     */
    internal var viewModel: DocumentCaptureViewModel? = null
    var fragmentCallBack: IFragmentCallBack? = null
    /**
     * Set to 1 when the version's cameraFacing is "user"; otherwise it stays 0.
     */
    var mCameraType: Int = 0
    /**
     * mHeight and mWidth are copied from previewView inside DrawLayoutRunnable.
     */
    var mHeight: Int = 0
    var mWidth: Int = 0
    var mStepId = 0
    var mBinding: ImageCaptureBinding? = null
    var mStep: Step? = null
    var mVersion: Version? = null
    var mNfcStatus = false
    /**
     * Selects the chip layout branch in showUI and the storage keys (FRONT_IMAGE/front or
     * BACK_IMAGE/back) in processCapturedImage.
     */
    var frontSide = false
    private var permissionHandler: PermissionHandler? = null
    var preview: Preview? = null
    var cameraSelector: CameraSelector? = null
    var cameraProvider: ProcessCameraProvider? = null
    private var imageCapture: ImageCapture? = null
    /**
     * Number of seconds, read from arguments, before the manual capture coroutine is run in
     * setupViews.
     */
    internal var manualCropTimeout = 0
    /**
     * Holds the most recent delayed manual-button coroutine so that cancelTimeoutJob can stop it
     * when a capture finishes or fails.
     */
    private var timeoutJob: Job? = null
    private var videoRecorder: VideoRecorder? = null
    private var frameProcessor: CameraFrameProcessor? = null
    /**
     * screenHeight and screenWidth come from arguments; showUI replaces them with the previewView
     * size when either one is 0. They size the chip rect and scale the manual-mode crop.
     */
    var screenHeight: Int = 0
    var screenWidth: Int = 0
    /**
     * Created in onStart and reassigned in setupCamera; waitForCameraProvider dereferences it with
     * !!, so one of those must run first.
     */
    private var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>? = null
    /**
     * Assigned only in bindUseCases; while it is null, the torch methods do nothing.
     */
    private var camera: Camera? = null

    private val previewSize: Size = Size(DEFAULT_PREVIEW_WIDTH, DEFAULT_PREVIEW_HEIGHT)
    /**
     * One thread shared by the ImageAnalysis analyzer and the VideoRecorder; it is shut down in
     * onDestroy.
     */
    private val cameraExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Assigned in the init block because it is a val without an initializer.
     */
    private val mLoaderCallback: BaseLoaderCallback

    /** Hologram detection flag from the fragment arguments */
    @Volatile
    private var hologramDetectionEnabled: Boolean = false
    /**
     * Forced to true in initLayout when hologram detection is on. It chooses the video-capture use
     * case over ImageAnalysis and the BITMAP_FROM_PREVIEW strategy in waitForCameraProvider.
     */
    @Volatile
    internal var videoRecordEnabled: Boolean = false

    /** Hologram detector, initialized in initLayout */
    private lateinit var hologramDetector: HologramDetector

    /** Set once camera frames may be used for auto-capture */
    @Volatile
    internal var autoCaptureReady = false

    /**
     * Acts only when a camera is bound and reports a flash unit. Returning early when the torch is
     * already ON means the per-frame call from the hologram branch does not reissue the command on
     * every frame.
     */
    internal fun enableTorch() {
        if (camera?.cameraInfo?.hasFlashUnit() == true) {
            if (camera?.cameraInfo?.torchState?.value == TorchState.ON) {
                return
            }
            camera?.cameraControl?.enableTorch(true)
        }
    }

    /**
     * Mirror of enableTorch: it skips the call when there is no flash or the torch state is
     * already OFF.
     */
    internal fun disableTorch() {
        if (camera?.cameraInfo?.hasFlashUnit() == true) {
            if (camera?.cameraInfo?.torchState?.value == TorchState.OFF) {
                return
            }
            camera?.cameraControl?.enableTorch(false)
        }
    }

    /**
     * Converts seconds to milliseconds (5 gives 5000) and overwrites timeoutJob, so only the
     * newest job can be reached by cancelTimeoutJob.
     */
    internal fun postDelayManualButton(timeoutSeconds: Int) {
        val delay = TimeUnit.SECONDS.toMillis(timeoutSeconds.toLong())
        timeoutJob = lifecycleScope.launch(Dispatchers.Main, CoroutineStart.DEFAULT) {
            postDelayManualButtonCoroutine(this@DocumentCaptureFrag, delay)
        }
    }

    /**
     * Binds the preview plus one frame source (video capture or ImageAnalysis) to the activity
     * lifecycle, then builds the CameraFrameProcessor whose callback drives hologram detection and
     * auto-capture.
     */
    private fun bindUseCases(
        cameraProvider: ProcessCameraProvider?,
        analysisStrategy: CameraFrameProcessor.ImageAnalysisStrategy
    ) {
        preview = Preview.Builder()
            .build()
        preview?.setSurfaceProvider(mBinding!!.previewView.surfaceProvider)
        cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()
        // Releases every use case bound earlier on this provider, including the preview and
        // imageCapture bound by setupCamera.
        cameraProvider!!.unbindAll()

        val builder = UseCaseGroup.Builder().addUseCase(preview!!)
        val imageAnalyzer = ImageAnalyzer()
        // Returns before binding if previewView has not been measured yet; because unbindAll
        // already ran, the camera is left with nothing bound and camera/frameProcessor keep their
        // earlier values.
        if (mBinding!!.previewView.measuredWidth == 0 || mBinding!!.previewView.measuredHeight == 0) {
            return
        }

        // Display rotation tags analysis frames with the screen orientation; it needs previewView
        // attached to a display.
        val rotation: Int = mBinding!!.previewView.display.rotation
        // KEEP_ONLY_LATEST drops frames while the analyzer is busy, so the callback always
        // receives the newest frame rather than a queue.
        val analysis = ImageAnalysis.Builder()
            .setTargetResolution(previewSize)
            .setTargetRotation(rotation)
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
        analysis.setAnalyzer(cameraExecutor, imageAnalyzer)

        // Only one frame source is added: with recording on, frames come from the preview bitmap
        // strategy and the analysis use case is never bound.
        if (videoRecordEnabled){
            videoRecorder = VideoRecorder(requireContext(), cameraExecutor)
            videoRecorder?.videoCapture?.let { builder.addUseCase(it) }
        }else{
            builder.addUseCase(analysis)
        }

        // Bound to the activity's lifecycle, whereas setupCamera binds to viewLifecycleOwner.
        camera = cameraProvider.bindToLifecycle(requireActivity(), cameraSelector!!, builder.build())

        // Starts recording once the camera reports OPEN; videoRecorder was created above in the
        // same call when videoRecordEnabled was true.
        camera!!.cameraInfo.cameraState.observe(viewLifecycleOwner, ObserverFunctionAdapter { cameraState: CameraState ->
            if (cameraState.type == CameraState.Type.OPEN && videoRecordEnabled) {
                videoRecorder!!.startRecording(DocumentCaptureFragBindImageAnalysisClosure4x1(this@DocumentCaptureFrag))
            }
        })

        // The lambda passed here runs once for each frame the processor delivers.
        frameProcessor = CameraFrameProcessor(
            viewLifecycleOwner,
            camera!!,
            mBinding!!.previewView,
            analysisStrategy,
            imageAnalyzer,
            { currentCameraFrame: Bitmap ->

                if(hologramDetectionEnabled && !autoCaptureReady) {
                    // Enable torch for hologram detection
                    enableTorch()
                    hologramDetector.detect(
                        currentCameraFrame,
                        DocumentCaptureFragBindImageAnalysisClosure5x1(this@DocumentCaptureFrag)
                    )
                }else{
                    // With no hologram detection, or once ready, the flag stays true, so later
                    // frames bypass the detector.
                    autoCaptureReady = true
                }

                if(autoCaptureReady){
                    // There are three paths: Default, Generic, and any other type
                    // (ManualDocumentCapture, set by enableManualCrop).
                    if (viewModel!!.documentCaptureType.value == DocumentCaptureType.DefaultDocumentCapture) {
                        // isCropped is set before scanning, so later frames skip this branch for
                        // as long as it stays true.
                        if (!viewModel!!.isCropped){
                            // Map crop rect to bitmap for default detection engine
                            val rect = GeneralParameters.rectFofDocumentCrop
                            val left = rect.left.roundToInt()
                            val right = rect.right.roundToInt()
                            val top = rect.top.roundToInt()
                            val bottom = rect.bottom.roundToInt()
                            // Maps the crop rect from preview coordinates to frame pixels: with a
                            // frame 1080 wide and a preview 720 wide, wRatio is 1.5 and a left
                            // edge of 100 becomes 150.
                            val wRatio = currentCameraFrame.width.toDouble() / mBinding!!.previewView.width
                            val hRatio = currentCameraFrame.height.toDouble() / mBinding!!.previewView.height
                            val adaptedCropRect = RectF(
                                (left * wRatio).toInt().toFloat(),
                                (top * hRatio).toInt().toFloat(),
                                (right * wRatio).toInt().toFloat(),
                                (bottom * hRatio).toInt().toFloat()
                            )
                            // The crop is rotated by -90 degrees and converted to a Mat, so
                            // startScanning takes the default engine path.
                            val cropped = BitmapUtils.crop(currentCameraFrame, adaptedCropRect)
                            viewModel!!.setIsCropped(true)
                            val mr = Mat()
                            Utils.bitmapToMat(cropped.rotate(ROTATE_IMAGE_DEGREE), mr)
                            startScanning(null, mr)
                        }
                    } else if(viewModel!!.documentCaptureType.value == DocumentCaptureType.GenericDocumentCapture){

                        // This branch does not check isCropped, so every frame that reaches it is
                        // passed to startGenericAutoCapture.
                        viewModel!!.setIsCropped(true)
                        startScanning(currentCameraFrame, null)
                    }else{
                        // Map crop rect to bitmap using the screen size
                        val rect = GeneralParameters.rectFofDocumentCrop
                        val left = rect.left.roundToInt()
                        val right = rect.right.roundToInt()
                        val top = rect.top.roundToInt()
                        val bottom = rect.bottom.roundToInt()
                        // Scales by screenWidth/screenHeight rather than the preview size: with a
                        // frame height of 1920 and screenHeight 1280, hRatio is 1.5 and a top of
                        // 200 becomes 300.
                        val wRatio = currentCameraFrame.width.toDouble() / screenWidth
                        val hRatio = currentCameraFrame.height.toDouble() / screenHeight
                        val adaptedCropRect = RectF(
                            (left * wRatio).toInt().toFloat(),
                            (top * hRatio).toInt().toFloat(),
                            (right * wRatio).toInt().toFloat(),
                            (bottom * hRatio).toInt().toFloat()
                        )
                        val cropped = BitmapUtils.crop(currentCameraFrame, adaptedCropRect)
                        // Overwritten on every frame; no scanning is started in manual mode.
                        viewModel!!.capturedBitmap = cropped.rotate(ROTATE_IMAGE_DEGREE)
                    }
                }
            }
        )
        // Applies a slight fixed zoom of 1.1x after binding.
        camera!!.cameraControl.setZoomRatio(1.1f)
        // Focus behaviour is handed to the view model together with the window overlay and the
        // bound camera.
        viewModel!!.handleCameraFocus(viewLifecycleOwner, mBinding!!.windowView, camera!!)
    }

    /**
     * A non-null Mat always takes precedence; when both arguments are null, the generic path
     * receives a null bitmap.
     */
    internal fun startScanning(bitmap: Bitmap?, mat: Mat?) {
        if (mat != null) {
            viewModel!!.startDefaultAutoCapture(mat)
        } else {
            viewModel!!.startGenericAutoCapture(bitmap)
        }
    }

    /**
     * The fragment is not attached while it is being constructed, so context is null here; the
     * failure branch sets mAppContext to the activity before delegating to the base handler.
     */
    init {
        mLoaderCallback = object : BaseLoaderCallback(context) {
            override fun onManagerConnected(status: Int) {
                when (status) {
                    // On SUCCESS the two native libraries are loaded and the capture type is left
                    // unchanged.
                    SUCCESS -> {
                        System.loadLibrary("featurematchac")
                        System.loadLibrary("opencv_java4")
                    }
                    else -> {
                        mAppContext = requireActivity()
                        super.onManagerConnected(status)
                        // When OpenCV is not available, this falls back to generic capture, which
                        // works on Bitmaps and needs no Mat.
                        viewModel!!.documentCaptureType.value =
                            DocumentCaptureType.GenericDocumentCapture
                    }
                }
            }
        }
    }

    /**
     * Places viewChip inside the rect returned by SelfieCameraView.getCalculatedScreenRect,
     * choosing the layout from mVersion.type and the side.
     */
    internal fun showUI() {
        // Argument sizes of 0 fall back to the measured preview, so this must run after layout
        // (DrawLayoutRunnable posts it for that reason).
        if (screenHeight == 0 || screenWidth == 0) {
            screenHeight = mBinding!!.previewView.height
            screenWidth = mBinding!!.previewView.width
        }

        if (frontSide) {
            // These type strings are compared exactly.
            if (mVersion!!.type == "TUR_ID_1" ||
                mVersion!!.type == "TUR_DL_0" ||
                mVersion!!.type == "DL_1" ||
                mVersion!!.type == "DL_0" ||
                mVersion!!.type == "GBR_DL_0" ||
                mVersion!!.type == "GBR_DL_1" ||
                mVersion!!.type == "TUR_DL_1"
            ) {
                showFaceChip()
            }
            if (mVersion!!.type == "TUR_PA_0" || mVersion!!.type == "TUR_PA_1") {
                val layout: RectF = SelfieCameraView.getCalculatedScreenRect(
                    screenHeight,
                    screenWidth,mVersion!!.aspectRatio
                )
                val size = screenHeight / 7
                val margin = ((layout.width() * 0.4) + layout.left).toInt()
                val topMargin = ((layout.height() * 0.05) + layout.top).toInt()
                mBinding!!.viewChip.setRotation(90.0f)
                mBinding!!.viewChip.setBackgroundResource(R.drawable.ic_face)
                val params = LinearLayout.LayoutParams(size, size)
                params.setMargins(margin, topMargin, 0, 0)
                mBinding!!.viewChip.setLayoutParams(params)
                mBinding!!.viewChip.setVisibility(View.VISIBLE)
            }
            if (mVersion!!.type == "TUR_ID_0") {
                val layout: RectF = SelfieCameraView.getCalculatedScreenRect(
                    screenHeight,
                    screenWidth,mVersion!!.aspectRatio
                )
                val size = screenHeight / 7
                val margin = ((layout.right - size) - 80).toInt()
                val topMargin = (layout.top + 80).toInt()
                mBinding!!.viewChip.setBackgroundResource(R.drawable.ic_face)
                val params = LinearLayout.LayoutParams(size, size)
                params.setMargins(margin, topMargin, 0, 0)
                mBinding!!.viewChip.setLayoutParams(params)
                mBinding!!.viewChip.setVisibility(View.VISIBLE)
            }
            // This uses contains, so any type string that includes ARE_ID_0 matches.
            if (mVersion!!.type.contains("ARE_ID_0")) {
                val layout: RectF = SelfieCameraView.getCalculatedScreenRect(
                    screenHeight,
                    screenWidth,mVersion!!.aspectRatio
                )
                val size = screenHeight / 7
                val margin = (layout.left + 80).toInt()
                val topMargin = (layout.height() / 2 + layout.centerY()).toInt() - size - 80
                val params = LinearLayout.LayoutParams(size, size)
                params.setMargins(margin, topMargin, 0, 0)
                val shape = GradientDrawable()
                val strokeWidth = 4
                shape.setStroke(strokeWidth, Color.parseColor("#ffffff"))
                mBinding!!.viewChip.setRotation(90.0f)
                mBinding!!.viewChip.setBackgroundResource(R.drawable.ic_face)
                mBinding!!.viewChip.setLayoutParams(params)
                mBinding!!.viewChip.setVisibility(View.VISIBLE)
            }
            if (mVersion!!.type.contains("ARE_VA_0")) {
            } else if (mVersion!!.type == "ARE_ID_2") {
            }
            // Every front side ends with the face chip layout
            showFaceChip()
        } else {
            // Exact matches here get the generic identification chip and return at once.
            if (mVersion!!.type == "TUR_ID_1" ||
                mVersion!!.type == "DL_1" ||
                mVersion!!.type == "DL_0" ||
                mVersion!!.type == "ARE_ID_2"
            ) {
                showIdentificationChip()
                return
            }
            if (mVersion!!.type == "TUR_DL_0") {
                val layout: RectF = SelfieCameraView.getCalculatedScreenRect(
                    screenHeight,
                    screenWidth,mVersion!!.aspectRatio
                )
                // For a layout 900 px high, the chip is 200 px square, placed 80 px inside the
                // rect's left and top edges.
                val size = (layout.height() / 4.5).toInt()
                val margin = (layout.left + 80).toInt()
                val topMargin = (layout.top + 80).toInt()
                mBinding!!.viewChip.setRotation(90.0f)
                mBinding!!.viewChip.setBackgroundResource(R.drawable.ic_identification_chip)
                val params = LinearLayout.LayoutParams(size, size)
                params.setMargins(margin, topMargin, 0, 0)
                mBinding!!.viewChip.setLayoutParams(params)
                mBinding!!.viewChip.setVisibility(View.VISIBLE)
                return
            }
            // Every back-side type not matched above uses the identification chip.
            showIdentificationChip()
        }
    }

    /**
     * Pipeline: scale to the preview size, crop around rectFofDocumentCrop with padding, rotate by
     * -90 degrees, store it by side, stop the camera, then report the bitmap on the UI thread.
     */
    fun processCapturedImage(bitmap: Bitmap) {
        try {
            // Scaling to the preview dimensions lets the crop rect, which is in preview
            // coordinates, be applied without a ratio.
            val scaledBitmap = CameraStreamScaleHelper.scaleBitmapToPreviewView(
                bitmap,
                mBinding!!.previewView.width,
                mBinding!!.previewView.height
            )

            val croppedBitmap = BitmapUtils.cropWithPadding(
                scaledBitmap,
                GeneralParameters.rectFofDocumentCrop,
                FRACTION_TO_ADD_CROPPER_PIXELS
            )

            val rotatedBitmap = croppedBitmap.rotate(ROTATE_IMAGE_DEGREE)

            // The two branches differ only in the SessionManager keys and the side flag they save.
            if (frontSide) {
                SessionManager.saveFrontImage(
                    "FRONT_IMAGE",
                    CameraUtils.bitmapToString(rotatedBitmap)
                )
                SessionManager.saveCroppedValues("front", true)

                // The timer is cancelled and analysis stopped before the callback, so no further
                // frames or manual-button timeout arrive after a result.
                cancelTimeoutJob()
                stopImageAnalysis()
                // Posted to the UI thread because this method may be called from a non-main
                // thread.
                requireActivity().runOnUiThread {
                    fragmentCallBack!!.cb(
                        rotatedBitmap,
                        false,
                        null
                    )
                }
            } else {
                SessionManager.saveBackImage(
                    "BACK_IMAGE",
                    CameraUtils.bitmapToString(rotatedBitmap!!)
                )

                SessionManager.saveCroppedValues("back", true)
                cancelTimeoutJob()
                stopImageAnalysis()
                requireActivity().runOnUiThread {
                    fragmentCallBack!!.cb(
                        rotatedBitmap,
                        false,
                        null
                    )
                }
            }
        } catch (e: Exception) {
            // On any failure, the timeout job is cancelled and the manual button is restored so
            // the capture can be taken again. Analysis keeps running and no callback is sent.
            e.printStackTrace()
            cancelTimeoutJob()
            activity?.runOnUiThread {
                mBinding?.manualCropper?.alpha = 1f
            }
        }
    }

    /**
     * Keeps the screen on while capturing, and creates the binding and view model that the rest of
     * the class dereferences with !!.
     */
    override fun getContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mBinding = DataBindingUtil.inflate(inflater, R.layout.image_capture, container, false)
        viewModel = ViewModelProviders.of(this).get(DocumentCaptureViewModel::class.java)
        return mBinding!!.root
    }

    /**
     * Nulling the field after cancel makes repeated calls no-ops.
     */
    private fun cancelTimeoutJob() {
        try {
            timeoutJob?.cancel()
            timeoutJob = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Switching the type to Manual makes the frame callback store cropped frames instead of
     * scanning. The button is then placed 20 px below the crop rect: a bottom of 1200.4 gives a
     * top margin of 1220.
     */
    fun enableManualCrop() {
        viewModel!!.setDocumentCaptureType(DocumentCaptureType.ManualDocumentCapture)

        // runOnUiThread lets this be called from a non-main thread.
        requireActivity().runOnUiThread {
            mBinding!!.manualCropper.visibility = View.VISIBLE
        }

        if (GeneralParameters.rectFofDocumentCrop != null) {
            try {
                val params = LinearLayout.LayoutParams(screenWidth, mBinding!!.manualCropper.height)
                val topDistance: Int =
                    GeneralParameters.rectFofDocumentCrop.bottom.toInt() + 20
                params.topMargin = topDistance
                mBinding!!.manualCropper.setLayoutParams(params)
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Runs on a plain thread but posts all of its work to parentImageCapture, so the view sizes
     * are read on the UI thread once the view is laid out.
     */
    inner class DrawLayoutRunnable : Runnable {
        override fun run() {
            mBinding!!.parentImageCapture.post {
                mHeight = mBinding!!.previewView.height
                mWidth = mBinding!!
                    .previewView.width
                // The window overlay takes its aspect ratio from the version and is drawn at the
                // preview's measured size before showUI positions the chip.
                mBinding!!.windowView.setAspectRatio(
                    mVersion!!.aspectRatio,
                    mBinding!!.previewView.height
                )
                mBinding!!.windowView.drawUI(
                    mBinding!!.previewView.height,
                    mBinding!!.previewView.width
                )
                showUI()
            }
        }
    }

    /**
     * Binds a preview and a maximum-quality ImageCapture to viewLifecycleOwner once the provider
     * future completes, replacing the future created in onStart.
     */
    fun setupCamera() {
        imageCapture = ImageCapture.Builder()
            .setTargetResolution(Size(DEFAULT_PREVIEW_WIDTH, DEFAULT_PREVIEW_HEIGHT))
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
            .build()

        preview = Preview.Builder()
            .build()
        cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()

        preview!!.setSurfaceProvider(mBinding!!.previewView.surfaceProvider)

        cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

        // Add listener that will be invoked when CameraX is ready
        cameraProviderFuture!!.addListener(
            {
                try {
                    cameraProvider = cameraProviderFuture!!.get()
                    cameraProvider!!.unbindAll()
                    cameraProvider!!.bindToLifecycle(
                        viewLifecycleOwner,
                        cameraSelector!!,
                        preview,
                        imageCapture
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            },
            ContextCompat.getMainExecutor(requireContext())
        )
    }

    /**
     * Chooses the frame strategy from videoRecordEnabled; if binding throws, it retries once with
     * BITMAP_FROM_PREVIEW and ignores a second failure.
     */
    fun waitForCameraProvider() {
        // Add a listener that invokes when CameraX is ready
        cameraProviderFuture!!.addListener(
            {
                try {
                    val strtg = if (videoRecordEnabled){
                        CameraFrameProcessor.ImageAnalysisStrategy.BITMAP_FROM_PREVIEW
                    }else {
                        CameraFrameProcessor.ImageAnalysisStrategy.IMAGE_ANALYSIS
                    }
                    cameraProvider = cameraProviderFuture!!.get()
                    bindUseCases(cameraProvider, strtg)
                } catch (e: Exception) {
                    try {
                        cameraProvider = cameraProviderFuture!!.get()
                        bindUseCases(
                            cameraProvider,
                            CameraFrameProcessor.ImageAnalysisStrategy.BITMAP_FROM_PREVIEW
                        )

                    } catch (_: Exception) {
                    }
                }
            },
            ContextCompat.getMainExecutor(requireContext())
        )
    }

    /**
     * Each step has its own try block, so a recorder failure does not prevent unregistering and
     * unbinding. Repeated calls skip unRegister because frameProcessor has been nulled.
     */
    internal fun stopImageAnalysis() {
        try {
            if (videoRecordEnabled){
                videoRecorder?.stopRecording()
            }
        }catch (_: Exception){}
        try {
            frameProcessor?.unRegister()
            frameProcessor = null
            // Unbinds every use case, including the preview, so the preview stops as well.
            cameraProvider?.unbindAll()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Applies branding colours from the general config, starts the manual-button timer, wires the
     * manual capture button and triggers the overlay drawing.
     */
    private fun setupViews(view: View) {
        val image = view.findViewById<ImageView>(R.id.image_view_powered)
        val config: GeneralConfigs = SessionManager.getGeneralConfig()
        val hideLogo: Boolean = config.getHideLogo()
        val logoColor: String = config.getAppFontColor()

        if (hideLogo) {
            image.visibility = View.GONE
        } else {
            // Color.parseColor throws IllegalArgumentException for an unparsable string, which
            // would fail setupViews.
            image.setColorFilter(Color.parseColor(logoColor))
        }
        SelfieCameraView.visibleCaptureView()
        mBinding!!.parentImageCapture.setBackgroundColor(
            Color.parseColor(config.getPrimaryButtonBackgroundColor())
        )
        val cropperColor: String = config.getPrimaryButtonBackgroundColor()
        // With no manual_crop_time_out argument, getInt returns 0, so the coroutine starts with a
        // 0 ms delay.
        val delay = TimeUnit.SECONDS.toMillis(manualCropTimeout.toLong())

        timeoutJob = lifecycleScope.launch(Dispatchers.Main, CoroutineStart.DEFAULT) {
            postDelayManualButtonCoroutine(this@DocumentCaptureFrag, delay)
        }
        mBinding!!.manualCropper.setColorFilter(Color.parseColor(cropperColor))
        mBinding!!.manualCropper.setOnClickListener(View.OnClickListener {
            // Alpha 0.5 marks a capture in progress; the failure path in processCapturedImage
            // restores it to 1.
            mBinding!!.manualCropper.alpha = 0.5f
            val callback = BitmapCaptureCallback(this)
            try {
                // If takePicture throws synchronously, the exception is swallowed and the button
                // stays at alpha 0.5.
                imageCapture!!.takePicture(
                    ContextCompat.getMainExecutor(requireContext()),
                    DocumentCaptureFragTakePictureClosure(this, callback)
                )
            } catch (_: Exception) {
            }
        })
        val backgroundColor: String = config.getAppBackground()
        val windowColor: String = mVersion!!.ovalViewStartColor
        mBinding!!.windowView.setColorConfiguration(
            OvalViewConfig(
                backgroundColor,
                windowColor
            )
        )
        // The thread only hands DrawLayoutRunnable to the view's post queue.
        Thread(DrawLayoutRunnable()).start()
    }

    /**
     * The order matters: the arguments must be read before setupViews, which uses mVersion and
     * manualCropTimeout, and the hologram flag decides autoCaptureReady at the end.
     */
    override fun initLayout(view: View) {
        // initDebug returning true means OpenCV is already loadable, so the SUCCESS branch of the
        // callback is called directly.
        if (!OpenCVLoader.initDebug()) {
            OpenCVLoader.initAsync(
                "4.5.4", context, mLoaderCallback
            )
        } else {
            mLoaderCallback.onManagerConnected(LoaderCallbackInterface.SUCCESS)
            System.loadLibrary("featurematchac")
            System.loadLibrary("opencv_java4")
        }

        arguments?.let { args ->
            mVersion = args.getParcelable("versionb_list")
            frontSide = args.getBoolean("FRONT_SIDE")
            screenHeight = args.getInt("FRAME_LAYOUT_HEIGHT")
            screenWidth = args.getInt("FRAME_LAYOUT_WIDTH")
            manualCropTimeout = args.getInt("manual_crop_time_out")
            mStepId = args.getInt("step_config_id")
            mNfcStatus = args.getBoolean("nfc_enabled")
            frontSide = args.getBoolean("FRONT_SIDE")
            hologramDetectionEnabled = args.getBoolean("hologram_detection")
            videoRecordEnabled = args.getBoolean("video_record")
            viewModel!!.isMRZReaderEnabled = args.getBoolean("enable_mrz_reader")
            // Hologram detection always implies video recording, so frames then come from the
            // preview bitmap.
            if(hologramDetectionEnabled) videoRecordEnabled = true

            mVersion?.let {
                viewModel!!.setup(it, frontSide)

                if (it.cameraFacing == "user") {
                    mCameraType = 1
                }
                // Only the first configured step is used; an empty steps list leaves it null.
                mStep = it.steps.firstOrNull()
            }

        }

        setupViews(view)

        val geoLocation = SessionManager.getGeoLocation()
        permissionHandler = PermissionHandler.init(requireActivity(), this, geoLocation)
        permissionHandler!!.requestPermission(this)

        // The flag is false only when hologram detection is on, so the first frames go to the
        // detector.
        autoCaptureReady = !hologramDetectionEnabled
        hologramDetector = HologramDetector().initialize(requireContext())
    }

    /**
     * Each LiveData observer is removed before it is added again, so repeated resumes do not stack
     * duplicate observers for this owner.
     */
    override fun onResume() {
        super.onResume()

        viewModel!!.getXmlFiles()

        viewModel!!.downloadState.removeObservers(this)
        viewModel!!.downloadState.observe(this,
            ObserverFunctionAdapter(DownloadStatesHandler(this@DocumentCaptureFrag))
        )

        viewModel!!.documentCaptureType.removeObservers(this)
        viewModel!!.documentCaptureType.observe(
            this,
            ObserverFunctionAdapter(DocumentCaptureTypeHandler(this@DocumentCaptureFrag))
        )

        viewModel!!.captureCompleted.removeObservers(this)
        viewModel!!.captureCompleted.observe(
            this,
            ObserverFunctionAdapter(CaptureResultHandler(this@DocumentCaptureFrag))
        )

        viewModel!!.autoCaptureProcessingMessage.removeObservers(this)
        viewModel!!.autoCaptureProcessingMessage.observe(
            this,
            ObserverFunctionAdapter(AutoCaptureMessageHandler(this@DocumentCaptureFrag))
        )

        // OpenCV initialisation is repeated on each resume; when it is already loaded, only the
        // callback's SUCCESS branch runs.
        if (!OpenCVLoader.initDebug()) {
            OpenCVLoader.initAsync(
                "4.5.4", requireContext(), mLoaderCallback
            )
        } else {
            mLoaderCallback.onManagerConnected(LoaderCallbackInterface.SUCCESS)
        }


    }

    override fun onStart() {
        super.onStart()
        // PERFORMANCE mode lets PreviewView use a SurfaceView where supported; FILL_CENTER fills
        // the view and crops any overflow.
        mBinding!!.previewView.implementationMode = PreviewView.ImplementationMode.PERFORMANCE
        mBinding!!.previewView.scaleType = PreviewView.ScaleType.FILL_CENTER
        // A fresh provider future is created on each start for waitForCameraProvider to listen on.
        cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
    }

    override fun onPause() {
        // Stops recording and frame processing and unbinds the camera before the fragment pauses.
        stopImageAnalysis()
        super.onPause()
    }

    override fun onDestroyView() {
        // Clears the keep-screen-on flag set in getContentView.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // After shutdown the executor accepts no further analyzer or recorder tasks.
        cameraExecutor.shutdown()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result so the handler can call permissionGranted or permissionDenied.
        permissionHandler!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun permissionDenied(permissionList: List<String>?) {
        // A null list shows no dialog. Otherwise the negative button leaves the screen and the
        // positive one opens the app's permission settings.
        if (permissionList == null) return
        val okayText: String = SessionManager.getGeneralConfig().getOkText()
        this.showAlert(
            SessionManager.getGeneralConfig().getPermissionDeniedText(),
            SessionManager.getGeneralConfig().getChangePermissionText(),
            okayText,
            "",
            object : BaseFragment.ActionCallback {
                override fun onNegativeBtnClick() {
                    popBackStack()
                }

                override fun onPositiveBtnClick() {
                    permissionHandler!!.openPermissionSettings(requireActivity())
                }
            })
    }

    override fun permissionGranted(permission: List<String>?) {

    }

    // ======== UI HANDLE ======== //

    private fun showIdentificationChip() {
        val layout: RectF = SelfieCameraView.getCalculatedScreenRect(screenHeight,
            screenWidth,mVersion!!.aspectRatio)
        // For a layout 1000 wide and 600 high with left 100 and top 200, the chip is 100 px, with
        // a left margin of 530 and a top margin of 260.
        val size =  (layout.height() / 6).toInt()
        val margin = (layout.left + (layout.width() * 0.43).toInt()).toInt()
        val topMargin = (layout.top + (layout.height() / 10).toInt()).toInt()
        mBinding!!.viewChip.setRotation(90.0f)
        mBinding!!.viewChip.setBackgroundResource(R.drawable.ic_identification_chip)
        val params = LinearLayout.LayoutParams(size, size)
        params.setMargins(margin, topMargin, 0, 0)
        mBinding!!.viewChip.setLayoutParams(params)
        mBinding!!.viewChip.setVisibility(View.VISIBLE)
    }

    /**
     * chipTopPadding is added to layout.left and chipLeftPadding to layout.top. Types containing
     * "pa" (case-insensitive) sit further right: for a width of 1000 the offset is 400 rather than
     * 200.
     */
    private fun showFaceChip() {
        val type = mVersion!!.type
        val layout: RectF = SelfieCameraView.getCalculatedScreenRect(screenHeight,
            screenWidth,mVersion!!.aspectRatio)

        val chipSize = (layout.height() / 4).toInt()
        val chipLeftPadding = (layout.height() / 18).toInt()

        val chipTopPadding = if (type.contains("pa", true)) {
            (layout.width() / 2.5).toInt()
        } else {
            (layout.width() / 5).toInt()
        }

        val margin = (layout.left + chipTopPadding).toInt()
        val topMargin = (layout.top + chipLeftPadding).toInt()
        mBinding!!.viewChip.rotation = 90.0f
        mBinding!!.viewChip.setBackgroundResource(R.drawable.ic_face)
        val params = LinearLayout.LayoutParams(chipSize, chipSize)
        params.setMargins(margin, topMargin, 0, 0)
        mBinding!!.viewChip.layoutParams = params
        mBinding!!.viewChip.visibility = View.VISIBLE
    }

}
