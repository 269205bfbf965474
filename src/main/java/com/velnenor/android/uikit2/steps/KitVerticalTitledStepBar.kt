/*
 * Pairs a step bar with a list of items, each an inflated title and description. Both texts of the
 * item at the current index are coloured primary, and all other items secondary. Each item's
 * binding is stored in its root view's tag, so updateStepStyles can restyle items without looking
 * up their views again. Assigning stepBarElements or current triggers that restyle.
 */
package com.velnenor.android.uikit2.steps

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.view.forEachIndexed

import dimension.dpToPx

import com.velnenor.android.uikit.R
import com.velnenor.android.uikit.databinding.Uikit2TitledStepBarBinding
import com.velnenor.android.uikit.databinding.Uikit2VerticalTitledStepBarItemBinding


class KitVerticalTitledStepBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(
    context,
    attrs,
    defStyleAttr
) {
    val binding = Uikit2TitledStepBarBinding.inflate(LayoutInflater.from(context), this)


    /**
     * Titles and descriptions are copied into the views when the list is assigned, so later
     * changes to an element's var fields stay hidden until a list is assigned again.
     */
    var stepBarElements: List<StepBarElement> = listOf()
        set(value) {
            field = value

            binding.llTitlesContainer.removeAllViews()
            binding.kitStepBar.count = value.size
            value.forEachIndexed { index, element ->

                val itemBinding =
                    Uikit2VerticalTitledStepBarItemBinding.inflate(
                        LayoutInflater.from(this.context),
                        binding.llTitlesContainer,
                        false
                    )

                itemBinding.tvTitle.text = element.title
                itemBinding.tvDescription.text = element.description
                val itemLayoutParams =
                    LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                if (index != 0) {
                    itemLayoutParams.topMargin = dpToPx(22)
                }
                // Every child gets this tag; updateStepStyles casts it back and would fail on a
                // child that lacks it.
                itemBinding.root.setTag(R.id.tag_item_binding, itemBinding)
                binding.llTitlesContainer.addView(itemBinding.root, itemLayoutParams)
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

    init {
        this.orientation = HORIZONTAL
    }

    fun updateStepStyles() {
        binding.llTitlesContainer.forEachIndexed { index, view ->
            val itemBinding = view.getTag(R.id.tag_item_binding) as Uikit2VerticalTitledStepBarItemBinding
            val color = if (current == index) {
                R.color.textPrimary
            } else {
                R.color.textSecondary
            }
            val textColor = ContextCompat.getColor(this.context, color)
            itemBinding.tvTitle.setTextColor(textColor)
            itemBinding.tvDescription.setTextColor(textColor)
        }
    }

    data class StepBarElement(
        var title: String,
        var description: String,
    )
}
