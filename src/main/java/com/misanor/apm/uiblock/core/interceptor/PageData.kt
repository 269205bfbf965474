package com.misanor.apm.uiblock.core.interceptor

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import java.lang.ref.WeakReference

/**
 * 页面数据
 */
data class PageData(
    val activity: WeakReference<FragmentActivity>?,
    val fragment: WeakReference<Fragment>?,
    val blackList: List<String>
)
