/*
 * Resets the class loader of a restored bundle and of each bundle nested under the saved-state
 * registry key, but only on API 28 or 29 for a fixed list of device model names; any exception is
 * printed and swallowed.
 */
package com.app.library.utils

import android.content.Context
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle

object SavedStateCompat {

    private val devices = arrayListOf(
        "realme 1",
        "HUAWEI Y6 2019",
        "HUAWEI P30 lite",
        "Mate 20 lite"
    )

    private fun isAffectedDevice(): Boolean {
        // Both conditions must hold: the SDK level is P or Q, and the model from DisplayUtils
        // exactly matches a listed name.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q || Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            val name = DisplayUtils.getInstance().getDeviceModel()
            if (devices.contains(name)) {
                return true
            }
        }
        return false
    }


    fun fixClassLoader(context: Context, bundle: Bundle?) {
        try {

            if (bundle != null && isAffectedDevice()) {
                bundle.classLoader = context.javaClass.classLoader
                val keySavedStateRegistry = "androidx.lifecycle.BundlableSavedStateRegistry.key"
                val savedStateBundle: BaseBundle? = bundle.getBundle(keySavedStateRegistry)
                savedStateBundle?.keySet()?.forEach { key ->
                    (savedStateBundle.get(key) as? Bundle)?.run {
                        this.classLoader = context.javaClass.classLoader
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
