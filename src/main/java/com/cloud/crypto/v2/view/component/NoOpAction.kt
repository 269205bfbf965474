/*
 * Singleton no-argument action whose invoke does nothing when called.
 */
package com.cloud.crypto.v2.view.component

internal object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
