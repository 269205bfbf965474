/*
 * Implements a tooltip view that inflates its bubble layout and shows one arrow chosen from up,
 * down, left and right arrow images. XML attributes set at construction give the arrow location,
 * close-icon visibility and full-width mode. setArrow and setArrowOffset store state and both go
 * through updateArrow, which first positions the selected arrow image and then hides every arrow
 * before showing the selected one. Text helpers set the tip content, make a character range
 * clickable through a span, or make the whole text clickable.
 */
package com.velnenor.android.uikit2.tooltip

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ui.ext.ViewVisibility
import com.velnenor.android.uikit.databinding.Uikit2TooltipBinding
import mi.ArrowLocation
import com.velnenor.android.uikit.R
import app.ui3.ActionSpan

class KitToolTip(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val binding: Uikit2TooltipBinding

    /**
     * Nullable so that updateArrow does nothing while it is unset; init always assigns it from the
     * arrowLocation attribute.
     */
    private var arrowLocation: Int? = null

    /**
     * Pixel distance applied by updateArrow, either as a start or end margin for side arrows or as
     * translationX for center arrows.
     */
    private var arrowOffset = ViewVisibility.dpToPx(15)

    private var close = false

    private var tipContext: Context

    /**
     * Binding is inflated first because every later step reads views from it.
     */
    init {
        Uikit2TooltipBinding.inflate(LayoutInflater.from(context), this, true).let {
            binding = it
        }
        this.tipContext = context
        // The arrow location defaults to 0 and the close icon and full width default to false when
        // the attributes are absent.
        context.obtainStyledAttributes(attrs, R.styleable.kitToolTip).let {
            val arrow = it.getInt(R.styleable.kitToolTip_arrowLocation, 0)
            close = it.getBoolean(R.styleable.kitToolTip_closeVisible, false)
            val full = it.getBoolean(R.styleable.kitToolTip_fullWidth, false)

            arrowLocation = arrow
            // Runs with the default 15 dp offset, since no offset has been set yet.
            updateArrow()

            // The typed array is recycled once all three attributes are read; nothing after this
            // reads from it.
            it.recycle()

            setupCloseListener()
            applyCloseMode(close)

            // Must come after applyCloseMode, which caps tvTip at 295 or 325 dp; running it
            // earlier would have that cap overwrite the unlimited width.
            if (full) {
                expandMaxWidth()
            }
        }
    }

    /**
     * Removes the width cap on both the content container and the text; a later applyCloseMode
     * call restores a cap on the text only.
     */
    fun expandMaxWidth() {
        binding.uikitTooltipContent?.maxWidth = Int.MAX_VALUE
        binding.tvTip?.maxWidth = Int.MAX_VALUE
    }

    /**
     * With the close icon shown, the text is capped 30 dp narrower (295 instead of 325) to leave
     * room for the icon.
     */
    fun applyCloseMode(close: Boolean) {
        if (close) {
            binding.tvTip.maxWidth = ViewVisibility.dpToPx(295)
            binding.uikitTooltipCloseIc.visibility = View.VISIBLE
        } else {
            binding.tvTip.maxWidth = ViewVisibility.dpToPx(325)
            binding.uikitTooltipCloseIc.visibility = View.GONE
        }
    }

    /**
     * Resets every arrow container and image to GONE, so only what updateArrow turns on afterwards
     * is visible.
     */
    fun hideAllArrows() {
        binding.flUp.visibility = View.GONE
        binding.ivUpLeft.visibility = View.GONE
        binding.ivUpCenter.visibility = View.GONE
        binding.ivUpRight.visibility = View.GONE
        binding.flDown.visibility = View.GONE
        binding.ivDownLeft.visibility = View.GONE
        binding.ivDownCenter.visibility = View.GONE
        binding.ivDownRight.visibility = View.GONE
        binding.flLeft.visibility = View.GONE
        binding.flRight.visibility = View.GONE
    }

    /**
     * Clicks are forwarded to whatever closeListener holds at click time, so setCloseListener may
     * be called before or after this.
     */
    fun setupCloseListener() {
        binding.uikitTooltipCloseIc.setOnClickListener {
            closeListener?.invoke()
        }
    }

    private var closeListener: (() -> Unit)? = null

    fun setCloseListener(closeListener: () -> Unit) {
        this.closeListener = closeListener
    }

    /**
     * Stores the location and redraws using the current arrowOffset, which is not clamped again
     * for the new location.
     */
    fun setArrow(location: Int) {
        arrowLocation = location
        updateArrow()
    }

    /**
     * Clamping uses the current width, which is 0 before layout. For example, with width 200 px,
     * ARROW_WIDTH 16 px and ARROW_MARGIN 12 px, a center arrow gets maxDistance 100 - 8 - 12 = 80,
     * so 120 becomes 80 and -120 becomes -80. A side arrow is kept in [12, 172], so 5 becomes 12.
     */
    fun setArrowOffset(offset: Int) {
        // Center arrows move around the middle; side arrows stay between the margin and the far edge
        arrowOffset = when (arrowLocation) {
            ArrowLocation.UP_CENTER.location, ArrowLocation.DOWN_CENTER.location -> {
                val maxDistance = width / 2 - ARROW_WIDTH / 2 - ARROW_MARGIN
                if (offset.coerceAtMost(maxDistance) < -maxDistance) {
                    -maxDistance
                } else {
                    offset.coerceAtMost(maxDistance)
                }
            }
            else -> {
                if (offset.coerceAtMost(width - ARROW_WIDTH - ARROW_MARGIN) < ARROW_MARGIN) {
                    ARROW_MARGIN
                } else {
                    offset.coerceAtMost(width - ARROW_WIDTH - ARROW_MARGIN)
                }
            }
        }
        updateArrow()
    }

    val closeView: ImageView
        get() {
            return binding.uikitTooltipCloseIc
        }

    val contentView: TextView
        get() {
            return binding.tvTip
        }

    val rootContentView: ConstraintLayout
        get() {
            return binding.uikitTooltipContent
        }

    val tipView: TextView
        get() {
            return binding.tvTip
        }

    /**
     * Accepts start in [0, length) and end in (start, length]; for the 8-character text "Tap
     * here", (4, 8) is applied and (4, 9) is ignored. Rebuilding from toString() drops any spans
     * already on the text.
     */
    fun setPartClick(start: Int, end: Int, clickListener: () -> Unit) {
        val str = binding.tvTip.text.toString()
        // An empty or out-of-bounds range is rejected; in those
        // cases the text is left unchanged.
        if (str.length > start && str.length >= end && end > start && start >= 0) {
            val span = SpannableString(str)
            val actionSpan = ActionSpan(ContextCompat.getColor(context, R.color.partClickText),
                false, clickListener)
            span.setSpan(actionSpan, start, end,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            binding.tvTip.text = span
            // The movement method lets the span receive taps, and the transparent highlight hides
            // the selection colour shown while the span is pressed.
            binding.tvTip.movementMethod = LinkMovementMethod.getInstance()
            binding.tvTip.highlightColor = Color.TRANSPARENT
        }
    }

    /**
     * Makes the whole text view clickable, independently of any span set by setPartClick.
     */
    fun setTextAreaClick(clickListener: () -> Unit) {
        binding.tvTip.setOnClickListener {
            clickListener.invoke()
        }
    }

    fun setTip(content: CharSequence) {
        binding.tvTip.run {
            text = content
            requestLayout()
            // Set on every content change, so spans inside the new content receive taps.
            binding.tvTip.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Casting to ConstraintLayout.LayoutParams assumes the view's parent is a ConstraintLayout;
     * reassigning layoutParams makes the new margin take effect.
     */
    private fun applyEndMargin(view: View, margin: Int) {
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        params.marginEnd = margin
        view.layoutParams = params
    }

    private fun applyStartMargin(view: View, margin: Int) {
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        params.marginStart = margin
        view.layoutParams = params
    }

    private fun updateArrow() {
        arrowLocation?.let { arrowLocation ->
            val offset = arrowOffset
            // The literal cases 0, 2, 3 and 5 set a start or end margin on the named side arrow
            // image; center arrows are shifted by translation instead, and left and right arrows
            // are not moved.
            when (arrowLocation) {
                0 -> {
                    applyStartMargin(binding.ivUpLeft, offset)
                }
                2 -> {
                    applyEndMargin(binding.ivUpRight, offset)
                }
                3 -> {
                    applyStartMargin(binding.ivDownLeft, offset)
                }
                5 -> {
                    applyEndMargin(binding.ivDownRight, offset)
                }
                ArrowLocation.DOWN_CENTER.location -> {
                    binding.ivDownCenter.translationX = offset.toFloat()
                }
                ArrowLocation.UP_CENTER.location -> {
                    binding.ivUpCenter.translationX = offset.toFloat()
                }
            }
            // Visibility is reset only after positioning, and then exactly one container and, for
            // up or down, one image inside it are made visible.
            hideAllArrows()
            when (this.arrowLocation) {
                ArrowLocation.UP_LEFT.location -> {
                    binding.flUp.visibility = View.VISIBLE
                    binding.ivUpLeft.visibility = View.VISIBLE
                }
                ArrowLocation.UP_CENTER.location -> {
                    binding.flUp.visibility = View.VISIBLE
                    binding.ivUpCenter.visibility = View.VISIBLE
                }
                ArrowLocation.UP_RIGHT.location -> {
                    binding.flUp.visibility = View.VISIBLE
                    binding.ivUpRight.visibility = View.VISIBLE
                }
                ArrowLocation.DOWN_LEFT.location -> {
                    binding.flDown.visibility = View.VISIBLE
                    binding.ivDownLeft.visibility = View.VISIBLE
                }
                ArrowLocation.DOWN_CENTER.location -> {
                    binding.flDown.visibility = View.VISIBLE
                    binding.ivDownCenter.visibility = View.VISIBLE
                }
                ArrowLocation.DOWN_RIGHT.location -> {
                    binding.flDown.visibility = View.VISIBLE
                    binding.ivDownRight.visibility = View.VISIBLE
                }
                ArrowLocation.LEFT_CENTER.location -> {
                    binding.flLeft.visibility = View.VISIBLE
                    // Mirrors the side arrow horizontally in right-to-left layouts and restores
                    // normal scale otherwise; the right arrow below does the same.
                    binding.flLeft.scaleX = if (binding.flLeft.layoutDirection == View.LAYOUT_DIRECTION_RTL) -1.0f else 1.0f
                }
                ArrowLocation.RIGHT_CENTER.location -> {
                    binding.flRight.visibility = View.VISIBLE
                    binding.flRight.scaleX = if (binding.flRight.layoutDirection == View.LAYOUT_DIRECTION_RTL) -1.0f else 1.0f
                }
            }
        }
    }


    /**
     * Pixel sizes computed once for the class and used by setArrowOffset to keep arrows inside the
     * bubble's edges.
     */
    companion object {
        private val ARROW_MARGIN = ViewVisibility.dpToPx(6)
        private val ARROW_WIDTH = ViewVisibility.dpToPx(8)
    }
}
