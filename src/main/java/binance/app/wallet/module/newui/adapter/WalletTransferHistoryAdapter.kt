/*
 * Fills one transfer-history row: a colored status label, creation time, asset, amount, both order
 * numbers and the from/to account names. Each bind also attaches copy handlers to both order
 * numbers, and these read the text already shown in the row.
 */
package binance.app.wallet.module.newui.adapter

import binance.app.wallet.module.R
import binance.app.wallet.module.activity.TransferHistory
import binance.app.wallet.module.databinding.WalletListItemTransferHistoryV2Binding
import com.binance.common.library.base.recyclerview.BaseBindingAdapter
import com.widget.stock.StockUtils
import com.x.library.extensions.singleClick
import com.x.library.utils.Parse
import com.x.library.utils.Utils
import java.text.SimpleDateFormat
import java.util.Date

class WalletTransferHistoryAdapter : BaseBindingAdapter<WalletListItemTransferHistoryV2Binding, TransferHistory>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.wallet_list_item_transfer_history_v2
    }

    override fun onBindItem(binding: WalletListItemTransferHistoryV2Binding?, item: TransferHistory, position: Int) {
        val context = binding!!.root.context
        // Status 10 shows the success text in green, -1 shows the failed text in red, and any
        // other value shows the processing text in link color.
        when (item.status) {
            10 -> {
                binding.tvStatus.text = context.getString(R.string.transfer_status_success)
                binding.tvStatus.setTextColor(context.resources.getColor(R.color.Color_Green))
            }
            -1 -> {
                binding.tvStatus.text = context.getString(R.string.transfer_status_failed)
                binding.tvStatus.setTextColor(context.resources.getColor(R.color.Color_Red))
            }
            else -> {
                binding.tvStatus.text = context.getString(R.string.transfer_status_processing)
                binding.tvStatus.setTextColor(context.resources.getColor(R.color.Color_TextLink))
            }
        }
        // A new formatter is built on each bind, and item.createTime is read as epoch milliseconds
        // in the device's time zone. If formatting throws, tvTime keeps whatever text it had.
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            binding.tvTime.text = sdf.format(Date(item.createTime))
        } catch (e: Exception) {
        }
        binding.tvName.text = item.asset
        binding.tvAmount.text = StockUtils.getInstance().deleteEndZero(item.amount)
        binding.tvOrderNumber.text = Parse.getInstance().toString(item.id)
        binding.tvBinanceOrderNumber.text = Parse.getInstance().toString(item.orderId)
        // tranType 0 puts transfer_binance_tr_account in From and transfer_binance_account in To,
        // and every other value swaps them.
        if (item.tranType == 0) {
            binding.tvFrom.text = context.getString(R.string.transfer_binance_tr_account)
            binding.tvTo.text = context.getString(R.string.transfer_binance_account)
        } else {
            binding.tvFrom.text = context.getString(R.string.transfer_binance_account)
            binding.tvTo.text = context.getString(R.string.transfer_binance_tr_account)
        }
        binding.ivCopyOn.singleClick{
            // Copies only when the displayed order number is non-empty, and it reads the view's
            // text rather than item.id.
            if (!Parse.getInstance().toString(binding.tvOrderNumber.text).isNullOrEmpty()) {
                Utils.getInstance().copy(context, binding.tvOrderNumber.text)
            }
        }
        binding.ivCopyBon.singleClick{
            if (!Parse.getInstance().toString(binding.tvBinanceOrderNumber.text).isNullOrEmpty()) {
                Utils.getInstance().copy(context, binding.tvBinanceOrderNumber.text)
            }
        }
    }
}
