package com.velnenor.android.uikit.navigation

import android.content.Context
import android.util.AttributeSet
import com.velnenor.android.uikit.R

/**
 * Each constructor applies R.raw.wallet after the base constructor runs, so the button
 * shows the wallet animation however it is created.
 */
class KitNavigationWalletBtn : BaseNavigationBtn {
    @JvmOverloads
    constructor(context: Context) : super(context){
        this@KitNavigationWalletBtn.setAnimation(R.raw.wallet)
    }
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        this@KitNavigationWalletBtn.setAnimation(R.raw.wallet)
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        this@KitNavigationWalletBtn.setAnimation(R.raw.wallet)
    }
}
