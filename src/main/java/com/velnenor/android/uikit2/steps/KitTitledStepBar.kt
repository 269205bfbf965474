/*
 * Shows a step bar above a row of titles, one TextView per step, and highlights the title whose
 * index equals the bar's current step. Assigning stepBarElements sets the bar's count, rebuilds
 * every title view and restyles them. Setting current passes the value to the bar and restyles the
 * titles again. The current and count getters read from the bar itself.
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

import com.velnenor.android.uikit.databinding.Uikit2TitledStepBarBinding

import com.velnenor.android.uikit.R

class KitTitledStepBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(
    context,
    attrs,
    defStyleAttr
) {
    val binding = Uikit2TitledStepBarBinding.inflate(LayoutInflater.from(context), this)

    init {
        this.orientation = VERTICAL
    }

    /**
     * Titles are copied into views only in this setter, so the row changes only when a new list is
     * assigned.
     */
    var stepBarElements: List<String> = listOf()
        set(value) {
            field = value

            binding.kitStepBar.count = value.size
            binding.llTitlesContainer.removeAllViews()
            value.forEachIndexed { index, t ->
                binding.llTitlesContainer.addView(
                    TextView(this.context).apply {
                        // The first title sits at the start, the last at the end and the rest in
                        // the centre; a one-element list gets START, because index 0 is tested
                        // first.
                        gravity = if (index == 0) {
                            Gravity.START
                        } else if (index == value.size - 1) {
                            Gravity.END
                        } else {
                            Gravity.CENTER
                        }
                        text = t
                        textSize = 12f
                        maxLines = 2
                        includeFontPadding = false
                        ellipsize = TextUtils.TruncateAt.END
                        // Inner edges get dpToPx(5) and outer edges none, so two neighbouring
                        // titles are separated by twice that padding.
                        this.setPaddingRelative(
                            if (index == 0) dpToPx(0) else dpToPx(5),
                            0,
                            if (index == value.size - 1) dpToPx(0) else dpToPx(5),
                            0
                        )
                        // A width of 0 with weight 1 gives each title an equal share of the row,
                        // for example a quarter each for four steps.
                        layoutParams = LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
                            .apply {
                                weight = 1f
                            }
                    })
            }
            updateStepStyles()
        }

    var current: Int
        get() = binding.kitStepBar.current
        set(value) {
            binding.kitStepBar.current = value
            updateStepStyles()
        }

    val count: Int
        get() = binding.kitStepBar.count

    fun updateStepStyles() {
        // Casts every child to TextView, which holds as long as the setter above is the only code
        // adding children; if current matches no index, no title is highlighted.
        binding.llTitlesContainer.forEachIndexed { index, view ->
            view as TextView
            val (color, type) = if (current == index) {
                R.color.textPrimary to R.font.selected
            } else {
                R.color.textSecondary to R.font.unselected
            }
            view.setTextColor(ContextCompat.getColor(view.context, color))
            view.typeface = FontLoader.loadFont(view.context, type)
        }
    }

}
