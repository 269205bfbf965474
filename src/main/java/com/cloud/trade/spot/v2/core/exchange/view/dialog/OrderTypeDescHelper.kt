/*
 * Shows an information dialog for the stop-limit or OCO order type. getOrderTypeTexts supplies the
 * header and description text. showOrderTypeDesc writes that text into a custom layout, together
 * with the minimum order value in the quote asset. The confirm button sits in a vertical layout,
 * and the cancel button is hidden. Both buttons only dismiss the dialog.
 */
package com.cloud.trade.spot.v2.core.exchange.view.dialog

import android.content.Context
import android.view.View

import com.cloud.lib.uikit.dialog.ButtonOrientation
import com.cloud.lib.uikit.dialog.TipDialog
import com.cloud.lib.uikit.ext.binding
import com.cloud.lib.uikit.input.common.NumberInputUtils
import com.cloud.trade.spot.R
import com.cloud.trade.spot.databinding.TradeSpotV2DialogOrderTypeDescBinding

import util.DecimalUtils

import java.math.BigDecimal

import com.binance.cloud.trade.api.OrderType

object OrderTypeDescHelper {

    /**
     * 根据订单类型返回对应的标题和描述
     * @return Pair<标题, 描述>
     */
    fun getOrderTypeTexts(context: Context,type: OrderType): Pair<String, String> {
        // Any other order type yields two empty strings, so the dialog shows an empty header and
        // an empty description.
        return when (type) {
            OrderType.STOP_LIMIT ->
                (context.getString(R.string.order_type_stop_limit_title) ?: "") to
                    (context.getString(R.string.order_type_stop_limit_desc) ?: "")

            OrderType.OCO ->
                (context.getString(R.string.order_type_oco_title) ?: "") to
                    (context.getString(R.string.order_type_oco_desc) ?: "")

            else -> "" to ""
        }
    }

    /**
     * 显示订单类型介绍弹窗
     */
    fun showOrderTypeDesc(
        context: Context,
        orderType: OrderType,
        minTotal: String,
        quoteAsset: String
    ) {
        val (title, desc) = getOrderTypeTexts(context,orderType)
        val dialog = TipDialog(
            context = context,
            tipIconResId = R.drawable.ic_dialog_tip,
            customLayoutResId = R.layout.trade_spot_v2_dialog_order_type_desc
        )
        dialog.apply {
            setHeader(title)
            setButtonOrientation(ButtonOrientation.VERTICAL)
            hideCancelBtn(true)
            setBtnTexts(confirmBtnTxt = context.getString(R.string.order_type_desc_confirm), cancelBtnTxt = "")
            setDialogBtnClickListener(OrderTypeDescListener(this))
            // When there is no custom view, the description and minimum value are not filled in,
            // but the dialog is still shown.
            getCustomView()?.let { view ->
                val binding = view.binding(TradeSpotV2DialogOrderTypeDescBinding::bind)
                binding.apply {
                    tvDesc.text = desc
                    // compareTo is used instead of equals, so a value such as 0.00 counts as zero
                    // whatever its scale. A zero minimum shows "--" followed by the quote asset.
                    tvMinimumOrderValue.text =
                        if (NumberInputUtils.toBigDecimalOrDefault(minTotal)
                                .compareTo(BigDecimal.ZERO) == 0
                        ) {
                            "--" + " " + quoteAsset
                        } else {
                            // A non-zero amount such as "10" is passed through
                            // DecimalUtils.formatDecimal with 16 and 0, and the quote asset is
                            // appended after a space, for example "USDT".
                            DecimalUtils.formatDecimal(minTotal, 16, 0) + " " + quoteAsset
                        }
                }
            }
        }
        dialog.show()
    }

    /**
     * 订单类型描述弹窗按钮事件监听
     */
    private class OrderTypeDescListener(
        private val tipDialog: TipDialog
    ) : TipDialog.ButtonClickListener {

        override fun onCancelClick(view: View) {
            tipDialog.dismiss()
        }

        override fun onConfirmClick(view: View) {
            tipDialog.dismiss()
        }
    }
}
