/*
 * Lists order types in a dialog and marks the selected one. A newly picked type is reported
 * through the callback given to newInstance. setData stores the list and the current selection,
 * and it pushes the list to the adapter only once the view exists. Otherwise onViewCreated hands
 * the stored list over. Tapping a different row moves the selection, dismisses the dialog and
 * invokes the callback. Tapping the selected row, or tapping cancel, only dismisses the dialog.
 */
package com.cloud.trade.spot.v2.core.exchange.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder
import com.cloud.lib.common.base.recyclerview.binding.OnItemClickListener
import com.cloud.lib.uikit.dialog.NuiBaseDialogFragment2
import extension.clickWithDebounce
import com.cloud.trade.spot.databinding.TradeSpotV2DialogOrderTypeSelectorBinding
import com.cloud.trade.spot.databinding.TradeSpotV2ListItemOrderTypeSelectorBinding

import display.OrderTypeFormatter

import com.binance.cloud.trade.api.OrderType

class OrderTypeSelectorDialogFragment : NuiBaseDialogFragment2() {

    init {
        setCustomHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        setUseShowAndHideMode(true)
    }

    companion object {
        fun newInstance(selectedCallback: (OrderType) -> Unit): OrderTypeSelectorDialogFragment {
            return OrderTypeSelectorDialogFragment().apply {
                // The callback is held only in this field. An instance created without newInstance
                // has a null callback, and a selection then invokes nothing.
                this.callback = selectedCallback
            }
        }
    }

    private var callback: ((OrderType) -> Unit)? = null
    private val dataList = mutableListOf<OrderType>()
    private lateinit var binding: TradeSpotV2DialogOrderTypeSelectorBinding
    private val adapter = OrderTypeAdapter()
    /**
     * The row binding compares each item with this value to show the selected icon. It stays LIMIT
     * until setData is called.
     */
    private var selectedType: OrderType = OrderType.LIMIT

    /**
     * Refreshes only the old and new rows when the previous selection is still in the list,
     * otherwise the whole list.
     */
    private fun updateSelection(newPosition: Int) {
        // This lookup must come before selectedType is reassigned, because the old row is found by
        // the previous value. A result of -1 falls back to refreshing the whole list.
        val oldPosition = adapter.getItemPosition(selectedType)
        if (oldPosition != -1 && oldPosition < adapter.dataList.size) {
            adapter.notifyItemChanged(oldPosition)
            adapter.notifyItemChanged(newPosition)
        } else {
            adapter.notifyDataSetChanged()
        }
        // The notifications only schedule rebinds, so convert runs after this assignment. The icon
        // therefore moves to the new row.
        selectedType = adapter.getItem(newPosition)
    }

    private fun setupListeners() {
        binding.btnCancel.clickWithDebounce {
            dismissDialog()
        }
        adapter.setOnItemClickListener(object : OnItemClickListener<TradeSpotV2ListItemOrderTypeSelectorBinding> {
            override fun onItemClick(binding: TradeSpotV2ListItemOrderTypeSelectorBinding, position: Int) {
                // Example: the list is [LIMIT, STOP_LIMIT, OCO] and LIMIT is selected. Tapping
                // position 2 refreshes rows 0 and 2, selects OCO, dismisses the dialog and passes
                // OCO to the callback.
                if (adapter.getItem(position) != selectedType) {
                    updateSelection(position)
                    dismissDialog()
                    callback?.invoke(adapter.getItem(position))
                } else {
                    dismissDialog()
                }
            }
        })
    }

    private fun setupViews() {
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            // With no item animator, changed rows are redrawn in place instead of cross-fading.
            itemAnimator = null
            adapter = this@OrderTypeSelectorDialogFragment.adapter
        }
        adapter.setList(dataList)
    }

    fun setData(list: List<OrderType>, selectedType: OrderType) {
        dataList.clear()
        dataList.addAll(list)
        this.selectedType = selectedType
        // Before the view exists, the list is only stored, and setupViews applies it later.
        if (view != null) {
            adapter.setList(list)
        }
    }

    override fun onCreateCustomView(container: FrameLayout): View {
        binding = TradeSpotV2DialogOrderTypeSelectorBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupListeners()
    }

    inner class OrderTypeAdapter :
            BaseQuickVBAdapter<OrderType, TradeSpotV2ListItemOrderTypeSelectorBinding>() {
        override fun convert(
            holder: BaseVBViewHolder<TradeSpotV2ListItemOrderTypeSelectorBinding>,
            position: Int,
            item: OrderType
        ) {
            holder.binding.apply {
                tvType.text = OrderTypeFormatter.getOrderTypeName(root.context, item.type)
                ivSelected.visibility = if (selectedType == item) View.VISIBLE else View.GONE
            }
        }
    }
}
