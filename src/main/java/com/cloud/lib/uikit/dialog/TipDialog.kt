/*
 * Builds and immediately shows a dialog with an optional icon, title, subtitle, scrollable text
 * and inflated custom layout, plus confirm, cancel and close controls. Constructing it calls
 * showDialog, whose super.show() triggers onCreate, which inflates the view binding, wires the
 * buttons and applies the window animation. The public setters are meant for use after
 * construction. Each one checks noLeak, which resolves the host Activity from the context and
 * caches it weakly. Most of them call updateLayout so that header visibility and top margins stay
 * consistent. Button clicks are forwarded to a single ButtonClickListener and reported to the
 * analytics helper.
 */
package com.cloud.lib.uikit.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cloud.lib.uikit.R
import com.cloud.lib.uikit.button.NuiButton
import com.cloud.lib.uikit.databinding.NuiDialogOkBinding
import com.cloud.lib.uikit.ext.DimensionUtils
import com.cloud.lib.uikit.ext.setDebounceClick
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import java.lang.ref.WeakReference

/**
 * A highly reusable dialog that handles both a simple text content OR a custom layout.
 * A title is optional and can be hidden.
 */
class TipDialog(
    context: Context,
    private val contentText: CharSequence? = null,
    private val tipIconResId: Int? = null,
    private val customLayoutResId: Int? = null
) : AppCompatDialog(context, R.style.c), View.OnClickListener {

    /**
     * Held in a WeakReference so the dialog does not keep the Activity strongly reachable; the
     * getter below fills it lazily.
     */
    private var activityRef: WeakReference<Activity>? = null
    /**
     * Returns the cached Activity, or on a miss looks it up through getActivity and caches it; it
     * returns null when the context chain has no Activity, which makes noLeak false and turns
     * every guarded setter into a no-op.
     */
    private val activity: Activity?
        get() {
            var act = activityRef?.get()
            if (act == null) {
                act = context.getActivity() ?: return null
                activityRef = WeakReference(act)
            }
            return act
        }

    private lateinit var binding: NuiDialogOkBinding

    private var tipIcon: AppCompatImageView? = null
    private var closeIcon: AppCompatImageView? = null
    private var confirmBtn: NuiButton? = null
    private var cancelBtn: NuiButton? = null
    private var textCancelBtn: NuiButton? = null
    private var customView: View? = null
    private var useTextCancel: Boolean = false

    private var clickListener: ButtonClickListener? = null

    /**
     * Shows the dialog at construction time. The property declarations above sit before this
     * block, so their initializers run first; moving one below it would reset the views that
     * onCreate assigns during showDialog. Any exception here is caught and discarded.
     */
    init {
        if (noLeak()) {
            try {
                showDialog()
            } catch (e: Exception) {
                e.message
            }
        }
    }

    constructor(
        context: Context,
        contentTxt: String
    ) : this(context, contentTxt, null, null)

    /**
     * Icon-plus-custom-layout form; contentText stays null, so the content TextView starts hidden.
     */
    constructor(
        context: Context,
        tipIconResId: Int,
        customLayoutResId: Int
    ) : this(context, null, tipIconResId, customLayoutResId)

    /**
     * Called once from onCreate after binding is inflated. The custom layout container is made
     * visible only when a layout id was given.
     */
    private fun setupViews() {
        // Bind views
        tipIcon = binding.nuiIvTipImg
        closeIcon = binding.nuiIvClose
        confirmBtn = binding.nuiBtnConfirm
        cancelBtn = binding.nuiBtnCancel
        textCancelBtn = binding.nuiBtnTextCancel
        tipIconResId?.let { setTipIconRes(it) }

        // Set custom layout if provided
        customLayoutResId?.let { layoutId ->
            val container = binding.nuiFlCustomLayout
            container.visibility = View.VISIBLE
            val inflater = LayoutInflater.from(context)
            // Inflating with the container but attachToRoot false creates the view without adding
            // it; addView below then attaches it with match-parent width and wrap-content height.
            customView = inflater.inflate(layoutId, container, false)
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            customView?.let { container.addView(it, params) }
        }

        // Visibility is decided from the constructor text here; a later non-empty setContentText
        // call unhides the view.
        binding.nuiTvContent.visibility = if (contentText.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.nuiTvContent.movementMethod = ScrollingMovementMethod()

        confirmBtn?.setOnClickListener(this)
        cancelBtn?.setOnClickListener(this)
        textCancelBtn?.setOnClickListener(this)

        // set content and layout state
        contentText?.let { setContentText(it) }
        updateLayout()
    }

    fun getCancelBtn(): NuiButton? = cancelBtn
    fun getTextCancelBtn(): NuiButton? = textCancelBtn

    fun getConfirmBtn(): NuiButton? = confirmBtn
    /** Retrieve the custom view */
    fun getCustomView(): View? = if (noLeak()) customView else null

    /**
     * Both branches edit the existing params as RelativeLayout.LayoutParams, so the buttons'
     * parent must be a RelativeLayout. Both branches return early when the host is gone or either
     * button is missing.
     */
    fun setButtonOrientation(orientation: ButtonOrientation) {
        when (orientation) {

            ButtonOrientation.HORIZONTAL -> {
                if (!noLeak()) return
                if (cancelBtn == null || confirmBtn == null) return
                // Calculate equal width and height
                val widthPx = DimensionUtils.toPx(R.dimen.horizontalButtonWidth, context)
                val heightPx = DimensionUtils.toPx(R.dimen.horizontalButtonHeight, context)

                // Adjust cancel button
                (cancelBtn?.layoutParams as RelativeLayout.LayoutParams).apply {
                    width = widthPx
                    height = heightPx
                    addRule(RelativeLayout.ALIGN_PARENT_START)
                    removeRule(RelativeLayout.BELOW)
                    // Cancel gets buttonSpacing on its end and confirm gets it on its start, so
                    // the gap between the two buttons is twice buttonSpacing.
                    setMargins(0, 0, DimensionUtils.toPx(R.dimen.buttonSpacing, context), 0)
                    cancelBtn?.layoutParams = this
                }

                // Adjust confirm button
                (confirmBtn?.layoutParams as RelativeLayout.LayoutParams).apply {
                    setMargins(DimensionUtils.toPx(R.dimen.buttonSpacing, context), 0, 0, 0)

                    width = widthPx
                    height = heightPx
                    addRule(RelativeLayout.ALIGN_PARENT_END)
                    confirmBtn?.layoutParams = this
                }
            }
            else -> {
                if (!noLeak()) return
                if (cancelBtn == null || confirmBtn == null) return
                // Reset cancel button size
                (cancelBtn?.layoutParams as RelativeLayout.LayoutParams).apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    removeRule(RelativeLayout.ALIGN_PARENT_START)
                    // Stacks cancel under confirm with verticalButtonTopMargin between them; the
                    // horizontal branch removes this BELOW rule again.
                    addRule(RelativeLayout.BELOW, R.id.nui_btn_confirm)
                    setMargins(0, DimensionUtils.toPx(R.dimen.verticalButtonTopMargin, context), 0, 0)
                    cancelBtn?.layoutParams = this
                }
                // Reset confirm button size
                (confirmBtn?.layoutParams as RelativeLayout.LayoutParams).apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    removeRule(RelativeLayout.ALIGN_PARENT_END)
                    setMargins(0, 0, 0, 0)
                    confirmBtn?.layoutParams = this
                }
            }
        }
    }

    /** Retrieve the content TextView */
    fun getContentView(): TextView? = if (noLeak()) binding.nuiTvContent else null

    /** Toggle between text button and icon cancel */
    fun setUseTextCancel(value: Boolean) {
        // hideCancelBtn(false) re-applies visibility for the new mode, which also shows the chosen
        // cancel button even if it was hidden earlier.
        useTextCancel = value
        // refresh button states
        hideCancelBtn(false)
    }

    /** Hide or show cancel button based on mode */
    fun hideCancelBtn(hide: Boolean) {
        if (!noLeak()) return
        if (hide) {
            cancelBtn?.visibility = View.GONE
            textCancelBtn?.visibility = View.GONE
        } else {
            // When not hidden, exactly one cancel button is visible: useTextCancel true shows
            // textCancelBtn and hides cancelBtn, and false does the reverse.
            if (useTextCancel) {
                textCancelBtn?.visibility = View.VISIBLE
                cancelBtn?.visibility = View.GONE
            } else {
                cancelBtn?.visibility = View.VISIBLE
                textCancelBtn?.visibility = View.GONE
            }
        }
    }

    /** Hide or show the tip icon */
    fun hideTipIcon(hide: Boolean) {
        if (!noLeak()) return
        binding.nuiIvTipImg.visibility = if (hide) View.GONE else View.VISIBLE
        updateLayout()
    }

    /** Set content text and adjust layout */
    fun setContentText(text: CharSequence) {
        if (!noLeak()) return
        // Empty text keeps the previous text and visibility; only updateLayout runs.
        if (text.isNotEmpty()) {
            binding.nuiTvContent.text = text
            binding.nuiTvContent.visibility = View.VISIBLE
        }
        updateLayout()
    }

    /** Align content text horizontally within its box */
    fun setContentAlignment(alignment: DialogPosition) {
        if (!noLeak()) return
        val tv = binding.nuiTvContent
        // Each branch replaces the whole gravity value, so any vertical gravity from the layout is
        // dropped.
        when (alignment) {
            DialogPosition.START -> {
                tv.gravity = Gravity.START
            }

            DialogPosition.END -> {
                tv.gravity = Gravity.END
            }

            DialogPosition.CENTER -> {
                tv.gravity = Gravity.CENTER_HORIZONTAL
            }
        }
    }

    /** Set the tip icon image resource */
    fun setTipIconRes(resId: Int) {
        // The guard runs before binding is read, so a finishing host returns quietly.
        if (!noLeak()) return
        val viewBinding = binding
        viewBinding.nuiIvTipImg.setImageResource(resId)
    }

    /**
     * Reads binding without a noLeak check, so it must only run after onCreate has inflated it.
     * For example, with the icon hidden, a blank title and the subtitle "x", the subtitle gets a
     * top margin of 0 and the content gets contentTopMargin.
     */
    fun updateLayout() {
        // 1) Show or hide title
        binding.nuiTvTitle.visibility = if (binding.nuiTvTitle.text.isNotBlank()) View.VISIBLE else View.GONE

        // 2) Show or hide subtitle
        if (!binding.nuiTvSubtitle.text.isNullOrBlank()) {
            binding.nuiTvSubtitle.visibility = View.VISIBLE
            (binding.nuiTvSubtitle.layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = if (binding.nuiIvTipImg.visibility == View.VISIBLE ||
                                binding.nuiTvTitle.visibility == View.VISIBLE) {
                    DimensionUtils.toPx(R.dimen.contentTopMargin, context)
                } else {
                    0
                }
                // Reassigning layoutParams makes the view request a new layout with the edited
                // margin.
                binding.nuiTvSubtitle.layoutParams = this
            }
        } else {
            binding.nuiTvSubtitle.visibility = View.GONE
        }

        // 3) Adjust content margin if header/subtitle present
        (binding.nuiTvContent.layoutParams as ConstraintLayout.LayoutParams).apply {
            val shouldMargin = binding.nuiIvTipImg.visibility == View.VISIBLE ||
                               binding.nuiTvTitle.visibility == View.VISIBLE ||
                               binding.nuiTvSubtitle.visibility == View.VISIBLE
            topMargin = if (shouldMargin) {
                DimensionUtils.toPx(R.dimen.contentTopMargin, context)
            } else {
                0
            }
            binding.nuiTvContent.layoutParams = this
        }
    }

    /** Whether the host activity is still alive */
    fun noLeak(): Boolean {
        // True only while an Activity is found and is not finishing. If the context has no
        // Activity in its chain, this is always false, and init never shows the dialog.
        val act = activity
        return act != null && !act.isFinishing
    }

    interface ButtonClickListener {
        fun onCancelClick(view: View)
        fun onConfirmClick(view: View)
    }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        when (v.id) {
            // Routes clicks by view id and does not dismiss the dialog, so the listener decides
            // whether to close it. Clicks with no listener set are ignored.
            R.id.nui_btn_confirm -> clickListener?.onConfirmClick(v)
            R.id.nui_btn_cancel, R.id.nui_btn_text_cancel -> clickListener?.onCancelClick(v)
        }
        // Every click is reported to the analytics helper, whichever branch matched.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Calls to show() from outside do nothing; the dialog is displayed only through showDialog,
     * which calls super.show() directly, so showing it again after a dismiss needs showDialog.
     */
    override fun show() {
        // no-op
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature must come before setContentView, so it runs before the binding root
        // is set as content.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = NuiDialogOkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Setup errors are caught and discarded, leaving the dialog shown with whatever was
        // configured before the failure.
        try {
            setupViews()
            setAnim()
        } catch (e: Exception) {
            e.message
        }
    }

    /** Configure window animations */
    fun setAnim() {
        // When this is called from onCreate, after setContentView, the window already exists.
        window!!.attributes.windowAnimations = R.style.e
    }

    // ――― Public APIs and binder methods ―――

    /** Set button texts */
    fun setBtnTexts(confirmBtnTxt: String, cancelBtnTxt: String) {
        if (!noLeak()) return
        confirmBtn?.text = confirmBtnTxt
        cancelBtn?.text = cancelBtnTxt
        // The same cancel label goes to both cancel buttons, so switching modes with
        // setUseTextCancel keeps it.
        textCancelBtn?.text = cancelBtnTxt
    }

    /** Set confirm and cancel button corner radius (px) */
    fun setButtonCorners(corners: Float) {
        if (!noLeak()) return
        // textCancelBtn does not get this radius.
        confirmBtn?.cornerRadius = corners
        cancelBtn?.cornerRadius = corners
    }



    /** Override cancelable state */
    override fun setCancelable(flag: Boolean) {
        // Ignored unless the dialog is showing and its host is alive; because init shows the
        // dialog, calls made after construction normally take effect.
        if (!noLeak() || !isShowing) return
        super.setCancelable(flag)
    }

    /** Attach listener for close icon */
    fun setCloseClickListener(action: () -> Unit) {
        if (!noLeak()) return
        // Only this method makes the close icon visible; each debounced tap cancels the dialog
        // before running action.
        closeIcon?.let { icon ->
            icon.visibility = View.VISIBLE
            icon.setDebounceClick {
                cancel()
                action()
            }
        }
    }

    /** Attach button click listener */
    fun setDialogBtnClickListener(dialogBtnClickListener: ButtonClickListener) {
        if (!noLeak()) return
        this.clickListener = dialogBtnClickListener
    }

    /** Set primary header text */
    fun setHeader(titleTxt: String) {
        if (!noLeak()) return
        binding.nuiTvTitle.text = titleTxt
        updateLayout()
    }


    /**
     * Returns early if the dialog is already showing. On the first call, super.show() creates the
     * dialog and runs onCreate before the window attributes are set. The width is the smaller of
     * dialogWidth and the screen width, so a dialogWidth of 1000 px on a 720 px screen gives 720,
     * and the height wraps the content.
     */
    fun showDialog() {
        if (isShowing) return
        super.show()
        val window = window
        val layoutParams = window?.attributes
        layoutParams?.width = minOf(
            DimensionUtils.toPx(R.dimen.dialogWidth, context),
            context.resources.displayMetrics.widthPixels
        )
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = layoutParams
        // A transparent window background means only the inflated layout's own background is
        // drawn.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
