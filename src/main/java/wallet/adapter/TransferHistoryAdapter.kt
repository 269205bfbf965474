/*
 * Binds transfer history rows by formatting each record's single time value twice, once as a date
 * and once as a time, and showing the total amount and the fee through a fee format string. A
 * click listener is stored in the row tag, and its position is updated on every bind.
 */
package wallet.adapter

import android.content.Context
import android.view.View
import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.ItemTransferSmallHistoryBinding
import binance.app.wallet.module.entity.TransferSmallHistory
import com.binance.common.library.base.BindingListAdapter
import com.cloud.lib.common.utils.NumberUtils
import com.x.library.base.BaseXAdapter
import java.text.SimpleDateFormat
import java.util.Date
import binance.app.wallet.module.BR

class TransferHistoryAdapter(context: Context, list: List<TransferSmallHistory>) :
    BindingListAdapter<TransferSmallHistory, ItemTransferSmallHistoryBinding>(context, list.toMutableList()) {
    override fun getLayoutId(): Int {
        return R.layout.item_transfer_small_history
    }

    override fun getVariableId(): Int {
        return BR.bean
    }

    /**
     * Date and time use separate patterns because they are written to two different text views
     * from the same timestamp.
     */
    var dateFormat = "dd-MM-yyyy"
    var timeFormat = "HH:mm:ss"

    /**
     * A new formatter is built per call, using the default locale and time zone.
     */
    fun formatDate(milSecond: Long, pattern: String): String {
        val date = Date(milSecond)
        return SimpleDateFormat(pattern).format(date)
    }

    override fun onBindingCreated(mBinding: ItemTransferSmallHistoryBinding) {
        mBinding.rlItem.tag = BaseXAdapter.AdapterOnClickListener<TransferSmallHistory>()
        mBinding.rlItem.setOnClickListener(mBinding.rlItem.tag as View.OnClickListener)

    }

    override fun onBind(mBinding: ItemTransferSmallHistoryBinding, position: Int) {
        (mBinding.rlItem.tag as BaseXAdapter.AdapterOnClickListener<*>).position = position
        // apply lets time, totalAmount and totalFee be read straight from the record; unlike the
        // detail adapters, there is no null-entry branch here.
        dataList[position].apply {
            mBinding.tvDate.text = formatDate(time, dateFormat)
            mBinding.tvTime.text = formatDate(time, timeFormat)

            mBinding.tvAmount.text = NumberUtils.removeInvalidZero(totalAmount)
            // fee_format is filled in with String.format using the default locale and the
            // formatted fee.
            mBinding.tvFee.text =
                String.format(context.getString(R.string.fee_format), NumberUtils.removeInvalidZero(totalFee))
        }

    }
}
