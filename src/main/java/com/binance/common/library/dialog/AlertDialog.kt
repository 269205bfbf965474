package com.binance.common.library.dialog

import android.app.Dialog
import android.content.Context

/**
 * The dialog that the older withdrawal forms (WalletDetailsViewModel, WithdrawCryptoNewViewModel) make for a sent
 * withdrawal and hand their OnDialogListener; written from those callers, with only the members they call.
 */
class AlertDialog(context: Context) : Dialog(context) {
    private var listener: OnDialogListener? = null

    fun setOnDialogListener(listener: OnDialogListener?) {
        this.listener = listener
    }
}
