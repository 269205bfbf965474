/*
 * Dismisses the loading indicator on the model's page context.
 */
package com.binance.cloud.login.viewmodel

suspend fun HideLoadingCoroutine(model: LoginViewModel) {
    model.pageContext.dismissLoading()
}
