/*
 * Shows a list of price precision options and reports the option that is tapped. The caller
 * creates the dialog through newInstance with a callback, then supplies the options and the
 * current choice through setPrecisions. setPrecisions can run before or after the view exists: the
 * options are held in dataList and reach the adapter in setupViews, or at once if the view is
 * already up. A tap moves the check mark, dismisses the dialog and then invokes the callback with
 * the tapped pair.
 */
package com.cloud.trade.spot.v2.core.orderbook.view.dialog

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
import com.cloud.lib.uikit.ext.throttleClick
import com.cloud.trade.spot.databinding.TradeSpotV2DialogPrecisionSelectorBinding
import com.cloud.trade.spot.databinding.TradeSpotV2ListItemPrecisionSelectorBinding
import orderbook.PrecisionOptions

class PrecisionSelectorDialogFragment : NuiBaseDialogFragment2() {

    companion object {
        /**
         * The callback is kept only in a field, not in the arguments bundle, so a fragment that
         * the system recreates has a null callback and a tap then only dismisses.
         */
        fun newInstance(selectCallback: (Pair<String, Int>) -> Unit): PrecisionSelectorDialogFragment {
            return PrecisionSelectorDialogFragment().apply {
                this.selectCallback = selectCallback
            }
        }
    }

    private lateinit var binding: TradeSpotV2DialogPrecisionSelectorBinding
    private var selectCallback: ((Pair<String, Int>) -> Unit)? = null
    /**
     * These settings run in the initializer, so they are in place before any lifecycle callback of
     * the base dialog runs.
     */
    init {
        setCustomHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        setUseShowAndHideMode(true)
    }

    inner class PrecisionAdapter : BaseQuickVBAdapter<Pair<String, Int>, TradeSpotV2ListItemPrecisionSelectorBinding>() {
        override fun convert(
            holder: BaseVBViewHolder<TradeSpotV2ListItemPrecisionSelectorBinding>,
            position: Int,
            item: Pair<String, Int>
        ) {
            val binding = holder.binding
            binding.tvPrecision.text = item.first
            // The check mark compares only the labels (first), not whole pairs, so two options
            // with the same label would both show as selected.
            binding.ivSelected.visibility = if (selectedPrecision.first == item.first) View.VISIBLE else View.GONE
        }
    }

    private val adapter = PrecisionAdapter()
    private val dataList = mutableListOf<Pair<String, Int>>()
    /**
     * Holds the first PrecisionOptions entry until setPrecisions supplies the real choice.
     */
    private var selectedPrecision: Pair<String, Int> = PrecisionOptions.options()[0]

    override fun onCreateCustomView(container: FrameLayout): View = TradeSpotV2DialogPrecisionSelectorBinding.inflate(LayoutInflater.from(context), container, false).run {
        binding = this
        root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        setupListeners()
    }

    private fun setupViews() {
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            itemAnimator = null
            adapter = this@PrecisionSelectorDialogFragment.adapter
        }
        // Options given to setPrecisions before the view existed reach the adapter here.
        adapter.setList(dataList)
    }

    private fun setupListeners() {
        binding.btnCancel.throttleClick {
            dismissDialog()
        }

        adapter.setOnItemClickListener(object :
            OnItemClickListener<TradeSpotV2ListItemPrecisionSelectorBinding> {
            override fun onItemClick(
                binding: TradeSpotV2ListItemPrecisionSelectorBinding,
                position: Int
            ) {
                // updateSelection runs first, so selectedPrecision already matches the tapped row
                // when the callback receives the adapter's item at that position.
                updateSelection(position)
                dismissDialog()
                selectCallback?.invoke(adapter.getItem(position))
            }

        })
    }

    fun setPrecisions(list: List<Pair<String, Int>>, selectedPrecision: Pair<String, Int>) {
        dataList.clear()
        dataList.addAll(list)
        this.selectedPrecision = selectedPrecision
        // Before onViewCreated the list is only stored in dataList, and setupViews hands it to the
        // adapter later.
        if (view != null) {
            adapter.setList(list)
        }
    }

    private fun updateSelection(newPosition: Int) {
        // The previous choice is looked up in the current list, and -1 is treated as not found.
        // For example, with the old choice at 0 and a tap on 2, only rows 0 and 2 are redrawn;
        // with -1 the whole list is redrawn.
        val oldPosition = adapter.getItemPosition(selectedPrecision)
        selectedPrecision = adapter.getItem(newPosition)
        if (oldPosition != -1 && oldPosition < adapter.dataList.size) {
            adapter.notifyItemChanged(oldPosition)
            adapter.notifyItemChanged(newPosition)
        } else {
            adapter.notifyDataSetChanged()
        }
    }
}
