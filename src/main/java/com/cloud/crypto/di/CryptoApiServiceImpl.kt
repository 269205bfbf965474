/*
 * Implements TravelRuleNavigator by routing to the crypto deposit, withdraw, declaration,
 * declaration-list and refund screens through Router paths, attaching each screen's argument as a
 * Parcelable extra under a fixed key. Most navigations forward a NavigationCallback only when one
 * is given. showDeclarationTypeDialog checks the REFUND_SWITCH gray flag: when it is off, it goes
 * straight to the declaration screen. When it is on, it shows a dialog whose two choices record a
 * tracker event before opening the declaration or refund screen.
 */
package com.cloud.crypto.di

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.cloud.crypto.api.model.CryptoDepositArgument
import com.cloud.crypto.api.model.CryptoWithdrawArgument
import com.cloud.crypto.api.model.TransactionDeclarationArgument
import com.cloud.crypto.api.model.TransactionRefundArgument
import com.cloud.crypto.view.dialog.DeclarationTypeDialog
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrRefundTracker
import com.cloud.lib.common.router.Router
import com.cloud.lib.common.utils.GrayCenter

import crypto.TravelRuleNavigator

class CryptoApiServiceImpl : TravelRuleNavigator {

    override fun navigateToCryptoDeposit(
        context: Context,
        argument: CryptoDepositArgument,
        callback: NavigationCallback?
    ) {
        Router
            .path("/crypto/deposit")
            .withParcelable("crypto_key_deposit_argument", argument)
            .let {
                // The overload without a callback is used when none is supplied, so null is never
                // handed to the callback overload.
                if (callback == null) it.navigation(context) else it.navigation(context, callback)
            }
    }

    override fun navigateToCryptoWithdraw(
        context: Context,
        argument: CryptoWithdrawArgument,
        callback: NavigationCallback?
    ) {
        Router
            .path("/crypto/withdraw")
            .withParcelable("crypto_key_withdraw_argument", argument)
            .let {
                if (callback == null) it.navigation(context) else it.navigation(context, callback)
            }
    }

    override fun navigateToTransactionDeclaration(
        context: Context?,
        argument: TransactionDeclarationArgument,
        callback: NavigationCallback?
    ) {
        Router
            .path("/crypto/declaration")
            .withParcelable("crypto_key_transaction_declaration_argument", argument)
            .let {
                // Context is nullable here, unlike the other navigators, and is passed to
                // navigation as is.
                if (callback == null) it.navigation(context) else it.navigation(context, callback)
            }
    }

    override fun navigateToTransactionDeclarationList(
        context: Context,
        callback: NavigationCallback?
    ) {
        // No argument extra is attached, so the list screen opens with only its route.
        Router
            .path("/crypto/declarationList")
            .let {
                if (callback == null) it.navigation(context) else it.navigation(context, callback)
            }
    }

    override fun navigateToTransactionRefund(
        context: Context,
        argument: TransactionRefundArgument
    ) {
        // Refund navigation takes no callback and always uses the plain navigation call.
        Router
            .path("/crypto/refund")
            .withParcelable("crypto_key_transaction_refund_argument", argument)
            .navigation(context)
    }

    override fun showDeclarationTypeDialog(
        fragmentManager: FragmentManager,
        context: Context,
        declarationArgument: TransactionDeclarationArgument,
        refundArgument: TransactionRefundArgument
    ) {
        // When the gray flag is off, the refund option is never offered, and the user goes
        // directly to the declaration screen.
        val refundSwitch = GrayCenter.getGrayResult("REFUND_SWITCH")
        if (refundSwitch.not()) {
            navigateToTransactionDeclaration(context, declarationArgument)
            return
        }
        DeclarationTypeDialog.newInstance().apply {
            // Each click handler sends its tracker event before navigating.
            declarationClick = {
                TrRefundTracker.trackTravelRuleOptionClicked()
                navigateToTransactionDeclaration(context, declarationArgument, null)
            }
            refundClick = {
                TrRefundTracker.trackRefundOptionClicked()
                navigateToTransactionRefund(context, refundArgument)
            }
            show(fragmentManager, "DeclarationTypeDialog")
        }
    }
}
