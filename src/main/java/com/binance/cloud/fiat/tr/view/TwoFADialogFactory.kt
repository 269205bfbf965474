/*
 * Supplier object; each call constructs a new TwoFADialog instance.
 */
package com.binance.cloud.fiat.tr.view

import com.binance.common.library.dialog.TwoFADialog

object TwoFADialogFactory : () -> TwoFADialog {
    override fun invoke(): TwoFADialog = TwoFADialog()
}
