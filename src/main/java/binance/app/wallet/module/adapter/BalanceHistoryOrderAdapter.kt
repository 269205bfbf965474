/*
 * Binds trade order records to list rows and attaches no click handling. onChange labels each row
 * buy or sell from the adapter-wide types value set by setType. It also shows the order time, the
 * executed quantity with the symbol's first asset, and the status text from setStatus.
 */
package binance.app.wallet.module.adapter

import android.content.Context

import binance.app.wallet.module.BR
import binance.app.wallet.module.Order
import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.ItemBalanceHistoryOrderBinding

import com.binance.common.library.base.BaseAppAdapter
import com.cydatia.Exrate

import java.text.SimpleDateFormat
import java.util.Date

class BalanceHistoryOrderAdapter(context: Context?, list: MutableList<Order>) : BaseAppAdapter<Order, ItemBalanceHistoryOrderBinding>(context, list) {

    var exrates: Exrate? = null
    var pattern = "yyyy-MM-dd HH:mm:ss"
    var types: Int? = 0
    override fun getLayout(): Int {
        return R.layout.item_balance_history_order
    }

    override fun getVariableId(): Int {
        return BR.bean
    }

    override fun init(mBinding: ItemBalanceHistoryOrderBinding) {


    }

    override fun onChange(mBinding: ItemBalanceHistoryOrderBinding, position: Int) {
        val bean = list[position]
        var tvName = ""
        // Only a types value of 2 counts as buy; every other value, including null, labels the row
        // as sell.
        if (types == 2) {
            tvName = context.resources.getString(R.string.status_buy)
        } else {
            tvName = context.resources.getString(R.string.status_sell)
        }
        mBinding.tvSymbol.text = "$tvName ${bean.symbol}"
        mBinding.tvTime.text = getDateToString(bean.createTime, pattern)
        // The unit is the text before the first underscore, so a symbol of BTC_USDT shows BTC. A
        // symbol without an underscore is shown whole.
        mBinding.tvTotal.text = bean.executedQty +" "+bean.symbol.split("_")[0]
        mBinding.tvStatus.text = setStatus(bean.status)
    }


    fun setType(typess: Int) {
        this.types = typess
    }

    fun putExrates(exrates: Exrate) {
        this.exrates = exrates
    }


    fun setStatus(statu: Int): String {
        //交易订单状态(0:init 初始订单,1:部分成交,2:全部成交（已完成）,3:部分撤单（已完成）,4:部分撤单申请中,5:部分成交系统异常,6:部分成交超时)
        var tvName = ""
        // Codes outside -2 and 0 to 6 match no branch and leave the status empty.
        when (statu) {
            -2 -> tvName = context.resources.getString(R.string.status_doing)
            0 -> tvName = context.resources.getString(R.string.status_inital)
            1 ->  tvName = context.resources.getString(R.string.status_part)
            2 ->  tvName = context.resources.getString(R.string.status_part_all)
            3 -> tvName = context.resources.getString(R.string.status_part_revoke)
            4 -> tvName = context.resources.getString(R.string.status_part_revoke_ing)
            5 -> tvName = context.resources.getString(R.string.status_part_order_fail)
            6 ->  tvName = context.resources.getString(R.string.status_part_order_timeout)
        }
        return tvName
    }


    /**
     * Uses a fresh SimpleDateFormat per call, formatting in the device's default locale and time
     * zone.
     */
    fun getDateToString(milSecond: Long, pattern: String): String {
        val date = Date(milSecond)
        val format = SimpleDateFormat(pattern)
        return format.format(date)
    }
}
