package com.cloud.lib.common.widget.dialog

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import com.cloud.lib.common.R
import com.cloud.lib.common.databinding.CommonDialogLogoutBinding
import com.velnenor.android.uikit.button.KitButton
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.ui3.ActionSpan
import app.ui3.DimensionUtil
import app.ui3.LayoutDirectionUtil
import com.cloud.lib.uikit.dialog.ButtonOrientation

// scanForActivity: OkDialogKt's (this file held the same function again)

class LogoutDialog(
    context: Context,
    private val dialogTxt: String,
    private val customTipIconResID: Int,
    private val customTipImgSize: TIPSize
) : AppCompatDialog(context),
    View.OnClickListener {

    private var btnClickListener: OnDialogBtnClickListener? = null
    var cancelBtn: KitButton? = null
    var confirmBtn: KitButton? = null
    var topText: TextView? = null
    var tipImageView: ImageView? = null
    private lateinit var binding: CommonDialogLogoutBinding

    /**
     * All we can do is show the dialog no extra operations
     */

    init {
        // The dialog is shown only when the context resolves to an Activity that is not finishing.
        // Otherwise it is never shown, and onCreate never inflates the binding. Any exception
        // thrown while showing is caught and dropped.
        if (noLeak()) try {
            showDialog()
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Returns true only for a non-null context that resolves to a live Activity. Most setters
     * check this first and do nothing when it is false.
     */
    private fun noLeak(): Boolean {
        return if (context != null) {
            val activity: Activity? = scanForActivity(context)
            activity != null && !activity.isFinishing && scanForActivity(context) != null
        } else {
            false
        }
    }

    /**
     * Applies the scale animation style to the dialog window
     */
    private fun setAnim() {
        window!!.attributes.windowAnimations = R.style.DialogScaleStyle
    }

    private fun setButtonMultiline(button: KitButton) {
        button.supportMulines = true
        button.updateSize(button.size)
    }

    private fun setUpViews() {
        cancelBtn = findViewById(R.id.uikit_dialog_btn_cancel)
        confirmBtn = findViewById(R.id.uikit_dialog_btn_ok)
        tipImageView = findViewById(R.id.uikit_ok_dialog_ti_img)
        topText = findViewById(R.id.top_text)
        // Lets long body text scroll inside its view instead of stretching the dialog.
        binding.uikitOkDialogTxt.movementMethod = ScrollingMovementMethod()
        confirmBtn?.setOnClickListener(this)
        cancelBtn?.setOnClickListener(this)
        topText?.setOnClickListener(this)
        // Set default text
        setText(dialogTxt)

        //Set custom image resource
        if (customTipIconResID != -1 && customTipImgSize != TIPSize.NONE) {
            setTipImage(customTipIconResID, customTipImgSize)
        }
    }

    /**
     * Show the dialog.
     */
    private fun showDialog() {
        if (isShowing) return
        super.show()
        //Set all the parameters of the dialog
        val lpWindow: WindowManager.LayoutParams? = window?.attributes
        // The width is fixed at 295dp converted to pixels. For example, density 3.0 gives 885px.
        // The height follows the content.
        lpWindow?.width = (295 * context.resources.displayMetrics.density).toInt()
        lpWindow?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = lpWindow
        // The transparent background lets the layout's own shape show instead of the default
        // dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * enable support multiline on the confirm and cancel buttons
     */
    fun enableSupportMultiline() {
        confirmBtn?.let { setButtonMultiline(it) }
        cancelBtn?.let { setButtonMultiline(it) }
    }

    fun getContentView(): TextView? {
        return if (noLeak()) binding.uikitOkDialogTxt else null
    }

    fun getSubtitle(): TextView? = if (noLeak()) binding.uikitOkDialogSubTitle else null

    /**
     * @param hide set true to hide the cancel button
     */
    fun hideCancelBtn(hide: Boolean) {
        if (hide) {
            // GONE removes the button's space in the layout rather than only hiding it.
            if (noLeak()) cancelBtn?.visibility = View.GONE
        } else {
            if (noLeak()) cancelBtn?.visibility = View.VISIBLE
        }
    }

    /**
     * @param hide set true to hide the tip image
     */
    fun hideTipIcon(hide: Boolean) {
        if (hide) {
            if (noLeak()) binding.uikitOkDialogTiImg?.visibility = View.GONE
        } else {
            if (noLeak()) binding.uikitOkDialogTiImg?.visibility = View.VISIBLE
        }
    }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // Dispatches by view id to the listener, if one is set. The click is then reported to
        // Sensors tracking whatever the id was.
        val id: Int = v.id
        if (id == R.id.uikit_dialog_btn_ok) {
            btnClickListener?.onOkClick(v)
        } else if (id == R.id.uikit_dialog_btn_cancel) {
            btnClickListener?.onCancelClick(v)
        } else if (id == R.id.top_text) {
            btnClickListener?.onTopButtonClick(v)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window feature has to be requested before setContentView; once content is added, the
        // request is no longer accepted.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = CommonDialogLogoutBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // Errors from view setup or the animation are swallowed, so the dialog stays up with its
        // default look.
        try {
            setUpViews()
            setAnim()
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * To change button text
     *
     * @param okBtnTxt     text that should be placed to OK button
     * @param cancelBtnTxt text that should be placed to cancel button
     */
    fun setBtnTexts(okBtnTxt: String, cancelBtnTxt: String) {
        if (noLeak()) {
            confirmBtn?.text = okBtnTxt
            cancelBtn?.text = cancelBtnTxt
        }
    }

    /**
     * set button corner radius
     * @param corners the corner radius
     */
    fun setButtonCorners(corners: Float) {
        if (noLeak()) {
            confirmBtn?.cornerRadius = corners
            cancelBtn?.cornerRadius = corners
        }
    }

    /**
     * set buttons orientation to either horizontal or vertical
     */
    fun setButtonOrientation(orientation: ButtonOrientation) {
        when (orientation) {
            ButtonOrientation.HORIZONTAL -> {
                if (noLeak() && cancelBtn != null && confirmBtn != null) {
                    // In the horizontal layout both buttons are 119dp x 42dp and sit side by side,
                    // with 5dp of margin on each inner edge.
                    val dp42: Int =
                        DimensionUtil.dpToPx(context, 42f)
                    val dp119: Int =
                        DimensionUtil.dpToPx(context, 119f)
                    cancelBtn?.updateType(KitButton.Type.button_black)
                    var layoutParams: RelativeLayout.LayoutParams =
                        cancelBtn?.layoutParams as RelativeLayout.LayoutParams
                    layoutParams.height = dp42
                    layoutParams.width = dp119
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START)
                    // Dropping BELOW undoes the stacked arrangement, so the cancel button can sit
                    // on the same row as the confirm button.
                    layoutParams.removeRule(RelativeLayout.BELOW)
                    // margins depend on the layout direction
                    if (LayoutDirectionUtil.isRtl()) {
                        layoutParams.setMargins(
                            DimensionUtil.dpToPx(context, 5f),
                            0,
                            0,
                            0
                        )
                    } else {
                        layoutParams.setMargins(
                            0,
                            0,
                            DimensionUtil.dpToPx(context, 5f),
                            0
                        )
                    }
                    cancelBtn?.layoutParams = layoutParams
                    layoutParams = confirmBtn?.layoutParams as RelativeLayout.LayoutParams
                    // This refers to the same LayoutParams object, not a copy, so the margins set
                    // below and the size set after apply together.
                    val buttonParamsCopy: RelativeLayout.LayoutParams = layoutParams
                    // The confirm margin mirrors the cancel margin, keeping the 5dp gap on the
                    // side facing the other button.
                    if (LayoutDirectionUtil.isRtl()) {
                        layoutParams.setMargins(
                            0,
                            0,
                            DimensionUtil.dpToPx(context, 5f),
                            0
                        )
                    } else {
                        layoutParams.setMargins(
                            DimensionUtil.dpToPx(context, 5f),
                            0,
                            0,
                            0
                        )
                    }
                    buttonParamsCopy.height = dp42
                    buttonParamsCopy.width = dp119
                    buttonParamsCopy.addRule(RelativeLayout.ALIGN_PARENT_END)
                    confirmBtn?.layoutParams = buttonParamsCopy
                }
            }
            else -> if (noLeak() && cancelBtn != null) {
                confirmBtn?.let {
                    var layoutParams: RelativeLayout.LayoutParams =
                        confirmBtn?.layoutParams as RelativeLayout.LayoutParams
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    layoutParams = cancelBtn?.layoutParams as RelativeLayout.LayoutParams
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    layoutParams.setMargins(
                        0,
                        DimensionUtil.dpToPx(context, 10f),
                        0,
                        0
                    )
                }
            }
        }
    }

    /**
     * Set whether dialog should be canceled when touch outside or press back.
     */
    override fun setCancelable(flag: Boolean) {
        // The flag is applied only while the dialog is showing and its Activity is alive.
        // Otherwise the call is ignored.
        if (noLeak()) if (isShowing) {
            super.setCancelable(flag)
        }
    }

    /**
     * To change default image for the dialog
     *
     * @param tipSize preset image to use
     */
    fun setDefaultTipSize(tipSize: TIPSize) {
        // Only SMALL and MEDIUM have a preset drawable. Other values do nothing.
        when (tipSize) {
            TIPSize.SMALL -> {
                if (noLeak()) binding.uikitOkDialogTiImg.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.uikit_ui_ic_ok_dialog_tip_small
                    )
                )
            }
            TIPSize.MEDIUM -> {
                if (noLeak()) binding.uikitOkDialogTiImg.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.uikit_ok_dialog_tip_medium_img
                    )
                )
            }
            else -> {
            }
        }
    }

    /**
     * This method can be used set custom logic for buttons
     *
     * @param dialogBtnClickListener instance of OnDialogBtnClickListener
     */
    fun setDialogBtnClickListener(dialogBtnClickListener: OnDialogBtnClickListener) {
        if (noLeak()) {
            // The listener is stored only while the Activity is alive. Otherwise button taps are
            // not forwarded.
            btnClickListener = dialogBtnClickListener
        }
    }

    /**
     * This method applies Header to this dialog
     *
     * @param headerTxt Text that should be set to dialog's header
     */
    fun setHeader(headerTxt: String) {
        if (noLeak()) {
            binding.uikitOkDialogHeaderTv.visibility = View.VISIBLE
            binding.uikitOkDialogHeaderTv.text = headerTxt
        }
    }

    /**
     * This method is used to change dimensions of the image placed in dialog's header
     *
     * @param tipSize size preset for the image
     */
    fun setImageSize(tipSize: TIPSize) {
        if (noLeak()) {
            when (tipSize) {
                TIPSize.SMALL -> {
                    // Height and width are set on the same params object, so the second read
                    // returns the object already changed. SMALL is 40dp square and MEDIUM is 60dp
                    // square. Other sizes leave the image unchanged.
                    var params: ViewGroup.LayoutParams = binding.uikitOkDialogTiImg.layoutParams
                    params.height = DimensionUtil.dpToPx(context, 40f)
                    params = binding.uikitOkDialogTiImg.layoutParams
                    params.width = DimensionUtil.dpToPx(context, 40f)
                }
                TIPSize.MEDIUM -> {
                    var params: ViewGroup.LayoutParams = binding.uikitOkDialogTiImg.layoutParams
                    params.height = DimensionUtil.dpToPx(context, 60f)
                    params = binding.uikitOkDialogTiImg.layoutParams
                    params.width = DimensionUtil.dpToPx(context, 60f)
                }
                else -> {
                }
            }
        }
    }

    /**
     *
     * @param startIndex the start index
     * @param endIndex the end index
     * @param action the action to be performed while clicking action text
     */
    fun setPartClick(startIndex: Int, endIndex: Int, action: () -> Unit) {
        if (!noLeak()) return
        val text: String = binding.uikitOkDialogTxt.text.toString()
        // The range must satisfy 0 < startIndex < endIndex <= text length. Otherwise nothing
        // changes. For example, with "Read the terms" (14 chars), 9..14 links "terms". A span
        // starting at index 0 is rejected.
        if (text.length > startIndex && text.length >= endIndex && endIndex > startIndex && startIndex > 0) {
            val ss = SpannableString(text)
            val actionSpan = ActionSpan(
                ContextCompat.getColor(
                    context, R.color.Color_TextLink
                ), false, action
            )
            // The link span and the bold span cover the same range, so the clickable part is also
            // bold.
            ss.setSpan(actionSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            val boldSpan = StyleSpan(Typeface.BOLD)
            ss.setSpan(boldSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            binding.uikitOkDialogTxt.text = ss
            // LinkMovementMethod is what delivers taps to the span. It replaces the
            // ScrollingMovementMethod set during setup.
            binding.uikitOkDialogTxt.movementMethod = LinkMovementMethod.getInstance()
            // The transparent highlight hides the selection flash when the link is pressed.
            binding.uikitOkDialogTxt.highlightColor = Color.TRANSPARENT
        }
    }

    /**
     * Sets the subtitle text and shows the subtitle
     * @param data the subtitle text
     */
    fun setSubtitle(data: String) {
        // Like most setters, this does nothing unless the Activity is alive.
        if (noLeak()) binding.uikitOkDialogSubTitle?.text = data
        if (noLeak()) binding.uikitOkDialogSubTitle?.visibility = View.VISIBLE
    }

    /**
     * To change the text inside the dialog, ignored when empty
     *
     * @param text reassign current text in ok dialog text
     */
    fun setText(text: CharSequence) {
        // Empty text is skipped, so this cannot clear the body.
        if (noLeak()) if (text.isNotEmpty()) binding.uikitOkDialogTxt?.text = text
    }

    /**
     * set dialog text align
     */
    fun setTextAlignment(alignment: Align) {
        if (noLeak()) {
            val textView: TextView = binding.uikitOkDialogTxt
            // CENTER centres horizontally only. Other values leave the gravity unchanged.
            when (alignment) {
                Align.START -> textView.gravity = Gravity.START
                Align.END -> textView.gravity = Gravity.END
                Align.CENTER -> textView.gravity = Gravity.CENTER_HORIZONTAL
                else -> {
                }
            }
        }
    }

    /**
     * set the action performed when the dialog text is clicked
     */
    fun setTextAreaClick(action: () -> Unit) {
        if (noLeak()) {
            // The action runs before the tap is reported to Sensors tracking.
            binding.uikitOkDialogTxt.setOnClickListener { view: View? ->
                action.invoke()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }

    /**
     * Use this method if you want to replace currently shown image in dialog with your own drawable
     * or preset image.
     *
     * @param resId    drawable resource id
     * @param tipSize size preset for the image
     */
    fun setTipImage(resId: Int, tipSize: TIPSize) {
        if (noLeak()) {
            // The drawable is set first, then sized with the same presets as setImageSize.
            binding.uikitOkDialogTiImg.setImageResource(resId)
            when (tipSize) {
                TIPSize.SMALL -> {
                    var params: ViewGroup.LayoutParams = binding.uikitOkDialogTiImg.layoutParams
                    params.height = DimensionUtil.dpToPx(context, 40f)
                    params = binding.uikitOkDialogTiImg.layoutParams
                    params.width = DimensionUtil.dpToPx(context, 40f)
                }
                TIPSize.MEDIUM -> {
                    var params: ViewGroup.LayoutParams = binding.uikitOkDialogTiImg.layoutParams
                    params.height = DimensionUtil.dpToPx(context, 60f)
                    params = binding.uikitOkDialogTiImg.layoutParams
                    params.width = DimensionUtil.dpToPx(context, 60f)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Set visibility of the top text
     */
    fun setVisibilityForTopText(isVisible: Boolean) {
        // Hidden uses GONE, so the top text gives up its space in the layout.
        if (!isVisible) {
            if (noLeak()) binding.topText.visibility = View.GONE
        } else {
            if (noLeak()) binding.topText.visibility = View.VISIBLE
        }
    }

    // The dialog is shown from the constructor through showDialog()
    override fun show() {}

    /**
     *
     * Use the dialog buttons for custom animations and operations.
     */
    interface OnDialogBtnClickListener {
        /**
         * Override to set custom callback to OK button
         *
         * @param v               - v
         */
        fun onOkClick(v: View?)

        /**
         * Override to set custom callback to Cancel button
         *
         * @param v               - v
         */
        fun onCancelClick(v: View?)

        fun onTopButtonClick(v: View?)
    }

    companion object {
        private val Tag: String = LogoutDialog::class.java.simpleName
    }
}
