/*
 * Shows a captured document or selfie image for confirmation and, once confirmed, decides the next
 * step of the capture flow. Arguments read in onViewModelCreated fill the fields that every later
 * method uses. The confirm button, or handleSkipConfirmation when the confirmation screen is
 * disabled, either stores the first side's Base64 image in SessionManager and sends the user back
 * for the second side, or sends the second side to the auto-crop API or the upload. The shared
 * KYCStepsVM reports loader state and auto-crop success, and that success drives confirmForNfc,
 * which starts the NFC scan or shows an error dialog. A counter in mConstant outlives fragment
 * instances and limits how many error dialogs appear before the flow uploads without NFC.
 */
package com.meltenia.screens.document_capture.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.nfc.NfcAdapter
import android.nfc.NfcManager
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.meltenia.R
import com.meltenia.base.callback.EventFire
import com.meltenia.base.callback.EventName
import com.meltenia.base.callback.EventParams
import com.meltenia.base.callback.EventType
import com.meltenia.base.util.SessionManager
import com.meltenia.base.view.AmaniProgressDialog
import com.meltenia.base.view.BaseMVVMFragment
import com.meltenia.databinding.FragmentCheckIdBinding
import com.meltenia.screens.document_capture.camera.CameraUtils
import com.meltenia.screens.kyc.view.KYCStepsActivity
import com.meltenia.screens.kyc.view.KYCStepsFragment
import com.meltenia.screens.kyc.viewModel.KYCStepsVM
import com.meltenia.screens.nfc.view.NFCScanActivity
import com.meltenia.screens.nfc.view.NoNfcActivity

import datamanager.model.config.Step
import datamanager.model.config.Version

import java.io.File
import java.io.IOException
import java.util.ArrayList

import okhttp3.MultipartBody

import org.jmrtd.lds.icao.MRZInfo

/**
 * Hosted by either NFCScanActivity or KYCStepsActivity; methods that call the host try a cast to
 * each type in its own try block, so the ClassCastException from the wrong type is swallowed and
 * only the matching host acts.
 */
class PreviewFragment: BaseMVVMFragment<KYCStepsVM>() {
    var mBinding: FragmentCheckIdBinding? = null
    var mContext: Activity? = null
    var mStep: Step? = null
    var mVersion: Version? = null
    /**
     * The captured image file; every save and upload re-reads it through CameraUtils.getBase64File
     * rather than reusing a decoded bitmap.
     */
    var mFile: File? = null
    var mStepId = 0
    /**
     * Whether NFC reading is part of this flow, from the nfc_enabled argument; false sends every
     * confirm down the plain front/upload path.
     */
    var mNfcStatus = false
    var bundle: Bundle? = null
    var mToolTittle: String? = null
    var myBitmap: Bitmap? = null
    /**
     * Defaults to false; when true it stands in for both the NFC hardware check and the
     * adapter-enabled check in the confirm flow, and is passed to NFCScanActivity as mockFlow.
     */
    var m_bMockEnabled = false
    var mrzInfo: MRZInfo? = null
    /**
     * Configured NFC attempt limit, set in confirmForNfc from the version's maxAttempt, or 3 when
     * that is null.
     */
    var configNfcAttempt = 0
    var comesFrom: String? = null
    /**
     * Kept as a string and compared case-insensitively with "true"; it decides whether going back
     * opens a new DocumentCaptureFrag or pops the back stack, and it is stored through
     * Boolean.valueOf, which yields false for null or any other text.
     */
    var mFromDocumentCropper: String? = "false"
    override fun onViewModelCreated(view: View?, viewModel: KYCStepsVM?) {
        mBinding = getDataBinding() as FragmentCheckIdBinding
        mContext = activity
        // Both observers are registered before the arguments are read, with this fragment as
        // lifecycle owner; an auto-crop success emitted after hitAutoCropApi continues in
        // confirmForNfc whatever value it carries.
        this.viewModel!!.getLoaderStatus().observe(this, Observer<Any?> { trigger -> onCallStarted(trigger) })
        this.viewModel!!.getSuccessAutoCrop().observe(this, Observer<Any?> { confirmForNfc() })
        bundle = arguments
        if (bundle != null) {
            mStep = bundle!!.getParcelable("step")
            mVersion = bundle!!.getParcelable("versionb_list")
            mFile = bundle!!.getSerializable("file") as File?
            mStepId = bundle!!.getInt("step_config_id")
            mNfcStatus = bundle!!.getBoolean("nfc_enabled")
            comesFrom = bundle!!.getString("comesFrom")
            // Both optional strings keep their field defaults when absent, so mFromDocumentCropper
            // stays "false" and mToolTittle stays null.
            if (bundle!!.getString("from_document_cropper") != null) {
                mFromDocumentCropper = bundle!!.getString("from_document_cropper")
            }
            if (bundle!!.getString("tool_bar_tittle") != null) {
                mToolTittle = bundle!!.getString("tool_bar_tittle")
            }
            // A null skip-confirmation setting counts as false; when true the buttons are hidden
            // and the confirm decision runs at once without user input.
            val skipConfirmationScreen = if (SessionManager.getGeneralConfig(mContext).getSkipConfirmation() != null) {
                SessionManager.getGeneralConfig(mContext).getSkipConfirmation()
            } else {
                false
            }
            if (skipConfirmationScreen) {
                handleSkipConfirmation()
            } else {
                // Color.parseColor throws IllegalArgumentException for a malformed string, so each
                // configured color must be a valid color such as "#RRGGBB"; config values that are
                // null fall back to black "#000000".
                mBinding!!.parentLayout.setBackgroundColor(Color.parseColor(SessionManager.getAppBackground(mContext)))
                val btnTryTxt: String
                btnTryTxt = if (SessionManager.getGeneralConfig(mContext).getTryAgainText() != null) {
                    SessionManager.getGeneralConfig(mContext).getTryAgainText()
                } else {
                    resources.getString(R.string.try_again)
                }
                val btnConfirmTxt: String
                btnConfirmTxt = if (SessionManager.getGeneralConfig(mContext).getConfirmText() != null) {
                    SessionManager.getGeneralConfig(mContext).getConfirmText()
                } else {
                    resources.getString(R.string.confirm)
                }
                val fontColorCodeApp: String
                fontColorCodeApp = if (SessionManager.getGeneralConfig(mContext).getAppFontColor() != null) {
                    SessionManager.getGeneralConfig(mContext).getAppFontColor()
                } else {
                    "#000000"
                }
                val textViewTryAgainColor: String
                textViewTryAgainColor = if (SessionManager.getGeneralConfig(mContext).getSecorndaryButtonTextColor() != null) {
                    SessionManager.getGeneralConfig(mContext).getSecorndaryButtonTextColor()
                } else {
                    "#000000"
                }
                val secondaryButtonBorder: String
                secondaryButtonBorder = if (SessionManager.getGeneralConfig(mContext).getSecorndaryButtonBorderColor() != null) {
                    SessionManager.getGeneralConfig(mContext).getSecorndaryButtonBorderColor()
                } else {
                    "#000000"
                }
                val btnConfirmTextColor: String
                btnConfirmTextColor = if (SessionManager.getGeneralConfig(mContext).getPrimaryButtonTextColor() != null) {
                    SessionManager.getGeneralConfig(mContext).getPrimaryButtonTextColor()
                } else {
                    "#000000"
                }
                val btnConfirmColor: String
                btnConfirmColor = if (SessionManager.getGeneralConfig(mContext).getPrimaryButtonBackgroundColor() != null) {
                    SessionManager.getGeneralConfig(mContext).getPrimaryButtonBackgroundColor()
                } else {
                    "#000000"
                }
                // Button corner radius from config, 20 when unset; the same value is passed to
                // both buttons.
                var btnRadius: Int
                btnRadius = if (SessionManager.getGeneralConfig(mContext).getButtonRadiusAndroid() != null) {
                    SessionManager.getGeneralConfig(mContext).getButtonRadiusAndroid()
                } else {
                    20
                }
                // A version of type "XXX_SE_0" gets the selfie layout; every other type gets the
                // document layout with title, image and readability text.
                if (mVersion!!.type == "XXX_SE_0") {
                    mBinding!!.linearSelfie.setVisibility(View.VISIBLE)
                    // The selfie branch always uses the step's confirmationTitle for the toolbar,
                    // while the document branch sets the toolbar only when the tool_bar_tittle
                    // argument is present.
                    try {
                        val activity =
                            mContext as NFCScanActivity
                        activity.setToolBarTittle(mStep!!.confirmationTitle)
                    } catch (e: Exception) {
                    }
                    try {
                        val activity =
                            mContext as KYCStepsActivity
                        activity.setToolBarTittle(mStep!!.confirmationTitle)
                    } catch (e: Exception) {
                    }
                    // A missing file leaves the image view empty instead of failing.
                    if (mFile!!.exists()) {
                        val bitmap = BitmapFactory.decodeFile(mFile!!.absolutePath)
                        try {
                            // Only the selfie preview is turned upright by its EXIF orientation;
                            // an IOException while reading EXIF leaves the image view unset rather
                            // than showing the unrotated bitmap.
                            val rotatedBitmap = getRotateImage(mFile!!.absolutePath, bitmap)
                            mBinding!!.imgSelfie.setImageBitmap(rotatedBitmap)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                    mBinding!!.imgDesc.setTextProperty(
                        mStep!!.confirmationDescription,
                        fontColorCodeApp
                    )
                } else {
                    mBinding!!.frontSideTv.setVisibility(View.VISIBLE)
                    mBinding!!.imagePreview.setVisibility(View.VISIBLE)
                    mBinding!!.readableTv.setVisibility(View.VISIBLE)
                    mBinding!!.frontSideTv.setTextProperty(
                        mStep!!.confirmationTitle,
                        fontColorCodeApp
                    )
                    mBinding!!.readableTv.setTextProperty(
                        mStep!!.confirmationDescription,
                        fontColorCodeApp
                    )
                    val toolBarTitle = bundle!!.getString("tool_bar_tittle")
                    if (toolBarTitle != null) {
                        try {
                            val activity =
                                mContext as NFCScanActivity
                            activity.setToolBarTittle(toolBarTitle)
                        } catch (e: Exception) {
                        }
                        try {
                            val activity =
                                mContext as KYCStepsActivity
                            activity.setToolBarTittle(toolBarTitle)
                        } catch (e: Exception) {
                        }
                    }
                    if (mFile!!.exists()) {
                        // The document preview shows the decoded file as is, with no EXIF
                        // rotation, and keeps the bitmap in myBitmap.
                        myBitmap = BitmapFactory.decodeFile(mFile!!.absolutePath)
                        mBinding!!.imagePreview.setImageBitmap(myBitmap)
                    }
                }
                mBinding!!.tryAgainButton.setTextProperty(btnTryTxt, textViewTryAgainColor)
                // Try again is filled with the app background and outlined with the secondary
                // border color, while confirm below uses the primary button color for both fill
                // and border.
                mBinding!!.tryAgainButton.setBackgroundDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.custom_btn,
                        null
                    ),
                    SessionManager.getAppBackground(mContext), 4, secondaryButtonBorder, 0f, null,
                    true, btnRadius
                )
                mBinding!!.confirmButton.setTextProperty(btnConfirmTxt, btnConfirmTextColor)
                mBinding!!.confirmButton.setBackgroundDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.custom_btn,
                        null
                    ),
                    btnConfirmColor, 4, btnConfirmColor, 0f, null, true, btnRadius
                )
            }
        }
        // Fires the TryAgain event first, then goes back to capture: a new DocumentCaptureFrag
        // when the image came through the cropper, otherwise the previous back-stack entry.
        mBinding!!.tryAgainButton.setOnClickListener { view ->
            run {
                eventFireCallBack(EventName.TryAgain.getName())
                if (mFromDocumentCropper.equals("true", ignoreCase = true)) {
                    openDocumentCapture()
                } else {
                    popBackStack()
                }
            }
        }
        // Confirm splits first on mNfcStatus, then on whether the front image for this version and
        // customer is already stored, which tells whether this image is the first or the second
        // side.
        mBinding!!.confirmButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                eventFireCallBack(EventName.Confirm.getName())
                if (mNfcStatus) {
                    // The storage key joins side, version type and customer id, so type "ID" and
                    // customer id 42 give "frontID42"; a missing front with more than one step
                    // means this capture is the front side.
                    if (SessionManager.getFrontImage(
                            mContext,
                            "front" + mVersion!!.type + SessionManager.getCustomer(
                                mContext
                            ).id
                        ) == null
                        && mVersion!!.steps.size > 1
                    ) {
                        // Front side: the Base64 image and its cropper flag are saved and mStep
                        // moves to the second step, so the cropper receives it and the next
                        // capture finds the front key set.
                        SessionManager.saveFrontImage(
                            mContext, "front" + mVersion!!.type + SessionManager.getCustomer(
                                mContext
                            ).id, CameraUtils.getBase64File(mFile!!)
                        )
                        SessionManager.saveCroppedValues(
                            mContext,
                            "front",
                            java.lang.Boolean.valueOf(mFromDocumentCropper)
                        )
                        mStep = mVersion!!.steps[1]
                        // Manual crop takes precedence over the cropper flag; each branch returns,
                        // so the back-side logic below never runs for a front image.
                        if (mVersion!!.manualCrop) {
                            openDocumentCropper()
                            return
                        }
                        if (mFromDocumentCropper.equals("true", ignoreCase = true)) {
                            openDocumentCapture()
                            return
                        }
                        popBackStack()
                        return
                    }
                    // Back side: when the back key is still empty and there are several steps, the
                    // image is first recorded under the back key through saveFrontImage.
                    if (SessionManager.getFrontImage(
                            mContext,
                            "back" + mVersion!!.type + SessionManager.getCustomer(
                                mContext
                            ).id
                        ) == null
                        && mVersion!!.steps.size > 1
                    ) {
                        SessionManager.saveFrontImage(
                            mContext,
                            "back" + mVersion!!.type + SessionManager.getCustomer(
                                mContext
                            ).id, CameraUtils.getBase64File(mFile!!)
                        )
                    }
                    // isNfcAvailable only checks that an adapter exists and the enabled check
                    // follows, so a device with NFC switched off gets NoNfcActivity while a device
                    // without NFC hardware uploads directly.
                    if (m_bMockEnabled || isNfcAvailable) {
                        SessionManager.saveBackImage(
                            mContext,
                            "back" + mVersion!!.type + SessionManager.getCustomer(
                                mContext
                            ).id, CameraUtils.getBase64File(mFile!!)
                        )
                        val nfcManager = mContext!!.getSystemService(Context.NFC_SERVICE) as NfcManager
                        val nfcAdapter = nfcManager.defaultAdapter
                        // With NFC usable the image goes to the auto-crop API, whose success
                        // LiveData then calls confirmForNfc to start the scan.
                        if (m_bMockEnabled || nfcAdapter != null && nfcAdapter.isEnabled) {
                            hitAutoCropApi()
                        } else {
                            openNoNfcScreen()
                        }
                    } else {
                        uploadAndNavigate()
                    }
                } else {
                    // Without NFC, a stored front or a single-step version means this image is
                    // final and is uploaded; otherwise it is saved as the front and the user
                    // returns for the second side.
                    if (SessionManager.getFrontImage(
                            mContext,
                            "front" + mVersion!!.type + SessionManager.getCustomer(
                                mContext
                            ).id
                        ) != null
                    ) {
                        uploadAndNavigate()
                    } else if (mVersion!!.steps.size <= 1) {
                        uploadAndNavigate()
                    } else {
                        mFile.toString()
                        SessionManager.saveFrontImage(
                            mContext,
                            "front" + mVersion!!.type + SessionManager.getCustomer(
                                mContext
                            ).id, CameraUtils.getBase64File(mFile!!)
                        )
                        SessionManager.saveCroppedValues(
                            mContext,
                            "front",
                            java.lang.Boolean.valueOf(mFromDocumentCropper)
                        )
                        mStep = mVersion!!.steps[1]
                        // Same routing as the NFC front case: manual crop opens the cropper with
                        // steps[1], otherwise back to capture or the previous fragment.
                        if (!mVersion!!.manualCrop) {
                            if (mFromDocumentCropper.equals("true", ignoreCase = true)) {
                                openDocumentCapture()
                            } else {
                                popBackStack()
                            }
                        } else {
                            openDocumentCropper()
                        }
                    }
                }
            }
        })
    }

    /**
     * Reports a ButtonPressed event to EventFire.listener, if one is set, with params [side,
     * button name]; the side is FrontSide while no front image is stored and BackSide afterwards.
     */
    private fun eventFireCallBack(name: String) {
        val params = ArrayList<String?>()
        if (EventFire.listener != null) {
            if (SessionManager.getFrontImage(
                    mContext,
                    "front" + mVersion!!.type + SessionManager.getCustomer(
                        mContext
                    ).id
                ) == null
            ) {
                // In the front case a null or empty steps list ends the method without firing any
                // event.
                if (mVersion!!.steps == null) {
                    return
                }
                if (mVersion!!.steps.size <= 0) {
                    return
                }
                params.add(EventParams.FrontSide.getParam())
                params.add(name)
            } else {
                params.add(EventParams.BackSide.getParam())
                params.add(name)
            }
            // The click handlers call this before saving anything, so the side reflects the state
            // before this confirm.
            EventFire.listener.onEvent(
                EventType.ButtonPressed.getType(), mVersion
                    ?.type, params
            )
        }
    }

    // Opens the NFC scan when the stored MRZ is readable, otherwise shows the error dialog until the attempts run out
    private fun confirmForNfc() {
        // The version's MRZ error text is preferred, with the mrz_not_found resource as fallback.
        val message: String =
            if (mVersion?.mrzReadErrorText != null) mVersion?.mrzReadErrorText!! else resources.getString(
                R.string.mrz_not_found
            )
        // Example with maxAttempt 3: the counter starts at 0 and each error dialog raises it by
        // one, so after three dialogs 3 < 3 fails and the flow uploads without NFC.
        configNfcAttempt = if (mVersion!!.maxAttempt != null) {
            mVersion!!.maxAttempt
        } else {
            3
        }
        if (mConstant.maxAttempt < configNfcAttempt) {
            // The separately stored MRZ fields are checked first; document number, expiry date and
            // birth date must all be present to start the scan.
            if (SessionManager.getMrzValue(mContext) != null
                && SessionManager.getMrzValue(mContext).mrzDocumentNumber != null
                && SessionManager.getMrzValue(mContext).mrzExpiryDate != null
                && SessionManager.getMrzValue(mContext).mrzBirthDate != null
            ) {
                startNfcScan()
                return
            }
            // Otherwise the raw MRZ text is parsed with JMRTD's MRZInfo; a parse exception is
            // logged and falls through to the error dialog.
            if (SessionManager.getMrzValue(mContext) != null
                && SessionManager.getMrzValue(mContext).getValue() != null
            ) {
                try {
                    mrzInfo = MRZInfo(SessionManager.getMrzValue(mContext).getValue())
                    if (mrzInfo!!.documentCode != null
                        && mrzInfo!!.dateOfExpiry != null
                        && mrzInfo!!.dateOfBirth != null
                    ) {
                        startNfcScan()
                        return
                    }
                    // A parsed MRZ lacking document code, expiry or birth date shows the dialog
                    // and returns, so the dialog after the try block is not shown a second time.
                    showErrorDialog(message)
                    return
                } catch (e: Exception) {
                    Log.e("TAG", "confirmForNfc() ")
                }
            }
            showErrorDialog(message)
        } else {
            uploadAndNavigate()
        }
    }

    /**
     * Shows a non-cancelable dialog titled with the try-again text and colored from config, and
     * counts the attempt in mConstant.maxAttempt; its OK button goes back to capture.
     */
    fun showErrorDialog(msg: String) {
        var message = msg
        val resources = resources
        val tryAgain: String
        tryAgain = if (SessionManager.getGeneralConfig(mContext).getTryAgainText() != null) {
            SessionManager.getGeneralConfig(mContext).getTryAgainText()
        } else {
            resources.getString(R.string.try_again)
        }
        val ok: String
        ok = if (SessionManager.getGeneralConfig(mContext).getOkText() != null) {
            SessionManager.getGeneralConfig(mContext).getOkText()
        } else {
            resources.getString(R.string.button_ok)
        }
        // The displayed message is always taken from the version's MRZ error text, falling back to
        // the mrz_not_found resource.
        message =
            if (mVersion?.mrzReadErrorText != null) mVersion?.mrzReadErrorText!! else resources.getString(
                R.string.mrz_not_found
            )
        val fontColorCodeApp = if (SessionManager.getGeneralConfig(mContext)
                .getAppFontColor() != null
        ) SessionManager.getGeneralConfig(mContext).getAppFontColor() else "#000000"
        val backgroundColor: String
        // The dialog background falls back to black when no app background is configured.
        backgroundColor = if (SessionManager.getGeneralConfig(mContext).getAppBackground() != null) {
            SessionManager.getGeneralConfig(mContext).getAppBackground()
        } else {
            "#000000"
        }
        // One span instance colors all three texts, each over its full length.
        val foregroundColorSpan = ForegroundColorSpan(Color.parseColor(fontColorCodeApp))
        val tryAgainText = SpannableStringBuilder(tryAgain)
        val messageText = SpannableStringBuilder(message)
        val okText = SpannableStringBuilder(ok)
        // The counter rises when the dialog is built, before the user presses OK, and is shared by
        // all PreviewFragment instances because mConstant is an object.
        mConstant.maxAttempt = mConstant.maxAttempt + 1

        // show message
        tryAgainText.setSpan(
            foregroundColorSpan,
            0,
            tryAgain.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        messageText.setSpan(
            foregroundColorSpan,
            0,
            message.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        okText.setSpan(foregroundColorSpan, 0, ok.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val alertDialog = AlertDialog.Builder(mContext)
            .setTitle(tryAgainText)
            .setMessage(messageText)
            .setPositiveButton(okText, object : DialogInterface.OnClickListener {
                // The dialog is not cancelable, so OK is the only way out; it routes like the
                // try-again button.
                override fun onClick(dialog: DialogInterface, id: Int) {
                    if (mFromDocumentCropper.equals("true", ignoreCase = true)) {
                        openDocumentCapture()
                    } else {
                        popBackStack()
                    }
                }
            })
            .setCancelable(false).create()
        alertDialog.show()
        // The rounded background is set first and then tinted with the configured color.
        alertDialog.window?.setBackgroundDrawableResource(R.drawable.dialog_background)
        alertDialog.window?.decorView?.background?.setTint(Color.parseColor(backgroundColor))
    }

    /**
     * True when the device has an NFC adapter at all, whether or not it is switched on.
     */
    val isNfcAvailable: Boolean
        get() {
            val nfcManager = mContext!!.getSystemService(Context.NFC_SERVICE) as NfcManager
            return if (NfcAdapter.getDefaultAdapter(mContext) != null) {
                true
            } else {
                false
            }
        }

    /**
     * Scoped to the activity, so the view model, its loader status and its auto-crop result are
     * shared with other fragments in the same host.
     */
    override fun createViewModel(): KYCStepsVM {
        return ViewModelProviders.of(activity!!).get(KYCStepsVM::class.java)
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_check_id
    }

    /**
     * Replaces this fragment with a new DocumentCaptureFrag on the back stack, passing on the NFC
     * flag, step id, title, version and comesFrom; the step itself is not passed.
     */
    fun openDocumentCapture() {
        val fragment: DialogFragment = DocumentCaptureFrag()
        val bundle = Bundle()
        bundle.putBoolean("nfc_enabled", mNfcStatus)
        bundle.putInt("step_config_id", mStepId)
        bundle.putString("tool_bar_tittle", mToolTittle)
        bundle.putString("screen_name", "camera_screen")
        bundle.putParcelable("versionb_list", mVersion)
        bundle.putString("comesFrom", comesFrom)
        fragment.setArguments(bundle)
        try {
            (activity as NFCScanActivity?)!!.replaceFragmentWithBackStack(
                R.id.containerNfc,
                fragment
            )
        } catch (e: Exception) {
        }
        try {
            (activity as KYCStepsActivity?)!!.replaceFragmentWithBackStack(
                R.id.container,
                fragment
            )
        } catch (e: Exception) {
        }
    }

    /** The shared view model's loader status: the progress shows while a call runs. */
    fun onCallStarted(trigger: Any?) {
        // trigger is compared with true, so null or any non-Boolean value dismisses the loader.
        if (trigger == true) {
            showProgressLoader(getString(R.string.please_wait), false, AmaniProgressDialog.ORIENTATION.VERTICAL)
        } else {
            dismissProgressLoader()
        }
    }

    /**
     * Opens DocumentCropper with mStep, which callers have already moved to steps[1], and with the
     * version's own nfc flag instead of mNfcStatus; only a KYCStepsActivity host is tried.
     */
    fun openDocumentCropper() {
        val fragment: DialogFragment = DocumentCropper()
        val bundle = Bundle()
        bundle.putInt("step_config_id", mStepId)
        bundle.putString("screen_name", "camera_screen")
        bundle.putParcelable("versionb_list", mVersion)
        bundle.putBoolean("nfc_enabled", mVersion!!.nfc)
        bundle.putParcelable("step", mStep)
        fragment.setArguments(bundle)
        try {
            (activity as KYCStepsActivity?)!!.replaceFragmentWithBackStack(R.id.container, fragment)
        } catch (e: Exception) {
        }
    }

    /**
     * Starts NFCScanActivity with request code 2, passing the cropper flag so later screens can
     * route back the same way.
     */
    fun startNfcScan() {
        val intent = Intent(mContext, NFCScanActivity::class.java)
        val bundle = Bundle()
        bundle.putBoolean("mockFlow", m_bMockEnabled)
        bundle.putBoolean("FROM_PREVIEW_VIEW", true)
        bundle.putInt("step_config_id", mStepId)
        bundle.putParcelable("versionb_list", mVersion)
        bundle.putString("from_document_cropper", mFromDocumentCropper)
        bundle.putString("version_type", mVersion!!.documentId)
        intent.putExtras(bundle)
        startActivityForResult(intent, 2)
    }

    /**
     * Starts NoNfcActivity with request code 1; unlike startNfcScan the arguments travel as a
     * nested Bundle under the "bundle" extra.
     */
    fun openNoNfcScreen() {
        val intentNfc = Intent(mContext, NoNfcActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("step_config_id", mStepId)
        bundle.putString("version_type", mVersion!!.documentId)
        bundle.putParcelable("versionb_list", mVersion)
        intentNfc.putExtra("bundle", bundle)
        startActivityForResult(intentNfc, 1)
    }

    /**
     * Results from the NFC and no-NFC screens are passed to the superclass only.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Draws src into a new bitmap of the same size, keeping only an oval inset 20 pixels left,
     * right and top and 40 at the bottom; when desiredHeight/desiredWidth is at least 1.5 the top
     * inset is 60 and the bottom 140. Example: a 1000x800 source with 300x200 desired gives ratio
     * 1.5, so the oval spans x 20..980 and y 60..660.
     */
    fun getOvalCroppedImage(src: Bitmap?, desiredHeight: Int, desiredWidth: Int): Bitmap {
        val edge = Math.min(src!!.width, src.height)
        var startX = src.width
        var startY = src.height
        val margin = 20
        // createBitmap over the full bounds can return src itself; src is recycled only when a
        // separate copy was made.
        val output = Bitmap.createBitmap(src, 0, 0, src.width, src.height)
        if (output != src) {
            src.recycle()
        }
        val result = Bitmap.createBitmap(src.width, src.height, Bitmap.Config.ARGB_8888)

        //Creates the Canvas and Paint object.
        val canvas = Canvas(result)
        val paint = Paint()
        // The CLAMP shader paints source pixels at their own positions, so the oval shows the
        // image beneath it and everything outside stays transparent in the ARGB_8888 result.
        paint.shader = BitmapShader(output, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.isAntiAlias = true
        var ht: Int
        val aspectRatio = desiredHeight.toFloat() / desiredWidth
        ht = if (aspectRatio < 1.5f) {
            src.height - 40
        } else {
            src.height - 140
        }

        //Creates a centered oval in the middle of our canvas.
        canvas.drawOval(
            20f,
            if (aspectRatio < 1.5f) 20F else 60F,
            src.width.toFloat() - margin,
            ht.toFloat(),
            paint
        )
        output.recycle()
        return result
    }

    /**
     * Runs the confirm decision without user input: buttons are hidden, a front side is saved and
     * routed as on confirm, and any case that does not return falls through to uploadAndOpenSteps.
     */
    fun handleSkipConfirmation() {
        mBinding!!.parentLayout.setBackgroundColor(Color.parseColor(SessionManager.getAppBackground(mContext)))
        mBinding!!.confirmButton.visibility = View.GONE
        mBinding!!.tryAgainButton.visibility = View.GONE
        if (mNfcStatus) {
            if (SessionManager.getFrontImage(
                    mContext,
                    "front" + mVersion!!.type + SessionManager.getCustomer(mContext).id
                ) == null
                && mVersion!!.steps.size > 1
            ) {
                SessionManager.saveFrontImage(
                    mContext, "front" + mVersion!!.type + SessionManager.getCustomer(
                        mContext
                    ).id, CameraUtils.getBase64File(mFile!!)
                )
                mStep = mVersion!!.steps[1]
                if (mVersion!!.manualCrop) {
                    openDocumentCropper()
                } else if (mFromDocumentCropper.equals("true", ignoreCase = true)) {
                    openDocumentCapture()
                } else {
                    popBackStack()
                }
                return
            }
            // When this is not a front capture and neither mock mode nor an NFC adapter is
            // present, this block is skipped and the method reaches uploadAndOpenSteps.
            if (m_bMockEnabled || isNfcAvailable) {
                SessionManager.saveBackImage(
                    mContext,
                    "back" + mVersion!!.type + SessionManager.getCustomer(
                        mContext
                    ).id, CameraUtils.getBase64File(mFile!!)
                )
                val nfcManager = mContext!!.getSystemService(Context.NFC_SERVICE) as NfcManager
                val nfcAdapter = nfcManager.defaultAdapter
                if (m_bMockEnabled || nfcAdapter != null && nfcAdapter.isEnabled) {
                    hitAutoCropApi()
                } else {
                    openNoNfcScreen()
                }
                return
            }
        } else if (SessionManager.getFrontImage(
                mContext,
                "front" + mVersion!!.type + SessionManager.getCustomer(mContext).id
            ) == null
            && mVersion!!.steps.size > 1
        ) {
            mFile.toString()
            // Non-NFC path: only a missing front with several steps is treated as a front capture;
            // every other case is uploaded.
            SessionManager.saveFrontImage(
                mContext, "front" + mVersion!!.type + SessionManager.getCustomer(
                    mContext
                ).id, CameraUtils.getBase64File(mFile!!)
            )
            mStep = mVersion!!.steps[1]
            if (mVersion!!.manualCrop) {
                openDocumentCropper()
            } else if (mFromDocumentCropper.equals("true", ignoreCase = true)) {
                openDocumentCapture()
            } else {
                popBackStack()
            }
            return
        }
        uploadAndOpenSteps()
    }

    /**
     * Stores the back cropper flag and sends the image as a data URI string in a files[] form
     * part; the view model's result arrives through getSuccessAutoCrop.
     */
    fun hitAutoCropApi() {
        SessionManager.saveCroppedValues(mContext, "back", java.lang.Boolean.valueOf(mFromDocumentCropper))
        val base64File = CameraUtils.getBase64File(mFile!!)
        val backImage =
            MultipartBody.Part.createFormData("files[]", "data:image/jpeg;base64,$base64File")
        viewModel!!.hitAutoCropApi(mVersion, backImage)
    }

    override fun refreshData() {
    }

    /**
     * Ends capture for this version: it either hands the images back to the NFC failure screen or
     * uploads them and shows the steps list.
     */
    fun uploadAndNavigate() {
        SessionManager.saveCroppedValues(mContext, "back", java.lang.Boolean.valueOf(mFromDocumentCropper))
        // comesFrom equal to "nfcFailedScreen" means this fragment was reached again after a
        // failed NFC read.
        val isFromNFCFailed = comesFrom != null && comesFrom == "nfcFailedScreen"
        val front = SessionManager.getFrontImage(
            mContext,
            "front" + mVersion!!.type + SessionManager.getCustomer(mContext).id
        )
        // The stored front is already Base64, so it is only prefixed; with no stored front the
        // part is null and only the current image is sent.
        val frontImage: MultipartBody.Part?
        if (front != null) {
            frontImage =
                MultipartBody.Part.createFormData("files[]", "data:image/jpeg;base64,$front")
        } else {
            frontImage = null
        }
        // Named selfie, but it carries whatever image this screen shows, including a document back
        // side.
        val selfie =
            MultipartBody.Part.createFormData("files[]", "data:image/jpeg;base64," + CameraUtils.getBase64File(mFile!!))
        // Instead of uploading, the images are written back as full data URIs, the version's
        // documentId is overwritten with "ID", and the host activity finishes with result code 2
        // and these extras.
        if (isFromNFCFailed) {
            val frontData = "data:image/jpeg;base64,$front"
            val mBitmap2 = "data:image/jpeg;base64," + CameraUtils.getBase64File(mFile!!)
            val i = Intent()
            val bundle = Bundle()
            i.putExtra("id", SessionManager.getCardNum(mContext))
            bundle.putString("activity", "NFC")
            bundle.putString("comesFrom", "nfcFailedScreen")
            bundle.putString("id", SessionManager.getCardNum(mContext))
            mVersion!!.documentId = "ID"
            bundle.putParcelable("versionb_list", mVersion)
            bundle.putString("mType", mVersion!!.type)
            SessionManager.saveBackImage(
                mContext,
                "back" + mVersion!!.type + SessionManager.getCustomer(mContext).id,
                mBitmap2
            )
            SessionManager.saveFrontImage(
                mContext,
                "front" + mVersion!!.type + SessionManager.getCustomer(mContext).id,
                frontData
            )
            bundle.putInt("step_config_id", mStepId)
            i.putExtras(bundle)
            mContext!!.setResult(2, i)
            mContext!!.finish()
        } else {
            // The upload starts through the view model and the steps fragment is added at once
            // without waiting for its result; the attempt counter is reset so the next document
            // starts with full NFC attempts.
            viewModel!!.hitUploadApi(mStepId, mVersion, frontImage, selfie, null)
            mConstant.maxAttempt = 0
            val fragment: DialogFragment = KYCStepsFragment()
            val bundle = Bundle()
            bundle.putParcelable("versionb_list", mVersion)
            fragment.setArguments(bundle)
            try {
                (mContext as NFCScanActivity?)!!.addFragment(
                    R.id.containerNfc,
                    fragment,
                    "kyc_steps_fragment"
                )
            } catch (e: Exception) {
            }
            try {
                (mContext as KYCStepsActivity?)!!.addFragment(
                    R.id.container,
                    fragment,
                    "kyc_steps_fragment"
                )
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Same upload and navigation as the normal branch of uploadAndNavigate, but without saving
     * cropped values, without resetting mConstant.maxAttempt and without the NFC-failure branch.
     */
    fun uploadAndOpenSteps() {
        val front = SessionManager.getFrontImage(
            mContext,
            "front" + mVersion!!.type + SessionManager.getCustomer(mContext).id
        )
        val frontImage: MultipartBody.Part?
        if (front != null) {
            frontImage =
                MultipartBody.Part.createFormData("files[]", "data:image/jpeg;base64,$front")
        } else {
            frontImage = null
        }
        val selfie =
            MultipartBody.Part.createFormData("files[]", "data:image/jpeg;base64," + CameraUtils.getBase64File(mFile!!))
        viewModel!!.hitUploadApi(mStepId, mVersion, frontImage, selfie, null)
        val fragment: DialogFragment = KYCStepsFragment()
        val bundle = Bundle()
        bundle.putParcelable("versionb_list", mVersion)
        fragment.setArguments(bundle)
        try {
            (mContext as NFCScanActivity?)!!.addFragment(
                R.id.containerNfc,
                fragment,
                "kyc_steps_fragment"
            )
        } catch (e: Exception) {
        }
        try {
            (mContext as KYCStepsActivity?)!!.addFragment(
                R.id.container,
                fragment,
                "kyc_steps_fragment"
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Process-wide holder of the error-dialog count, raised in showErrorDialog, compared in
     * confirmForNfc and cleared in uploadAndNavigate.
     */
    object mConstant {
        var maxAttempt = 0
    }

    companion object {
        /**
         * Reads the EXIF orientation of the file at photoPath and rotates the bitmap by 0, 90, 180
         * or 270 degrees; mirrored, transposed or undefined orientations map to 0, and an
         * unreadable file throws IOException.
         */
        @Throws(IOException::class)
        fun getRotateImage(photoPath: String?, bitmap: Bitmap): Bitmap {
            val ei = ExifInterface(photoPath!!)
            val orientation =
                ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
            val angle: Float
            when (orientation) {
                ExifInterface.ORIENTATION_NORMAL -> angle = 0f
                ExifInterface.ORIENTATION_ROTATE_180 -> angle = 180f
                ExifInterface.ORIENTATION_ROTATE_90 -> angle = 90f
                ExifInterface.ORIENTATION_ROTATE_270 -> angle = 270f
                else -> angle = 0f
            }
            return rotateImage(bitmap, angle)
        }

        /**
         * Returns a new bitmap rotated with filtering; createBitmap recomputes the bounds, so a
         * 4000x3000 source rotated by 90 comes back 3000x4000.
         */
        fun rotateImage(source: Bitmap, angle: Float): Bitmap {
            val matrix = Matrix()
            matrix.setRotate(angle)


            return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)

        }
    }
}
