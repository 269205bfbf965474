/*
 * Declares the navigation entry points to the home, subscribe and redeem screens. Each one starts
 * from the given Android Context.
 */
package app.navigation4

import com.cloud.lib.common.router.SimpleRouteCallback
import com.cloud.staking.api.model.data.FlexibleRedeemParams
import com.cloud.staking.api.model.data.LockedRedeemParams

interface  Navigator {
    /**
     * useSingleTask defaults to false, and both routeCallback parameters below default to null.
     */
    fun navigateToHome(context : android.content.Context, useSingleTask: Boolean = false)

    fun navigateToSubscribe(context : android.content.Context, asset: String)

    fun navigateToLockedRedeem(context : android.content.Context, params: LockedRedeemParams, routeCallback: SimpleRouteCallback? = null)

    fun navigateToFlexibleRedeem(context : android.content.Context, params: FlexibleRedeemParams, routeCallback: SimpleRouteCallback? = null)
}
