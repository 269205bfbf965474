/*
 * Supplies a new DepositChannelDialog instance each time it is invoked.
 */
package com.binance.cloud.fiat.tr.view

import com.binance.cloud.fiat.tr.dialog.DepositChannelDialog

internal object FiatDepositActivityChannelDialogClosure2 : () -> DepositChannelDialog {
    override fun invoke() = DepositChannelDialog()
}
