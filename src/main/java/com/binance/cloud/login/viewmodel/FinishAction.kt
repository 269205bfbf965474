/*
 * Callback that finishes the LoginViewModel's page when invoked.
 */
package com.binance.cloud.login.viewmodel

class FinishAction(private val model: LoginViewModel) : () -> Unit {
    override fun invoke() {
        model.pageContext.finish()
    }
}
