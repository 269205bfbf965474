/*
 * Shows each Order as a list row with a formatted time, price and quantity. The caller's list
 * becomes the adapter's data. init fits each row view with one click listener, kept in the row's
 * tag. onChange updates that listener's position before filling the text fields, so init must run
 * on a binding before onChange. A price or quantity of zero, or a missing quantity, shows a
 * placeholder string instead of a number.
 */
package binance.app.order.module

import android.content.Context
import android.view.View

import binance.app.order.module.databinding.ItemOrderDetailsListBinding

import com.binance.common.library.base.BaseAppAdapter
import binance.app.order.module.entity.Order
import com.widget.stock.StockUtils

import java.text.SimpleDateFormat
import java.util.Date

class OrderDetailsAdapter(context: Context?, list: MutableList<Order>) : BaseAppAdapter<Order, ItemOrderDetailsListBinding>(
    context
) {
    init {
        dataList = list
    }

    /**
     * Date pattern used for every row; changing it affects rows bound afterwards.
     */
    var pattern = "MM/dd HH:mm:ss"

    override fun getLayout(): Int {
        return R.layout.item_order_details_list
    }

    override fun getVariableId(): Int {
        return BR.bean
    }

    override fun init(mBinding: ItemOrderDetailsListBinding) {
        // The same listener object serves as tag and click handler, so onChange can find it again
        // and point it at the row's current position.
        mBinding.rlItem.tag = AdapterOnClickListener<Order>()
        mBinding.rlItem.setOnClickListener(mBinding.rlItem.tag as View.OnClickListener)
    }

    /**
     * Reads the order at position; position must be within dataList.
     */
    override fun onChange(mBinding: ItemOrderDetailsListBinding, position: Int) {
        (mBinding.rlItem.tag as AdapterOnClickListener<*>).setPosition(position)

        val order = dataList[position]

        mBinding.tvDatetime.setText(getDateToString(order.time, pattern))

        // Formats the price with 4 decimal places; a result of exactly "0" is replaced by the
        // placeholder, and any other result has its trailing zeros stripped.
        var price = StockUtils.getInstance().parse2USString(order.price, false, 4, null, null)
        if (price == "0") {
            price = context.getString(R.string.gg)
        } else {
            price = StockUtils.getInstance().deleteEndZero(price, 0)
        }
        mBinding.tvPrice.setText(price)

        val qty = order.qty
        var amount = ""
        // Null, empty and "0" quantities all show the placeholder.
        if (qty.isNullOrEmpty() || qty == "0") {
            amount = context.getString(R.string.gg)
        } else {
            amount = StockUtils.getInstance().deleteEndZero(qty, 0)
        }
        mBinding.tvAmount.setText(amount)
    }

    /**
     * Builds a new SimpleDateFormat on each call, using the device's default locale and time zone;
     * with the default pattern the output is month/day and 24-hour time.
     */
    fun getDateToString(milSecond: Long, pattern: String): String {
        val date = Date(milSecond)
        val format = SimpleDateFormat(pattern)
        return format.format(date)
    }
}
