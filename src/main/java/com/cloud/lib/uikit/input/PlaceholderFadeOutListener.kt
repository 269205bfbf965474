/*
 * Hides the edit text while the placeholder animation runs. When the animation ends, it sets the
 * placeholder tag to 0 and gives the placeholder its placeholder typeface, undoing what
 * EditFadeInListener sets.
 */
package com.cloud.lib.uikit.input

import android.animation.Animator
import android.view.View
import com.cloud.lib.uikit.databinding.NuiViewInputTradeBinding
import com.cloud.lib.uikit.ext.DimensionUtils

class PlaceholderFadeOutListener(
    val binding: NuiViewInputTradeBinding,
    val input: NuiTradeInput
) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        // 0 here, against 1 set by EditFadeInListener, records which of the two animations last
        // completed.
        binding.nuiTvPlaceholder.tag = 0
        binding.nuiTvPlaceholder.typeface = DimensionUtils.placeholderTypeface(input.getContext())
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }

    override fun onAnimationStart(animation: Animator) {
        binding.nuiEditText.setVisibility(View.GONE)
    }
}
