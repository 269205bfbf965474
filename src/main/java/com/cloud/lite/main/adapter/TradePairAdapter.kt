/*
 * Binds TradePair items into fixed-width cards that show the base asset, the fiat price with the
 * currency symbol, the 24h change and the logo. A row uses a pre-inflated view when
 * AsyncLayoutInflaterManager has one, and normal inflation otherwise. Each new row is then sized
 * to a third of the screen width minus a gap. The diff callback matches rows by symbol and always
 * reports their contents as changed, so every kept row is rebound on each update.
 */
package com.cloud.lite.main.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.ext.ViewVisibility
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cloud.lib.common.base.recyclerview.BaseAdapter
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.ext.getDimenRes
import com.cloud.lib.common.ext.loadUrl
import com.cloud.lib.common.utils.ScreenUtils
import com.cloud.lib.datacenter.currency.CurrencyManager
import com.cloud.lib.datacenter.market.dto.TradePair
import com.cloud.lite.R
import com.misanor.perf.asynclayoutinflater.AsyncLayoutInflaterManager
import java.util.Locale

class TradePairAdapter : BaseAdapter<TradePair>(R.layout.i) {

    init {
        setDiffCallback(TradePairDiffCallback())
    }

    /**
     * Resolved on first access without locking, then reused for every bind.
     */
    private val screenWidth by lazy(LazyThreadSafetyMode.NONE) { ScreenUtils.getScreenWidth(context) }
    val flatColor by lazy(LazyThreadSafetyMode.NONE) { context.getColorRes(R.color.flat) }
    private val risingColor by lazy(LazyThreadSafetyMode.NONE) { context.getColorRes(R.color.rising) }
    private val fallingColor by lazy(LazyThreadSafetyMode.NONE) { context.getColorRes(R.color.falling) }

    override fun convert(holder: BaseViewHolder, item: TradePair) {
        holder.apply {
            setText(R.id.k0, item.baseAsset.toString())
            // The symbol is read on each bind, so a currency switch shows once the row is rebound.
            val stablePrice = CurrencyManager.getInstance().getCurrentCurrency().symbol + " ${item.fiatPrice}"

            setText(
                R.id.v0,
                stablePrice,
            )
            getView<TextView>(R.id.n0).apply {
                // An unparseable rate counts as zero and shows as flat. For example, "1.234" gives
                // "+1.23%" in the rising colour, and "-0.5" gives "-0.50%" in the falling colour.
                val rate = item.priceDiffRateIn24h.toDoubleOrNull() ?: 0.0
                // The ENGLISH locale keeps a dot as the decimal separator whatever the device
                // locale is.
                var rateStr = String.format(Locale.ENGLISH, "%.2f", rate) + "%"
                val color = when {
                    rate > 0.0 -> {
                        rateStr = "+$rateStr"
                        risingColor
                    }
                    rate < 0.0 -> fallingColor
                    else -> flatColor
                }
                setTextColor(color)
                text = rateStr
            }
            getView<ImageView>(R.id.L).apply {
                loadUrl(item.logoUrl)
            }
        }
    }

    override fun createBaseViewHolder(parent: ViewGroup, layoutResId: Int): BaseViewHolder {
        val inflatedView = AsyncLayoutInflaterManager.getInflatedView(layoutResId, context)
        return if (inflatedView != null && parent is RecyclerView) {
            // Width -1 and height -2 are MATCH_PARENT and WRAP_CONTENT, with 5dp side margins. The
            // width is replaced later in onItemViewHolderCreated.
            val layoutParams = parent.layoutManager?.generateDefaultLayoutParams()
            layoutParams?.width = -1
            layoutParams?.height = -2
            layoutParams?.marginStart = ViewVisibility.dp(5)
            layoutParams?.marginEnd = ViewVisibility.dp(5)
            inflatedView.layoutParams = layoutParams
            createBaseViewHolder(inflatedView)
        } else {
            super.createBaseViewHolder(parent, layoutResId)
        }
    }

    override fun onItemViewHolderCreated(holder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(holder, viewType)
        // For example, a screen of 1080 and a gap of 30 give (1080 - 30) / 3 = 350.
        val width = ((screenWidth - context.getDimenRes(R.dimen.gap)) / 3).toInt()
        val params = holder.itemView.layoutParams
        params.width = width
        params.height = -2
        holder.itemView.layoutParams = params
    }

    class TradePairDiffCallback : DiffUtil.ItemCallback<TradePair>() {
        override fun areItemsTheSame(oldItem: TradePair, newItem: TradePair) : Boolean {
            // Rows with the same symbol count as the same pair, so DiffUtil updates them in place
            // instead of removing and inserting them.
            return oldItem.symbol == newItem.symbol
        }

        override fun areContentsTheSame(oldItem: TradePair, newItem: TradePair) : Boolean {
            return false
        }
    }

}
