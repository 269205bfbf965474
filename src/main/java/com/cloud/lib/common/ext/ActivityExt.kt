package com.cloud.lib.common.ext

import android.app.Activity
import androidx.annotation.ColorInt
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.cloud.lib.common.R

fun Activity.setStatusBarColor(@ColorInt color: Int) {
    window.statusBarColor = color
}

fun Activity.setStatusBarColorWithPageBg() = setStatusBarColor(getColorRes(R.color.Color_PageBg))

/**
 * Shows the dialog even after the host saved its state, where show() would throw.
 */
fun DialogFragment.showAllowStateLoss(manager: FragmentManager, tag: String?) {
    if (isAdded) return
    manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
}

/**
 * The content root of the activity's window (android.R.id.content), or null before it has a window.
 */
fun Activity.getActivityRoot(): android.view.View? = window?.decorView?.findViewById(android.R.id.content)
