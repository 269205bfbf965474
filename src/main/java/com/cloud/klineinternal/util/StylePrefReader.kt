/*
 * Returns the stored chart style name from the shared LocalStore instance.
 */
package com.cloud.klineinternal.util

import android.content.Context
import com.cloud.lib.common.utils.LocalStore

object StylePrefReader {

    fun getStyle(context: Context): String {
        return LocalStore.getInstance().style
    }
}
