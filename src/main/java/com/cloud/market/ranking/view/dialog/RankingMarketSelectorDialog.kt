/*
 * Shows the ranking markets in a list inside a dialog, marks one as selected and reports a newly
 * picked market through a callback. Callers create it with newInstance to set the callback, pass
 * data through updateMarkets and open it with showWithSelection. updateMarkets may run before the
 * view exists, because the list is kept in markets and applied in setupViews. The selection lives
 * in selectedMarket, which the adapter both reads and writes while binding rows and handling taps.
 * Selection is always compared by asset.
 */
package com.cloud.market.ranking.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.uikit.dialog.NuiBaseDialogFragment2
import com.cloud.market.R
import com.cloud.market.databinding.MarketDialogRankingMarketSelectorBinding
import com.cloud.market.databinding.MarketListItemRankingMarketSelectorBinding
import com.cloud.market.ranking.model.response.RankingMarketResponse

class RankingMarketSelectorDialog : NuiBaseDialogFragment2() {

    /**
     * 当前选中的市场
     */
    private var selectedMarket: RankingMarketResponse? = null

    /**
     * 市场选中回调
     */
    private var onItemClick: ((RankingMarketResponse) -> Unit)? = null

    private lateinit var binding: MarketDialogRankingMarketSelectorBinding

    // 列表适配器
    private val adapter: SelectorAdapter by lazy { SelectorAdapter() }

    // 市场列表数据
    private val markets = mutableListOf<RankingMarketResponse>()

    /**
     * True once onCreateCustomView has inflated the layout. updateMarkets checks it so it never
     * touches the list view before it exists.
     */
    private fun isViewCreated() = this::binding.isInitialized

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews reads binding, so onCreateCustomView must already have run by this point.
        setupViews()
        setupListeners()
    }

    override fun onCreateCustomView(container: FrameLayout): View {
        binding = MarketDialogRankingMarketSelectorBinding.inflate(LayoutInflater.from(container.context), container, false)
        return binding.root
    }

    private fun setupViews() {
        context?.let {
            // With no attached context, no layout manager is set here.
            binding.rvList.layoutManager = LinearLayoutManager(it)
        }
        binding.rvList.adapter = adapter
        // Applies whatever updateMarkets stored before the view was created.
        adapter.setList(markets)
    }

    /**
     * 更新市场列表数据
     */
    fun updateMarkets(list: List<RankingMarketResponse>) {
        // markets keeps the latest data so setupViews can apply it later. The adapter is only fed
        // directly once the view exists.
        markets.clear()
        markets.addAll(list)
        if (isViewCreated()) {
            adapter.setList(list)
        }
    }

    /**
     * 显示弹窗
     */
    fun showWithSelection(manager: FragmentManager, selectedMarket: RankingMarketResponse?) {
        this.selectedMarket = selectedMarket
        // A fragment has no tag until it is added, so a first show uses the fixed fallback tag.
        showDialog(manager, tag ?: "MarketSelectorDialog")
    }
    
    private fun setupListeners() {

    }

    /**
     * 市场选择列表适配器
     */
    private inner class SelectorAdapter : BaseQuickVBAdapter<RankingMarketResponse, MarketListItemRankingMarketSelectorBinding>() {

        override fun convert(
            holder: BaseVBViewHolder<MarketListItemRankingMarketSelectorBinding>,
            position: Int,
            item: RankingMarketResponse
        ) {
            val binding = holder.binding
            // A blank asset shows the default title. Otherwise the asset title resource is used as
            // a format pattern and the asset fills its placeholder.
            binding.tvMarket.text = if (item.asset.isBlank()) binding.root.context.getString(R.string.market_selector_default_title)
            else binding.root.context.getString(R.string.market_selector_asset_title).format(item.asset)

            // With no selection passed in, the first bound item whose isDefault is true becomes
            // the selection, so the default is picked lazily during binding.
            if (selectedMarket == null) {
                if (item.isDefault) {
                    selectedMarket = item
                    binding.ivSelected.isVisible = true
                } else
                    binding.ivSelected.isVisible = false
            } else {
                // Matching on asset rather than object identity keeps a market from a refreshed
                // list marked as selected.
                binding.ivSelected.isVisible = selectedMarket?.asset == item.asset
            }

            binding.llMarket.clickWithTrigger {
                // Tapping the row that is already selected only closes the dialog and fires no
                // callback.
                if (selectedMarket?.asset == item.asset) {
                    dismissDialog()
                } else {
                    // This is -1 when the previous selection isn't found in the list, for example
                    // when it is null. In that case every row is redrawn instead of just two.
                    val oldIndex = getItemPosition(selectedMarket)
                    selectedMarket = item
                    if (oldIndex != -1) {
                        // Both the old row and the new row are rebound, so only the new row shows
                        // the checkmark.
                        notifyItemChanged(oldIndex)
                        notifyItemChanged(position)
                    } else {
                        notifyDataSetChanged()
                    }
                    dismissDialog()
                    // The callback runs after dismissal and only when the choice changed. It stays
                    // null unless newInstance set it.
                    onItemClick?.invoke(item)
                }
            }
        }
    }

    companion object {
        /**
         * 创建市场选择弹窗
         */
        fun newInstance(itemClick: (RankingMarketResponse) -> Unit): RankingMarketSelectorDialog {
            return RankingMarketSelectorDialog().apply {
                // This is the only place onItemClick is assigned.
                this.onItemClick = itemClick
            }
        }
    }
}
