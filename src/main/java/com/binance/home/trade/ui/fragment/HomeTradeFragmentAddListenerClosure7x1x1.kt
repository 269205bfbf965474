/*
 * Dialog button listener whose OK button cancels the KitOkDialog it was given; its cancel button
 * does nothing.
 */
package com.binance.home.trade.ui.fragment

import android.view.View
import com.velnenor.android.uikit.dialogs.KitOkDialog

class HomeTradeFragmentAddListenerClosure7x1x1 internal constructor(private val dialog: KitOkDialog): KitOkDialog.OnDialogBtnClickListener{
    override fun onOkClick(view: View) {
        dialog.cancel()
    }

    override fun onCancelClick(view: View) {

    }
}
