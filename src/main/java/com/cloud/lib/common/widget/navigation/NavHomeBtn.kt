/*
 * A navigation button that uses the home animation from raw resources. Both lambdas passed to
 * processOn make the same setAnimation call, so the button gets this animation whichever lambda
 * runs.
 */
package com.cloud.lib.common.widget.navigation

import android.content.Context
import android.util.AttributeSet
import com.cloud.lib.common.R
import com.cloud.lib.common.sitediff.ISiteDiffComparator
import com.velnenor.android.uikit.navigation.BaseNavigationBtn

class NavHomeBtn : BaseNavigationBtn, ISiteDiffComparator {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        // Both site variants use the same animation
        processOn({ setAnimation(R.raw.cld_uikit_nav_home_btn) }, { setAnimation(R.raw.cld_uikit_nav_home_btn) })
    }
}
