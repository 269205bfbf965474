/*
 * Opens wallet-related screens by building Router requests with a path, optional intent flags and
 * extras, then launching them from the caller's context. Several methods give the inherited
 * processOn two alternative route lambdas, so one entry point can lead to different paths or
 * extras. openHistoryDetail instead picks its screen itself from AppProfile.site and the history
 * type. Crypto deposit and withdraw go through a navigator obtained from DeclarationDialogLocator
 * rather than through Router. The object keeps no state of its own; openHome reads a stored flag
 * from LocalStore each time it is called.
 */
package com.cloud.wallet

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.cloud.crypto.api.model.CryptoDepositArgument
import com.cloud.crypto.api.model.CryptoWithdrawArgument
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.constant.CompatRoute
import com.cloud.lib.common.monitor.sensors.SensorsDataMonitor
import com.cloud.lib.common.monitor.sensors.event.TokoAssetClickedEvent
import com.cloud.lib.common.router.Router
import com.cloud.lib.common.sitediff.IPageNavigator
import com.cloud.lib.common.utils.LocalStore
import com.cloud.wallet.api.data.TransferArgument
import com.cloud.wallet.api.dto.History
import com.cloud.wallet.api.dto.SpotAccountAsset
import com.cloud.wallet.api.dto.SpotAccountDto
import app.wallet.navigation.WalletNavigator
import crypto.DeclarationDialogLocator

object WalletPageNavigator: IPageNavigator{

    fun openBalancesNew(context: Context,asset: SpotAccountAsset, walletData: SpotAccountDto) {
        // Both lambdas attach the same walletData and assets serializable extras but target
        // different paths.
        processOn({
            Router.path("/wallet/balances/new")
                .withSerializable("walletData",walletData)
                .withSerializable("assets", asset)
                .navigation(context)
        },{
            Router.path("/wallet/balancesdetails/new")
                .withSerializable("assets", asset)
                .withSerializable("walletData",walletData)
                .navigation(context)
            // Only this second lambda records a TokoAssetClickedEvent, and it does so after the
            // navigation call has been made.
            SensorsDataMonitor.trackEvent(TokoAssetClickedEvent(asset.asset))
        })

    }

     fun openCryptoDeposit(context: Activity, argument: CryptoDepositArgument,callback: NavigationCallback?) {
       // When loadNavigator returns null, the safe call skips navigation, so the supplied callback
       // is never invoked.
       val navigator=DeclarationDialogLocator.loadNavigator(context)
        navigator?.navigateToCryptoDeposit(context,argument,callback)
    }

     fun openCryptoWithdraw(context: Activity, argument: CryptoWithdrawArgument,callback: NavigationCallback?) {
        val navigator=DeclarationDialogLocator.loadNavigator(context)
        navigator?.navigateToCryptoWithdraw(context,argument,callback)
    }

     /**
      * The trailing lambda wraps the optional callback, so a null callback turns it into a no-op;
      * when the lambda runs is decided by Router's navigation.
      */
     fun openFiatDeposit(context: Context,callback: (() -> Unit)?) {
        Router.path(CompatRoute.FIAT_DEPOSIT)
            .navigation(context){callback?.invoke()}
    }

     fun openFiatWithdraw(context: Context,callback: (() -> Unit)?) {
        Router.path(CompatRoute.FIAT_WITHDRAW)
            .navigation(context){callback?.invoke()}
    }

     /**
      * Despite its name, this only opens the KYC home through WalletNavigator.
      */
     fun openExternalModule(context: Context) {
        WalletNavigator.openKycHome(context)
    }

    fun openOrderList(context: Context) {
        processOn({
            Router.path("/order/list/main").navigation(context)
          },{ Router.path("/order/orderlist").navigation(context) })
    }

     fun openConvertSmall(context: Context,targetAsset:String?){
           // The first lambda forwards targetAsset, which may be null, while the second opens the
           // same route without any extra.
           processOn({
               Router.path(CompatRoute.CONVERT_SMALL)
                   .withString("targetAsset", targetAsset)
                   .navigation(context)
           },{
               Router.path(CompatRoute.CONVERT_SMALL)
                   .navigation(context)
           })
       }

     /**
      * The three parameters map onto TransferArgument's binance-prefixed fields, and any of them
      * may be null; the argument travels as a Parcelable under wallet_transfer_key_argument.
      */
     fun openTransfer(context: Context,email: String?, countryCode: String?, phoneNumber: String?) {
        Router.path("/wallets/transfer")
            .withParcelable(
                "wallet_transfer_key_argument",
                TransferArgument(
                    binanceEmail = email, binanceCountryCode = countryCode, binancePhoneNumber = phoneNumber
                )
            )
            .navigation(context)
    }

    /**
     * asset defaults to null, but the string extra is still put either way.
     */
    fun openTransferHistory(context: Context,asset: String? = null) {
        Router.path("/wallets/transfer/history")
            .withString("key_wallet_transfer_history_asset", asset)
            .navigation(context)
    }

    fun openTransferSearch(context: Context) {
        Router.path("/wallets/transfer/search")
            .navigation(context)
    }

     fun openBalances(context: Context) {
        Router.path("/wallets/balances").navigation(context)
    }
    /**
     * afterCallback is passed unchanged to Router's navigation.
     */
    fun openHistory(context: Context, type: Int,afterCallback: (()->Unit)?) {
        Router.path("/wallets/history").withInt("type", type).navigation(context,afterCallback)
    }

    fun openHistoryDetail(context: Context, type: Int,history:History) {
       when {
           // The crypto detail screen is chosen only on the Toko site with type 0 or 2. For
           // example, Toko with type 1, or any other site with any type, falls through to the
           // generic detail route. Both routes carry the same type and history extras.
           AppProfile.site == AppProfile.Site.Toko && (type == 0 || type == 2) -> {
               Router.path("/wallets/history/detailCrypto")
                   .withInt("type", type)
                   .withSerializable("history", history)
                   .navigation(context)
           }

           else -> {
               Router.path("/wallets/history/detail")
                   .withInt("type", type)
                   .withSerializable("history", history)
                   .navigation(context)
           }
       }
    }


    fun openHome(context: Context) {
       processOn({
            // The lite-mode flag defaults to false when it has never been stored. When the flag is
            // true, both lambdas open balances at fragmentIndex 1 with CLEAR_TOP and SINGLE_TOP.
            if (LocalStore.instance.getBoolean(
                    "store_cloud_last_home_mode_is_lite", false
                )
            ) {
                Router.path("/wallets/balances")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .withInt("fragmentIndex", 1)
                    .navigation(context)
            } else {
                // The non-lite path in this lambda marks the launch as fromPush, with home tab 5
                // and wallet tab 1.
                Router.path("/app/main")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .withBoolean("fromPush", true)
                    .withInt("key_push_home_tab", 5)
                    .withInt("key_wallet_tab", 1)
                    .navigation(context)
            }
        },{
           if (LocalStore.instance.getBoolean(
                   "store_cloud_last_home_mode_is_lite", false
               )
           ) {
               Router.path("/wallets/balances")
                   .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                   .withInt("fragmentIndex", 1)
                   .navigation(context)
           } else {
               // Unlike the first lambda, this one uses CLEAR_TOP alone and signals the wallet
               // through toWallet instead of the push extras.
               Router.path("/app/main")
                   .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                   .withBoolean("toWallet", true)
                   .withInt("key_wallet_tab", 1)
                   .navigation(context)
           }
       })

    }
}
