/*
 * Binds the market-selector rows from QuoteAsset items and marks one row, chosen by index, as
 * selected. The selected row gets its own colour, fake bold text and a check icon, and the divider
 * under the last row is hidden. The selection is held in this adapter and is changed through
 * setData or setSelected.
 */
package com.binance.home.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.binance.common.library.base.BaseAppAdapter
import com.binance.home.BR
import com.binance.home.entity.QuoteAsset
import com.binance.home.R
import com.binance.home.databinding.ItemHomeMarketBinding
import viewext.gone
import com.velnenor.android.uikit.ext.visible

class HomeMarketAdapter(context: Context) : BaseAppAdapter<QuoteAsset, ItemHomeMarketBinding>(context) {
    private val TEXT_COLOR: Int
    private val SELECTED_COLOR: Int
    private val MARKET: String
    /**
     * Index of the highlighted row; -1 matches no position, so no row is highlighted.
     */
    private var selected = -1
    override fun getLayout(): Int {
        return R.layout.item_home_market
    }

    override fun getVariableId(): Int {
        return BR.homeMarket
    }

    override fun init(mBinding: ItemHomeMarketBinding) {
        mBinding.rllyContent.tag = AdapterOnClickListener<QuoteAsset>()
        mBinding.rllyContent.setOnClickListener(mBinding.rllyContent.tag as AdapterOnClickListener<*>)
    }

    override fun onChange(mBinding: ItemHomeMarketBinding, position: Int) {
        (mBinding.rllyContent.tag as AdapterOnClickListener<*>).setPosition(position)
        // An item with no asset gets the generic markets label instead of its name plus the market
        // suffix.
        if (TextUtils.isEmpty(list[position].asset)) {
            mBinding.tvContent.text = context.getString(R.string.home_markets)
        } else {
            mBinding.tvContent.text = list[position].name + " " + MARKET
        }
        if (position == selected) {
            mBinding.tvContent.setTextColor(SELECTED_COLOR)
            mBinding.tvContent.getPaint().setFakeBoldText(true)
            mBinding.ivSelect.visible()
        } else {
            mBinding.tvContent.setTextColor(TEXT_COLOR)
            mBinding.tvContent.getPaint().setFakeBoldText(false)
            mBinding.ivSelect.gone()
        }
        // The check uses count, so the divider is hidden under whichever row the adapter reports
        // as the last one.
        if (position == count - 1) {
            mBinding.viewDivider.visibility = View.GONE
        } else {
            mBinding.viewDivider.visibility = View.VISIBLE
        }
    }

    /**
     * The index is not checked against the list, so an index past the end highlights no row.
     */
    fun setData(list: List<QuoteAsset>, selected: Int) {
        this.selected = selected
        super.setData(list)
    }

    fun setSelected(selected: Int) {
        // Refreshes only when the index actually changes.
        if (this.selected != selected) {
            this.selected = selected
            notifyDataSetChanged()
        }
    }

    fun getSelected(): Int {
        return selected
    }

    init {
        TEXT_COLOR = ContextCompat.getColor(context, R.color.home_ranklist_select_text_color)
        SELECTED_COLOR = ContextCompat.getColor(context, R.color.main_color)
        MARKET = context.getString(R.string.home_market)
    }
}
