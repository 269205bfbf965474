/*
 * Binds deposit or withdrawal history records to list rows. BaseAppAdapter receives the row layout
 * and the bean binding variable. onChange then fills each row from list[position], choosing the
 * label, the timestamp field and the status text from the adapter-wide types and legalMoney
 * values. Callers set those values with setType, and every bind reads them afresh. Each row view
 * keeps one click listener in its tag, and every bind gives it the current position.
 */
package binance.app.wallet.module.adapter

import android.content.Context
import android.view.View

import binance.app.wallet.module.BR
import binance.app.wallet.module.R
import binance.app.wallet.module.activity.History
import binance.app.wallet.module.databinding.ItemBalanceHistoryBinding

import com.binance.common.library.base.BaseAppAdapter
import com.cydatia.Exrate
import com.widget.stock.StockUtils

import java.text.SimpleDateFormat
import java.util.Date

class BalanceHistoryAdapter(context: Context?, list: MutableList<History>) : BaseAppAdapter<History, ItemBalanceHistoryBinding>(context, list) {

    var exrates: Exrate? = null
    var types: Int? = 0
    var pattern = "yyyy-MM-dd HH:mm:ss"
    var legalMoney: Int? = 0
    override fun getLayout(): Int {
        return R.layout.item_balance_history
    }

    override fun getVariableId(): Int {
        return BR.bean
    }

    /**
     * The listener is stored in the tag so onChange can fetch it and update its position instead
     * of attaching a new listener on each bind.
     */
    override fun init(mBinding: ItemBalanceHistoryBinding) {
        mBinding.rlItem.tag = AdapterOnClickListener<History>()
        mBinding.rlItem.setOnClickListener(mBinding.rlItem.tag as View.OnClickListener)

    }

    override fun onChange(mBinding: ItemBalanceHistoryBinding, position: Int) {
        (mBinding.rlItem.tag as AdapterOnClickListener<*>).setPosition(position)
        val bean = list[position]
        var tvName = ""
        // A types value of 0 means deposit and uses insertTime. Any other value, null included,
        // means withdrawal and uses createTime.
        if (types == 0) {
            tvName = context.resources.getString(R.string.status_deposit)
            mBinding.tvTime.text = getDateToString(bean.insertTime, pattern)
        } else {
            tvName = context.resources.getString(R.string.status_withdraw)
            mBinding.tvTime.text = getDateToString(bean.createTime, pattern)
        }
        mBinding.tvSymbol.text = "$tvName ${bean.asset}"
        mBinding.tvTotal.text = StockUtils.getInstance().deleteEndZero(bean.amount, 0) + " " + bean.asset
        mBinding.tvStatus.text = setStatus(bean.status)

    }

    fun setType(typess: Int, legalMoney: Int) {
        this.types = typess
        this.legalMoney = legalMoney
    }

    fun putExrates(exrates: Exrate) {
        this.exrates = exrates
    }


    /**
     * Maps a status code to label text, and the meaning of 0, 1 and 2 depends on types. For a
     * deposit with status 1, a non-zero legalMoney shows in-progress instead of complete. Codes
     * not listed return an empty string.
     */
    fun setStatus(statu: Int): String {
        var tvName = ""
        when (statu) {
            0 -> {
                if (types == 0) {
                    tvName = context.resources.getString(R.string.status_doing)
                } else {
                    tvName = context.resources.getString(R.string.status_email)
                }
            }
            1 -> {
                if (types == 0) {
                    if (legalMoney == 0) {
                        tvName = context.resources.getString(R.string.status_complete)
                    } else {
                        tvName = context.resources.getString(R.string.status_doing)
                    }
                } else {
                    tvName = context.resources.getString(R.string.status_part_revoke)
                }
            }
            2 -> {
                if (types == 0) {
                    tvName = context.resources.getString(R.string.status_part_revoke)
                } else {
                    tvName = context.resources.getString(R.string.status_to_be_reviewed)
                }
            }
            3 -> tvName = context.resources.getString(R.string.status_part_order_fail)
            4 -> tvName = context.resources.getString(R.string.status_pending)
            //失败
            5 -> tvName = context.resources.getString(R.string.status_withdrawal_failed)
            //已完成
            10 -> tvName = context.resources.getString(R.string.status_complete)
        }
        return tvName
    }


    /**
     * Builds a new SimpleDateFormat on each call, so it formats in the device's default locale and
     * time zone.
     */
    fun getDateToString(milSecond: Long, pattern: String): String {
        val date = Date(milSecond)
        val format = SimpleDateFormat(pattern)
        return format.format(date)
    }
}
