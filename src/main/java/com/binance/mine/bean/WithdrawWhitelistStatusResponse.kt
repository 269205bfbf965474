/*
 * Wraps one integer status in a Serializable data class.
 */
package com.binance.mine.bean

import java.io.Serializable

data class WithdrawWhitelistStatusResponse(
    val status: Int
) : Serializable {
    companion object {
        /**
         * Fixes the serialized version; changing it breaks deserializing older instances.
         */
        private const val serialVersionUID = -90000918L
    }
}
