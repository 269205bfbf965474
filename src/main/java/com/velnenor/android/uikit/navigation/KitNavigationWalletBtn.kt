package com.velnenor.android.uikit.navigation

import android.content.Context
import android.util.AttributeSet
import anim.NavAnimations

/**
 * Each constructor applies NavAnimations.wallet after the base constructor runs, so the button
 * shows the wallet animation however it is created.
 */
class KitNavigationWalletBtn : BaseNavigationBtn {
    @JvmOverloads
    constructor(context: Context?) : super(context){
        this@KitNavigationWalletBtn.setAnimation(NavAnimations.wallet)
    }
    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs){
        this@KitNavigationWalletBtn.setAnimation(NavAnimations.wallet)
    }

    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        this@KitNavigationWalletBtn.setAnimation(NavAnimations.wallet)
    }
}
