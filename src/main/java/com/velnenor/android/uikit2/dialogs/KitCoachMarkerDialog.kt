/*
 * Provides a FrameLayout that inflates a coach-marker card (title, body, optional graphic, and OK,
 * skip and previous buttons) into itself and configures it from XML attributes. The constructor
 * reads the styled attributes, shows or hides the graphic and the skip and previous buttons, and
 * recycles the TypedArray. It then wires the clicks, applies the width and fills the texts. Each
 * button click goes through a private handler to an optional lambda that receives this view; with
 * no lambda set, a click does nothing. Registering a skip or previous listener also makes that
 * button visible.
 */
package com.velnenor.android.uikit2.dialogs

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isVisible
import com.velnenor.android.uikit.databinding.Uikit2CoachMarkerBinding
import com.velnenor.android.uikit2.button.KitButton
import androidx.appcompat.content.res.AppCompatResources
import com.velnenor.android.uikit.R
import com.velnenor.android.uikit.dialogs.MarkerDialogSize

/**
 * attrs is non-null, so this view can only be built with an AttributeSet, as from XML.
 */
class KitCoachMarkerDialog @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {

    /**
     * Passing true attaches the inflated layout as a child of this FrameLayout, so binding.root is
     * that child and not this view.
     */
    private val binding = Uikit2CoachMarkerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * context is non-null, so the ?.apply branches in setMarkerDialogWidth always run.
     */
    private val dialogContext: Context? = context

    /**
     * Kotlin runs initialisers in declaration order, so the listener fields below are set to null
     * after this block. Assigning them here would be overwritten.
     */
    init {
        context.obtainStyledAttributes(attrs, R.styleable.CoachMarkerDialog).apply {
            // The default of 2 matches neither case in setMarkerDialogWidth, so the card keeps its
            // layout's own width.
            val dialogSize = getInt(R.styleable.CoachMarkerDialog_dialogSize, 2)
            val bodyText = getString(R.styleable.CoachMarkerDialog_text)
            val okBtnText = getString(R.styleable.CoachMarkerDialog_okBtnText)
            val titleText = getString(R.styleable.CoachMarkerDialog_titleText)

            // A missing graphic attribute yields null, which hides the image view.
            setGraphic(getDrawable(R.styleable.CoachMarkerDialog_graphic))

            setPrevBtnVisible(getBoolean(R.styleable.CoachMarkerDialog_prevBtnVisible, false))
            setSkipBtnVisible(getBoolean(R.styleable.CoachMarkerDialog_skipBtnVisible, false))

            // Every value is copied into a local before recycle(), because reading from the
            // TypedArray afterwards is not allowed.
            recycle()

            setupListeners()
            setMarkerDialogWidth(dialogSize)
            setOkBtnText(okBtnText)
            setText(bodyText)
            setTitleText(titleText)
        }
        // Children may draw outside this view's bounds.
        clipChildren = false
    }

    private var okClickListener: ((KitCoachMarkerDialog) -> Unit)? = null
    private var skipClickListener: ((KitCoachMarkerDialog) -> Unit)? = null
    private var prevClickListener: ((KitCoachMarkerDialog) -> Unit)? = null

    private val tipImg: ImageView
        get() = binding.upImgContent

    val tipImage: ImageView
        get() = binding.upImgContent

    val confirmView: KitButton
        get() = binding.bOk

    /**
     * The click lambdas read the listener fields at click time, so listeners set later still take
     * effect. The scrollbar thumb setter exists only from API 29, hence the version check.
     * LinkMovementMethod makes links in the body text clickable.
     */
    fun setupListeners() {
        binding.bOk.setOnClickListener { onOkClick() }
        binding.bSkip.setOnClickListener { onSkipClick() }
        binding.bPrevious.setOnClickListener { onPrevClick() }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.tvBody.verticalScrollbarThumbDrawable = AppCompatResources.getDrawable(
                context, com.velnenor.android.uikit.R.drawable.scrollbar_thumb
            )
        }

        binding.tvBody.movementMethod = LinkMovementMethod.getInstance()
    }

    fun setSkipBtnVisible(value: Boolean) {
        binding.bSkip.isVisible = value
    }

    fun setPrevBtnVisible(value: Boolean) {
        binding.bPrevious.isVisible = value
    }

    fun setTitleText(text: String?) {
        // A null or empty title hides the title view instead of leaving blank space.
        binding.tvTitle.isVisible = !text.isNullOrEmpty()
        binding.tvTitle.text = text
    }

    fun setImage(drawable: Drawable?) {
        // Passing null hides the image view as well as clearing it.
        binding.ivGraphics.isVisible = drawable != null
        binding.ivGraphics.setImageDrawable(drawable)
    }

    fun setText(text: CharSequence?) {
        binding.tvBody.text = text
    }

    private fun setGraphic(drawable: Drawable?) {
        binding.ivGraphics.isVisible = drawable != null
        binding.ivGraphics.setImageDrawable(drawable)
    }

    fun setOkBtnText(text: String?) {
        binding.bOk.text = text
    }

    fun setPreviousBtnText(text: String?) {
        // Empty or null text hides the previous button, overriding any earlier
        // setPrevBtnVisible(true).
        binding.bPrevious.isVisible = !text.isNullOrEmpty()
        binding.bPrevious.text = text
    }

    // size 0 -> 184dp wide, size 1 -> 320dp wide; other values keep the current width
    private fun setMarkerDialogWidth(size: Int) {
        when (size) {
            0 -> dialogContext?.apply {
                setDialogWidth(184)
            }

            1 -> dialogContext?.apply {
                setDialogWidth(320)
            }
        }
    }

    fun setMarkerDialogSize(dialogSize: MarkerDialogSize) {
        setMarkerDialogWidth(dialogSize.size)
    }

    /**
     * Converts dp to px and truncates. For example, 184dp at density 2.75 gives 506px. Only the
     * inner child's width is set; the height wraps its content.
     */
    private fun setDialogWidth(dialogWidth: Int) {
        val lp =
            LayoutParams((dialogWidth * context.resources.displayMetrics.density).toInt(), LayoutParams.WRAP_CONTENT)

        binding.root.layoutParams = lp
    }

    /**
     * Replaces any earlier OK listener, because only one is kept per button.
     */
    fun setOnOkClickListener(okClickListener: ((KitCoachMarkerDialog) -> Unit)) {
        this.okClickListener = okClickListener
    }

    fun setOnSkipClickListener(onSkipClickListener: ((KitCoachMarkerDialog) -> Unit)) {
        setSkipBtnVisible(true)
        skipClickListener = onSkipClickListener
    }

    fun setOnPrevClickListener(onPrevClickListener: ((KitCoachMarkerDialog) -> Unit)) {
        setPrevBtnVisible(true)
        prevClickListener = onPrevClickListener
    }

    private fun onOkClick() {
        okClickListener?.invoke(this)
    }

    private fun onSkipClick() {
        skipClickListener?.invoke(this)
    }

    private fun onPrevClick() {
        prevClickListener?.invoke(this)
    }
}
