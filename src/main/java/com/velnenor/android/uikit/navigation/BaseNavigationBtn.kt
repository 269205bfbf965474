/*
 * A Lottie view base for navigation buttons that ties the selected state to halves of its
 * animation. A change of state plays 0 to 0.5 when selecting or 0.5 to 1 when deselecting. Setting
 * the same state again snaps to 0.5 or 1 without playing.
 */
package com.velnenor.android.uikit.navigation

import android.content.Context
import android.util.AttributeSet

import com.airbnb.lottie.LottieAnimationView

open class BaseNavigationBtn : LottieAnimationView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    // The first half of the animation selects the button, the second half deselects it
    override fun setSelected(selected: Boolean) {
        if (isSelected == selected) {
            progress = if (selected) 0.5f else 1f
        } else {
            if (selected) {
                setMinProgress(0f)
                setMaxProgress(.5f)
            } else {
                setMinProgress(.5f)
                setMaxProgress(1f)
            }
            playAnimation()
        }
        // Called last because isSelected must still hold the old value for the comparison above.
        super.setSelected(selected)
    }
}
