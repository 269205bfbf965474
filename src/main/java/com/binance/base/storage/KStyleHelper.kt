/*
 * Gets and sets the stored K style string through StorageManager extension functions.
 */
package com.binance.base.storage

import android.content.Context
import com.binance.hydrogen.storage.shared.StorageManager

object KStyleHelper {

    const val oldStyle = "oldStyle"
    /**
     * defaultStyle is the default that getKStyle passes when reading the saved style.
     */
    const val defaultStyle = "defaultStyle"
    const val colorblindStyle = "colorblindStyle"
    fun getCurrenctStyleType(context: Context): String {
        return StorageManager.get().getKStyle()
    }

    fun setStyleType(context: Context,value: String) {
        StorageManager.get().setKStyle(value)
    }
}
