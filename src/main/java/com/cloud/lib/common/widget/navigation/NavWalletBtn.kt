/*
 * Navigation button that, in each of its three constructors, passes processOn two lambdas which
 * both load the same raw wallet animation through setAnimation.
 */
package com.cloud.lib.common.widget.navigation

import android.content.Context
import android.util.AttributeSet
import com.cloud.lib.common.R
import com.cloud.lib.common.sitediff.ISiteDiffComparator
import com.velnenor.android.uikit.navigation.BaseNavigationBtn

class NavWalletBtn : BaseNavigationBtn, ISiteDiffComparator {

    /**
     * Both lambdas set the identical animation, so the result does not depend on which of them
     * processOn runs.
     */
    constructor(context: Context) : super(context) {
        processOn({
            setAnimation(R.raw.cld_uikit_nav_wallet_btn)
        }, {
            setAnimation(R.raw.cld_uikit_nav_wallet_btn)
        })
    }

    /**
     * This is the same setup as the single-argument constructor, with attrs forwarded to the base
     * class first.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        processOn(
            { setAnimation(R.raw.cld_uikit_nav_wallet_btn) },
            { setAnimation(R.raw.cld_uikit_nav_wallet_btn) }
        )
    }

    /**
     * The style attribute only reaches the base constructor, and the animation choice here is the
     * same as in the other two constructors.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        processOn({
            setAnimation(R.raw.cld_uikit_nav_wallet_btn)
        }, {
            setAnimation(R.raw.cld_uikit_nav_wallet_btn)
        })
    }
}
