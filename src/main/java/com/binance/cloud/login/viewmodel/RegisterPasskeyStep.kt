/*
 * Suspend step that only dismisses the page's loading indicator when invoked.
 */
package com.binance.cloud.login.viewmodel

class RegisterPasskeyStep(private val model: LoginViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        model.pageContext.dismissLoading()
    }
}
