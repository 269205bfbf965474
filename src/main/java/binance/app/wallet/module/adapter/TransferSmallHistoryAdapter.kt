/*
 * Binds each coin exchange history entry to a row with its date, time, total amount and fee. The
 * same timestamp is formatted twice, once with patternDate and once with patternTime; both are
 * public fields that callers may change before rows bind. Click handling keeps one listener in the
 * row tag, and onChange updates that listener's position.
 */
package binance.app.wallet.module.adapter

import android.content.Context
import android.view.View
import binance.app.wallet.module.BR
import binance.app.wallet.module.R
import binance.app.wallet.module.activity.TransferSmallHistory
import binance.app.wallet.module.databinding.ItemTransferSmallHistoryBinding
import com.binance.common.library.base.BaseAppAdapter
import com.widget.stock.StockUtils
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 币种兑换历史适配器
 */
class TransferSmallHistoryAdapter(context: Context, list: MutableList<TransferSmallHistory>): BaseAppAdapter<TransferSmallHistory, ItemTransferSmallHistoryBinding>(context, list) {

    var patternDate = "dd-MM-yyyy"
    /**
     * HH is the 24 hour clock, so 14:05:00 shows as 14:05:00.
     */
    var patternTime = "HH:mm:ss"

    override fun getLayout(): Int {
        return R.layout.item_transfer_small_history
    }

    override fun getVariableId(): Int {
        return BR.bean
    }

    public override fun init(mBinding: ItemTransferSmallHistoryBinding) {
        mBinding.rlItem.tag = AdapterOnClickListener()
        mBinding.rlItem.setOnClickListener(mBinding.rlItem.tag as View.OnClickListener)
    }

    public override fun onChange(mBinding: ItemTransferSmallHistoryBinding, position: Int) {
        (mBinding.rlItem.tag as AdapterOnClickListener).position = position
        val item = list!![position]

        // For time 0 on a UTC device, these lines give "01-01-1970" and "00:00:00". The device's
        // default time zone decides which day is shown.
        mBinding.tvDate.text = getDateToString(item.time, patternDate)
        mBinding.tvTime.text = getDateToString(item.time, patternTime)
        mBinding.tvAmount.text = StockUtils.getInstance().deleteEndZero(item.totalAmount, 0)
        // The trimmed fee is inserted into the transfer_small_fee string through String.format,
        // which uses the default locale.
        mBinding.tvFee.text = String.format(
            context.getString(R.string.transfer_small_fee),
            StockUtils.getInstance().deleteEndZero(item.totalFee, 0))

    }

    /**
     * 格式化时间
     */
    fun getDateToString(milSecond: Long, pattern: String): String {
        // A new formatter is built on every call, so a change to either pattern field takes effect
        // at the next bind.
        val date = Date(milSecond)
        val format = SimpleDateFormat(pattern)
        return format.format(date)
    }

}
