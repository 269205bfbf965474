package com.finance.happywss.utils

object GenerateId {

    var id = 1000

    /**
     * Increments before returning, so the first id is 1001.
     */
    fun getAutoIncreaseId(): Int {
        return ++id
    }
}
