/*
 * Shows a modal dialog that spans the screen width, wraps its content height, ignores touches
 * outside it and is dismissed from its OK button.
 */
package com.binance.cloud.trade.easy.dialog

import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import com.binance.cloud.trade.easy.R
import com.binance.cloud.trade.easy.databinding.TradeEasyDialogAboutEasyTradeBinding
import com.binance.common.library.base.simple.BaseSimpleDialog
import com.velnenor.android.uikit.utils.ScreenUtils
import com.x.library.extensions.singleClick

class AboutEasyTradeDialog(context: Context) : BaseSimpleDialog<TradeEasyDialogAboutEasyTradeBinding>(
    context, R.style.dialogCommonStyle
) {
    override fun getLayoutId(): Int {
        return R.layout.trade_easy_dialog_about_easy_trade
    }

    override fun initialize(savedInstanceState: Bundle?) {
        setCanceledOnTouchOutside(false)
        setAnimation(R.style.DialogScaleStyle)
        // The width comes from the screen's measured width, and the height is set to WRAP_CONTENT
        // both here and through setHeight below.
        setSize(ScreenUtils.getScreenWidth(context), WindowManager.LayoutParams.WRAP_CONTENT)
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
        // getBinding may return null, in which case no OK handler is attached.
        getBinding()?.btnOk?.singleClick { dismiss() }
    }

    /**
     * Returning early when the dialog is already showing keeps repeated calls from showing it a
     * second time.
     */
    fun showDialog() {
        if (isShowing()) {
            return
        }
        super.show()
    }
}
