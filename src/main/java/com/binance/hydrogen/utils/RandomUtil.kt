/*
 * Returns a fresh SecureRandom value from 0 inclusive to Int.MAX_VALUE exclusive.
 */
package com.binance.hydrogen.utils

import java.security.SecureRandom

object RandomUtil {
    fun randomMaxInt(): Int {
        return SecureRandom().nextInt(Int.MAX_VALUE)
    }
}
