package com.velnenor.android.uikit.navigation

/**
 * 导航栏返回按钮的监听器
 */
interface BackButtonListener {
    /***
     * back按钮被点击了的回调
     */
    fun onBackPressed()
}
