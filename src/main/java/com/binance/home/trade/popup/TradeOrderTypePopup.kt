/*
 * Shows a popup list of the four order types, with the selected one drawn in yellow, and reports a
 * tap through itemClick. The constructor fills dataSource with LIMIT selected, which matches
 * selectedPosition 0, and binds it to the adapter. Each tap moves the true flag to the tapped row,
 * refreshes the list, calls back with the OrderType and dismisses. getOrderText supplies the label
 * for each row.
 */
package com.binance.home.trade.popup

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.binance.common.library.base.recyclerview.BaseBindingAdapter
import com.binance.common.library.base.simple.BaseSimplePopup
import com.binance.home.R
import com.binance.home.databinding.TradePopupOrderBinding
import com.binance.home.databinding.TradeRecyclerItemOrderBinding
import com.binance.home.trade.OrderType
import com.x.library.extensions.singleClick

class TradeOrderTypePopup(context: Context) : BaseSimplePopup<TradePopupOrderBinding>(context) {

    internal var selectedPosition = 0

    /**
     * Created eagerly and declared above init, as dataSource is, because init runs after these
     * initialisers and initView needs both.
     */
    internal val adapter = MyAdapter()

    var itemClick: ((OrderType) -> Unit)? = null

    internal val dataSource = ArrayList<Pair<OrderType, Boolean>>()

    init {
        setFocusable(true)
        setTouchable(true)
        setOutsideTouchable(true)
        addBackgroundDrawable(0)
        setWidth(context.resources.getDimension(R.dimen.x582).toInt())
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        initView()
    }


    override fun getLayoutId() = R.layout.trade_popup_order

    private fun initView() {
        dataSource.clear()
        // Only the first entry starts true, in step with selectedPosition 0, so changing the
        // default means changing both.
        dataSource.add(Pair(OrderType.LIMIT, true))
        dataSource.add(Pair(OrderType.MARKET, false))
        dataSource.add(Pair(OrderType.STOP_LIMIT, false))
        dataSource.add(Pair(OrderType.OCO, false))

        adapter.setItems(dataSource)
        binding.rvList.adapter = adapter
        binding.rvList.layoutManager = LinearLayoutManager(context)

    }

    /**
     * Maps each order type to its string resource; any other value falls back to the limit-order
     * label.
     */
    fun getOrderText(orderType: OrderType): String {
        return when (orderType) {
            OrderType.LIMIT -> context.getString(R.string.trade_limit_order)
            OrderType.MARKET -> context.getString(R.string.trade_market_order)
            OrderType.STOP_LIMIT -> context.getString(R.string.trade_stop_order)
            OrderType.OCO -> context.getString(R.string.oco)
            else -> context.getString(R.string.trade_limit_order)
        }
    }

    inner class MyAdapter : BaseBindingAdapter<TradeRecyclerItemOrderBinding, Pair<OrderType, Boolean>>() {

        override fun getLayoutId(viewType: Int): Int = R.layout.trade_recycler_item_order

        override fun onBindItem(itemBinding: TradeRecyclerItemOrderBinding?, item: Pair<OrderType, Boolean>, position: Int) {
            itemBinding!!.tvContent.text = getOrderText(item.first)
            itemBinding.tvContent.setTextColor(
                if (item.second)
                    context.resources.getColor(R.color.Color_PrimaryYellow)
                        else
                            context.resources.getColor(R.color.Color_PrimaryText)
                    )

            itemBinding.root.singleClick {
                // The old pair is read before it is overwritten so that its order type is kept;
                // clearing before setting keeps a re-tapped selected row true.
                val pair = dataSource[selectedPosition]
                dataSource[selectedPosition] = Pair(pair.first, false)
                dataSource[position] = Pair(item.first, true)
                selectedPosition = position
                adapter.refreshItems(dataSource)
                itemClick?.invoke(item.first)
                dismiss()
            }
        }
    }


}
