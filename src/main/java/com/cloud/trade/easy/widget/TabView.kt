/*
 * A LinearLayout tab that shows a buy or sell label and styles itself when selected. setTradeSide
 * only changes the label, and the underline colour is picked from tradeSide when setSelected runs.
 * Call setTradeSide before selecting, or select again afterwards, to get the right colour; the
 * side is BUY until it is set.
 */
package com.cloud.trade.easy.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.cloud.lib.common.ext.getColorRes
import com.cloud.trade.easy.R
import com.cloud.trade.easy.databinding.TradeEasyViewTabBinding
import order.OrderSide2

class TabView : LinearLayout {

    private lateinit var binding: TradeEasyViewTabBinding

    private var tradeSide = OrderSide2.BUY
    private val buyColor = R.color.buy
    private val sellColor = R.color.sell

    constructor(context: Context) : super(context) {
        inflateViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateViews()
    }

    private fun inflateViews() {
        // Attached straight to this layout, so every constructor gives the same child views.
        binding = TradeEasyViewTabBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }

    fun setTradeSide(side: OrderSide2) {
        tradeSide = side
        if (side == OrderSide2.BUY) {
            binding.tvSide.text = context.getString(R.string.buy)
        } else {
            binding.tvSide.text = context.getString(R.string.sell)
        }
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            // When selected, the underline takes the buy or sell colour; when not, text and
            // underline use neutral tab colours.
            binding.tvSide.setTextColor(context.getColorRes(R.color.tabTextSelected))
            binding.viewUnderline.setBackgroundColor(
                context.getColorRes(
                if (tradeSide == OrderSide2.BUY) buyColor else sellColor
            ))
        } else {
            binding.tvSide.setTextColor(context.getColorRes(R.color.tabTextUnselected))
            binding.viewUnderline.setBackgroundColor(context.getColorRes(R.color.tabUnderline))
        }
    }
}
