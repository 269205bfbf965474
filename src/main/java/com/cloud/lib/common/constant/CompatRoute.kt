/*
 * Maps navigation routes to the path for the current site. The getters read AppProfile.site again
 * on every access, so a route is never cached and follows any change of site.
 */
package com.cloud.lib.common.constant

import com.cloud.lib.common.AppProfile

object CompatRoute {

    /**
     * Returns trRoute only when the site is TR; every other site value gets tokoRoute.
     */
    private fun handleDiff(trRoute: String, tokoRoute: String): String {
        return when (AppProfile.site) {
            AppProfile.Site.TR -> trRoute
            else -> tokoRoute
        }
    }

    /**
     * MAIN is a compile-time constant that all sites share, unlike the getter-based routes below.
     */
    const val MAIN = "/app/main"

    val LOGIN: String
        get() = handleDiff("/loginv2/login", "/login/login")

    val CONVERT_SMALL: String
        get() = handleDiff("/wallet/convert/small", "/wallets/transfer/small/home")

    val FIAT_DEPOSIT: String
        get() = handleDiff("/fiat/deposit/channel", "/fiat/depositV2")

    val FIAT_WITHDRAW: String
        get() = handleDiff("/fiat/withdraw", "/fiat/withdraw/home")

}
