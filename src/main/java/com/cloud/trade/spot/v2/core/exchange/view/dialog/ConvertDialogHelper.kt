/*
 * Shows a confirmation prompt that offers to convert the source asset into the target asset.
 * Confirming dismisses the prompt, records a tracking event and opens the convert screen.
 * Cancelling only dismisses the prompt.
 */
package com.cloud.trade.spot.v2.core.exchange.view.dialog

import android.content.Context
import android.view.View

import com.cloud.convert.api.model.ConvertArgs
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrConvertTracker
import com.cloud.lib.uikit.dialog.TipDialog
import com.cloud.trade.spot.R

import navigation.DepositNavigator

/**
 * 快捷兑换窗口
 */
object ConvertDialogHelper {

    /**
     * 显示兑换提示弹窗
     * @param sourceAsset 源货币单位
     * @param targetAsset 目标货币单位
     */
    fun showConvertPrompt(
        context: Context,
        sourceAsset: String,
        targetAsset: String
    ) {
        val tipPopDialog = TipDialog(
            context = context,
            tipIconResId = R.drawable.ic_dialog_tip
        ).apply {
            setHeader(context.getString(R.string.convert_prompt_title))
            // Touching outside the prompt leaves it open, so the user has to answer through the
            // buttons.
            setCanceledOnTouchOutside(false)
            setBtnTexts(
                confirmBtnTxt = context.getString(R.string.convert_prompt_confirm),
                cancelBtnTxt = context.getString(R.string.common_cancel)
            )
            // Inside apply, this is the dialog itself, so the listener can dismiss it before
            // acting.
            setDialogBtnClickListener(ConvertPromptListener(this, sourceAsset, targetAsset, context))
        }
        tipPopDialog.show()
    }

    /**
     * 兑换提示弹窗按钮点击事件监听器
     */
    private class ConvertPromptListener(
        private val tipDialog: TipDialog,
        private val sourceBaseAsset: String,
        private val targetQuoteAsset: String,
        private val context: Context
    ) : TipDialog.ButtonClickListener {

        override fun onCancelClick(view: View) {
            tipDialog.dismiss()
        }

        override fun onConfirmClick(view: View) {
            // The dialog is dismissed first. Then a crypto conversion is prepared, with the source
            // as the spend asset and the target as the receive asset, and the event is tracked
            // before the screen opens.
            tipDialog.dismiss()
            val args = ConvertArgs(
                type = "crypto",
                cryptoInitSpendAsset = sourceBaseAsset,
                cryptoInitReceiveAsset = targetQuoteAsset,
            )
            TrConvertTracker.trackTradeConvertPopupClick()
            DepositNavigator.openConvert(context, args)
        }
    }
}
