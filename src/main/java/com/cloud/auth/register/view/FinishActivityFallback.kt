/*
 * No-argument callback that finishes the given activity, just as FinishActivityAction does.
 */
package com.cloud.auth.register.view

class FinishActivityFallback(private val runnable: RegisterCreatePasswordActivity) : () -> Unit {
    override fun invoke() {
        runnable.finish()
    }
}
