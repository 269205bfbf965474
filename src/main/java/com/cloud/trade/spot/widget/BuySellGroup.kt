/*
 * Renders a two-tab buy/sell switch whose current side is held only in the buy tab's isSelected
 * flag. Construction inflates the layout, loads the two text colours, marks buy as selected and
 * wires both tabs to applySide. applySide restyles both tabs for the chosen side and then reports
 * tradeSide, which it derives from the flags it has just set, to the one registered listener.
 */
package com.cloud.trade.spot.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.getColorRes
import com.cloud.trade.spot.R
import com.cloud.trade.spot.databinding.TradeSpotViewBuySellGroupBinding
import order.OrderSide

/**
 * Two-tab control for switching between the buy and sell sides.
 */
class BuySellGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in inflateBinding during init; every other method reads it, so none of them can run
     * before it is assigned.
     */
    private lateinit var binding: TradeSpotViewBuySellGroupBinding

    /**
     * Both colours stay white until initColors replaces them with the resource colours.
     */
    private var selectedColor: Int = Color.WHITE
    private var unselectedColor: Int = Color.WHITE
    /**
     * Only one listener is kept: setSwitchListener replaces any earlier one, and while this is
     * null, side changes go unreported.
     */
    private var switchListener: ((side: OrderSide) -> Unit)? = null

    init {
        inflateBinding()
    }

    fun inflateBinding() {
        binding = TradeSpotViewBuySellGroupBinding.inflate(LayoutInflater.from(context), this, true)
        // initColors has to come after inflation because it writes to the tabs through binding.
        initColors()
        bindClickListeners()
    }

    fun bindClickListeners() {
        binding.tvBuy.clickWithTrigger { applySide(OrderSide.BUY) }
        binding.tvSell.clickWithTrigger { applySide(OrderSide.SELL) }
    }

    fun initColors() {
        selectedColor = context.getColorRes(R.color.tabTextSelected)
        unselectedColor = context.getColorRes(R.color.tabTextUnselected)
        // Only the selection flags change here, so tradeSide reads BUY before any tab is tapped.
        binding.tvBuy.isSelected = true
        binding.tvSell.isSelected = false
    }

    /**
     * Any side other than BUY takes the sell branch; for example, applySide(SELL) clears
     * tvBuy.isSelected, so the listener receives SELL.
     */
    fun applySide(side: OrderSide) {
        if (side == OrderSide.BUY) {
            binding.tvBuy.setTextColor(selectedColor)
            binding.tvBuy.setBackgroundResource(R.drawable.bg_buy_selected)
            binding.tvBuy.isSelected = true

            binding.tvSell.setTextColor(unselectedColor)
            binding.tvSell.setBackgroundColor(Color.TRANSPARENT)
            binding.tvSell.isSelected = false

        } else {
            binding.tvBuy.setTextColor(unselectedColor)
            binding.tvBuy.setBackgroundColor(Color.TRANSPARENT)
            binding.tvBuy.isSelected = false

            binding.tvSell.setTextColor(selectedColor)
            binding.tvSell.setBackgroundResource(R.drawable.bg_sell_selected)
            binding.tvSell.isSelected = true
        }

        // Runs after the flags are updated, so tradeSide already gives the new side; it fires even
        // when that side was already selected.
        switchListener?.invoke(tradeSide)
    }

    val tradeSide: OrderSide
        get() = if (binding.tvBuy.isSelected) OrderSide.BUY else OrderSide.SELL

    fun setSwitchListener(listener: (side: OrderSide) -> Unit) {
        switchListener = listener
    }
}
