/*
 * Binds Order records into RecyclerView rows, using one of three row layouts chosen by orderType:
 * 1, 2, or any other value (null included). For each row, convert shows one view group, hides the
 * other two, and fills the visible one from the order. Numeric strings are formatted through
 * NumberUtils.formatINT with 8 and 0, and the R.string.j text is shown when a value is missing.
 * The diff callback and convert both read orderType at the moment they run, so changing it affects
 * matching and binding together. Views are built from pre-inflated layouts when
 * AsyncLayoutInflaterManager has one ready.
 */
package binance.app.order.module.newui.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil

import binance.app.order.module.R
import binance.app.order.module.entity.Order

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cloud.lib.common.base.recyclerview.BaseAdapter
import com.cloud.lib.common.ext.click
import com.cloud.lib.common.utils.NumberUtils
import com.x.library.widget.CircleProgressBar
import com.misanor.perf.asynclayoutinflater.AsyncLayoutInflaterManager
import com.app.library.utils.DisplayUtils


import com.binance.cloud.trade.api.OrderType

/**
 * orderType is mutable and defaults to 1; because null equals neither 1 nor 2, a null orderType
 * takes the third layout in convert and the time-based key in the diff callback.
 */
class OpenOrderAdapter(var orderType: Int? = 1) :
    BaseAdapter<Order>(R.layout.k) {
    /**
     * Called only from rows in the orderType 1 layout, with the holder's binding adapter position;
     * while it is null, taps on those rows do nothing.
     */
    var itemClickListener: ((position:Int) -> Unit)? = null
    /**
     * Pattern passed to DisplayUtils.formatTime for every row: 24-hour hour and minute, then month
     * and day, with no year.
     */
    val timeFormat= "HH:mm MM/dd"
    init {
        // Registered once at construction, but the anonymous callback reads the adapter's current
        // orderType on each comparison rather than a copy taken here.
        setDiffCallback(object : DiffUtil.ItemCallback<Order>() { //DiffUtil
            // Two orders are the same row on the same symbol plus one time field: createTime when
            // orderType is 1 or 2, getTime for every other value.
            override fun areItemsTheSame(oldItem: Order, newItem: Order): Boolean {
                // Example: with orderType 3, two orders with the same symbol and equal time count
                // as the same row even if their createTime values differ; with orderType 1, only
                // createTime is compared.
                return oldItem.symbol == newItem.symbol && if (orderType != 1 && orderType != 2) oldItem.time == newItem.time else oldItem.createTime == newItem.createTime
            }

            override fun areContentsTheSame(
                oldItem: Order,
                newItem: Order
            ): Boolean {
                // Contents match only when the two orders are equal.
                return oldItem == newItem
            }
        })
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, items: Order) {
        // Each branch sets all three group visibilities, so a holder that was bound under a
        // different orderType does not keep another group visible.
        if (orderType == 1) {
            holder.getView<View>(R.id.t).setVisibility(View.VISIBLE)
            holder.getView<View>(R.id.v).setVisibility(View.GONE)
            holder.getView<View>(R.id.B).setVisibility(View.GONE)
            // Layouts 1 and 2 format createTime; the third layout formats time instead, matching
            // the key the diff callback uses for that mode.
            holder.getView<TextView>(R.id.l0).setText(DisplayUtils.getInstance().formatTime(timeFormat, items.createTime))
            // The position is read when the tap happens, not at bind time, so it stays current
            // after items move; it can be RecyclerView.NO_POSITION if the row is being removed.
            holder.getView<View>(R.id.u).click{
                if (itemClickListener != null) {
                    itemClickListener!!.invoke(holder.getBindingAdapterPosition())
                }
            }
            var orderTypeText = ""
            // Stop-loss and stop-profit orders share the R.string.K label, and any unmatched type
            // falls back to the same text as LIMIT.
            orderTypeText =
                if (items.type === OrderType.LIMIT.type) { //\"LIMIT\"
                    context.getString(R.string.I)
                } else if (items.type === OrderType.MARKET.type) {
                    context.getString(R.string.J)
                } else if (items.type === OrderType.STOP_LOSS_LIMIT.type) {
                    context.getString(R.string.K)
                } else if (items.type === OrderType.STOP_PROFIT_LIMIT.type) {
                    context.getString(R.string.K)
                } else if (items.type === OrderType.OCO.type) {
                    context.getString(R.string.n)
                } else {
                    context.getString(R.string.I)
                }
            // Side 0 gets the R.string.e suffix and color a; every other side value gets
            // R.string.h and color b. The ring's maximum is origQty and its progress is
            // executedQty, with null or unparsable executedQty treated as 0. Example: origQty "2"
            // and executedQty "0.5" fill a quarter of the ring.
            if (items.side === 0) {
                holder.getView<TextView>(R.id.n0)
                    .setText(orderTypeText + "/" + context.resources.getString(R.string.e))
                holder.getView<TextView>(R.id.n0)
                    .setTextColor(context.resources.getColor(R.color.a))
                holder.getView<CircleProgressBar>(R.id.D)
                    .setFrontColor(context.resources.getColor(R.color.a))
                holder.getView<CircleProgressBar>(R.id.D)
                    .setTextColor(context.resources.getColor(R.color.a))
                holder.getView<CircleProgressBar>(R.id.D)
                    .setMaxProgress(items.origQty.toFloat())
                holder.getView<CircleProgressBar>(R.id.D)
                    .setProgress(items.executedQty?.toFloatOrNull() ?: 0f)
            } else {
                holder.getView<TextView>(R.id.n0)
                    .setText(orderTypeText + "/" + context.resources.getString(R.string.h))
                holder.getView<TextView>(R.id.n0)
                    .setTextColor(context.resources.getColor(R.color.b))
                holder.getView<CircleProgressBar>(R.id.D)
                    .setFrontColor(context.resources.getColor(R.color.b))
                holder.getView<CircleProgressBar>(R.id.D)
                    .setTextColor(context.resources.getColor(R.color.b))
                holder.getView<CircleProgressBar>(R.id.D)
                    .setMaxProgress(items.origQty.toFloat())
                holder.getView<CircleProgressBar>(R.id.D)
                    .setProgress(items.executedQty?.toFloatOrNull() ?: 0f)
            }
            holder.getView<TextView>(R.id.k0).setText(items.symbol)
            var Qty = context.getString(R.string.j)

            // Only null or empty counts as missing here, so an executedQty of "0" is still
            // formatted, unlike the price and cost checks below.
            Qty =
                if (items.executedQty == null || items.executedQty!!.isEmpty()) {
                    context.getString(R.string.j)
                } else {
                    NumberUtils.formatINT(items.executedQty ?: "", 8, 0)
                }
            // For type 2, both quantity fields show the executed amount; for other types, i0 shows
            // origQty so the row reads executed against original.
            if (items.type === 2) {
                holder.getView<TextView>(R.id.h0).setText(Qty)
                holder.getView<TextView>(R.id.i0).setText(Qty)
            } else {
                holder.getView<TextView>(R.id.h0).setText(Qty)
                holder.getView<TextView>(R.id.i0).setText(
                    NumberUtils.formatINT(
                        items.origQty,
                        8,
                        0
                    )
                )
            }
            // Price prefers executedPrice and falls back to price, treating null, empty and "0" as
            // missing at each step. Example: executedPrice "0" and price "25.5" show the formatted
            // 25.5; if both are missing, R.string.j is shown.
            if (items.executedPrice == null || items.executedPrice!!.isEmpty() || items.executedPrice == "0") {
                if (items.price == null || items.price!!.isEmpty() || items.price == "0") {
                    holder.getView<TextView>(R.id.j0).setText(context.getString(R.string.j))
                } else {
                    holder.getView<TextView>(R.id.j0).setText(
                        NumberUtils.formatINT(
                            items.price,
                            8,
                            0
                        )
                    )
                }
            } else {
                holder.getView<TextView>(R.id.j0).setText(
                    NumberUtils.formatINT(
                        items.executedPrice,
                        8,
                        0
                    )
                )
            }
            var cost = context.getString(R.string.j)
            // Cost checks fields in the reverse order of price: origQuoteQty first, then
            // executedQuoteQty. Example: origQuoteQty "" and executedQuoteQty "100" give the
            // formatted 100.
            cost =
                if (items.origQuoteQty == null || items.origQuoteQty!!.isEmpty() || items.origQuoteQty == "0") {
                    if (items.executedQuoteQty == null || items.executedQuoteQty!!.isEmpty() || items.executedQuoteQty == "0") {
                        context.getString(R.string.j)
                    } else {
                        NumberUtils.formatINT(
                            items.executedQuoteQty,
                            8,
                            0
                        )
                    }
                } else {
                    NumberUtils.formatINT(
                        items.origQuoteQty,
                        8,
                        0
                    )
                }
            holder.getView<TextView>(R.id.m0).setText(cost)
        } else if (orderType == 2) {
            // The orderType 2 layout uses the same price, cost and quantity rules as layout 1 but
            // writes them into the q0, u0, o0 and p0 views. It shows the type label without a side
            // suffix and colors it by side.
            holder.getView<View>(R.id.t).setVisibility(View.GONE)
            holder.getView<View>(R.id.v).setVisibility(View.VISIBLE)
            holder.getView<View>(R.id.B).setVisibility(View.GONE)
            holder.getView<TextView>(R.id.s0).setText(items.symbol)
            holder.getView<TextView>(R.id.t0).setText(DisplayUtils.getInstance().formatTime(timeFormat, items.createTime))
            var orderTypeText = ""

            if (items.executedPrice == null || items.executedPrice!!.isEmpty() || items.executedPrice == "0") {
                if (items.price == null || items.price!!.isEmpty() || items.price == "0") {
                    holder.getView<TextView>(R.id.q0).setText(context.getString(R.string.j))
                } else {
                    holder.getView<TextView>(R.id.q0).setText(
                        NumberUtils.formatINT(
                            items.price,
                            8,
                            0
                        )
                    )
                }
            } else {
                holder.getView<TextView>(R.id.q0).setText(
                    NumberUtils.formatINT(
                        items.executedPrice,
                        8,
                        0
                    )
                )
            }
            orderTypeText =
                if (items.type === OrderType.LIMIT.type) { //\"LIMIT\"
                    context.getString(R.string.I)
                } else if (items.type === OrderType.MARKET.type) {
                    context.getString(R.string.J)
                } else if (items.type === OrderType.STOP_LOSS_LIMIT.type) {
                    context.getString(R.string.K)
                } else if (items.type === OrderType.STOP_PROFIT_LIMIT.type) {
                    context.getString(R.string.K)
                } else if (items.type === OrderType.OCO.type) {
                    context.getString(R.string.n)
                } else {
                    context.getString(R.string.I)
                }
            holder.getView<TextView>(R.id.v0).setText(orderTypeText) //type
            // Side 0 takes color e and any other side takes color f, the same pair the third
            // layout uses for isBuyer.
            if (items.side === 0) {
                holder.getView<TextView>(R.id.v0)
                    .setTextColor(context.resources.getColor(R.color.e))
            } else {
                holder.getView<TextView>(R.id.v0)
                    .setTextColor(context.resources.getColor(R.color.f))
            }
            // Status 2 and status 1 each get their own text color and background; every other
            // code, including ones getStatusText returns an empty string for, uses color h and
            // drawable a.
            val resultS: String = getStatusText(items.status)
            holder.getView<TextView>(R.id.r0).setText(resultS) //status
            if (items.status == 2) {
                holder.getView<TextView>(R.id.r0)
                    .setTextColor(context.resources.getColor(R.color.i))
                holder.getView<TextView>(R.id.r0)
                    .setBackground(context.resources.getDrawable(R.drawable.e))
            } else if (items.status == 1) {
                holder.getView<TextView>(R.id.r0)
                    .setTextColor(context.resources.getColor(R.color.j))
                holder.getView<TextView>(R.id.r0)
                    .setBackground(context.resources.getDrawable(R.drawable.f))
            } else {
                holder.getView<TextView>(R.id.r0)
                    .setTextColor(context.resources.getColor(R.color.h))
                holder.getView<TextView>(R.id.r0)
                    .setBackground(context.resources.getDrawable(R.drawable.a))
            }
            var cost = context.getString(R.string.j)
            cost =
                if (items.origQuoteQty == null || items.origQuoteQty!!.isEmpty() || items.origQuoteQty == "0") {
                    if (items.executedQuoteQty == null || items.executedQuoteQty!!.isEmpty() || items.executedQuoteQty == "0") {
                        context.getString(R.string.j)
                    } else {
                        NumberUtils.formatINT(
                            items.executedQuoteQty,
                            8,
                            0
                        )
                    }
                } else {
                    NumberUtils.formatINT(
                        items.origQuoteQty,
                        8,
                        0
                    )
                }
            holder.getView<TextView>(R.id.u0).setText(cost)
            val Qty =
                if (items.executedQty == null || items.executedQty!!.isEmpty()) {
                    context.getString(R.string.j)
                } else {
                    NumberUtils.formatINT(
                        items.executedQty,
                        8,
                        0
                    )
                }
            if (items.type === 2) {
                holder.getView<TextView>(R.id.o0).setText(Qty)
                holder.getView<TextView>(R.id.p0).setText(Qty)
            } else {
                holder.getView<TextView>(R.id.o0).setText(Qty)
                holder.getView<TextView>(R.id.p0).setText(
                    NumberUtils.formatINT(
                        items.origQty,
                        8,
                        0
                    )
                )
            }
        } else {
            holder.getView<View>(R.id.t).setVisibility(View.GONE)
            holder.getView<View>(R.id.v).setVisibility(View.GONE)
            holder.getView<View>(R.id.B).setVisibility(View.VISIBLE)
            // A rebateStatus of 10, 0 or any negative value hides j and shows L0; any other
            // positive value shows j and hides L0. Example: rebateStatus 3 shows j, although L0
            // still receives the commission text below.
            if (items.rebateStatus > 0) {
                if (items.rebateStatus == 10) {
                    holder.getView<View>(R.id.j).setVisibility(View.GONE)
                    holder.getView<TextView>(R.id.L0).setVisibility(View.VISIBLE)
                } else {
                    holder.getView<View>(R.id.j).setVisibility(View.VISIBLE)
                    holder.getView<TextView>(R.id.L0).setVisibility(View.GONE)
                }
            } else {
                holder.getView<View>(R.id.j).setVisibility(View.GONE)
                holder.getView<TextView>(R.id.L0).setVisibility(View.VISIBLE)
            }
            // Only isBuyer equal to 1 gets the R.string.b text with color e; every other value, 0
            // included, gets R.string.x with color f.
            if (items.isBuyer === 1) {
                holder.getView<TextView>(R.id.R0)
                    .setTextColor(context.resources.getColor(R.color.e))
                holder.getView<TextView>(R.id.R0)
                    .setText(context.getString(R.string.b))
            } else {
                holder.getView<TextView>(R.id.R0)
                    .setTextColor(context.resources.getColor(R.color.f))
                holder.getView<TextView>(R.id.R0).setText(context.getString(R.string.x))
            }
            holder.getView<TextView>(R.id.O0).setText(items.symbol)
            holder.getView<TextView>(R.id.P0).setText(DisplayUtils.getInstance().formatTime(timeFormat, items.time))
            holder.getView<TextView>(R.id.J0).setText(
                NumberUtils.formatINT(
                    items.qty,
                    8,
                    0
                )
            )
            holder.getView<TextView>(R.id.M0).setText(
                NumberUtils.formatINT(
                    items.price,
                    8,
                    0
                )
            )
            holder.getView<TextView>(R.id.L0).setText(
                NumberUtils.formatINT(
                    items.commission,
                    8,
                    0
                )
            )
            // commissionAsset is substituted into the R.string.u format string with the default
            // locale.
            holder.getView<TextView>(R.id.K0).setText(
                String.format(
                    context.getString(R.string.u),
                    items.commissionAsset
                )
            )
            // Cost in this layout comes from quoteQty alone, with no second field to fall back on
            // before R.string.j.
            val cost = if (items.quoteQty == null || items.quoteQty!!.isEmpty() || items.quoteQty == "0") {
                context.getString(R.string.j)
            } else {
                NumberUtils.formatINT(
                    items.quoteQty,
                    8,
                    0
                )
            }
            holder.getView<TextView>(R.id.Q0).setText(cost)
            // isMaker equal to 1 selects R.string.p; any other value selects R.string.q.
            val mbType =
                if (items.isMaker === 1) {
                    context.getString(R.string.p)
                } else {
                    context.getString(R.string.q)
                }
            holder.getView<TextView>(R.id.N0).setText(mbType)
        }
    }

    /**
     * 复用view
     */
    public override fun createBaseViewHolder(parent: ViewGroup, layoutResId: Int): BaseViewHolder {
        // A pre-inflated view is used only when the manager returns one and the parent is a
        // RecyclerView; otherwise the base adapter inflates the layout normally.
        val view = AsyncLayoutInflaterManager.getInflatedView(layoutResId, context)
        if (view != null && parent is RecyclerView) {
            return view.let { createBaseViewHolder(it) }
        }
        return super.createBaseViewHolder(parent, layoutResId)
    }

    /**
     * Maps status codes 0 through 6 and -2 to string resources by value, whatever their order in
     * the when. Any other code, such as -1 or 7, returns an empty string, so the status view is
     * left blank.
     */
    fun getStatusText(statu: Int): String {
        var str = ""
        str = when (statu) {
            5 -> context.resources.getString(R.string.C)
            6 -> context.resources.getString(R.string.D)
            4 -> context.resources.getString(R.string.F)
            3 -> context.resources.getString(R.string.E)
            2 -> context.resources.getString(R.string.B)
            1 -> context.resources.getString(R.string.A)
            0 -> context.resources.getString(R.string.z)
            -2 -> context.resources.getString(R.string.y)
            else -> ""
        }
        return str
    }



}
