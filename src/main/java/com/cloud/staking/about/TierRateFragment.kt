/*
 * Shows the tier APY table for one selected asset and lets the user switch assets. initEvent
 * requests the tier list through the shared StakingAboutViewModel. Tapping the current coin opens
 * TierApyAssetListDialog, and the asset picked there is written to firstTierApy. Each non-null
 * firstTierApy value redraws the header and builds a new adapter over that asset's configList,
 * with one row per tier.
 */
package com.cloud.staking.about

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import com.cloud.lib.common.utils.GlideUtils
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.staking.R
import com.cloud.staking.databinding.StakingFragmentTierRateBinding
import com.cloud.staking.databinding.StakingViewholderTierApyItemBinding
import com.cloud.staking.dto.TierApy
import com.velnenor.android.uikit.common.adapter.LoadMoreAdapter

class TierRateFragment : BaseBindingFragment<StakingFragmentTierRateBinding>() {
    override val viewModel: StakingAboutViewModel by activityViewModels()
    override fun initView() {
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed. Null
        // values are skipped, which leaves the previous table on screen.
        viewModel.firstTierApy.observe(viewLifecycleOwner) { itemData ->
            if(itemData == null) return@observe

            GlideUtils.loadImage(
                requireContext(),
                binding.currentCoinIcon,
                itemData.logoUrl?: ""
            )
            binding.currentCoinName.text = itemData.asset
            binding.tierApyList.layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = RecyclerView.VERTICAL
            }

            // A row's tier number is its item's index in the adapter attached to tierApyList plus
            // one, so the first tier reads 1. The rate string is multiplied by 100 before
            // formatting, so "0.05" becomes 5.0, and a null or unparsable rate counts as 0.
            val adapter = LoadMoreAdapter<TierApy>(
                layoutId = R.layout.N,
                false,
                bindViewHolderBlock = { data, holder ->

                    // 绑定数据到 holder
                    val itemBinding = StakingViewholderTierApyItemBinding.bind(holder.itemView)
                    itemBinding.assetName.text = itemData.asset
                    val position =
                        (binding.tierApyList.adapter as? LoadMoreAdapter<TierApy>)?.items?.indexOf(data)
                            ?: 0
                    itemBinding.tierLevel.text = getString(R.string.J, (position + 1).toString())
                    val min = NumberUtils.formatINT(data.beginAmount, 8, 0)
                    if (data.endAmount != null) {
                        // 有 max
                        val max = NumberUtils.formatINT(data.endAmount, 8, 0)
                        // A tier with an endAmount shows min-max. With no endAmount the tier is
                        // open-ended and only the lower bound is shown.
                        itemBinding.range.text = "$min-$max ${itemData.asset}"
                    } else {
                        // 没 max，只有min
                        itemBinding.range.text = "> $min ${itemData.asset}"
                    }
                    itemBinding.apy.text = NumberUtils.formatINT(((data.annualInterestRate?.toDoubleOrNull()?:0.0)*100).toString(), 8, 0) + "%"
                }
            )

            adapter.replaceItems(itemData.configList)
            binding.tierApyList.adapter = adapter
        }

        binding.currentCoinGroup.setOnClickListener {
            val dailyAssetTierApyList = viewModel.tierApyList.value
            // If the list is not loaded yet or is empty, the tap starts a new fetch instead of
            // opening the dialog, so the user has to tap again once the data arrives.
            if(dailyAssetTierApyList == null || dailyAssetTierApyList.dailyAssetTierApyList.isNullOrEmpty()) {
                viewModel.getAssetTierApyList()
                return@setOnClickListener
            }
            TierApyAssetListDialog.newInstance(dailyAssetTierApyList).show(childFragmentManager, "TierApyAssetListDialog")
        }
    }

    override fun initEvent() {
        viewModel.getAssetTierApyList()
    }
}
