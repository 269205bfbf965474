/*
 * A bottom navigation button that loads one raw animation resource in each of its three
 * constructors, so it shows that animation however it is created.
 */
package com.cloud.lib.common.widget

import android.content.Context
import android.util.AttributeSet
import com.cloud.lib.common.R
import com.velnenor.android.uikit.navigation.BaseNavigationBtn

class BottomNavEasyTradeBtn : BaseNavigationBtn {
    constructor(context: Context) : super(context){
        setAnimation(R.raw.bottom_nav_easy_trade_btn)
    }
    /**
     * Layout XML inflation calls this form, so XML-declared buttons also get the animation.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        setAnimation(R.raw.bottom_nav_easy_trade_btn)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        setAnimation(R.raw.bottom_nav_easy_trade_btn)
    }
}
