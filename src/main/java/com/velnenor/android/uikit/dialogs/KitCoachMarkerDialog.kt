/*
 * Builds an onboarding tip card from a bound layout. The card has text, an optional image, an OK
 * button, and an arrow that can point from one of six spots above or below the card. The XML
 * constructor reads the styled attributes, prepares the views, and then passes the width, arrow
 * position, button label and text through the same public setters that callers use later. The
 * arrow is chosen by integer codes 0 to 5: `toMarkerPosition` maps each code to a `MarkerPos`
 * value, and `setArrowLocation` maps it back through `abs(pos)` to a pair of views.
 */
package com.velnenor.android.uikit.dialogs

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import com.velnenor.android.uikit.R
import com.velnenor.android.uikit.databinding.UikitCoachMarkerBinding
import kotlin.math.abs
import com.velnenor.android.uikit.dialogs.MarkerPos as MarkerPosition

// CoachMarker 新手引导信息标记

class KitCoachMarkerDialog : FrameLayout, View.OnClickListener {

    private val dialogContext: Context?
    private val binding: UikitCoachMarkerBinding

    /**
     * Assigned in `setupViews`, so `setText` must not run before it.
     */
    private lateinit var spannableTextBuilder: SpannableStringBuilder
    private val tipImg: ImageView
        get() = binding.upImgContent

    /**
     * The binding is inflated first and `setupViews` runs before any setter, because the setters
     * use the bound views and the text builder. The defaults are position 0, which is the up-left
     * arrow, and size 2, which leaves the layout's own width.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.dialogContext = context
        binding = UikitCoachMarkerBinding.inflate(LayoutInflater.from(context), this, true)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.KitCoachMarkerDialog)
        val markerPosition = typedArray.getInt(R.styleable.KitCoachMarkerDialog_markerPosition, 0)
        val dialogSize = typedArray.getInt(R.styleable.KitCoachMarkerDialog_dialogSize, 2)
        val text = typedArray.getString(R.styleable.KitCoachMarkerDialog_text)
        val okBtnText = typedArray.getString(R.styleable.KitCoachMarkerDialog_okBtnText)
        typedArray.recycle()
        setupViews()
        setMarkerDialogWidth(dialogSize)
        setMarkerPosition(toMarkerPosition(markerPosition))

        okBtnText?.let {
            setOkBtnText(it)
        }

        text?.let { setText(it) }
    }

    /**
     * Every arrow is hidden first, so only one shows at a time. If `abs(pos)` falls outside 0 to
     * 5, no arrow is shown at all.
     */
    private fun setArrowLocation(markerPos: MarkerPosition) {
        hideArrows()
        when (abs(markerPos.pos)) {
            0 -> {
                binding.arrowUpContainer.visibility = View.VISIBLE
                binding.ivUpLeft.visibility = View.VISIBLE
            }
            1 -> {
                binding.arrowUpContainer.visibility = View.VISIBLE
                binding.ivUpCenter.visibility = View.VISIBLE
            }
            2 -> {
                binding.arrowUpContainer.visibility = View.VISIBLE
                binding.ivUpRight.visibility = View.VISIBLE
            }
            3 -> {
                binding.arrowDownContainer.visibility = View.VISIBLE
                binding.ivDownLeft.visibility = View.VISIBLE
            }

            4 -> {
                binding.arrowDownContainer.visibility = View.VISIBLE
                binding.ivDownCenter.visibility = View.VISIBLE
            }
            5 -> {
                binding.arrowDownContainer.visibility = View.VISIBLE
                binding.ivDownRight.visibility = View.VISIBLE
            }
        }
    }

    /**
     * `dialogSize` is taken in dp and scaled by the screen density, so 320 at density 2.0 gives
     * 640 pixels of width. The height wraps the content.
     */
    private fun setDialogWidth(dialogSize: Int) {
        val widthPixels = context.resources.displayMetrics
        val lp = LayoutParams(
            (dialogSize * widthPixels.density).toInt(),
            LayoutParams.WRAP_CONTENT
        )
        binding.root.layoutParams = lp
    }

    /**
     * Code 0 gives 184dp and code 1 gives 320dp. Any other code, such as the default 2, keeps the
     * width that was inflated.
     */
    private fun setMarkerDialogWidth(dialogSize: Int) {
        when (dialogSize) {
            0 -> {
                if (dialogContext != null) setDialogWidth(184)
            }
            1 -> {
                if (dialogContext != null) setDialogWidth(320)
            }
        }
    }

    /**
     * The sign is dropped, so -4 maps like 4. Values above 5 fall back to `DOWN_LEFT`.
     */
    fun toMarkerPosition(markerPos: Int): MarkerPosition {
        return when (abs(markerPos)) {
            0 -> MarkerPosition.UP_LEFT
            1 -> MarkerPosition.UP_CENTER
            2 -> MarkerPosition.UP_RIGHT
            3 -> MarkerPosition.DOWN_LEFT
            4 -> MarkerPosition.DOWN_CENTER
            5 -> MarkerPosition.DOWN_RIGHT
            else -> MarkerPosition.DOWN_LEFT
        }
    }

    fun hideArrows() {
        binding.arrowUpContainer.visibility = View.GONE
        binding.ivUpLeft.visibility = View.GONE
        binding.ivUpCenter.visibility = View.GONE
        binding.ivUpRight.visibility = View.GONE
        binding.arrowDownContainer.visibility = View.GONE
        binding.ivDownLeft.visibility = View.GONE
        binding.ivDownCenter.visibility = View.GONE
        binding.ivDownRight.visibility = View.GONE
    }

    /**
     * The scrollbar thumb drawable is set only on API 29 and later.
     */
    fun setupViews() {
        spannableTextBuilder = SpannableStringBuilder("")
        binding.uikitCmDialogText.movementMethod = ScrollingMovementMethod()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            binding.uikitCmDialogText.verticalScrollbarThumbDrawable = AppCompatResources.getDrawable(
                context,
                R.drawable.scrollbar_thumb
            )
        binding.uikitCmDialogOkBtn.setOnClickListener(this)
        // This second assignment replaces the earlier `ScrollingMovementMethod`, so links in the
        // text become clickable.
        binding.uikitCmDialogText.movementMethod = LinkMovementMethod.getInstance()
    }

    fun getConfirmView(): AppCompatTextView {
        return binding.uikitCmDialogOkBtn
    }

    fun getTipImage(): ImageView {
        return binding.upImgContent
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
        }
    }

    /**
     * Both overloads make the image visible, since it may start out hidden.
     */
    fun setImageRes(resId: Int) {
        tipImg.visibility = View.VISIBLE
        tipImg.setImageResource(resId)
    }

    fun setImageRes(bitmap: Bitmap) {
        tipImg.visibility = View.VISIBLE
        tipImg.setImageBitmap(bitmap)
    }

    /**
     * Uses the same width mapping as the `dialogSize` attribute, through `dialogSize.size`.
     */
    fun setMarkerDialogSize(dialogSize: MarkerDialogSize) {
        setMarkerDialogWidth(dialogSize.size)
    }

    fun setMarkerPosition(markerPos: MarkerPosition) {
        setArrowLocation(markerPos)
    }

    /**
     * A blank label is ignored, so the button keeps its current text.
     */
    fun setOkBtnText(text: String) {
        when (text.isBlank()) {
            true -> Unit
            false -> binding.uikitCmDialogOkBtn.text = text
        }
    }

    /**
     * Empty text is ignored and keeps the previous message. Otherwise the single shared builder is
     * cleared and refilled, then set on the text view.
     */
    fun setText(text: String) {
        if (text.isEmpty()) return
        spannableTextBuilder.clear()
        spannableTextBuilder.append(text)
        binding.uikitCmDialogText.text = spannableTextBuilder
    }

    fun setOnOkClickListener(okClickListener: OnOkClickListener) {
    }

    interface OnOkClickListener
}
