/*
 * Listener for a confirmation TipDialog: confirming dismisses it and runs doBinanceOauth on the
 * main dispatcher, while cancelling does nothing.
 */
package com.cloud.wallet.di

import android.content.Context
import android.view.View

import com.cloud.lib.uikit.dialog.TipDialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class WalletApiServiceImplGoBindBinanceClosure2x1(
    private val dialog: TipDialog,
    private val impl: WalletApiServiceImpl,
    private val context: Context
) : TipDialog.ButtonClickListener {

    override fun onConfirmClick(view: View) {
        dialog.dismiss()
        // A fresh CoroutineScope is tied to no lifecycle, so closing a screen does not cancel this
        // launch.
        CoroutineScope(Dispatchers.Main).launch {
            impl.doBinanceOauth(context);
        }
    }

    override fun onCancelClick(view: View) {
    }
}
