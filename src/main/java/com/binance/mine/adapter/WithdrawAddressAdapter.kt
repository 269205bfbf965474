/*
 * Lists withdrawal addresses in two modes. In normal mode each row shows its coin icon and an edit
 * button; in batch mode a checkbox replaces them and the whole row becomes tappable. The edit
 * button and row taps call the same OnItemEditListener with the row binding, position, full list
 * and current mode, which leaves the choice between editing and selecting to the listener.
 * Changing batchMode rebinds every row.
 */
package com.binance.mine.adapter

import android.content.Context
import android.view.View
import com.binance.common.library.base.BindingListAdapter
import com.binance.mine.R
import com.binance.mine.bean.WithdrawAddressDetailItem
import com.binance.mine.databinding.ItemWithdrawAddressBinding
import com.cloud.lib.common.ext.loadUrlWithCircle
import com.binance.mine.BR

class WithdrawAddressAdapter(context: Context, private var editListener: OnItemEditListener) : BindingListAdapter<WithdrawAddressDetailItem, ItemWithdrawAddressBinding>(context) {

    var batchMode: Boolean = false
        set(isBatch) {
            field = isBatch
            notifyDataSetChanged()
        }


    override fun getLayoutId(): Int {
        return R.layout.item_withdraw_address
    }

    override fun getVariableId(): Int {
        return BR.withdrawAddressItem
    }

    override fun onBind(binding: ItemWithdrawAddressBinding, position: Int) {
        if (batchMode) {
            binding.ivCheck.visibility = View.VISIBLE
            binding.ivEdit.visibility = View.GONE
            // INVISIBLE rather than GONE keeps the icon's space in the row layout.
            binding.ivCoinIcon.visibility = View.INVISIBLE
            // checkStatus 0 draws the unchecked mark; any other value draws the checked mark.
            if (data[position].checkStatus == 0) {
                binding.ivCheck.setImageResource(R.drawable.ic_address_unchecked)
            } else {
                binding.ivCheck.setImageResource(R.drawable.ic_address_checked)
            }
        } else {
            binding.ivCheck.visibility = View.INVISIBLE
            binding.ivEdit.visibility = View.VISIBLE
            binding.ivCoinIcon.visibility = View.VISIBLE
        }

        binding.ivEdit.setOnClickListener {
            editListener.onItemEdit(binding, position, data, batchMode)
        }
        // Outside batch mode the row listener is cleared, because a recycled view may still carry
        // one set in batch mode.
        if (batchMode) {
            binding.clRoot.setOnClickListener {
                editListener.onItemEdit(binding, position, data, batchMode)
            }
        } else {
            binding.clRoot.setOnClickListener(null)
        }
        // With no logo URL, no image is loaded and the icon is cleared, so a recycled view keeps
        // no previous row's icon.
        if (!data[position].logoUrl.isNullOrEmpty()) {
            binding.ivCoinIcon.loadUrlWithCircle(data[position].logoUrl ?: "")
        } else {
            binding.ivCoinIcon.setImageDrawable(null)
        }
        // The first row, position 0, hides its divider but keeps its space.
        binding.viewDivider.visibility = if (position > 0) View.VISIBLE else View.INVISIBLE
        // Only whiteStatus 1 shows the whitelist flag; any other value removes it from the layout.
        binding.ivWhitelistFlag.visibility = if (data[position].whiteStatus == 1) View.VISIBLE else View.GONE
    }

    override fun onBindingCreated(binding: ItemWithdrawAddressBinding) {}

    fun setOnItemEditListener(listener: OnItemEditListener) {
        // Replaces the constructor's listener; click lambdas read this field when tapped, so rows
        // that are already bound use the new listener too.
        editListener = listener
    }

    interface OnItemEditListener {
        fun onItemEdit(binding: ItemWithdrawAddressBinding?, position: Int, dataList: List<WithdrawAddressDetailItem?>?, isBatchEidt: Boolean)
    }

}
