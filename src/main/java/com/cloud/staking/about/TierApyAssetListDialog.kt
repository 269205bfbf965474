/*
 * Shows a dialog that lists the assets of an AssetTierApyList and lets the user pick one. The list
 * travels in the fragment arguments as a Serializable, is read back in onViewCreated and is fed to
 * a LoadMoreAdapter whose rows show each asset's icon and name. Tapping a row writes that
 * AssetTierApy into the activity-scoped view model's firstTierApy, which is how the choice reaches
 * other fragments of the same activity, and then the dialog closes.
 */
package com.cloud.staking.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cloud.lib.common.utils.GlideUtils
import com.cloud.lib.uikit.dialog.NuiBaseDialogFragment2
import com.cloud.staking.R
import com.cloud.staking.databinding.StakingFragmentTierApyAssetListBinding
import com.cloud.staking.databinding.StakingViewholderAssetItemBinding
import com.cloud.staking.dto.AssetTierApy
import com.cloud.staking.dto.AssetTierApyList
import com.velnenor.android.uikit.common.adapter.LoadMoreAdapter

class TierApyAssetListDialog : NuiBaseDialogFragment2() {
    companion object {
        /**
         * Stores the list under the "asset_list" key, the same key onViewCreated reads, so the
         * data stays available when the fragment is recreated from its arguments.
         */
        fun newInstance(assetList: AssetTierApyList): TierApyAssetListDialog {
            return TierApyAssetListDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("asset_list", assetList)
                }
            }
        }
    }

    private val viewModel: StakingAboutViewModel by activityViewModels()
    private lateinit var binding: StakingFragmentTierApyAssetListBinding

    override fun onCreateCustomView(container: FrameLayout): View {
        // The binding is assigned here and read in onViewCreated, so this method must run first or
        // the lateinit access throws.
        binding = StakingFragmentTierApyAssetListBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.assetList.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = RecyclerView.VERTICAL
        }

        val adapter = LoadMoreAdapter<AssetTierApy>(
            layoutId = R.layout.L,
            false,
            bindViewHolderBlock = { data, holder ->
                // 绑定数据到 holder
                val itemBinding = StakingViewholderAssetItemBinding.bind(holder.itemView)
                // 设置数据到 itemBinding
                holder.itemView.apply {
                    GlideUtils.loadImage(
                        itemBinding.ivIcon.context,
                        itemBinding.ivIcon,
                        data.logoUrl ?: ""
                    )
                    itemBinding.tvAsset.text = data.asset // 设置资产名称
                }
            }
        )

        // 从 Fragment 参数中获取数据
        val assetList = arguments?.getSerializable("asset_list") as? AssetTierApyList
        // A missing or wrongly typed argument yields an empty list, so the dialog then shows no
        // rows instead of failing.
        val data = assetList?.dailyAssetTierApyList ?: emptyList()
        adapter.replaceItems(data)
        // itemPosition indexes the same list handed to replaceItems, so a tapped row maps straight
        // back to its AssetTierApy.
        adapter.onItemClick = { itemPosition ->
            // 处理点击事件
            viewModel.firstTierApy.value = data[itemPosition]
            dismiss()
        }

        binding.assetList.adapter = adapter
    }
}
