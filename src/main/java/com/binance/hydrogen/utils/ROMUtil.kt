/*
 * Reports true only when Build exposes a public hasSmartBar method; any lookup failure gives
 * false.
 */
package com.binance.hydrogen.utils

import android.os.Build

object ROMUtil {

    fun isFlyme(): Boolean {
        try {
            val method = Build::class.java.getMethod("hasSmartBar")
            return method != null
        } catch (e: Exception) {
        }

        return false
    }

}
