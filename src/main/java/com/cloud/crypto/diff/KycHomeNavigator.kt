/*
 * Opens the KYC home route, wrapping the optional callback in KycHomeCallback for Router.
 */
package com.cloud.crypto.diff

import android.content.Context

import com.cloud.lib.common.router.Router

object KycHomeNavigator {
    fun navigateToKycHome(context: Context, callback: (() -> Unit)?) {
        Router
            .path("/kyc/home")
            .navigation(context, KycHomeCallback(callback))
    }
}
