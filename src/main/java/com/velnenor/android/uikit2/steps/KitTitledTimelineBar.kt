/*
 * Shows a timeline bar with a row of titles under the same styling rules, but the bar's current
 * position is a Float. Assigning stepBarElements clears the titles, sets the bar's count, builds
 * one weighted 14-size TextView per string and restyles them. Setting current writes it to the bar
 * and restyles the titles again.
 */
package com.velnenor.android.uikit2.steps

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.forEachIndexed

import b3.FontLoader

import dimension.dpToPx

import com.velnenor.android.uikit.databinding.Uikit2TitledTimelineBarBinding

import com.velnenor.android.uikit.R

class KitTitledTimelineBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(
    context,
    attrs,
    defStyleAttr
) {
    val binding = Uikit2TitledTimelineBarBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Each title is copied into a view only here; the first title gets START with no start
     * padding, the last gets END with no end padding, and middle titles get CENTER with dpToPx(5)
     * on both sides.
     */
    var stepBarElements: List<String> = listOf()
        set(value) {
            field = value

            binding.llTitlesContainer.removeAllViews()
            binding.kitTimelineBar.count = value.size
            value.forEachIndexed { index, t ->
                binding.llTitlesContainer.addView(
                    TextView(this.context).apply {
                        gravity = if (index == 0) {
                            Gravity.START
                        } else if (index == value.size - 1) {
                            Gravity.END
                        } else {
                            Gravity.CENTER
                        }
                        text = t
                        textSize = 14f
                        maxLines = 2
                        includeFontPadding = false
                        ellipsize = TextUtils.TruncateAt.END
                        this.setPaddingRelative(
                            if (index == 0) dpToPx(0) else dpToPx(5),
                            0,
                            if (index == value.size - 1) dpToPx(0) else dpToPx(5),
                            0
                        )
                        layoutParams = LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
                            .apply {
                                weight = 1f
                            }
                    })
            }
            updateStepStyles()
        }

    /**
     * The bar stores a Float position; restyling after the write keeps the highlighted title
     * matched to that position.
     */
    var current: Float
        get() = binding.kitTimelineBar.current
        set(value) {
            binding.kitTimelineBar.current = value
            updateStepStyles()
        }

    val count: Int
        get() = binding.kitTimelineBar.count

    /**
     * Children added to this layout are stacked top to bottom.
     */
    init {
        this.orientation = VERTICAL
    }

    fun updateStepStyles() {
        binding.llTitlesContainer.forEachIndexed { index, view ->
            view as TextView
            // toInt truncates toward zero, so a current of 1.7 highlights index 1 and 0.5
            // highlights index 0; a negative value above -1, such as -0.5, also maps to index 0.
            val (color, type) = if (current.toInt() == index) {
                R.color.textPrimary to R.font.selected
            } else {
                R.color.textSecondary to R.font.unselected
            }
            view.setTextColor(ContextCompat.getColor(view.context, color))
            view.typeface = FontLoader.loadFont(view.context, type)
        }
    }

}
