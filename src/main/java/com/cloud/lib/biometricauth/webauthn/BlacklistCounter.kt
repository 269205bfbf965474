/*
 * Counts failures in LocalStore under a version-specific key, reports blacklisting at five or
 * more, and clears the count on reset.
 */
package com.cloud.lib.biometricauth.webauthn

import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.common.utils.LocalStore

object BlacklistCounter {
    // The counter is kept per app version code
    fun blacklistKey(): String =
        "webauthn_store_key_blacklist_${AppUtils.getVersionCode()}"

    /**
     * An absent key reads as 1 here, but the stored count is still five after the fifth increment.
     */
    fun isBlacklisted(): Boolean =
        LocalStore.getInstance().getInt(blacklistKey(), 1) >= 5

    fun incrementFailures() {
        val current = LocalStore.getInstance().getInt(blacklistKey(), 0)
        LocalStore.getInstance().put(blacklistKey(), current + 1)
    }

    /**
     * Removing the key returns both reads to their defaults.
     */
    fun resetFailures() {
        LocalStore.getInstance().remove(blacklistKey())
    }
}
