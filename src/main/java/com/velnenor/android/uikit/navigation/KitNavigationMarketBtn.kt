/*
 * A navigation button that loads the market raw animation and takes its select and deselect
 * playback from BaseNavigationBtn.
 */
package com.velnenor.android.uikit.navigation

import android.content.Context
import android.util.AttributeSet

import com.velnenor.android.uikit.R

class KitNavigationMarketBtn : BaseNavigationBtn {
    /**
     * Each of the three constructors sets the same animation after the base constructor, so every
     * creation path shows it.
     */
    constructor(context: Context) : super(context) {
        setAnimation(R.raw.navigationMarket)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setAnimation(R.raw.navigationMarket)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        setAnimation(R.raw.navigationMarket)
    }

}
