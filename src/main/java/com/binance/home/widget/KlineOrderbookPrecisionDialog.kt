/*
 * Shows a list of price precision options, each a label and an Int, and returns the tapped pair to
 * selectCallback. setPrecisions may be called before or after the view exists. It always copies
 * the list into precisions, which setupViews loads. It pushes the list to the adapter directly
 * only once binding is initialized. A row tap moves the check mark through updateSelection, closes
 * the dialog, and then reports the item.
 */
package com.binance.home.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.binance.home.databinding.KlineOrderbookPrecisionDialogBinding
import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder
import com.cloud.lib.common.base.recyclerview.binding.OnItemClickListener
import com.cloud.lib.uikit.dialog.NuiBaseDialogFragment2
import com.cloud.lib.uikit.ext.setThrottledClick
import com.cloud.trade.spot.databinding.TradeSpotV2ListItemPrecisionSelectorBinding
import orderbook.PrecisionOptions

class KlineOrderbookPrecisionDialog(private val selectCallback: (Pair<String, Int>) -> Unit) : NuiBaseDialogFragment2() {

    private lateinit var binding: KlineOrderbookPrecisionDialogBinding
    private val adapter = PrecisionAdapter()
    /**
     * Holds the options until the view is created; setupViews hands this list to the adapter.
     */
    private val precisions = mutableListOf<Pair<String, Int>>()
    /**
     * Lookup key for the old row in updateSelection; it is set to the picked item after each
     * selection.
     */
    private var selectedPrecision = PrecisionOptions.defaultPrecisions()[0]

    init {
        setCustomHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        setUseShowAndHideMode(true)
    }

    override fun onCreateCustomView(container: FrameLayout): View {
        binding = KlineOrderbookPrecisionDialogBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        setupViews()
        setupListeners()
    }

    private fun setupViews() {
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.setHasFixedSize(true)
        binding.rvList.itemAnimator = null
        binding.rvList.adapter = adapter
        
        // Set initial data
        adapter.setList(precisions)
    }

    private fun setupListeners() {
        binding.btnCancel.setThrottledClick {
            dismissDialog()
        }
        
        adapter.setOnItemClickListener(object : OnItemClickListener<TradeSpotV2ListItemPrecisionSelectorBinding> {
            override fun onItemClick(binding: TradeSpotV2ListItemPrecisionSelectorBinding, position: Int) {
                updateSelection(position)
                dismissDialog()
                // updateSelection does not change the adapter data, so getItem still returns the
                // tapped pair.
                selectCallback(adapter.getItem(position))
            }
        })
    }

    private fun updateSelection(newPosition: Int) {
        // This is -1 when the previous pick is not in the current list, e.g. on the first tap if
        // the list lacks the default option; that case forces a full refresh.
        val oldPosition = adapter.getItemPosition(selectedPrecision)
        // Ensure old position is valid before notifying adapter
        if (oldPosition != -1 && oldPosition < adapter.dataList.size) {
            // notifyItemChanged only schedules a rebind, so the rows redraw with the
            // selectedPosition set below.
            adapter.notifyItemChanged(oldPosition)
            adapter.notifyItemChanged(newPosition)
        } else {
            adapter.notifyDataSetChanged()
        }
        // Update selected position in adapter
        adapter.setSelectedPosition(newPosition)
        selectedPrecision = adapter.getItem(newPosition)
    }

    fun setPrecisions(list: List<Pair<String, Int>>) {
        precisions.clear()
        precisions.addAll(list)
        if (isViewCreated()) {
            adapter.setList(list)
        }
    }

    /**
     * binding is assigned in onCreateCustomView, so this is true once the custom view has been
     * inflated.
     */
    private fun isViewCreated() = this::binding.isInitialized

    inner class PrecisionAdapter : BaseQuickVBAdapter<Pair<String, Int>, TradeSpotV2ListItemPrecisionSelectorBinding>() {
        private var selectedPosition = 0 // 默认选中第一个
        override fun convert(
            holder: BaseVBViewHolder<TradeSpotV2ListItemPrecisionSelectorBinding>,
            position: Int,
            item: Pair<String, Int>
        ) {
            holder.binding.apply {
                tvPrecision.text = item.first
                // Only the row whose position equals selectedPosition shows the check, and that
                // position starts at 0 whatever selectedPrecision holds.
                ivSelected.visibility = if (selectedPosition == position) View.VISIBLE else View.GONE
            }
        }
        fun setSelectedPosition(position: Int) {
            selectedPosition = position
        }
    }

    companion object {
    }
}
