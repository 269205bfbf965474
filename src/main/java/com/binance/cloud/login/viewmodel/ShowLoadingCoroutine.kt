/*
 * Suspend function object that shows the page's progress dialog; the scope argument is ignored.
 */
package com.binance.cloud.login.viewmodel

import kotlinx.coroutines.CoroutineScope

class ShowLoadingCoroutine(private val model: LoginViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.pageContext.showProgressDialog()
    }
}
