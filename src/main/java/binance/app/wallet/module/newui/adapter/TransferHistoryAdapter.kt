/*
 * Fills one transfer-history row from a TransferHistory item. bindItem maps the numeric status to
 * a label and colour, formats the creation timestamp, and shows the asset, the trimmed amount and
 * both order numbers. It also orders the from/to labels by transfer direction and wires two copy
 * buttons. Each copy button reads the text already written into its order-number view, so it
 * copies whatever bindItem last set there.
 */
package binance.app.wallet.module.newui.adapter

import adapter.BaseBinder
import android.annotation.SuppressLint
import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.WalletListItemTransferHistoryV2Binding
import binance.app.wallet.module.entity.TransferHistory
import com.app.library.utils.DisplayUtils
import com.app.library.utils.ValueConverter
import com.cloud.lib.common.utils.NumberUtils
import java.text.SimpleDateFormat
import java.util.Date
import com.cloud.lib.uikit.ext.setOnClick

class TransferHistoryAdapter : BaseBinder<WalletListItemTransferHistoryV2Binding, TransferHistory>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.wallet_list_item_transfer_history_v2
    }

    @SuppressLint("SimpleDateFormat")
    override fun bindItem(binding: WalletListItemTransferHistoryV2Binding?, item: TransferHistory, position: Int) {
        // The binding is asserted non-null here, so a null binding throws before anything in the
        // row is set.
        val context = binding!!.root.context
        // Only -1 and 10 have their own label and colour. Every other status, for example 0 or 5,
        // shows as processing.
        when (item.status) {
            -1 -> {
                binding.tvStatus.text = context.getString(R.string.transfer_status_failed)
                binding.tvStatus.setTextColor(context.resources.getColor(R.color.color_status_failed))
            }

            10 -> {
                binding.tvStatus.text = context.getString(R.string.transfer_status_success)
                binding.tvStatus.setTextColor(context.resources.getColor(R.color.color_status_success))
            }

            else -> {
                binding.tvStatus.text = context.getString(R.string.transfer_status_processing)
                binding.tvStatus.setTextColor(context.resources.getColor(R.color.color_status_processing))
            }
        }
        try {
            // createTime is read as epoch milliseconds and shown in the device's default time
            // zone. A new formatter is created for each row.
            val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            binding.tvTime.text = timeFormat.format(Date(item.createTime))
        } catch (e: Exception) {
        }
        binding.tvName.text = item.asset
        binding.tvAmount.text = NumberUtils.removeInvalidZero(item.amount)
        binding.tvOrderNumber.text = ValueConverter.getInstance().toText(item.id)
        binding.tvBinanceOrderNumber.text = ValueConverter.getInstance().toText(item.orderId)
        // Direction 0 shows source then target, and any other value swaps the two labels.
        if (item.tranType == 0) {
            binding.tvFrom.text = context.getString(R.string.wallet_transfer_source)
            binding.tvTo.text = context.getString(R.string.wallet_transfer_target)
        } else {
            binding.tvFrom.text = context.getString(R.string.wallet_transfer_target)
            binding.tvTo.text = context.getString(R.string.wallet_transfer_source)
        }
        binding.ivCopyOn.setOnClick {
            // The text is checked at click time, so an empty order number makes the tap do nothing
            // instead of copying an empty string.
            if (ValueConverter.getInstance().toText(binding.tvOrderNumber.text).isNullOrEmpty()) {
                return@setOnClick
            }
            DisplayUtils.getClipboardHelper().copy(context, binding.tvOrderNumber.text)
        }
        binding.ivCopyBon.setOnClick {
            if (ValueConverter.getInstance().toText(binding.tvBinanceOrderNumber.text).isNullOrEmpty()) {
                return@setOnClick
            }
            DisplayUtils.getClipboardHelper().copy(context, binding.tvBinanceOrderNumber.text)
        }
    }


}
