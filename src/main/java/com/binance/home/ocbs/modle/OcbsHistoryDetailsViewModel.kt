/*
 * Fills a trade-history detail screen from one order. setViewData stores the order, makes the
 * title bar's back button close the activity, then calls setUIData. setUIData writes the asset,
 * amount, price, total, fee, time, status and quote id into the binding. The order's type decides
 * which asset each figure is labelled with. setStatus maps the status code to a label and colour,
 * and getDateToString formats the creation time.
 */
package com.binance.home.ocbs.modle

import android.widget.TextView
import com.binance.common.library.base.BaseAppViewModel
import com.binance.home.OcbsOrder
import com.binance.home.R
import com.binance.home.databinding.ActivityOcbsHistoryDetailsBinding
import com.widget.stock.StockUtils
import com.x.library.base.BaseFragmentActivity
import com.x.library.dialog.XProgressDialog
import java.text.SimpleDateFormat
import java.util.Date

class OcbsHistoryDetailsViewModel(private val view: BaseFragmentActivity, val mBinding: ActivityOcbsHistoryDetailsBinding) : BaseAppViewModel() {


    var ocbsOrder: OcbsOrder? = null

    var dialog = XProgressDialog(view)

    /**
     * Default pattern for the creation time: 24-hour clock, to the second.
     */
    var pattern = "yyyy-MM-dd HH:mm:ss"

    fun setViewData(ocbsOrder: OcbsOrder?) {
        this.ocbsOrder = ocbsOrder
        // A back tap finishes the activity only when checkClick() returns true.
        mBinding.titleBar.setLeftOnClickListener {
            if (checkClick()) {
                view.finish()
            }
        }
        setUIData()
    }

    fun setUIData() {
        // With no order set, run skips the block and every view keeps its previous text.
        ocbsOrder?.run {
            // Type 1 shows amount and fee in fromAsset, total as receiveAmount in toAsset, and
            // price as fromAsset per toAsset. Any other type swaps these, so amount shows
            // receiveAmount in toAsset and total shows amount in fromAsset.
            if (ocbsOrder!!.type == 1) {
                mBinding.tvAsset.text = String.format(view.getString(R.string.ocbs_dialog_buy_coin), ocbsOrder!!.toAsset)
                mBinding.tvAmount.text = "${StockUtils.getInstance().deleteEndZero(ocbsOrder!!.amount, 2)} ${ocbsOrder!!.fromAsset}"
                mBinding.tvPrice.text = "${StockUtils.getInstance().deleteEndZero(ocbsOrder!!.quotePrice, 2)} ${ocbsOrder!!.fromAsset}/${ocbsOrder!!.toAsset}"
                mBinding.tvTotal.text = "${StockUtils.getInstance().deleteEndZero(ocbsOrder!!.receiveAmount, 2)} ${ocbsOrder!!.toAsset}"
                mBinding.tvFee.text = "${StockUtils.getInstance().deleteEndZero(ocbsOrder!!.totalFee, 2)} ${ocbsOrder!!.fromAsset}"
            } else {
                mBinding.tvAsset.text = String.format(view.getString(R.string.ocbs_dialog_sell_coin), ocbsOrder!!.fromAsset)
                mBinding.tvAmount.text = "${StockUtils.getInstance().deleteEndZero(ocbsOrder!!.receiveAmount, 2)} ${ocbsOrder!!.toAsset}"
                mBinding.tvPrice.text = "${StockUtils.getInstance().deleteEndZero(ocbsOrder!!.quotePrice, 2)} ${ocbsOrder!!.toAsset}/${ocbsOrder!!.fromAsset}"
                mBinding.tvTotal.text = "${StockUtils.getInstance().deleteEndZero(ocbsOrder!!.amount, 2)} ${ocbsOrder!!.fromAsset}"
                mBinding.tvFee.text = "${StockUtils.getInstance().deleteEndZero(ocbsOrder!!.totalFee, 2)} ${ocbsOrder!!.toAsset}"
            }
            // Date(Long) reads createTime as milliseconds since the epoch.
            mBinding.tvTime.text = getDateToString(ocbsOrder!!.createTime, pattern)
            setStatus(status, mBinding.tvStatus)
            mBinding.tvTransaction.text = quoteId
        }
    }

    //设置申请状态与颜色
    fun setStatus(statue: Int, tv: TextView) {
        // Only -1, 1 and 10 set text and colour; any other code leaves the TextView unchanged.
        if (statue == -1) {
            tv.text = view.resources.getString(R.string.ocbs_order_status_rejected)
            tv.setTextColor(view.resources.getColor(R.color.ocbs_E14A57_E14A57))
        } else if (statue == 1) {
            tv.text = view.resources.getString(R.string.ocbs_order_status_waiting)
            tv.setTextColor(view.resources.getColor(R.color.ocbs_F0B90B_F0B90B))
        } else if (statue == 10) {
            tv.text = view.resources.getString(R.string.ocbs_order_status_success)
            tv.setTextColor(view.resources.getColor(R.color.ocbs_2EBD85_2EBD85))
        }
    }

    /**
     * 时间戳转换成字符串
     */
    fun getDateToString(milSecond: Long, pattern: String): String {
        val date = Date(milSecond)
        // A new formatter is built on every call, using the default locale and time zone.
        val format = SimpleDateFormat(pattern)
        return format.format(date)
    }
}
