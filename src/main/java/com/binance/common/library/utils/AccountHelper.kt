/*
 * A lazily created singleton offers two account helpers: masking an email's local part for
 * display, and recording a login. Recording sends tracking events for a non-empty uid, then hands
 * the user map to the user manager.
 */
package com.binance.common.library.utils

import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.monitor.sensors.SensorsDataMonitor

class AccountHelper private constructor() {
    companion object {
        /**
         * SYNCHRONIZED mode means concurrent first calls still create exactly one instance.
         */
        private  val  lazyInstance: Lazy<AccountHelper> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AccountHelper() }
        fun getInstance(): AccountHelper {
            return lazyInstance.value
        }
    }

    var maxRetries = 3

    /**
     * email脱敏
     */
    fun maskEmail(em: String?): String {
        if (em == null) return ""
        var email = em
        // Any exception, such as a missing '@' or an empty local part, is caught, and the input is
        // then returned unmasked.
        try {
            val strEmail = email.split("@")
            // A local part of nine or more characters keeps its first and last three, e.g.
            // 'abcdefghij' becomes 'abc****hij'. Five to eight keep only the last three ('abcde'
            // becomes '**cde'), and shorter ones hide only the first ('abc' becomes '*bc').
            if (strEmail[0].length >= 9) {
                var temp = ""
                val temp2 = strEmail[0].substring(0, 3)
                for (i in 0 until strEmail[0].length - 6) {
                    temp = "$temp*"
                }
                temp = "$temp2$temp"
                temp += strEmail[0].substring(strEmail[0].length - 3)
                temp = "$temp@${strEmail[1]}"
                email = temp
            } else if (strEmail[0].length >= 5) {
                var temp3 = ""
                for (i in 0 until strEmail[0].length - 3) {
                    temp3 = "*$temp3"
                }
                temp3 += strEmail[0].substring(strEmail[0].length - 3)
                temp3 = "$temp3@${strEmail[1]}"
                email = temp3
            } else {
                var temp4: String = strEmail[0].substring(1)
                temp4 = "*$temp4"
                temp4 = "$temp4@${strEmail[1]}"
                email = temp4
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return email
    }

    fun recordLogin(userInfo: Map<String, Any?>?, openId: String?) {
        if (userInfo == null) return
        // A uid that is not a String makes this cast throw.
        val uid = userInfo["uid"] as String?

        uid?.let {
            if (it.isNotEmpty()) {
                SensorsDataMonitor.trackLogin(uid)
                SensorsDataMonitor.sendLoginEvent(uid)
            }
        }
        // This runs even when the uid is missing or empty, since only the tracking calls depend on
        // it.
        UserManager.getInstance().login(userInfo as Map<String, Any>)
    }
}
