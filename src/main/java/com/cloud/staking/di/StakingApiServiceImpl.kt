/*
 * Implements Navigator by turning each call into a Router path and sending it to the given
 * context. The subscribe route first checks login and sends signed-out users to the login route.
 * Both redeem routes attach their params as a Parcelable under a fixed key and pass the optional
 * callback through.
 */
package com.cloud.staking.di

import android.content.Context

import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.constant.CompatRoute
import com.cloud.lib.common.router.Router
import com.cloud.lib.common.router.SimpleRouteCallback
import com.cloud.staking.api.model.data.FlexibleRedeemParams
import com.cloud.staking.api.model.data.LockedRedeemParams

import app.navigation4.Navigator

class StakingApiServiceImpl : Navigator {

    override fun navigateToHome(context: Context, useSingleTask: Boolean) {
        // Only this branch applies singleTask. The else branch opens the same path with the
        // default launch behaviour.
        if (useSingleTask) {
            Router.path("/staking/home").singleTask().navigation(context)
        } else {
        Router.path("/staking/home").navigation(context)
        }
    }

    override fun navigateToSubscribe(context: Context, asset: String) {
        // Login is checked at call time. If the user is signed out, the asset is not forwarded and
        // only the login route opens.
        if (UserManager.getInstance().isLogin()) {
        Router.path("/staking/subscribe")
            .withString("key_staking_product_asset", asset)
            .navigation(context)
        } else {
            Router.path(CompatRoute.LOGIN).navigation(context)
        }
    }

    override fun navigateToFlexibleRedeem(
        context: Context,
        params: FlexibleRedeemParams,
        routeCallback: SimpleRouteCallback?
    ) {
        // The receiving screen must read the params under this exact key. A null routeCallback is
        // passed to setCallback as it is.
        Router.path("/staking/redeem/flexible")
            .withParcelable("key_staking_flexible_redeem", params)
            .setCallback(routeCallback)
            .navigation(context)
    }


    override fun navigateToLockedRedeem(
        context: Context,
        params: LockedRedeemParams,
        routeCallback: SimpleRouteCallback?
    ) {
        // Same pattern as the flexible redeem route, with its own path and key for
        // LockedRedeemParams.
        Router.path("/staking/redeem/locked")
            .withParcelable("key_staking_locked_redeem", params)
            .setCallback(routeCallback)
            .navigation(context)
    }


}
