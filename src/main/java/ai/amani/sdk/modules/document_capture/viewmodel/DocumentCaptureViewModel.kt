/*
 * Holds the state of a document capture screen and sends camera frames to one of two capture
 * engines. setup must run first to store the version config and side. getXmlFiles then picks the
 * engine: the generic detector when the config asks for it or when no model file for the document
 * type is found, and otherwise the default processor loaded from that file. Frames go to
 * startDefaultAutoCapture or startGenericAutoCapture, matching the type posted to
 * documentCaptureType. Both engines store their image in capturedBitmap and then post
 * captureCompleted, so observers read the bitmap after that event.
 */
package ai.amani.sdk.modules.document_capture.viewmodel

import ai.amani.base.util.FileManager
import com.meltenia.base.util.SingleLiveEvent
import ai.amani.base.viewmodel.BaseViewModel
import ai.amani.sdk.modules.document_capture.camera.focus.FocusHelper
import ai.amani.sdk.modules.selfie.manual_capture.view.SelfieCameraView

import android.app.Application
import android.graphics.Bitmap

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import autocapture.CaptureCallback
import autocapture.CaptureProcessor

import androidx.camera.core.Camera

import datamanager.model.config.Version

import detection.DetectionCallback
import detection.DetectionProcessor

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import ml_amani.auto_capture.default_auto_capture.model.AutoCaptureMessage
import ml_amani.auto_capture.default_auto_capture.model.CaptureResults
import ml_amani.auto_capture.generic_auto_capture.detector.model.DetectionResult

import org.opencv.core.Mat

internal class DocumentCaptureViewModel(application: Application) : BaseViewModel(application) {
    companion object {
        const val TAG = "DocumentCapture"
    }

    private lateinit var defaultAutoCapture: CaptureProcessor
    private lateinit var genericAutoCapture: DetectionProcessor
    /**
     * getXmlFiles dereferences this with !!, so it must be non-null before that call.
     */
    var mVersion: Version? = null
    private lateinit var focusHelper: FocusHelper
    var file: File? = null
    var filePath: String? = null
    /**
     * Read only when the generic detector is built, so later changes do not reach an existing
     * detector.
     */
    var frontSide: Boolean = true
    private val fileManager = FileManager()
    var capturedBitmap: Bitmap? = null
    var captureCompleted: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val downloadState = MutableLiveData<DownloadStates>(DownloadStates.NotStarted)
    /**
     * Set to true on a default SUCCESS and to false while the default engine is still processing;
     * the generic path never changes it.
     */
    var isCropped = false
    /**
     * Read once while building the generic detector, so it must be set before getXmlFiles.
     */
    var isMRZReaderEnabled = false
    var autoCaptureProcessingMessage = MutableLiveData(AutoCaptureMessage.NOT_STARTED)
    val documentCaptureType = MutableLiveData<DocumentCaptureType>(DocumentCaptureType.UnknownDocumentCapture)

    /**
     * Must run before handleCameraFocus, which uses the lateinit focusHelper; a null version gives
     * FocusHelper a null autoFocus.
     */
    fun setup(version: Version?, frontSide: Boolean) {
        this.frontSide = frontSide
        this.mVersion = version
        focusHelper = FocusHelper(
            version?.autoFocus
        )
    }

    fun setIsCropped(isCropped: Boolean) {
        this.isCropped = isCropped
    }

    /**
     * Looks in assets for the name with ".xml" appended first, then asks fileExists with the bare
     * name. The found path stays in filePath for the default processor, and a miss in both places
     * leaves it null.
     */
    private fun checkFileExists(fileName: String): Boolean {
        val context = getApplication<Application>().applicationContext

        this.filePath = fileManager.fileExistAtAssets(context, "$fileName.xml")
        if (filePath == null)
            filePath = fileManager.fileExists(context, fileName)

        return filePath != null
    }

    fun getXmlFiles() {
        if (mVersion?.genericAutoCaptureAndroid == true) {
            documentCaptureType.postValue(DocumentCaptureType.GenericDocumentCapture)
            setupGenericAutoCapture()
        } else {
            // If no model file is found for the type, control falls to the generic branch below
            // instead of failing capture.
            if (checkFileExists(mVersion!!.type)) {
                documentCaptureType.postValue(DocumentCaptureType.DefaultDocumentCapture)
                // Setup Auto Capture
                defaultAutoCapture = CaptureProcessor(mVersion!!.type, object : CaptureCallback {
                    // Result kinds other than SUCCESS and PROCESSING are ignored.
                    override fun result(captureResults: CaptureResults) {
                        if (captureResults is CaptureResults.SUCCESS) {
                            capturedBitmap = captureResults.bitmap
                            captureCompleted.postValue(true)
                            setIsCropped(true)
                        } else if (captureResults is CaptureResults.PROCESSING) {
                            autoCaptureProcessingMessage.postValue(captureResults.message)
                            setIsCropped(false)
                        }
                    }
                })
                    .setThreshold(mVersion?.blurredThreshold ?: 300)
                    .setFilePath(filePath!!)
                    .initialize()
                defaultAutoCapture
                    .setFilePath(filePath!!)
                    .initialize()
            } else {
                // Reports the missing model file, yet capture continues through the generic
                // detector.
                downloadState.postValue(DownloadStates.Failure)
                documentCaptureType.postValue(DocumentCaptureType.GenericDocumentCapture)
                setupGenericAutoCapture()
            }
        }
    }

    private fun setupGenericAutoCapture() {

        // The document kind comes from substring checks on type, with ID and DL tested first. A
        // type containing both "ID" and "PA" therefore becomes an ID card, and a type matching
        // none of the four checks also falls back to ID card.
        genericAutoCapture = DetectionProcessor()
            .provide(getApplication<Application>().applicationContext).setDocumentType(
            if (mVersion!!.type.contains("ID") || mVersion!!.type.contains(
                    "DL"
                )
            ) DetectionProcessor.DocumentType.IdCardDocumentType(
                frontSide
            ) else if (mVersion!!.type.contains(
                    "PA"
                ) || mVersion!!.type.contains(
                    "VA"
                ) //To detect passport
            )
                DetectionProcessor.DocumentType.PassportDocumentType(
                    frontSide,
                ) else DetectionProcessor.DocumentType.IdCardDocumentType(
                frontSide
            ), mVersion!!.aspectRatio
        )
            .setMrzReaderEnabled(isMRZReaderEnabled)
            .setOrientation(DetectionProcessor.Orientation.LANDSCAPE)
            .setCallback(object : DetectionCallback {
                override fun result(detectionResult: DetectionResult?) {
                    // Results without a cropped bitmap are dropped, so capture completes only on a
                    // frame the detector could crop.
                    if (detectionResult != null && detectionResult.croppedBitmap != null) {
                        capturedBitmap = detectionResult.croppedBitmap
                        captureCompleted.postValue(true)
                    }
                }
            }
            )
    }


    fun handleCameraFocus(
        viewLifecycleOwner: LifecycleOwner,
        previewView: SelfieCameraView, camera: Camera
    ) {
        focusHelper.tabToFocusCamera(previewView, camera)
    }

    /**
     * Null frames are skipped. Each other frame starts its own IO coroutine, so several detections
     * can overlap, and they are cancelled when the view model is cleared.
     */
    fun startGenericAutoCapture(c: Bitmap?) {
        if(c != null) {
            viewModelScope.launch(Dispatchers.IO) {
                genericAutoCapture.detect(c)
            }
        }
    }

    /**
     * Works only after getXmlFiles took the default path; otherwise the lateinit processor is
     * unset and this call throws.
     */
    fun startDefaultAutoCapture(mat: Mat?) {
        defaultAutoCapture.onFrame(mat)
    }

    /**
     * Uses postValue, so observers get the new type later on the main thread and not during this
     * call.
     */
    fun setDocumentCaptureType(documentCaptureType: DocumentCaptureType) {
        this.documentCaptureType.postValue(documentCaptureType)
    }

    override fun onLoad() {
    }

    override fun showToastWithId(msgId: Int) {
    }

    override fun hideKeyBoard() {
    }

    override fun showError() {
    }

    override fun hideError() {
    }

    override fun showToast(msg: String?) {
    }

}
