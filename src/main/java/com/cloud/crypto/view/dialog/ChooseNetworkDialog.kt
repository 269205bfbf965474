/*
 * Bottom sheet that lists withdrawal networks, lets the user highlight one and confirms it. It
 * keeps two selections: the committed `selectedPosition` and the adapter's highlighted
 * `selectedPosition`. Tapping a row moves only the highlight. Confirm copies the highlight into
 * the committed value and fires the callback if it changed, and hiding restores the highlight to
 * the committed value. Networks can arrive before the view exists: they are kept in `networks` and
 * pushed to the adapter in `setupViews`, or straight away once the view is initialized.
 */
package com.cloud.crypto.view.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.cloud.crypto.R
import com.cloud.crypto.databinding.CryptoDialogChooseNetworkBinding
import com.cloud.crypto.databinding.CryptoListItemNetworkBinding
import com.cloud.crypto.view.adapter.NetworkAdapter
import com.cloud.lib.common.base.recyclerview.binding.OnItemClickListener
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.getDimenRes
import com.cloud.lib.common.widget.SimpleItemDecoration
import com.cloud.wallet.api.dto.CapitalNetwork

/**
 * 提币选择网络弹窗
 */
internal class ChooseNetworkDialog : BaseBottomDialog<CryptoDialogChooseNetworkBinding>() {
    /**
     * Read only when building the adapter in `newInstance`.
     */
    private var showWithdrawFee = false
    private var confirmClick: ((CapitalNetwork) -> Unit)? = null
    /**
     * Owned by the dialog. `setNetworks` refills it in place, and `indexOfNetwork` and
     * `isAssetMatch` read it.
     */
    private var networks: MutableList<CapitalNetwork> = mutableListOf()
    /**
     * Created only in `newInstance`, so an instance built another way fails on its first adapter
     * access.
     */
    private lateinit var adapter: NetworkAdapter

    companion object ChooseNetworkDialogFactory {
        fun newInstance(isShowWithdrawFee: Boolean, confirmClick: (CapitalNetwork) -> Unit) =
                ChooseNetworkDialog().apply {
                    this.showWithdrawFee = isShowWithdrawFee
                    this.confirmClick = confirmClick
                    adapter = NetworkAdapter(showWithdrawFee)
                }
    }

    private fun bindListeners() {
        binding.ivClose.clickWithTrigger { hideDialog() }
        binding.btnConfirm.clickWithTrigger {
            // Confirm does nothing, and the dialog stays open, when the list is empty or no valid
            // row is highlighted.
            if (adapter.dataList.isNotEmpty()) {
                val itemCount = adapter.itemCount
                if (adapter.selectedPosition in 0..<itemCount) {
                    // The callback fires only on a real change. For example, with committed 1 and
                    // highlight 1 the dialog just hides.
                    if (adapter.selectedPosition != selectedPosition) {
                        selectedPosition = adapter.selectedPosition
                        val item = adapter.getItem(adapter.selectedPosition)
                        confirmClick?.invoke(item)
                    }
                    hideDialog()
                }
            }
        }
        adapter.setOnItemClickListener(object : OnItemClickListener<CryptoListItemNetworkBinding> {
            override fun onItemClick(binding: CryptoListItemNetworkBinding, position: Int) {
                selectPosition(position)
            }
        })
    }


    private fun setupViews() {
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(this@ChooseNetworkDialog.context)
            adapter = this@ChooseNetworkDialog.adapter
            setHasFixedSize(true)
            itemAnimator = null
            // Falls back to 30 px of spacing when the context is null.
            addItemDecoration(
                SimpleItemDecoration(
                    this@ChooseNetworkDialog.context?.getDimenRes(R.dimen.networkItemSpacing)?.toInt()
                        ?: 30
                )
            )
        }
        adapter.setList(networks)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        bindListeners()
    }


    /**
     * Updates the highlight and redraws the old and new rows. If the old index is outside the
     * data, for example -1, it redraws the whole list. Before the view is initialized nothing
     * changes, not even the adapter's value.
     */
    fun selectPosition(position: Int) {
        if (isViewInitialized()) {
            val oldPosition = adapter.selectedPosition
            adapter.selectedPosition = position
            if (oldPosition != position) {
                if (oldPosition in 0..<adapter.dataList.size) {
                    adapter.notifyItemChanged(oldPosition)
                    if (position != defaultPosition) {
                        adapter.notifyItemChanged(position)
                    }
                } else {
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * A match needs both `network` and `networkName` to be equal. If several entries match, the
     * last index wins, and `defaultPosition` is returned when none match. A null list searches the
     * dialog's own `networks`.
     */
    fun indexOfNetwork(list: List<CapitalNetwork>?, network: CapitalNetwork): Int {
        var index = defaultPosition
        val dataList = list ?: networks
        dataList.forEachIndexed { i, n ->
            if (network.network == n.network && network.networkName == n.networkName) {
                index = i
            }
        }
        return index
    }


    /**
     * Only the first entry's asset is compared, and an empty list never matches.
     */
    fun isAssetMatch(asset: String): Boolean {
        return networks.isNotEmpty() && networks[0].asset == asset
    }


    fun hasSelectionChanged(): Boolean {
        return selectedPosition != defaultPosition && selectedPosition >= 0
    }

    /**
     * Resets the highlight first, then the committed value.
     */
    fun resetSelection() {
        selectPosition(defaultPosition)
        applySelection(defaultPosition)
    }


    /**
     * Errors are printed and swallowed. Without a view, `setupViews` delivers the list later.
     */
    fun setNetworks(list: List<CapitalNetwork>){
        try {
            networks.clear()
            networks.addAll(list)
            if (isViewInitialized()) {
                adapter.setList(networks)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    /**
     * Sets both values without notifying the adapter, so rows keep their look until the next
     * redraw.
     */
    fun applySelection(position: Int) {
        selectedPosition = position
        adapter.selectedPosition = position
    }

    fun showChooseNetworkDialog(fragmentManager: FragmentManager) {
        showAndHide(true, fragmentManager, "ChooseNetworkDialog")
    }

    /**
     * Drops any highlight the user did not confirm, so reopening shows the committed choice.
     */
    override fun onDialogHide() {
        super.onDialogHide()
        if (selectedPosition != adapter.selectedPosition) {
            selectPosition(selectedPosition)
        }
    }


}
