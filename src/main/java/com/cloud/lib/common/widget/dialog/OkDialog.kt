/*
 * Builds a confirm-or-cancel dialog that shows itself during construction, but only if its context
 * leads to an activity that is not finishing. The constructor calls showDialog, whose super.show()
 * runs onCreate on the first show; onCreate inflates the layout, binds the views into the public
 * fields and applies the constructor's text and tip icon, and showDialog then sizes the window.
 * The public show() does nothing, so callers change the already visible dialog afterwards through
 * the setters. Most setters first repeat the noLeak check and otherwise do nothing. Button taps go
 * to an optional OnDialogBtnClickListener, while the close icon and text ranges take lambdas.
 */
package com.cloud.lib.common.widget.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat

import com.cloud.lib.common.R
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.ext.getDimenRes
import com.cloud.lib.common.widget.button.PrimaryButton
import com.cloud.lib.common.widget.button.SecondaryButton
import com.velnenor.android.uikit.button.KitButton

import app.ui3.ActionSpan
import app.ui3.LayoutDirectionUtil

import com.cloud.lib.uikit.dialog.ButtonOrientation

import kotlin.math.max

/**
 * General purpose dialog to allow the user to confirm an action, or to cancel
 * @param context: Context
 * @param dialogTxt: The content text
 * @param customTipIconResID: The image resource ID, -1 for none
 * @param customTipImgSize: Size enum to choose from provided options
 */
class OkDialog : AppCompatDialog, View.OnClickListener {
    var tipImageView: ImageView? = null
    /**
     * Null until setDialogBtnClickListener succeeds; while it is null, taps on the OK and cancel
     * buttons have no effect.
     */
    private var btnClickListener: OnDialogBtnClickListener? = null
    /**
     * A value of -1 means no custom icon, and setUpViews then skips setTipImage.
     */
    private val customTipIconResID: Int
    private val customTipImgSize: TIPSize
    var headerTv: TextView? = null
    var contentTv: TextView? = null
    var subTitleTv: TextView? = null
    var closeIv: ImageView? = null
    var confirmBtn: PrimaryButton? = null
    var cancelBtn: SecondaryButton? = null
    /**
     * Applied to the content view in setUpViews; an empty string leaves the text unchanged because
     * setText ignores empty input.
     */
    private val dialogTxt: String

    constructor(
        context: Context,
        dialogTxt: String,
        customTipIconResID: Int,
        customTipImgSize: TIPSize
    ) : super(context) {
        this.dialogTxt = dialogTxt
        this.customTipIconResID = customTipIconResID
        this.customTipImgSize = customTipImgSize
        // Shows only when the context leads to a live activity; any exception while showing is
        // swallowed, which leaves the dialog hidden and its view fields possibly null.
        if (noLeak()) {
            try {
                showDialog()
            } catch (ex: Exception) {
                ex.message
            }
        }
    }

    /**
     * True only when the context unwraps to an Activity that is not finishing. If the wrapper
     * chain holds no Activity, the result is false, because null?.isFinishing == false evaluates
     * to false.
     */
    private fun noLeak(): Boolean {
        return (context != null && scanForActivity(context)?.isFinishing == false && scanForActivity(
            context
        ) != null)
    }

    /**
     * Because showDialog is private, a dismissed instance cannot be shown again through this
     * method.
     */
    override fun show() {
        // Intentionally empty: the dialog is shown from the constructor through showDialog()
    }

    /**
     * Runs from onCreate once the window exists; if window is null, the !! throws, and onCreate
     * swallows that exception.
     */
    private fun setAnim() {
        val window = this.window
        window!!.attributes.windowAnimations = R.style.DialogScaleStyle
    }


    private fun setButtonMultiline(button: KitButton) {
        button.supportMulines = true
        // Resubmits the current size to updateSize with multiline support enabled.
        button.updateSize(button.size)
    }

    /**
     * Must run after setContentView, because every findViewById here returns null before the
     * layout is inflated. The cancel button is restyled here with a transparent background and
     * green text.
     */
    private fun setUpViews() {
        tipImageView = findViewById(R.id.uikit_ok_dialog_ti_img)
        closeIv = findViewById(R.id.uikit_ok_dialog_iv_close)
        cancelBtn = findViewById(R.id.uikit_dialog_btn_cancel)
        confirmBtn = findViewById(R.id.uikit_dialog_btn_ok)
        headerTv = findViewById(R.id.uikit_ok_dialog_header_tv)
        subTitleTv = findViewById(R.id.uikit_ok_dialog_sub_title)
        contentTv = findViewById(R.id.uikit_ok_dialog_txt)
        // Lets long content scroll within its own bounds; setPartClick later replaces this with
        // link handling.
        contentTv?.movementMethod = ScrollingMovementMethod()
        confirmBtn?.setOnClickListener(this)
        cancelBtn?.setOnClickListener(this)
        cancelBtn?.let {
            it.setBackgroundColor(Color.TRANSPARENT)
            it.setTextColor(context.getColorRes(R.color.Color_Green))
        }

        setText(dialogTxt)
        // Needs both a real resource ID and a size other than NONE; if either is missing, the tip
        // image is left as it is.
        if (customTipIconResID != -1 && customTipImgSize != TIPSize.NONE) {
            setTipImage(customTipIconResID, customTipImgSize)
        }
    }

    /**
     * super.show() runs onCreate on the first show, so the views exist before the window is sized.
     * The width comes from the d_285 dimension and the height wraps the content, with a
     * transparent background so the window adds no fill of its own.
     */
    private fun showDialog() {
        if (isShowing)
            return
        super.show()
        val params = window?.attributes
        params?.width = context.getDimenRes(R.dimen.d_285).toInt()
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = params
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Ignored unless the dialog is showing and its activity is still alive.
     */
    override fun setCancelable(flag: Boolean) {
        if (noLeak() && isShowing)
            super.setCancelable(flag)
    }

    fun setDialogBtnClickListener(dialogBtnClickListener: OnDialogBtnClickListener) {
        if (noLeak())
            this.btnClickListener = dialogBtnClickListener
    }

    /**
     * Empty text is ignored, so the current content stays in place.
     */
    fun setText(text: CharSequence) {
        if (noLeak()) {
            if (text.isNotEmpty()) {
                contentTv?.text = text
            }
        }
    }

    /**
     * Returns null whenever the activity check fails, even if the view was bound.
     */
    fun getContentView(): TextView? {
        if (noLeak()) {
            return contentTv
        }
        return null
    }

    fun hideTipIcon(hide: Boolean) {
        if (noLeak()) {
            if (hide) {
                tipImageView?.visibility = View.GONE
            } else {
                tipImageView?.visibility = View.VISIBLE
            }
        }
    }


    fun hideCancelBtn(hide: Boolean) {
        if (noLeak()) {
            if (hide) {
                cancelBtn?.visibility = View.GONE
            } else {
                cancelBtn?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Sets the image first and then sizes it: SMALL gives a d_40 square and MEDIUM a d_60 square.
     * NONE keeps the new image at its current size. The existing layout params are changed in
     * place rather than reassigned.
     */
    fun setTipImage(resId: Int, tipSize: TIPSize) {

        if (noLeak()) {
            tipImageView?.setImageResource(resId)
            when (tipSize) {
                TIPSize.SMALL -> {
                    // small
                    tipImageView?.layoutParams?.height = context.getDimenRes(R.dimen.d_40).toInt()
                    tipImageView?.layoutParams?.width = context.getDimenRes(R.dimen.d_40).toInt()

                }
                TIPSize.MEDIUM -> {
                    //medium
                    tipImageView?.layoutParams?.height = context.getDimenRes(R.dimen.d_60).toInt()
                    tipImageView?.layoutParams?.width = context.getDimenRes(R.dimen.d_60).toInt()

                }
                else -> {
                    // none
                }
            }
        }

    }

    fun setHeader(headerTxt: String) {
        if (noLeak()) {
            headerTv?.visibility = View.VISIBLE
            headerTv?.text = headerTxt
        }
    }

    /**
     * Unlike most of the setters here, this one applies without the noLeak check.
     */
    fun setSubtitle(data: String){
        subTitleTv?.setText(data)
        subTitleTv?.setVisibility(View.VISIBLE);
    }

    /**
     * Swaps in one of the built-in tip drawables without resizing it; setImageSize changes the
     * size, and NONE does nothing.
     */
    fun setDefaultTipSize(tipSize: TIPSize) {

        when (tipSize) {
            TIPSize.SMALL -> {
                //small
                if (noLeak())
                    tipImageView?.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.uikit_ui_ic_ok_dialog_tip_small
                        )
                    )
            }
            TIPSize.MEDIUM -> {
                if (noLeak())
                    tipImageView?.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.uikit_ok_dialog_tip_medium_img
                        )
                    )
            }
            else -> {
                // none
            }

        }
    }

    /**
     * Resizes only, using the same dimensions as setTipImage; NONE leaves the size unchanged.
     */
    fun setImageSize(tipSize: TIPSize) {

        if (noLeak()) {
            when (tipSize) {
                TIPSize.SMALL -> {
                    //small
                    tipImageView?.layoutParams?.height = context.getDimenRes(R.dimen.d_40).toInt()
                    tipImageView?.layoutParams?.width = context.getDimenRes(R.dimen.d_40).toInt()


                }
                TIPSize.MEDIUM -> {
                    //medium
                    tipImageView?.layoutParams?.height = context.getDimenRes(R.dimen.d_60).toInt()
                    tipImageView?.layoutParams?.width = context.getDimenRes(R.dimen.d_60).toInt()
                }
                else -> {
                    // none
                }
            }
        }
    }

    /**
     * Does nothing if the close icon was never bound. Each tap calls cancel() first and then runs
     * action.
     */
    fun setCloseClickListener(action: () -> Unit) {
        closeIv?.let {
            //show Close Image
            it.visibility = View.VISIBLE
            it.setOnClickListener() {
                cancel()
                action.invoke()
            }
        }
    }

    fun getCloseImageView(): ImageView? = closeIv

    fun getSubtitle(): TextView? = subTitleTv

    /**
     * The listener covers the whole content view rather than a range of text; setPartClick handles
     * a single range.
     */
    fun setTextAreaClick(action: () -> Unit) {
        if (noLeak()) {
            contentTv?.setOnClickListener() {
                action.invoke()
            }
        }
    }

    /**
     * requestWindowFeature has to come before setContentView, so the title is removed first.
     * Errors during setup are swallowed, so views bound after the failing step stay null.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.common_dialog_ok)
        try {
            setUpViews()
            setAnim()
        } catch (ex: Exception) {
            ex.message
        }
    }

    /**
     * The buttons do not dismiss the dialog themselves; the listener decides what happens, and
     * with no listener the taps do nothing.
     */
    override fun onClick(v: View) {

        when (v.id) {

            R.id.uikit_dialog_btn_ok -> {
                btnClickListener?.onOkClick(v)
            }

            R.id.uikit_dialog_btn_cancel -> {
                btnClickListener?.onCancelClick(v)
            }

        }
    }

    /**
     * Accepts only 0 < startIndex < endIndex <= length. For example, with "Read terms" (length
     * 10), 5 and 10 make "terms" bold and tappable, while a start of 0 is rejected and nothing
     * changes.
     */
    fun setPartClick(startIndex: Int, endIndex: Int, action: () -> Unit) {
        // toString drops any spans already on the text, so a second call replaces the earlier span
        // rather than adding to it.
        val text = contentTv?.text.toString()
        if (text.length > startIndex &&
            text.length >= endIndex &&
            endIndex > startIndex &&
            startIndex > 0
        ) {

            val spanText: Spannable = SpannableString(text)
            // INCLUSIVE_EXCLUSIVE means text inserted at startIndex joins the span, while text
            // inserted at endIndex stays outside it.
            spanText.setSpan(
                ActionSpan(
                    ContextCompat.getColor(context, R.color.Color_TextLink),
                    false,
                    action
                ),
                startIndex,
                endIndex,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spanText.setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex,
                endIndex,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            contentTv?.text = spanText
            // LinkMovementMethod routes taps to clickable spans and replaces the scrolling method
            // from setUpViews; the transparent highlight hides the press colour.
            contentTv?.movementMethod = LinkMovementMethod.getInstance()
            contentTv?.highlightColor = Color.TRANSPARENT
        }
    }

    fun setBtnTexts(okBtnTxt: String, cancelBtnTxt: String) {
        if (noLeak()) {
            confirmBtn?.text = okBtnTxt
            cancelBtn?.text = cancelBtnTxt
        }
    }

    /**
     * Only rewrites the layout params of the two buttons; it does nothing if the activity check
     * fails or either button is missing.
     */
    fun setButtonOrientation(orientation: ButtonOrientation) {
        when (orientation) {
            ButtonOrientation.HORIZONTAL -> {
                if (noLeak()) {
                    if (cancelBtn != null && confirmBtn != null) {
                        // Both buttons get the same fixed d_119 width so they fit side by side.
                        val width: Int = context.getDimenRes(R.dimen.d_119).toInt()
                        val defaultHeight: Int = context.getDimenRes(R.dimen.d_38).toInt()
                        val cancelParam: RelativeLayout.LayoutParams =
                            cancelBtn?.layoutParams as RelativeLayout.LayoutParams
                        val okParam: RelativeLayout.LayoutParams =
                            confirmBtn?.layoutParams as RelativeLayout.LayoutParams
                        // WRAP_CONTENT (-2) and MATCH_PARENT (-1) are negative, so with those
                        // heights the d_38 default wins. A larger explicit pixel height is kept
                        // instead, e.g. max(114, max(-2, 150)) = 150, and both buttons then share
                        // that height.
                        val height =
                            max(defaultHeight, max(cancelParam.height, okParam.height))
                        cancelParam.height = height
                        cancelParam.width = width
                        // Cancel moves to the start and drops its BELOW rule so it shares a row
                        // with OK.
                        cancelParam.addRule(RelativeLayout.ALIGN_PARENT_START)
                        cancelParam.removeRule(RelativeLayout.BELOW)
                        // setMargins takes left, top, right, bottom, so the d_5 gap goes on the
                        // side facing OK: right in left-to-right layouts and left in
                        // right-to-left. Together with OK's mirrored margin below, the two buttons
                        // are separated by two d_5 gaps.
                        if (LayoutDirectionUtil.isRtl()) {
                            cancelParam.setMargins(
                                context.getDimenRes(R.dimen.d_5).toInt(),
                                0,
                                0,
                                0
                            )
                        } else {
                            cancelParam.setMargins(0, 0, context.getDimenRes(R.dimen.d_5).toInt(), 0)
                        }
                        cancelBtn?.layoutParams = cancelParam

                        if (LayoutDirectionUtil.isRtl()) {
                            okParam.setMargins(
                                0,
                                0,
                                context.getDimenRes(R.dimen.d_5).toInt(),
                                0
                            )
                        } else {
                            okParam.setMargins(
                                context.getDimenRes(R.dimen.d_5).toInt(),
                                0,
                                0,
                                0
                            )
                        }


                        okParam.height = height
                        okParam.width = width
                        okParam.addRule(RelativeLayout.ALIGN_PARENT_END)
                        confirmBtn?.layoutParams = okParam

                    }
                }
            }
            else -> {
                //Vertical
                if (noLeak()) {
                    // Both buttons stretch to the parent's width and wrap their height, with d_5
                    // above the cancel button; the params objects are edited in place rather than
                    // reassigned.
                    if (cancelBtn != null) {
                        if (confirmBtn != null) {
                            val params = confirmBtn?.layoutParams as RelativeLayout.LayoutParams
                            params.width = RelativeLayout.LayoutParams.MATCH_PARENT
                            params.height = RelativeLayout.LayoutParams.WRAP_CONTENT
                            val cancelBtnParams: RelativeLayout.LayoutParams =
                                cancelBtn?.layoutParams as RelativeLayout.LayoutParams
                            cancelBtnParams.width = RelativeLayout.LayoutParams.MATCH_PARENT
                            cancelBtnParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT
                            cancelBtnParams.setMargins(
                                0,
                                context.getDimenRes(R.dimen.d_5).toInt(),
                                0,
                                0
                            )
                            // Reapplies the same transparent background and green text that
                            // setUpViews gives the cancel button.
                            cancelBtn?.let {
                                it.setBackgroundColor(Color.TRANSPARENT)
                                it.setTextColor(context.getColorRes(R.color.Color_Green))
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Assigns gravity as a whole, so any vertical gravity already on the content view is replaced;
     * CENTER centres the text horizontally only.
     */
    fun setTextAlignment(alignment: Align) {
        if (noLeak()){
        when (alignment) {
            Align.START -> {
                contentTv?.gravity = Gravity.START
            }
            Align.END -> {
                contentTv?.gravity = Gravity.END
            }
            Align.CENTER -> {
                contentTv?.gravity = Gravity.CENTER_HORIZONTAL
            }
        }
            }
    }

    /**
     * Both callbacks receive the tapped button from onClick.
     */
    interface OnDialogBtnClickListener {
        fun onOkClick(view: View?)
        fun onCancelClick(view: View?)
    }
}
