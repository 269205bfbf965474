/*
 * Shows a popup that lists fiat entries without filtering. Tapping a row makes it current, redraws
 * the list, dismisses the popup and hands the item to selectClick. Only the width is set here,
 * from a dimension resource. The list is fixed at construction from fiatList. Rows are highlighted
 * when their asset string equals currentAsset's.
 */
package com.binance.home.ocbs.dialog

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.binance.common.library.base.recyclerview.BaseBindingAdapter
import com.binance.common.library.base.simple.BaseSimplePopup
import com.binance.home.R
import com.binance.home.databinding.OcbsPopwinFiatBinding
import com.binance.home.databinding.OcbsRecyclerItemFiatBinding
import com.binance.home.ocbs.data.OcbsFiat
import com.x.library.utils.OptionsFactory
import com.x.library.utils.glide.GlideLoader
import java.util.ArrayList

class OcbsFiatPopwin(
    context: Context,
    private var currentAsset: OcbsFiat,
    private val fiatList: ArrayList<OcbsFiat>,
    private val selectClick: (asset: OcbsFiat) -> Unit
) : BaseSimplePopup<OcbsPopwinFiatBinding>(context) {
    init {
        width = context.resources.getDimension(R.dimen.x360).toInt()
        isOutsideTouchable = true
        isFocusable = true
        addBackgroundDrawable(0)
        // The adapter is a local value captured by the click listener. Nothing outside init can
        // refresh or replace its items later.
        val adapter = MyAdapter()
        adapter.setItems(fiatList)
        adapter.setOnBindItemClickListener(object : BaseBindingAdapter.OnBindItemClickListener<OcbsRecyclerItemFiatBinding, OcbsFiat> {
            override fun onItemClick(
                binding: OcbsRecyclerItemFiatBinding,
                item: OcbsFiat,
                position: Int
            ) {
                // currentAsset must change before notifyDataSetChanged so the rebind highlights
                // the tapped row. selectClick runs after dismiss.
                currentAsset = item
                adapter.notifyDataSetChanged()
                dismiss()
                selectClick.invoke(item)
            }
        })
        binding.rvList.layoutManager = LinearLayoutManager(context)
        binding.rvList.adapter = adapter
    }

    override fun getLayoutId(): Int {
        return R.layout.ocbs_popwin_fiat
    }

    /**
     * MyAdapter is an inner class so onBindItem reads the popup's latest currentAsset.
     */
    private inner class MyAdapter :
        BaseBindingAdapter<OcbsRecyclerItemFiatBinding, OcbsFiat>() {
        override fun getLayoutId(viewType: Int): Int {
            return R.layout.ocbs_recycler_item_fiat
        }

        override fun onBindItem(
            binding: OcbsRecyclerItemFiatBinding?,
            item: OcbsFiat,
            position: Int
        ) {
            // binding is forced non-null and throws if the base adapter supplies null.
            binding!!.tvAsset.text = item.asset
            GlideLoader.loadImage(
                context,
                binding.ivIcon,
                item.logoUrl,
                OptionsFactory.getInstance().defaultOptions
            )
            // Rows are matched by the asset string alone, so two entries sharing a code would both
            // appear selected.
            if (item.asset == currentAsset.asset) {
                binding.tvAsset.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.ocbs_F0B90B_F0B90B
                    )
                )
                binding.ivSelect.visibility = View.VISIBLE
            } else {
                binding.tvAsset.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.ocbs_212833_F2F2F2
                    )
                )
                // INVISIBLE rather than GONE keeps the tick's space, so rows keep the same layout
                // whether or not they are selected.
                binding.ivSelect.visibility = View.INVISIBLE
            }
        }

    }
}
