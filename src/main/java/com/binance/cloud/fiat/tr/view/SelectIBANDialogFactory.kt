/*
 * Singleton supplier that builds a fresh IBAN selection dialog per call.
 */
package com.binance.cloud.fiat.tr.view

import com.binance.cloud.fiat.tr.dialog.SelectIBANDialog

object SelectIBANDialogFactory : () -> SelectIBANDialog {
    override fun invoke(): SelectIBANDialog = SelectIBANDialog()
}
