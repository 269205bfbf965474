/*
 * Binds each open spot order to a row showing the pair, the time, a side-coloured type, fill
 * progress, amount, price, and either a total or a trigger condition. Rows are matched by orderId.
 * When only the fill fields change, the diff callback emits a map of the new values, and the
 * payload convert redraws just progress, amount and total. A change to price, stop price or
 * requested quantities yields no payload and a full bind instead. Both convert paths share the
 * helpers below, and lists enter through submitOrders so differences are computed.
 */
package com.cloud.trade.spot.v2.core.openorder.view.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.ext.getDrawableRes
import com.cloud.lib.common.utils.TimeUtils
import com.cloud.trade.api.model.dto.SpotOrder
import com.cloud.trade.spot.R
import com.cloud.trade.spot.databinding.TradeSpotV2ListItemOrderBinding
import decimal.DecimalParser
import order.OrderSide2
import com.binance.cloud.trade.api.OrderType
import util.DecimalUtils
import display.OrderTypeFormatter
import app.trade.limitation.TradeMath
import java.math.BigDecimal

/**
 * cancelOrderClick is required and fires from the cancel button; adjustOrderClick may be null, in
 * which case tapping the edit icon does nothing.
 */
class OpenOrderAdapter(
    private val context: Context,
    private val cancelOrderClick: (item: SpotOrder) -> Unit,
    private val adjustOrderClick: ((item: SpotOrder) -> Unit)?
) :
    BaseQuickVBAdapter<SpotOrder, TradeSpotV2ListItemOrderBinding>() {

    /**
     * Side colours and labels are resolved once, at construction, rather than on every bind.
     */
    private val buyColor = context.getColorRes(R.color.buy)
    private val sellColor = context.getColorRes(R.color.sell)

    private val buyText = context.getString(R.string.trade_buy)
    private val sellText = context.getString(R.string.trade_sell)
    /**
     * Placeholder shown for a zero price, or for a total when both quote amounts are zero.
     */
    private val emptyValue = "--"
    /**
     * Payload map key written by getChangePayload and read by the payload convert, so both sides
     * must use this same field.
     */
    private val executedQtyKey = "executedQty"

    //用于映射已成交额的键
    private val executedQuoteQtyKey = "executedQuoteQty"

    init {
        //手动实现差分条目逻辑
        this.setDiffCallback(object : DiffUtil.ItemCallback<SpotOrder>() {
            override fun areItemsTheSame(oldItem: SpotOrder, newItem: SpotOrder): Boolean {
                // Identity is orderId alone, so an order whose fields change stays the same row
                // and is then checked by areContentsTheSame.
                return oldItem.orderId == newItem.orderId
            }

            // The fill fields, prices and requested amounts are compared; a change to type or any
            // other field leaves the row as it was drawn.
            override fun areContentsTheSame(oldItem: SpotOrder, newItem: SpotOrder): Boolean {
                return oldItem.executedQty == newItem.executedQty &&
                        oldItem.executedQuoteQty == newItem.executedQuoteQty &&
                        !orderTermsChanged(oldItem, newItem)
            }

            override fun getChangePayload(oldItem: SpotOrder, newItem: SpotOrder): Any? {
                // Returning null makes RecyclerView do a full bind, so a row whose price, stop
                // price or requested quantities changed is redrawn entirely.
                if (orderTermsChanged(oldItem, newItem)) return null
                //我们使用 HashMap<String, String> 作为 Payload 返回类型
                val payloads = HashMap<String, String>()
                //仅映射改变的部分成交量
                if (oldItem.executedQty != newItem.executedQty) {
                    payloads[executedQtyKey] = newItem.executedQty
                }
                //同时映射改变的已成交额
                if (oldItem.executedQuoteQty != newItem.executedQuoteQty) {
                    payloads[executedQuoteQtyKey] = newItem.executedQuoteQty
                }
                // This point is reached only when a fill field differs and the terms are
                // unchanged, so the map holds at least one entry.
                return payloads
            }
        })
    }

    override fun convert(
        holder: BaseVBViewHolder<TradeSpotV2ListItemOrderBinding>,
        position: Int,
        item: SpotOrder
    ) {
        val binding = holder.binding
        val symbol = item.symbol
        // For example, BTC_USDT becomes BTC/USDT; a symbol with no underscore or with more than
        // one is shown as given.
        val split = symbol.split("_")
        val size = split.size
        if (size == 2) {
            binding.tvPair.text = "${split[0]}/${split[1]}"
        } else {
            binding.tvPair.text = symbol
        }

        binding.tvDate.text = TimeUtils.millisToStr(item.createTime, "yyyy-MM-dd HH:mm:ss")

        val type = OrderTypeFormatter.format(context, item.type)
        // Any side value other than the buy value, including an unknown one, is drawn with the
        // sell colours and label.
        if (item.side == OrderSide2.BUY.value) {
            binding.tvOrderType.text = type + '/' + buyText
            binding.tvOrderType.setTextColor(buyColor)
            binding.tvProgress.setTextColor(buyColor)
            binding.progressBar.progressDrawable =
                context.getDrawableRes(R.drawable.progress_buy)
        } else {
            binding.tvOrderType.text = type + '/' + sellText
            binding.tvOrderType.setTextColor(sellColor)
            binding.tvProgress.setTextColor(sellColor)
            binding.progressBar.progressDrawable =
                context.getDrawableRes(R.drawable.progress_sell)
        }

        //计算时精确到 2 位小数点
        val percent = fillPercent(item.executedQty, item.origQty)

        with(binding.progressBar) {
            // The bar runs from 0 to 100 and follows the fill percentage.
            max = 100
            // The two-place fraction is scaled to a whole number: executed 0.5 of orig 2 gives
            // 0.25 and progress 25. A result that does not parse as an Int falls back to 0.
            progress = TradeMath.multiplyDecimal(percent, "100", 0).toPlainString().toIntOrNull() ?: 0
        }
        //加上百分号
        binding.tvProgress.text =
            TradeMath.multiplyDecimal("$percent", "100", 0).toPlainString() + '%'

        // The listener is set again on every bind, so it captures the item now shown in this row.
        binding.btnCancel.clickWithTrigger {
            cancelOrderClick(item)
        }

        // The edit icon shows only for a limit order on the TR site that has no fill in either
        // quantity.
        binding.ivEdit.visibility =
            if (AppProfile.isTRSite() && item.type == OrderType.LIMIT.type
                && DecimalParser.toDouble(item.executedQty) == 0.0
                && DecimalParser.toDouble(item.executedQuoteQty) == 0.0
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.ivEdit.clickWithTrigger {
            adjustOrderClick?.invoke(item)
        }
        //更新成交量
        updateAmount(binding, item.executedQty, item.origQty)
        //更新价格
        updatePrice(binding, item.price)
        //更新条件行逻辑
        updateConditionRow(binding, item)
    }

    override fun convert(
        holder: BaseVBViewHolder<TradeSpotV2ListItemOrderBinding>,
        position: Int,
        item: SpotOrder,
        payloads: MutableList<Any>
    ) {
        super.convert(
            holder, position, item, payloads
        )
        val binding = holder.binding
        //此处是局部更新逻辑，仅重绘特定项内的进度相关 UI 和部分额度
        val payloadMap = payloads[0] as HashMap<String, String>

        //获取新的成交量，如果映射表中没有则取模型中的值
        val newExecutedQty = payloadMap[executedQtyKey] ?: item.executedQty
        //获取新的已成交额
        val newExecutedQuoteQty = payloadMap[executedQuoteQtyKey] ?: item.executedQuoteQty

        //局部刷新进度条逻辑
        val percent = fillPercent(newExecutedQty, item.origQty)
        // Uses the same fraction and scaling as the full bind, so both paths show the same
        // percentage.
        binding.progressBar.progress =
            TradeMath.multiplyDecimal(percent, "100", 0).toPlainString().toIntOrNull() ?: 0

        //同步更新百分比文本
        binding.tvProgress.text =
            TradeMath.multiplyDecimal("$percent", "100", 0).toPlainString() + '%'

        //局部更新成交额与请求额文本
        updateAmount(binding, newExecutedQty, item.origQty)
        // Stop-loss and stop-profit limit orders show a trigger condition instead of a total, so
        // their total row is left untouched here.
        if (item.type == OrderType.STOP_LOSS_LIMIT.type || item.type == OrderType.STOP_PROFIT_LIMIT.type) {

        } else {
            //使用传进来的最新 ExecutedQuoteQty (同步刷新总额数值)
            updateTotal(binding, newExecutedQuoteQty, item.origQuoteQty)
        }

        // The edit icon is hidden on every partial update, without rechecking the conditions used
        // in the full bind.
        binding.ivEdit.setViewVisible(false)
    }

    ////////////////////////////////以上是局部更新代码////////////////////////////////

    //格式化数量显示
    fun formatNumber(num: String): String {
        // Every quantity, price, total and stop price shown in the row passes through this one
        // formatter.
        return DecimalUtils.format(num, 16, 0)
    }

    //更新成交量信息
    fun updateAmount(binding: TradeSpotV2ListItemOrderBinding, executedAmount: String, totalAmount: String) {
        // A zero executed amount, however written (0.000, for example), shows as plain 0, giving
        // text of the form 0/<formatted total>.
        val exe = if (DecimalParser.toDecimal(executedAmount)
                .compareTo(BigDecimal.ZERO) == 0
        ) "0" else formatNumber(
            executedAmount
        )
        binding.tvAmountValue.text = "$exe/${formatNumber(totalAmount)}"
    }

    //更新条件行的显示/隐藏逻辑
    fun updateConditionRow(binding: TradeSpotV2ListItemOrderBinding, order: SpotOrder) {
        // Stop-loss and stop-profit limit orders swap the total row for a condition row. Every
        // other type goes through updateTotal, which shows the total and hides the condition.
        if (order.type == OrderType.STOP_LOSS_LIMIT.type || order.type == OrderType.STOP_PROFIT_LIMIT.type) {
            //条件单时隐藏普通总计
            binding.tvTotalLabel.setViewVisible(false)
            binding.tvTotalValue.setViewVisible(false)

            //显示条件参数
            binding.tvConditionLabel.setViewVisible(true)
            binding.tvConditionValue.setViewVisible(true)
            // A buy stop-loss shows a greater-or-equal sign before the stop price and a buy
            // stop-profit a less-or-equal sign; sell orders get the opposite signs.
            if (order.side == OrderSide2.BUY.value) {
                if (order.type == OrderType.STOP_LOSS_LIMIT.type) {
                    binding.tvConditionValue.text = '\u2265' + formatNumber(order.stopPrice)
                } else {
                    binding.tvConditionValue.text = '\u2264' + formatNumber(order.stopPrice)
                }
            } else {
                if (order.type == OrderType.STOP_LOSS_LIMIT.type) {
                    binding.tvConditionValue.text = '\u2264' + formatNumber(order.stopPrice)
                } else {
                    binding.tvConditionValue.text = '\u2265' + formatNumber(order.stopPrice)
                }
            }
        } else {
            updateTotal(binding, order.executedQuoteQty, order.origQuoteQty)
        }
    }


    //更新价格信息
    fun updatePrice(binding: TradeSpotV2ListItemOrderBinding, price: String) {
        // A price equal to zero shows the placeholder instead of a formatted number.
        val priceStr = if (DecimalParser.toDecimal(price)
                .compareTo(BigDecimal.ZERO) == 0
        ) emptyValue else formatNumber(
            price
        )
        binding.tvPriceValue.text = priceStr
    }

    //更新成交总额逻辑
    fun updateTotal(binding: TradeSpotV2ListItemOrderBinding, executedQuoteQty: String, origQuoteQty: String) {
        // Visibility is reset here too, so a row recycled from a stop order does not keep its
        // condition row.
        binding.tvTotalLabel.setViewVisible(true)
        binding.tvTotalValue.setViewVisible(true)

        binding.tvConditionLabel.setViewVisible(false)
        binding.tvConditionValue.setViewVisible(false)
        //如果请求额为 0，显示已成交额，反之显示请求额
        if (DecimalParser.toDecimal(origQuoteQty)
                .compareTo(BigDecimal.ZERO) == 0
        ) {
            //如果连已成交额都是 0，显示占位符
            if (DecimalParser.toDecimal(executedQuoteQty)
                    .compareTo(BigDecimal.ZERO) == 0
            ) {
                // Reached only when both the requested and the executed quote amounts are zero.
                binding.tvTotalValue.text = emptyValue
            } else {
                binding.tvTotalValue.text = formatNumber(executedQuoteQty)
            }
        } else {
            // A non-zero requested quote amount is always shown in preference to the executed one.
            binding.tvTotalValue.text = formatNumber(origQuoteQty)
        }
    }

    ////////////////////////////////以上是成交量和成交总额的辅助代码////////////////////////////////

    //手动进行差分列表提交逻辑
    fun submitOrders(list: List<SpotOrder>) {
        // The differ receives a new mutable copy, so later changes to the caller's list do not
        // reach the adapter's contents.
        differ.submitList(list.toMutableList())
    }

    /**
     * Price, stop price and requested quantities form the order's terms; a change to any of them
     * blocks the payload path and forces a full bind.
     */
    private fun orderTermsChanged(oldItem: SpotOrder, newItem: SpotOrder): Boolean {
        return oldItem.price != newItem.price || oldItem.stopPrice != newItem.stopPrice ||
                oldItem.origQty != newItem.origQty || oldItem.origQuoteQty != newItem.origQuoteQty
    }

    private fun fillPercent(executed: String, orig: String): String {
        // A zero requested quantity yields 0 instead of dividing by zero, so both the bar and the
        // text show 0.
        if (DecimalParser.toDecimal(orig).compareTo(BigDecimal.ZERO) == 0) return "0"
        // The result has two decimal places; 3 of 4 gives 0.75, which the callers show as 75%.
        return TradeMath.divideDecimal(executed, orig, 2).toPlainString()
    }

    fun View.setViewVisible(isVisible: Boolean) {
        //仅当：真实需要改变时执行动作
        if ((visibility == View.VISIBLE) != isVisible) {
            visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }
}
