/*
 * A FrameLayout that inflates its binding layout into itself and, from construction on, uses its
 * own click listener to flip its selected state and turn the arrow view half a turn. The selected
 * flag is the only record of which way the arrow points, and any outside call to
 * setOnClickListener replaces this toggle.
 */
package com.velnenor.android.uikit.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.TextView
import com.velnenor.android.uikit.databinding.UikitMutiSelectButtonBinding

class KitMutiSelectButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = UikitMutiSelectButtonBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initClickListener(context, attrs, defStyleAttr)
    }

    fun initClickListener(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Rotate the arrow by 180 degrees and toggle the selected state on each click
        setOnClickListener {
            // The angles are read before the flag flips: an unselected view animates from 0 to
            // 180, then the flag becomes true, so the next click runs from 180 back to 0.
            val fromDegrees: Float = if (isSelected) 180f else 0f
            val toDegrees: Float = if (isSelected) 0f else 180f
            val rotateAnimation = RotateAnimation(
                fromDegrees,
                toDegrees,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
            rotateAnimation.duration = 200
            rotateAnimation.fillAfter = true
            binding.uikitMutiButtonBtn.startAnimation(rotateAnimation)
            isSelected = !isSelected
        }
    }

    fun getTextView(): TextView = binding.uikitMutiButtonText
    fun setText(text: String) = getTextView().setText(text)
}
