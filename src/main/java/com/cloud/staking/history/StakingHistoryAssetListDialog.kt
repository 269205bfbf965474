/*
 * Shows a full-height dialog listing staking assets, lets the user narrow the list with a search
 * box, and reports the chosen asset code through a callback. The list travels in the fragment
 * arguments from newInstance, is copied into allAssets once the view exists, and is then pushed
 * into a LoadMoreAdapter. Search input replaces the adapter's items with a filtered subset of
 * allAssets. The callback has to be set with setResultCallback before a row is tapped, and a tap
 * dismisses the dialog.
 */
package com.cloud.staking.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.cloud.lib.common.ext.loadUrlWithCircle
import com.cloud.lib.uikit.dialog.NuiBaseDialogFragment2
import com.cloud.staking.R
import com.cloud.staking.databinding.StakingDialogHistoryAssetListBinding
import com.cloud.staking.databinding.StakingViewholderAssetItemBinding
import com.cloud.staking.dto.Asset
import com.velnenor.android.uikit.common.adapter.LayoutViewHolder
import com.velnenor.android.uikit.common.adapter.LoadMoreAdapter

class StakingHistoryAssetListDialog : NuiBaseDialogFragment2() {

    companion object Factory {
        /**
         * The list is stored as a Serializable under the same key that initView reads back, so
         * both places must use that key.
         */
        fun newInstance(assets: ArrayList<Asset>): StakingHistoryAssetListDialog =
            StakingHistoryAssetListDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("ASSET_LIST", assets)
                }
                setCustomHeight(Int.MAX_VALUE)
            }
    }

    private lateinit var binding: StakingDialogHistoryAssetListBinding
    /**
     * This is the unfiltered source for every search: filter always starts from this list, never
     * from the adapter's current items.
     */
    private val allAssets = mutableListOf<Asset>()
    internal var keyword: String? = null
    internal var adapter: LoadMoreAdapter<Asset>? = null
    private var resultCallback: ((String?) -> Unit)? = null
    override fun onCreateCustomView(container: FrameLayout): View? {
        binding = StakingDialogHistoryAssetListBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * Binds one row. A non-null logoUrl is loaded as a circular image, otherwise the placeholder
     * drawable is shown, and the asset code is set as the text.
     */
    private object AssetItemBinder : Function2<Asset, LayoutViewHolder, Unit> {
        override fun invoke(data: Asset, viewHolder: LayoutViewHolder) {
            with(StakingViewholderAssetItemBinding.bind(viewHolder.itemView)) {
                data.logoUrl?.let { ivIcon.loadUrlWithCircle(it) }
                    ?: ivIcon.setImageResource(R.drawable.staking_ic_asset_placeholder)
                tvAsset.text = data.assetCode
            }
        }
    }

    private fun initView() {
        // 初始化数据
        val list = arguments?.getSerializable("ASSET_LIST") as? ArrayList<Asset>
        list?.let { allAssets.addAll(it) }

        with(binding) {
            // 取消权益选择
            tvCancel.setOnClickListener { dismiss() }
            // 设置列表
            ivEarnHistoryAsset.layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            adapter = LoadMoreAdapter<Asset>(
                R.layout.staking_viewholder_asset_item,
                false,
                bindViewHolderBlock = AssetItemBinder,
            ).apply {
                // The position indexes the adapter's current, possibly filtered, items. An
                // out-of-range position gives null, and so does an item that is the very same
                // object as the first entry of allAssets; any other item gives its assetCode.
                onItemClick = { position ->
                    // 列表点击响应
                    val selectedAsset = adapter?.items?.getOrNull(position)?.takeIf { it !== allAssets.firstOrNull() }?.assetCode
                    resultCallback?.invoke(selectedAsset)
                    dismiss()
                }
                replaceItems(allAssets)
            }
            ivEarnHistoryAsset.adapter = adapter

            // 监听搜索输入
            llSearchBar.setOnInputListener { input ->
                keyword = input
                filter(input) // 调用过滤函数
            }
        }
    }

    fun setResultCallback(callback: ((String?) -> Unit)?) {
        resultCallback = callback
    }

    fun getResultCallback(): ((String?) -> Unit)? {
        return resultCallback
    }
    /**
     * 根据关键字过滤数据并更新 LoadMoreAdapter
     */
    internal fun filter(keyword: String?) {
        // A null, empty or whitespace-only keyword restores the full list. Otherwise matching is a
        // case-insensitive substring test on assetCode, so "eth" keeps "ETH", and assets whose
        // assetCode is null are dropped.
        if (keyword.isNullOrBlank()) {
            // 如果关键字为空，则显示所有数据
            adapter?.replaceItems(allAssets)
        } else {
            // 根据关键字过滤数据
            val filteredList = allAssets.filter { asset ->
                asset.assetCode?.contains(keyword, true) == true
            }
            adapter?.replaceItems(filteredList)
        }
    }
}
