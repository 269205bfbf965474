/*
 * Counter starting at 1000. Each read of autoIncreaseId, or each call, pre-increments it, so the
 * first id is 1001.
 */
package com.finance.happywss.utils

object GenerateId {

    var id = 1000

    val autoIncreaseId: Int
        @JvmName("nextAutoIncreaseId") get() = getAutoIncreaseId()

    fun getAutoIncreaseId(): Int {
        return ++id
    }
}
