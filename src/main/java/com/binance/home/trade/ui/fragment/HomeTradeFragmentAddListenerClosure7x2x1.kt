/*
 * Listener for a KitOkDialog's buttons: OK cancels that dialog, and the cancel button has no
 * effect.
 */
package com.binance.home.trade.ui.fragment

import android.view.View
import com.velnenor.android.uikit.dialogs.KitOkDialog

class HomeTradeFragmentAddListenerClosure7x2x1 internal constructor(private val dialog: KitOkDialog): KitOkDialog.OnDialogBtnClickListener{
    override fun onOkClick(view: View) {
        dialog.cancel()
    }

    override fun onCancelClick(view: View) {

    }
}
