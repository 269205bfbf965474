/*
 * Binds order records into data-bound rows: a label chosen by historyType, the symbol, the
 * creation time, the executed quantity with its base asset, and a status label. historyType only
 * switches between two label strings. Unlike the history adapter, it stores no click listener on
 * the row, because onBindingCreated is empty.
 */
package wallet.adapter

import android.content.Context
import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.ItemBalanceHistoryOrderBinding
import binance.app.wallet.module.entity.Order
import com.binance.common.library.base.BindingListAdapter
import com.binance.common.library.utils.exrate.Exrate
import binance.app.wallet.module.BR
import java.text.SimpleDateFormat
import java.util.Date

class OrderHistoryAdapter(context: Context, list: List<Order>) :
    BindingListAdapter<Order, ItemBalanceHistoryOrderBinding>(context, list.toMutableList()) {
    override fun getLayoutId(): Int {
        return R.layout.item_balance_history_order
    }

    override fun getVariableId(): Int {
        return BR.bean
    }

    /**
     * Used to format each order's createTime.
     */
    var datePattern = "yyyy-MM-dd HH:mm:ss"
    /**
     * Only the value 2 selects the alternative label; every other value uses order_label.
     */
    var historyType = 0

    var exchangeRate: Exrate? = null
    /**
     * A new formatter is built per call, using the default locale and time zone.
     */
    fun formatDate(milSecond: Long, pattern: String): String {
        val date = Date(milSecond)
        return SimpleDateFormat(pattern).format(date)
    }

    override fun onBindingCreated(mBinding: ItemBalanceHistoryOrderBinding) {

    }

    override fun onBind(mBinding: ItemBalanceHistoryOrderBinding, position: Int) {
        val data = dataList[position]


        // The label is computed again on every bind, so a change to historyType appears on rows as
        // they are rebound.
        var typeName = if (historyType != 2) {
            context.resources.getString(R.string.order_label)
        } else {
            context.resources.getString(R.string.order_label_type2)
        }

        mBinding.tvSymbol.text = "$typeName ${data.symbol}"
        mBinding.tvTime.text = "${formatDate(data.createTime, datePattern)}"

        // The asset is the part of the symbol before the first "_". For example, "BTC_USDT" with
        // executedQty 0.5 shows "0.5 BTC", and a symbol with no underscore is shown whole.
        mBinding.tvTotal.text = "${data.executedQty} ${data.symbol.split("_")[0]}"
        mBinding.tvStatus.text = formatStatus(data.status)
    }

    fun formatStatus(statu: Int): String {
        // Codes -2 and 0 through 6 have labels; any other code, such as -1, gives an empty string.
        return when (statu) {
            -2 -> {
                context.resources.getString(R.string.status_pending)
            }
            0 -> {
                context.resources.getString(R.string.status_new)
            }
            1 -> {
                context.resources.getString(R.string.status_partially_filled)
            }
            2 -> {
                context.resources.getString(R.string.status_filled)
            }
            3 -> {
                context.resources.getString(R.string.status_canceled)
            }
            4 -> {
                context.resources.getString(R.string.status_pending_cancel)
            }
            5 -> {
                context.resources.getString(R.string.status_rejected)
            }
            6 -> {
                context.resources.getString(R.string.status_expired)
            }
            else -> {
                ""
            }
        }
    }

}
