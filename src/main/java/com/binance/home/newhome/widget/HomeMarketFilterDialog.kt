/*
 * Presents market filter keys in a dialog, pairing each key with a display title and binding the
 * pairs into a vertical RecyclerView. A tap records the chosen key, closes the dialog and passes
 * the key and title to the caller. filters and selectedFilter are read when the dialog starts, so
 * set them before showing it.
 */
package com.binance.home.newhome.widget

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.binance.home.R
import com.binance.home.databinding.HomeDialogMarketFilterBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cloud.lib.common.base.recyclerview.BaseAdapter
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.improve
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.uikit.dialog.NuiBaseDialogFragment2

class HomeMarketFilterDialog : NuiBaseDialogFragment2() {

    private lateinit var binding: HomeDialogMarketFilterBinding

    var filters: List<String> = ArrayList()  // 过滤条件列表
    var selectedFilter: String = ""  // 当前选中的过滤条件

    // 选择回调，参数: (filterName, displayTitle)
    var onFilterSelected: ((String, String) -> Unit)? = null

    override fun onCreateCustomView(container: FrameLayout): View {
        binding = HomeDialogMarketFilterBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // 初始化 RecyclerView
        binding.rvFilter.apply {
            improve()
            layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
        }

        // 转换为带标题的过滤选项
        val filterItems = filters.map { filter ->
            Pair(filter, getDisplayTitle(filter))
        }

        // 初始化适配器
        val adapter = FilterAdapter()
        // A new adapter is built on every onStart, so a reopened dialog reflects the current
        // filters and selection.
        adapter.setList(filterItems)
        binding.rvFilter.adapter = adapter
    }

    companion object {
        // 获取过滤条件的显示标题
        fun getDisplayTitle(filter: String): String {
            // An empty key maps to one resource string alone. Any other key, such as "BTC",
            // becomes "BTC " followed by a second resource string.
            return if (filter.isEmpty()) {
                AppUtils.getContext().getString(R.string.U)
            } else {
                "$filter ${AppUtils.getContext().getString(R.string.T)}"
            }
        }
    }

    inner class FilterAdapter : BaseAdapter<Pair<String, String>>(R.layout.k0) {
        override fun convert(holder: BaseViewHolder, item: Pair<String, String>) {
            // The title comes from the pair's second value, while the selection check below
            // compares the pair's first value, the raw key, with selectedFilter.
            holder.getView<TextView>(R.id.s8).text = item.second

            // 根据选中状态控制选中图标显示隐藏
            holder.getView<View>(R.id.z2).visibility = if (selectedFilter == item.first) {
                View.VISIBLE
            } else {
                View.GONE
            }

            holder.itemView.clickWithTrigger {
                // The selection is stored and the rows are rebound before dismissing, and the
                // callback runs last, after the dialog has begun closing.
                selectedFilter = item.first
                notifyDataSetChanged()
                dismiss()
                onFilterSelected?.invoke(item.first, item.second)
            }
        }
    }
}
