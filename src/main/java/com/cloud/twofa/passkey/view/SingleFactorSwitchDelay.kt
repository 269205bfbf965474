package com.cloud.twofa.passkey.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Short pause used while switching to single-factor 2FA.
class SingleFactorSwitchDelay : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends the calling coroutine for 600 ms; the scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        delay(600)
    }
}
