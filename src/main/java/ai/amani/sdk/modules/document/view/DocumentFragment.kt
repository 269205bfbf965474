/*
 * Runs a document capture screen: once camera permission is granted, a back-camera preview is
 * bound to this fragment's lifecycle. The capture button freezes the current preview frame into a
 * rectangular crop view. Confirm saves the crop as a file and appends its path to a list that is
 * also stored in SessionManager. Try again, onResume and unfinished counts return the layout to
 * preview mode through resetCameraView. When the shared capturedCount reaches the DocBuilder's
 * documentCount, the collected paths go to documentCallBack with true. initLayout depends on
 * mBinding, so getContentView must have run before it.
 */
package ai.amani.sdk.modules.document.view

import ai.amani.R
import ai.amani.base.util.PermissionHandler
import ai.amani.base.util.SessionManager
import ai.amani.base.view.BaseFragment
import ai.amani.databinding.FragmentDocumentBinding
import ai.amani.lib_image_cropper.CropImageView
import ai.amani.sdk.modules.document.DocBuilder
import ai.amani.sdk.modules.document.interfaces.IDocumentCallBack
import ai.amani.sdk.modules.document_capture.camera.BitmapUtils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.google.common.util.concurrent.ListenableFuture

import datamanager.model.config.Step
import datamanager.model.config.Version

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

import java.util.ArrayList

/**
 * Implements PermissionHandleCallback so PermissionHandler reports its result back through
 * permissionGranted and permissionDenied.
 */
class DocumentFragment : BaseFragment(), PermissionHandler.PermissionHandleCallback {

    private val TAG = "DocumentFragment"
    var mWidth: Int = 0
    var mHeight: Int = 0
    var mContext: Activity? = null
    var mStep: Step? = null
    var mToolTittle: String? = null
    var mVersion: Version? = null
    var documentCallBack: IDocumentCallBack? = null
    var mCameraType: Int = 0
    var id: Int? = null
    /**
     * Holds the absolute paths of saved crops for this fragment instance. After each save the
     * whole list is written to SessionManager under documentList.
     */
    var docList: ArrayList<String>? = arrayListOf<String>()
    private var permissionHandler: PermissionHandler? = null
    var mView: View? = null
    lateinit var mBinding: FragmentDocumentBinding
    var bitmap: Bitmap? = null
    private var docBuilder: DocBuilder? = null
    /**
     * Assigned only when the provider future completes in bindCameraUseCases, so it can still be
     * uninitialized when onPause runs.
     */
    private lateinit var cameraProvider: ProcessCameraProvider

    companion object {
        var capturedCount: Int = 0
    }

    override fun initLayout(view: View) {
        mView = view
        mContext = activity

        val poweredBy = view.findViewById<ImageView>(R.id.image_view_powered)

        // This filter is replaced further down by the DocBuilder's captureButtonColor.
        mBinding.manualCaptureBttn.setColorFilter(Color.parseColor(SessionManager.getGeneralConfig().primaryButtonBackgroundColor))

        permissionHandler = PermissionHandler.init(requireActivity(), this, SessionManager.getGeoLocation())

        // The hex defaults stay unless the general config supplies a value. The background
        // override is read from SessionManager.getAppBackground(), not from the config field that
        // was null-checked.
        var appFontColor: String? = "#A5A5A5"
        var appBackground: String? = "#ffffff"
        if (SessionManager.getGeneralConfig().appFontColor != null)
            appFontColor = SessionManager.getGeneralConfig().appFontColor

        if (SessionManager.getGeneralConfig().appBackground != null)
            appBackground = SessionManager.getAppBackground()

        mBinding.parentImageCapture.setBackgroundColor(Color.parseColor(appBackground))

        // Missing int keys give 0. A missing document_builder throws at the !! here. The step is
        // taken as the first entry of the version's steps.
        arguments?.let {
            mWidth = it.getInt("FRAME_LAYOUT_WIDTH")
            mHeight = it.getInt("FRAME_LAYOUT_HEIGHT")
            id = it.getInt("step_config_id")
            mVersion = it.getParcelable("versionb_list")
            docBuilder = it.getParcelable("document_builder")!!
            mVersion?.let {
                mStep = mVersion!!.steps[0] as Step
            }
        }

        // The result arrives asynchronously: permissionGranted starts the camera and
        // permissionDenied shows the settings alert.
        permissionHandler!!.requestPermission(this)

        mBinding.confirm.text = docBuilder!!.confirmText
        mBinding.tryAgain.text = docBuilder!!.tryAgainText

        // The colour fields on DocBuilder are colour resource ids resolved through ContextCompat,
        // not colour strings.
        mBinding.confirm.setTextColor(
            ContextCompat.getColor(mContext!!, docBuilder!!.confirmTextColor!!)
        )

        mBinding.tryAgain.setTextColor(
            ContextCompat.getColor(mContext!!, docBuilder!!.tryAgainTextColor!!)
        )

        mBinding.manualCaptureBttn.setColorFilter(
            ContextCompat.getColor(mContext!!, docBuilder!!.captureButtonColor!!)
        )

        // Takes whatever the PreviewView currently shows as a bitmap, then switches to review
        // mode. The preview and capture button are hidden, and the crop view, try again and
        // confirm are shown. If the preview has no bitmap yet, the crop view appears without an
        // image.
        mBinding.manualCaptureBttn.setOnClickListener {
            bitmap = mBinding.cameraPreview.bitmap
            mBinding.cameraPreview.visibility = View.INVISIBLE
            mBinding.manualCaptureBttn.visibility = View.INVISIBLE
            mBinding.polygonView.visibility = View.VISIBLE

            mBinding.tryAgain.visibility = View.VISIBLE
            mBinding.confirm.visibility = View.VISIBLE

            bitmap?.let {
                mBinding.polygonView.setCropShape(CropImageView.CropShape.RECTANGLE)

                mBinding.polygonView.setImageBitmap(it)
                mBinding.polygonView.scaleType = CropImageView.ScaleType.CENTER_INSIDE

                mBinding.polygonView.visibility = View.VISIBLE
            }
        }

        mBinding.tryAgain.setOnClickListener {
            resetCameraView()
        }


        mBinding.confirm.setOnClickListener {
            // Returns only the part of the bitmap inside the rectangular crop frame.
            val cropped: Bitmap = mBinding.polygonView.getCroppedImage()

            cropped?.let {
                // capturedCount lives in the companion object, so every instance shares it and it
                // keeps its value between fragments. It drives both the file name and the stop
                // condition, and it is reset when the session completes.
                capturedCount++
                // Blocks until the cropped image has been saved and added to the document list
                runBlocking {
                    async(Dispatchers.IO) {
                        // The name joins the customer id with the count after it was incremented,
                        // so the first document of a session ends in 1. For example, customer id
                        // 42 on the third capture gives Document423.
                        val documentTitle = "Document" + SessionManager.getCustomerId() + capturedCount

                        val imageFile = BitmapUtils.saveBitmapAsFile(it, documentTitle, mContext!!)
                        docList!!.add(imageFile!!.absolutePath)
                        SessionManager.addListString(
                            docList,
                            "documentList"
                        )
                    }
                }

                // With documentCount 2, the first confirm makes the count 1 and goes back to
                // preview. The second makes it 2, resets it to 0 and hands both paths to the
                // callback.
                if (capturedCount < docBuilder!!.documentCount!!) {
                    resetCameraView()
                } else {
                    capturedCount = 0
                    documentCallBack?.cb(docList!!, true)
                }
            }
        }
    }


    /**
     * Releases the camera while the fragment is paused. The catch also absorbs the case where
     * cameraProvider was never assigned because permission or binding had not finished.
     */
    override fun onPause() {
        super.onPause()
        try {
            cameraProvider.unbindAll()
        } catch (e: Exception) {
        }
    }

    /**
     * Permission is requested again on every resume, and granting it rebinds the camera.
     * resetCameraView discards any review state that was showing before the pause.
     */
    override fun onResume() {
        super.onResume()
        permissionHandler!!.requestPermission(this)
        resetCameraView()
    }

    fun resetCameraView() {
        mBinding.cameraPreview.visibility = View.VISIBLE
        mBinding.manualCaptureBttn.visibility = View.VISIBLE

        mBinding.polygonView.visibility = View.INVISIBLE
        mBinding.tryAgain.visibility = View.INVISIBLE
        mBinding.confirm.visibility = View.INVISIBLE
    }


    fun startCamera() {
        // The provider is obtained asynchronously. The listener runs on the main executor, so
        // binding and the surface setup happen on the UI thread.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(mContext!!)
        cameraProviderFuture.addListener(Runnable {
            bindCameraUseCases(cameraProviderFuture)
        }, ContextCompat.getMainExecutor(mContext!!))
    }

    private fun bindCameraUseCases(cameraProviderFuture: ListenableFuture<ProcessCameraProvider>) {

        cameraProvider = cameraProviderFuture.get()

        val preview: Preview = Preview.Builder().build()
        preview.setSurfaceProvider(mBinding.cameraPreview.surfaceProvider)

        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

        try {
            // Unbinding first clears any earlier binding, so repeated starts from onResume begin
            // from an empty set of use cases. Binding to this fragment lets CameraX stop and start
            // the preview with its lifecycle.
            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(this, cameraSelector, preview)

        } catch (e: Exception) {
            Log.e(TAG, "Camera binding failed", e)
        }

    }

    override fun getContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Creates mBinding here because initLayout and every click handler read it.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_document, container, false)

        return mBinding.root
    }

    override fun permissionGranted(permission: List<String>?) {
        // Called by PermissionHandler once the camera permission is available.
        startCamera()
    }


    override fun permissionDenied(permissionList: List<String>?) {
        // A null list is ignored and no alert is shown.
        if (permissionList == null)
            return


        // Each dialog text falls back to a string resource when the general config leaves it null.
        val diOkText =
            if (SessionManager.getGeneralConfig().okText != null) SessionManager.getGeneralConfig().okText
            else resources.getString(R.string.confirm)

        val diPermissionDeniedText =
            if (SessionManager.getGeneralConfig().permissionDeniedText != null) SessionManager.getGeneralConfig().permissionDeniedText
            else resources.getString(R.string.permission_denied)

        val diChangePermissionText =
            if (SessionManager.getGeneralConfig().changePermissionText != null) SessionManager.getGeneralConfig().changePermissionText
            else resources.getString(R.string.please_change_permission_settings)

        showAlert(
            diPermissionDeniedText,
            diChangePermissionText,
            diOkText,
            "",
            object : ActionCallback {
                // The positive button sends the user to the permission settings. onResume then
                // asks again when they come back.
                override fun onPositiveBtnClick() {
                    permissionHandler!!.openPermissionSettings(requireActivity())
                }

                // The negative button, given an empty label here, leaves the screen by popping the
                // back stack.
                override fun onNegativeBtnClick() {
                    popBackStack()
                }
            })
    }

}
