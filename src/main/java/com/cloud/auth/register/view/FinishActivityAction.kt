/*
 * Callback that finishes the given create-password activity when invoked.
 */
package com.cloud.auth.register.view

class FinishActivityAction(private val runnable: RegisterCreatePasswordActivity) : () -> Unit {
    override fun invoke() {
        runnable.finish()
    }
}
