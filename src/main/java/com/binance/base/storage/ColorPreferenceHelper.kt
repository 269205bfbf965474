/*
 * Reads and writes the stored colour preference through the StorageManager extensions in
 * StyleSharePreference.kt.
 */
package com.binance.base.storage

import android.content.Context
import com.binance.hydrogen.storage.shared.StorageManager

object ColorPreferenceHelper {

    /**
     * greenIncreasing is also the default that getColorPref passes when reading the stored value.
     */
    const val greenIncreasing = "greenIncreasing"
    const val greenDecreasing = "greenDecreasing"
    fun getCurrentColorType(context: Context): String {
        return StorageManager.get().getColorPref()
    }

    fun setColorType(context: Context,value: String) {
        StorageManager.get().setColorPref(value)
    }
}
