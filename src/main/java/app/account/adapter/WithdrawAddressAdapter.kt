/*
 * Shows saved withdrawal addresses and supports a batch mode for choosing several at once. A
 * private flag sets each row's look and click behavior: in batch mode a check box replaces the
 * edit button, and row taps go to onItemSelect. The adapter only reads each item's checkStatus.
 * getCheckedIds, hasCheckedItems and isAllChecked all derive from a scan of dataList.
 */
package app.account.adapter

import android.view.View
import com.cloud.account.api.dto.WithdrawAddressDetailItem
import com.cloud.account.databinding.AccountSecurityItemWithdrawAddressBinding
import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder
import com.cloud.lib.common.ext.loadUrlWithCircle

class WithdrawAddressAdapter(
    private var listener: OnAddressActionListener? = null
) : BaseQuickVBAdapter<WithdrawAddressDetailItem, AccountSecurityItemWithdrawAddressBinding>() {

    private var isBatchMode = false

    override fun convert(holder: BaseVBViewHolder<AccountSecurityItemWithdrawAddressBinding>,
                         position: Int,
                         item: WithdrawAddressDetailItem){

        holder.binding.apply{
            this.addressEdit.setOnClickListener {
                listener?.onItemEdit(position)
            }

            // Outside batch mode a tap on the row itself is ignored, and only the edit button
            // reports anything.
            this.itemAddressRoot.setOnClickListener {
                if (isBatchMode) {
                    listener?.onItemSelect(position)
                }
            }

            if (isBatchMode) {
                this.addressCheck.visibility = View.VISIBLE
                this.addressEdit.visibility = View.GONE
                // INVISIBLE rather than GONE keeps the logo's space in the layout while it is
                // hidden.
                this.addressCoin.visibility = View.INVISIBLE

                // Any non-zero checkStatus counts as checked, the same test getCheckedIds uses.
                this.addressCheck.setSelected(dataList[position].checkStatus != 0)
            } else {
                this.addressCheck.visibility = View.INVISIBLE
                this.addressEdit.visibility = View.VISIBLE
                this.addressCoin.visibility = View.VISIBLE
            }

            this.addressWhitelistFlag.visibility = if (dataList[position].whiteStatus == 1) View.VISIBLE else View.GONE
            this.addressAsset.text = dataList[position].asset
            this.addressNetwork.text = dataList[position].network
            this.address.text = dataList[position].address
            this.addressLabel.text = dataList[position].label

            // Load the coin logo as a circle
            dataList[position].logoUrl?.let {
                // When logoUrl is null the image is cleared, so a recycled row does not keep the
                // logo of a previously bound address.
                this.addressCoin.loadUrlWithCircle(it)
            } ?: this.addressCoin.setImageDrawable(null)
        }
    }

    fun isBatchMode(): Boolean = isBatchMode

    fun setBatchMode(isBatchMode: Boolean) {
        this.isBatchMode = isBatchMode
        // Rebinds every row so each one picks up the new mode's visibilities and click handling.
        notifyItemRangeChanged(0, dataList.size)
    }

    fun getCheckedIds() : List<Int> {
        val ids = mutableListOf<Int>()
        dataList.forEach {
            if (it.checkStatus != 0){
                ids.add(it.id)
            }
        }

        return ids
    }

    fun hasCheckedItems() : Boolean = getCheckedIds().isNotEmpty()

    /**
     * Compares counts only. An empty list counts as all checked, since 0 equals 0.
     */
    fun isAllChecked() : Boolean = getCheckedIds().size == dataList.size

    fun setListener(listener: OnAddressActionListener?) {
        this.listener = listener
    }

    interface OnAddressActionListener {
        fun onItemEdit(position: Int)
        fun onItemSelect(position: Int)
    }
}
