/*
 * Binds deposit and withdrawal history records into data-bound list rows, showing a time, a
 * type-and-asset label, the amount with its asset, and a status label. setFilters stores
 * historyType and legalMoney, which onBind and formatStatus read on every bind, so rows bound
 * before a filter change keep their old labels until they are rebound. onBindingCreated stores a
 * click listener in each row's tag, and onBind updates that listener's position whenever the row
 * is reused.
 */
package wallet.adapter

import android.content.Context
import android.view.View
import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.ItemBalanceHistoryBinding
import binance.app.wallet.module.entity.History
import com.binance.common.library.base.BindingListAdapter
import com.binance.common.library.utils.exrate.Exrate
import com.cloud.lib.common.utils.HistoryStatusUtils
import com.cloud.lib.common.utils.NumberUtils
import com.x.library.base.BaseXAdapter
import java.text.SimpleDateFormat
import java.util.Date
import binance.app.wallet.module.BR

class BalanceHistoryAdapter(context: Context, list: List<History>) :
    BindingListAdapter<History, ItemBalanceHistoryBinding>(context, list.toMutableList()) {
    override fun getLayoutId(): Int {
        return R.layout.item_balance_history
    }

    override fun getVariableId(): Int {
        return BR.bean
    }

    /**
     * One pattern is used for both insertTime and createTime, depending on historyType.
     */
    var datePattern = "yyyy-MM-dd HH:mm:ss"
    /**
     * 0 selects the deposit label and insertTime, and any other value selects the withdraw label
     * and createTime; only 0 and 1 get the crypto status tables in onBind.
     */
    var historyType = 0
    /**
     * When 1, every status goes through formatStatus; it also changes what status 1 means for
     * deposits.
     */
    var legalMoney = 0

    var exchangeRate: Exrate? = null

    /**
     * A new SimpleDateFormat is built on each call, using the device's default locale and time
     * zone.
     */
    fun formatDate(milSecond: Long, pattern: String): String {
        val date = Date(milSecond)
        return SimpleDateFormat(pattern).format(date)
    }

    override fun onBindingCreated(mBinding: ItemBalanceHistoryBinding) {
        // The listener lives in the tag so onBind can find it again and give it the current
        // position when a recycled row is bound to other data.
        mBinding.rlItem.tag = BaseXAdapter.AdapterOnClickListener<History>()
        mBinding.rlItem.setOnClickListener(mBinding.rlItem.tag as View.OnClickListener)
    }

    override fun onBind(mBinding: ItemBalanceHistoryBinding, position: Int) {
        (mBinding.rlItem.tag as BaseXAdapter.AdapterOnClickListener<*>).position = position
        // dataList is the mutable copy of the constructor list passed to the base class.
        val data = dataList[position]
        val typeName: String
        when (historyType) {
            0 -> {
                typeName = context.resources.getString(R.string.deposit)
                mBinding.tvTime.text = "${formatDate(data.insertTime, datePattern)}"
            }
            else -> {
                typeName = context.resources.getString(R.string.withdraw)
                mBinding.tvTime.text = "${formatDate(data.createTime, datePattern)}"
            }
        }
        mBinding.tvSymbol.text = "$typeName ${data.asset}"

        mBinding.tvTotal.text = NumberUtils.removeInvalidZero(data.amount) + " ${data.asset}"

        // With legalMoney 0 and historyType 1, a withdrawal's status is looked up with
        // trCryptoWithdrawStatus, and the first entry of the returned array is used as a string
        // resource id; historyType 2 would fall through to formatStatus.
        val status = when (legalMoney) {
            1 -> {
                formatStatus(data.status)
            }
            else -> {
                when (historyType) {
                    0 -> context.resources.getString(HistoryStatusUtils.trCryptoDepositStatus(data.status)[0])
                    1 -> context.resources.getString(HistoryStatusUtils.trCryptoWithdrawStatus(data.status)[0])
                    else -> {
                        formatStatus(data.status)
                    }
                }
            }
        }
        mBinding.tvStatus.text = status
    }

    /**
     * Maps a status code to its label; codes 18 to 21 only have labels for history type 0.
     */
    fun formatStatus(statu: Int): String {
        // Example: status 1 gives "completed" for a deposit with legalMoney 0, "pending" for a
        // deposit with legalMoney 1, and "canceled" for any other history type.
        return when (statu) {
            0 -> if (historyType == 0) context.resources.getString(R.string.status_pending) else context.resources.getString(
                R.string.status_email_sent
            )
            1 -> if (historyType == 0) if (legalMoney == 0) context.resources.getString(R.string.status_completed) else context.resources.getString(
                R.string.status_pending
            ) else context.resources.getString(R.string.status_canceled)
            2 -> if (historyType == 0) context.resources.getString(R.string.status_canceled) else context.resources.getString(
                R.string.status_awaiting_approval
            )
            3 -> context.resources.getString(R.string.status_rejected)
            4 -> context.resources.getString(R.string.status_processing)
            5 -> context.resources.getString(R.string.status_failure)
            10 -> context.resources.getString(R.string.status_completed)
            18, 19 -> if (historyType == 0) context.resources.getString(R.string.deposit_status_18) else ""
            20 -> if (historyType == 0) context.resources.getString(R.string.deposit_status_20) else ""
            21 -> if (historyType == 0) context.resources.getString(R.string.deposit_status_21) else ""

            // Codes 7 and 8 give an empty label, the same as any unlisted code.
            7 -> ""

            8 -> ""

            else -> ""
        }
    }

    /**
     * Only assigns the two fields and does not notify the list, so the caller must refresh the
     * rows to show the new labels.
     */
    fun setFilters(type: Int, legal: Int) {
        historyType = type
        legalMoney = legal
    }
}
