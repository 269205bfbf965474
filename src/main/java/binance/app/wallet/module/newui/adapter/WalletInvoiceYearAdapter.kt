/*
 * Shows selectable years, giving the row at selectedPos a gray background and clearing the
 * background on every other row. Tapping a different row moves the selection, reports that item
 * through itemClick, then rebinds all rows.
 */
package binance.app.wallet.module.newui.adapter

import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.WalletListItemInvoiceYearBinding
import binance.app.wallet.module.newui.dto.InvoiceYearDto
import com.binance.common.library.base.recyclerview.BaseBindingAdapter
import com.x.library.extensions.singleClick

class WalletInvoiceYearAdapter : BaseBindingAdapter<WalletListItemInvoiceYearBinding, InvoiceYearDto>() {

    var itemClick: ((InvoiceYearDto) -> Unit)? = null
    /**
     * Starts at 0, so the first row is highlighted before any tap.
     */
    var selectedPos: Int = 0

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.wallet_list_item_invoice_year
    }

    override fun onBindItem(binding: WalletListItemInvoiceYearBinding?, item: InvoiceYearDto, position: Int) {
        if (selectedPos == position) {
            binding!!.llRoot.setBackgroundResource(R.drawable.common_tag_gray_corner2)
        } else {
            binding!!.llRoot.background = null
        }
        binding.tvYear.text = item.year.toString()
        binding.root.singleClick {
            // Tapping the selected row again does nothing. selectedPos is updated before
            // notifyDataSetChanged, so the rebind draws the new highlight and drops the old one.
            if (selectedPos != position) {
                selectedPos = position
                itemClick?.let { it(item) }
                notifyDataSetChanged()
            }
        }
    }
}
