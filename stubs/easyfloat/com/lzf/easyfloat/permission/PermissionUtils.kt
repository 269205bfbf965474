package com.lzf.easyfloat.permission

import android.content.Context
import android.provider.Settings

/** Stand-in for EasyFloat's permission helper: whether the app may draw over other apps. */
object PermissionUtils {
    @JvmStatic
    fun checkPermission(context: Context): Boolean = Settings.canDrawOverlays(context)
}
