/*
 * Returns the stored rise/fall color preference from the shared LocalStore instance.
 */
package com.cloud.klineinternal.util

import android.content.Context
import com.cloud.lib.common.utils.LocalStore

object ColorPrefReader {

    fun getColorPref(context: Context): String {
        return LocalStore.getInstance().colorPref
    }

}
