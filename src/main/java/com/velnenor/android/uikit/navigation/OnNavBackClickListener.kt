package com.velnenor.android.uikit.navigation

import android.view.View

interface OnNavBackClickListener {
    /**
     * 返回按钮的点击事件处理方法
     * @param view View 返回按钮
     */
    fun onBackPressed(view: View)
}
