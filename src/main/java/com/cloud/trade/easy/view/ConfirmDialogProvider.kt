/*
 * Supplies the easy-trade confirm dialog from EasyTradeConfirmDialog.newInstance() whenever it is
 * invoked as a no-argument function.
 */
package com.cloud.trade.easy.view

import com.cloud.trade.easy.view.dialog.EasyTradeConfirmDialog

object ConfirmDialogProvider : () -> EasyTradeConfirmDialog {
    override fun invoke(): EasyTradeConfirmDialog {
        return EasyTradeConfirmDialog.newInstance()
    }
}
