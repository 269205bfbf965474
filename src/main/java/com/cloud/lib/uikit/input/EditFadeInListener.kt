/*
 * Hides the trade input's edit text while an animation runs and restores it when the animation
 * ends. At start, the placeholder switches to the label typeface. At end, the placeholder tag is
 * set to 1, the edit text is shown again, and it takes focus if requested.
 */
package com.cloud.lib.uikit.input

import android.animation.Animator
import android.view.View
import com.cloud.lib.uikit.databinding.NuiViewInputTradeBinding
import com.cloud.lib.uikit.ext.DimensionUtils

class EditFadeInListener(
    val binding: NuiViewInputTradeBinding,
    val input: NuiTradeInput,
    val requestFocus: Boolean
) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        // The tag is 1 after this listener finishes and 0 after PlaceholderFadeOutListener
        // finishes.
        binding.nuiTvPlaceholder.tag = 1
        binding.nuiEditText.setVisibility(View.VISIBLE)

        // Focus is taken only when the listener was built with requestFocus set.
        if (requestFocus) {
            binding.nuiEditText.requestFocus()
        }
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }

    override fun onAnimationStart(animation: Animator) {
        binding.nuiEditText.setVisibility(View.GONE)
        binding.nuiTvPlaceholder.typeface = DimensionUtils.labelTypeface(input.getContext())
    }
}
