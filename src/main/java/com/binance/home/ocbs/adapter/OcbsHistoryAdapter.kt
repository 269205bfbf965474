/*
 * Binds order history rows, showing an amount with its asset, the creation time and a colored
 * status. Each row's click listener is kept in the layout's tag and receives the row position on
 * every bind.
 */
package com.binance.home.ocbs.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.binance.common.library.base.BaseAppAdapter
import com.binance.home.BR
import com.binance.home.OcbsOrder
import com.binance.home.R
import com.binance.home.databinding.ItemOcbsHistoryBinding
import com.widget.stock.StockUtils
import java.text.SimpleDateFormat
import java.util.Date

class OcbsHistoryAdapter(context: Context) : BaseAppAdapter<OcbsOrder, ItemOcbsHistoryBinding>(context) {
    /**
     * A SimpleDateFormat pattern applied in getDateToString.
     */
    var pattern = "yyyy-MM-dd HH:mm:ss"
    var types: Int? = 0
    override fun getLayout(): Int {
        return R.layout.item_ocbs_history
    }

    override fun getVariableId(): Int {
        return BR.tradinginfobean
    }

    fun setType(typess: Int?) {
        types = typess
    }

    override fun init(mBinding: ItemOcbsHistoryBinding) {
        mBinding.layoutParent.setTag(AdapterOnClickListener<OcbsOrder>())
        mBinding.layoutParent.setOnClickListener(mBinding.layoutParent.tag as View.OnClickListener)
    }

    override fun onChange(mBinding: ItemOcbsHistoryBinding, position: Int) {
        val layout: AdapterOnClickListener<*> = mBinding.layoutParent.tag as AdapterOnClickListener<*>
        layout.setPosition(position)
        // Rows come straight from dataList. A null entry leaves the row's fields as they were.
        val bean = dataList[position]
        if (null != bean) {
            // For type 1 the row shows the source asset and the amount paid. Any other type shows
            // the target asset and the amount received.
            if (bean.type == 1) {
                mBinding.tvAmount.setText(bean.fromAsset + " " + StockUtils.getInstance().deleteEndZero(bean.amount, 2))
            } else {
                mBinding.tvAmount.setText(bean.toAsset + " " + StockUtils.getInstance().deleteEndZero(bean.receiveAmount, 2))
            }
            mBinding.tvTime.setText(getDateToString(bean.createTime, pattern))
            val status = bean.status
            setStatus(status, mBinding.tvStatus)
        }
    }

    /**
     * Maps -1 to rejected (red), 1 to waiting (yellow) and 10 to success (green). Other values
     * leave the TextView unchanged. The returned string is always empty.
     */
    fun setStatus(statue: Int, tv: TextView): String {
        when (statue) {
            -1 -> {
                tv.setText(context.getResources().getString(R.string.ocbs_order_status_rejected))
                tv.setTextColor(context.getResources().getColor(R.color.ocbs_E14A57_E14A57))
            }
            1 -> {
                tv.setText(context.getResources().getString(R.string.ocbs_order_status_waiting))
                tv.setTextColor(context.getResources().getColor(R.color.ocbs_F0B90B_F0B90B))
            }
            10 -> {
                tv.setText(context.getResources().getString(R.string.ocbs_order_status_success))
                tv.setTextColor(context.getResources().getColor(R.color.ocbs_2EBD85_2EBD85))
            }
        }
        return ""
    }

    /**
     * createTime is treated as epoch milliseconds and formatted in the device's default locale and
     * time zone. For example, 0 gives "1970-01-01 00:00:00" in UTC. A new formatter is built on
     * each call.
     */
    fun getDateToString(milSecond: Long, pattern: String): String {
        val date = Date(milSecond)
        val format = SimpleDateFormat(pattern)
        return format.format(date)
    }
}
