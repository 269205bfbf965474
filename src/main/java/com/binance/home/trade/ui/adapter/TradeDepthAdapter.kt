/*
 * Renders one side of an order book as rows of price and quantity. Rows are tinted green for bids
 * or red for asks according to the isBid constructor flag, and each row's quantity is drawn as a
 * bar relative to baseQuantity. The owner sets pricePrecision, quantityPrecision and baseQuantity
 * before rows bind, because onBindItem reads them at bind time. A tap hands the shown price back
 * through itemClick.
 */
package com.binance.home.trade.ui.adapter

import com.binance.common.library.base.recyclerview.BaseBindingAdapter
import com.binance.home.R
import com.binance.home.databinding.ItemEmptyBinding
import com.binance.home.trade.TRADE_PRICE_PRECISIONS
import com.binance.home.trade.bean.TradeDepthBean
import com.cloud.lib.common.utils.NumberUtils
import com.x.library.extensions.singleClick
import com.x.library.utils.Utils
import java.math.BigDecimal

class TradeDepthAdapter(
    private val isBid: Boolean = true
) : BaseBindingAdapter<ItemEmptyBinding, TradeDepthBean>() {
    /**
     * Receives the price as displayed, rounded to pricePrecision and with grouping commas removed,
     * not the raw item price.
     */
    var itemClick: ((price: String) -> Unit)? = null
    var isShowAll: Boolean = false
    var pricePrecision: String = TRADE_PRICE_PRECISIONS[0] //价格精度
        set(value) {
            field = value
        }

    var quantityPrecision: Int = 6 //数量精度

    /**
     * The quantity that fills a whole bar; 0 leaves every bar empty.
     */
    var baseQuantity: Double = 0.0 //最大成交量

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_empty
    }

    /**
     * Shows at most five rows unless isShowAll is set, so eight levels show as five.
     */
    override fun getItemCount(): Int {
        val count = super.getItemCount()
        return if (isShowAll) {
            count
        } else
            if (count > 5)
                5 else count

    }

    override fun onBindItem(binding: ItemEmptyBinding?, item: TradeDepthBean, position: Int) {
        // A "--" price marks a placeholder row: both cells show "--", the progress is cleared and
        // any click handler is removed.
        if ("--" == item.price) {
            binding!!.tvPrice.text = item.price
            binding.tvNum.text = item.price
            binding.prlParent.setProgress(0f)
            binding.root.setOnClickListener(null)
            return
        } else {
            // Precisions of 1 or more, such as "10", format prices with no decimals; below 1 the
            // decimal count comes from Utils.
            val decimals = if (pricePrecision.toDouble() < 1) {
                Utils.getInstance().getNumberDecimalDigits(pricePrecision)
            } else 0
            binding!!.tvPrice.text = NumberUtils.formatINT(item.price, decimals, decimals)
            binding.tvNum.text = NumberUtils.formatINT(item.quantity, quantityPrecision, 0)
            //买卖盘的背景色
            if (isBid) {
                binding.prlParent.setProgressCollor(
                    binding.prlParent.context.resources.getColor(R.color.home_percentage_relativelayout_bid_color)
                )
                binding.tvPrice.setTextColor(binding.prlParent.resources.getColor(R.color.Color_Green))
            } else {
                binding.prlParent.setProgressCollor(
                    binding.prlParent.context.resources.getColor(R.color.home_percentage_relativelayout_ask_color)
                )
                binding.tvPrice.setTextColor(binding.prlParent.context.resources.getColor(R.color.Color_Red))
            }
            //背景色
            if (baseQuantity == 0.0) {
                binding.prlParent.setProgress(0f)
            } else {
                // Bar percentage: quantity 3 against a base of 4 gives 0.75, and times 100 that is
                // 75; a quantity above the base is capped at 100.
                val data = NumberUtils.divide(item.quantity, baseQuantity.toString(), 2).multiply(
                    BigDecimal("100")
                ).toFloat()
                binding.prlParent.setProgress(if (data > 100.0F) 100.0F else data)
            }
        }
        binding.root.singleClick {
            itemClick?.invoke(binding.tvPrice.text.toString().replace(",", ""))
        }

    }
}
