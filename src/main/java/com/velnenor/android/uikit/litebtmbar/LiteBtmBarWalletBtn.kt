/*
 * A Lottie view for the wallet tab that loads a raw animation and maps its checked flag onto the
 * two halves of that animation.
 */
package com.velnenor.android.uikit.litebtmbar

import android.content.Context
import android.util.AttributeSet

import com.airbnb.lottie.LottieAnimationView

import com.velnenor.android.uikit.R

class LiteBtmBarWalletBtn(context: Context, attrs: AttributeSet?) :
    LottieAnimationView(context, attrs) {
    init {
        setAnimation(R.raw.liteBottomBarWallet)
    }

    // The first half of the animation checks the button, the second half unchecks it
    var checked = false
        set(value) {
            // Setting the current value again plays nothing and jumps to that half's end frame:
            // 0.5 when checked, 1 when unchecked.
            if (field == value) {
                progress = if (value) 0.5f else 1f
                return
            }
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
}
