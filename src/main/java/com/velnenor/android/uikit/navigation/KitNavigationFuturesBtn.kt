package com.velnenor.android.uikit.navigation

import android.content.Context
import android.util.AttributeSet

import ng.AnimationRes

/**
 * Each constructor sets the animation itself, since BaseNavigationBtn loads none.
 */
class KitNavigationFuturesBtn : BaseNavigationBtn {
    constructor(context: Context) : super(context) {
        setAnimation(AnimationRes.navigationFutures)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setAnimation(AnimationRes.navigationFutures)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        setAnimation(AnimationRes.navigationFutures)
    }

}
