/*
 * A bottom dialog listing withdraw addresses where the user highlights one and confirms it. It
 * keeps two indices: the adapter's selectedPosition is the highlighted row, and the inherited
 * selectedPosition is the last confirmed one. Confirm copies the highlight into the confirmed
 * index and calls confirmCallback only when it changed. Hiding the dialog moves the highlight back
 * to the confirmed row. addresses is the backing list. replaceAddresses may run before the view
 * exists, and setupViews later pushes the list into the adapter.
 */
package com.cloud.crypto.view.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.cloud.crypto.R
import com.cloud.crypto.databinding.CryptoDialogChooseAddressBinding
import com.cloud.crypto.databinding.CryptoListItemAddressBinding
import com.cloud.crypto.model.dto.WithdrawAddress
import com.cloud.crypto.view.adapter.WithdrawAddressAdapter
import com.cloud.lib.common.base.recyclerview.binding.OnItemClickListener
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.getDimenRes
import com.cloud.lib.common.widget.SimpleItemDecoration

class ChooseAddressDialog : BaseBottomDialog<CryptoDialogChooseAddressBinding>() {

    /**
     * Only create assigns this, so an instance built any other way throws on first access.
     */
    private lateinit var adapter: WithdrawAddressAdapter

    private var confirmCallback: ((WithdrawAddress) -> Unit)? = null

    /**
     * 选择的地址
     */
    private val addresses = mutableListOf<WithdrawAddress>()

    /**
     * Moves the highlight and redraws only the affected rows, and only after the view exists. If
     * the old index is out of range (for example -1), the whole list is redrawn. Otherwise the old
     * row is redrawn, and the new row too unless it is -1. Example: 2 to 5 redraws rows 2 and 5,
     * while 2 to -1 redraws row 2.
     */
    private fun selectPosition(position: Int) {
        if (isViewInitialized()) {
            val previous = adapter.selectedPosition
            adapter.selectedPosition = position
            if (previous != position) {
                if (previous < 0 || previous >= adapter.dataList.size) {
                    adapter.notifyDataSetChanged()
                } else {
                    adapter.notifyItemChanged(previous)
                    if (position != defaultPosition) {
                        adapter.notifyItemChanged(position)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        setupListeners()
    }

    private fun setupListeners() {
        binding.ivClose.clickWithTrigger {
            hideDialog()
        }
        binding.btnConfirm.clickWithTrigger {
            // Confirm does nothing on an empty list or without a valid highlight, so the dialog
            // stays open until a row is chosen.
            if (adapter.dataList.isNotEmpty()) {
                val count = adapter.itemCount
                if (adapter.selectedPosition >= 0 && adapter.selectedPosition < count) {
                    // Confirming the row that is already confirmed just hides the dialog without
                    // firing the callback.
                    if (adapter.selectedPosition != selectedPosition) {
                        selectedPosition = adapter.selectedPosition
                        confirmCallback?.invoke(adapter.getItem(adapter.selectedPosition))
                    }
                    hideDialog()
                }
            }
        }
        // Tapping a row only moves the highlight; the choice is committed by the confirm button.
        adapter.setOnItemClickListener(object :
            OnItemClickListener<CryptoListItemAddressBinding> {
            override fun onItemClick(binding: CryptoListItemAddressBinding, position: Int) {
                selectPosition(position)
            }
        })
    }

    private fun setupViews() {
        binding.rvList.run {
            layoutManager = LinearLayoutManager(this@ChooseAddressDialog.context)
            adapter = this@ChooseAddressDialog.adapter
            setHasFixedSize(true)
            setItemAnimator(null)
            // Spacing comes from dp_10 and falls back to 30 when there is no context.
            addItemDecoration(SimpleItemDecoration((this@ChooseAddressDialog.context?.getDimenRes(R.dimen.dp_10)?.toInt() ?: 30)))
        }
        // Loads any addresses stored before the view existed.
        adapter.setList(addresses)
        updateEmptyState()
    }

    /**
     * 重置选择状态
     */
    @SuppressLint("NotifyDataSetChanged")
    fun resetSelection() {
        // Clears the highlight first, then sets both indices to -1.
        selectPosition(defaultPosition)
        refreshSelection()
    }

    /***
     * 刷新选择
     */
    @SuppressLint("NotifyDataSetChanged")
    fun selectAddress(
        network: String,
        address: String,
        memo: String
    ) {
        // Matches on network, address and memo, with a null tag counting as an empty memo. A match
        // that is not yet highlighted becomes both highlighted and confirmed. The loop does not
        // stop, so with duplicates the last match wins. With no match, all selection is cleared.
        var find = false
        for (i in addresses.indices) {
            if (addresses[i].network == network && addresses[i].address == address && (addresses[i].addressTag
                    ?: "") == memo
            ) {
                if (adapter.selectedPosition != i) {
                    selectPosition(i)
                    updateSelection(i)
                }
                find = true
            }
        }
        if (!find) {
            resetSelection()
        }
    }

    /**
     * 删除地址
     */
    fun removeAddress(address: WithdrawAddress) {
        // With a valid highlight, the highlighted item is remembered and found again after
        // removal, so the highlight follows it. Example: highlight at 3, removing row 1 moves it
        // to 2. If that item itself was removed, the lookup gives -1 and the selection clears.
        if (adapter.selectedPosition != defaultPosition && adapter.selectedPosition >= 0 && adapter.selectedPosition < adapter.itemCount) {
            val selectedItem = adapter.getItem(adapter.selectedPosition)
            adapter.remove(address)
            val newIndex = indexOfAddress(
                adapter.dataList,
                selectedItem.network,
                selectedItem.address,
                selectedItem.addressTag ?: ""
            )
            selectPosition(newIndex)
            updateSelection(newIndex)
            addresses.remove(address)
        } else {
            // With no valid highlight, both indices are reset to -1.
            adapter.remove(address)
            resetSelection()
            refreshSelection()
            addresses.remove(address)
        }
    }

    /**
     * 获取项的索引
     */
    fun indexOfAddress(
        addresses: List<WithdrawAddress>,
        network: String,
        address: String,
        memo: String
    ): Int {
        // Uses the same matching as selectAddress and returns the last matching index, or -1 when
        // nothing matches.
        var result = defaultPosition
        for (i in addresses.indices) {
            if (addresses[i].network == network && addresses[i].address == address && (addresses[i].addressTag
                    ?: "") == memo
            ) {
                result = i
            }
        }
        return result
    }

    fun updateEmptyState() {
        // An empty backing list hides the list and the confirm button and shows the no-data
        // layout.
        val isEmpty = addresses.isEmpty()
        val isNotEmpty = !isEmpty
        binding.rvList.isVisible = isNotEmpty
        binding.btnConfirm.isVisible = isNotEmpty
        binding.layoutNoData.isVisible = isEmpty
    }

    fun isListEmpty(): Boolean {
        return addresses.isEmpty()
    }

    fun hasSameAsset(asset: String): Boolean {
        // Looks only at the first entry's asset, and an empty list gives false.
        return addresses.isNotEmpty() && addresses[0].asset == asset
    }

    fun isSameAddressList(list: List<WithdrawAddress>): Boolean {
        // Order is ignored: sizes must match and each current entry must appear in list. Tags are
        // compared as they are here, so null and an empty string differ.
        if (list.isEmpty() && addresses.isEmpty()) {
            return true
        }
        if (list.size != addresses.size) {
            return false
        }
        for (address in addresses) {
            if (!list.any { n -> address.address == n.address && address.network == n.network && address.addressTag == n.addressTag }) {
                return false
            }
        }
        return true
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshSelection() {
        // Sets both indices to -1 without redrawing any rows.
        updateSelection(defaultPosition)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replaceAddresses(list: List<WithdrawAddress>) {
        // The backing list is always replaced. The adapter and empty state are updated only once
        // the view exists, and any exception is printed and not rethrown.
        try {
            addresses.clear()
            addresses.addAll(list)
            if (isViewInitialized()) {
                adapter.setList(addresses)
                updateEmptyState()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 选中的项
     */
    fun updateSelection(selection: Int) {
        // Sets both indices without redrawing, so callers pair it with selectPosition when rows
        // must repaint.
        selectedPosition = selection
        adapter.selectedPosition = selection
    }

    fun showChooser(fragmentManager: FragmentManager) {
        showAndHide(true, fragmentManager, "ChooseAddressDialog")
    }

    override fun onDialogHide() {
        super.onDialogHide()
        // Closing without confirming drops a changed highlight and moves it back to the confirmed
        // row.
        if (selectedPosition != adapter.selectedPosition) {
            selectPosition(selectedPosition)
        }
    }

    companion object {
        /**
         * The only place the adapter, with its delete handler, and the confirm callback are
         * supplied.
         */
        fun create(
          deleteClick : ((WithdrawAddress) -> Unit),
          confirmClick : ((WithdrawAddress) -> Unit)
        ): ChooseAddressDialog {
            val dialog = ChooseAddressDialog()
            dialog.confirmCallback = confirmClick
            dialog.adapter = WithdrawAddressAdapter(deleteClick)
            return dialog
        }
    }

}
