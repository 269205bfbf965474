/*
 * A stateless singleton that sends the user to other feature screens. Each method either builds a
 * path-based Router request, adding string or int extras, or asks a locator or provider object for
 * a feature navigator and calls it. When a locator returns null, the call silently does nothing.
 * Nothing is shared between calls, and the methods can be called in any order.
 */
package navigation

import android.app.Activity
import android.content.Context
import app.convert.ConvertNavigatorLoader
import app.navigation4.NavigatorProvider
import app.navigation2.NavigatorLocator
import com.cloud.convert.api.model.ConvertArgs
import com.cloud.crypto.api.model.CryptoDepositArgument
import com.cloud.lib.common.base.mvvm.BaseFragment
import com.cloud.lib.common.constant.CompatRoute
import com.cloud.lib.common.constant.Currency
import com.cloud.lib.common.router.Router
import com.cloud.lorladex.api.model.LorlaDexArgument
import crypto.DeclarationDialogLocator
import lorladex.ApiProvider

object DepositNavigator {
    /**
     * Open the auto-invest (LorlaDex) home
     */
    fun openLorlaDex(context: Context) {
        // A new default LorlaDexArgument is built on every call; if no history API is found,
        // nothing opens.
        ApiProvider.findHistoryApi(context)?.navigateToLorlaDex(context, LorlaDexArgument())
    }

    /**
     * Open convert
     */
    fun openConvert(context: Context, args: ConvertArgs? = null) {
        // args is passed through unchanged, so the default null reaches navigateToConvert as null.
        ConvertNavigatorLoader.loadConvertNavigator(context)?.navigateToConvert(context, args)
    }

    /**
     * Open crypto deposit
     */
    fun openCryptoDeposit(context: Context, asset: String) {
        // This is a case-sensitive string match. If asset equals Currency.TRY's token, the fiat
        // route opens. Any other symbol is wrapped in CryptoDepositArgument for the crypto deposit
        // navigator.
        if (asset == Currency.TRY.token) {
            // open fiat deposit
            Router.path(CompatRoute.FIAT_DEPOSIT).navigation(context)
        } else {
            // open crypto deposit
            DeclarationDialogLocator.loadNavigator(context)?.navigateToCryptoDeposit(context, CryptoDepositArgument(asset))
        }
    }

    /**
     * Open feedback
     */
    fun openFeedback(fragment: BaseFragment) {
        // requireContext and requireActivity throw if the fragment is not attached, so call this
        // only while it is added. The 3 is passed through as given.
        NavigatorLocator.findNavigator(fragment.requireContext())?.navigateToFeedback(fragment.requireActivity(), 3)
    }

    /**
     * Open quotation details
     */
    fun openQuotationDetails(context: Context?, symbol: String, type: Int) {
        // The nullable context goes straight to navigation. symbol and type travel as extras under
        // the keys "symbol" and "type".
        Router.path("/home/quotation/detailsplatform")
                .withString("symbol", symbol)
                .withInt("type", type)
                .navigation(context)
    }

    /**
     * Open order list
     */
    fun openOrderList(activity: Activity, symbol: String? = null) {
        // A null symbol opens the list with no extras. Otherwise the same path carries symbol plus
        // chooseType set to 1.
        if (symbol == null) {
            Router.path("/order/list/main").navigation(activity)
        } else {
            Router
                .path("/order/list/main")
                .withString("symbol", symbol)
                .withInt("chooseType", 1)
                .navigation(activity)
        }

    }

    /**
     * Open the spot trade page "/home/trade" on the given pair (the chart's floating buy/sell)
     */
    fun navigate(activity: Activity, symbol: String) {
        Router.path("/home/trade").withString("symbol", symbol).navigation(activity)
    }

    /**
     * Open the staking home; does nothing when NavigatorProvider finds no navigator.
     */
    fun openStaking(context: Context) {
        NavigatorProvider.getNavigator(context)?.navigateToHome(context)
    }
}
