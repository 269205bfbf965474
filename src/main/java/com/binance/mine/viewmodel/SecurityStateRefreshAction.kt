/*
 * Fetches the anti-phishing code through the activity's navigator and dispatches it; it does
 * nothing if either the navigator or the response is null.
 */
package com.binance.mine.viewmodel

import app.navigation2.NavigatorLocator

suspend fun SecurityViewModel.refreshSecurityState() {
    val navigator = NavigatorLocator.findNavigator(activity) ?: return
    val response = navigator.getAntiPhishingCode()
    if (response != null) {
        dispatchAntiPhishingCode(response)
    }
}
