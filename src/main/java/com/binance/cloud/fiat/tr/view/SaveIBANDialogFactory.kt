/*
 * Stateless factory returning a new save-IBAN dialog on every call.
 */
package com.binance.cloud.fiat.tr.view

import com.binance.cloud.fiat.tr.dialog.SaveIBANDialog

object SaveIBANDialogFactory : () -> SaveIBANDialog {
    override fun invoke(): SaveIBANDialog = SaveIBANDialog()
}
