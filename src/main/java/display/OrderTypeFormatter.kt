/*
 * Maps an order type code to its localized display name; getOrderTypeName only delegates to
 * format.
 */
package display

import android.content.Context
import com.binance.cloud.trade.api.OrderType
import com.cloud.lib.common.R

/** The display name of an order type code (com.binance.cloud.trade.api.OrderType.type). */
object OrderTypeFormatter {

    @JvmStatic
    fun format(context: Context, type: Int): String {
        // The when is an expression, so a new OrderType constant without a branch stops compiling;
        // a code that matches no constant gives null and returns "--" without a resource lookup.
        val res = when (OrderType.values().firstOrNull { it.type == type }) {
            OrderType.LIMIT -> R.string.order_type_limit
            OrderType.MARKET -> R.string.order_type_market
            OrderType.STOP_LOSS -> R.string.order_type_stop_loss
            OrderType.STOP_LOSS_LIMIT -> R.string.order_type_stop_loss_limit
            OrderType.STOP_PROFIT -> R.string.order_type_stop_profit
            OrderType.STOP_PROFIT_LIMIT -> R.string.order_type_stop_profit_limit
            OrderType.OCO -> R.string.order_type_oco_title
            OrderType.STOP_LIMIT -> R.string.order_type_stop_limit_title
            null -> return "--"
        }
        return context.getString(res)
    }

    @JvmStatic
    fun getOrderTypeName(context: Context, type: Int): String = format(context, type)
}
