package com.velnenor.android.uikit.navigation

/**
 *  导航栏的点击接口
 *  当你点击了菜单的按钮的时候 ；携带做的什么
 *
 */
interface MenuItemClickListener {
    /**
     * 当点击了菜单的第一个按钮
     */
    fun onMenuItem1Click()

    /**
     * 当点击了菜单的第二个按钮
     */
    fun onMenuItem2Click()

    /**
     * 当点击了菜单的第三个按钮
     */
    fun onMenuItem3Click()

}
