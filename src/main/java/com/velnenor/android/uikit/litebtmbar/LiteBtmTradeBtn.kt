/*
 * A Lottie view for the central trade button, loaded from an asset file by name. Every isChecked
 * assignment plays a half of the animation, even when the value does not change, and toggleChecked
 * flips the flag.
 */
package com.velnenor.android.uikit.litebtmbar

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet

import com.airbnb.lottie.LottieAnimationView

class LiteBtmTradeBtn(context: Context, attrs: AttributeSet?) :
    LottieAnimationView(context, attrs) {

    init {
        setAnimation("uikit_lite_bottom_bar_center_btn.json")
    }

    // The first half of the animation checks the button, the second half unchecks it
    var isChecked = false
        set(value) {
            if (value) {
                setMinProgress(0f)
                setMaxProgress(0.5f)
            } else {
                setMinProgress(0.5f)
                setMaxProgress(1f)
            }
            field = value
            playAnimation()
        }

    fun toggleChecked() {
        isChecked = !isChecked
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
        // Cancels any animation still running once the superclass has restored its state.
        cancelAnimation()
    }
}
