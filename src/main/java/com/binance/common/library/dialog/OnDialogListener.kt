package com.binance.common.library.dialog

/**
 * The result of a dialog's send: ok or failed (written from its callers: UserInfoTipDialog, and the wallet's
 * WalletDetailsViewModel and WithdrawCryptoNewViewModel, which implement both).
 */
interface OnDialogListener {
    fun onSendOk()

    fun onSendFail()
}
