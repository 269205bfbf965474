/*
 * Binds trading pair rows: base and quote asset, formatted price, a signed and colored 24h change,
 * a favorite heart and an optional rank number. Two caller-set callbacks decide whether a favorite
 * tap toggles and whether the rank shows, while the adapter only updates the display.
 */
package com.binance.home.newhome.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import com.binance.home.R
import com.binance.home.entity.TradPairInfo
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cloud.lib.common.base.recyclerview.BaseAdapter
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.uikit.ext.tint
import com.app.library.utils.ValueConverter
import com.cloud.lib.uikit.ext.onSingleClick
import java.util.Locale

class TradPairAdapter : BaseAdapter<TradPairInfo>(R.layout.item_trad_pair) {

    /**
     * A positive change takes the RED resource, a negative one GREEN, and zero SEP_LINE.
     */
    private val upColor by lazy { context.getColorRes(R.color.RED) }
    private val downColor by lazy { context.getColorRes(R.color.GREEN) }
    private val flatColor by lazy { context.getColorRes(R.color.SEP_LINE) }

    /**
     * The return value decides the toggle; a null listener or false leaves the item and its icon
     * unchanged.
     */
    var favoriteClickListener: (  (position: Int, item: TradPairInfo) -> Boolean)? = null
    var rankFilter: ( (position: Int, item: TradPairInfo) -> Boolean)? = null
        get() {
            return field
        }

    init {
        // Rows are matched by symbol when new lists are submitted.
        setDiffCallback(TradPairDiffCallback())
    }

    override fun convert(holder: BaseViewHolder, item: TradPairInfo) {

        holder.getView<ImageView>(R.id.ivFavorites).isVisible = true
        holder.getView<Group>(R.id.glqs).isVisible = true

        holder.getView<TextView>(R.id.tvName).text = item.baseAsset
        holder.setText(R.id.tvCurr, "/${item.quoteAsset}")

        holder.getView<TextView>(R.id.tvPrice).text = NumberUtils.formatPrice(item.price)

        //增加颜色变化
        val changePercent: Double = ValueConverter.getInstance().toDouble(item.change24h)
        // Locale.ENGLISH keeps "." as the decimal mark: 1.234 gives "+1.23%" and -0.5 gives
        // "-0.50%", while 0.004 still counts as positive and gives "+0.00%" in the up color.
        val percent = String.format(Locale.ENGLISH, "%.2f", changePercent) + "%"
        val changeText: String
        val textColor: Int
        when {
            changePercent > 0 -> {
                changeText = "+$percent"
                textColor =
                    upColor
            }
            changePercent < 0 -> {
                changeText = percent
                textColor =
                    downColor
            }
            else -> {
                changeText = percent
                textColor = flatColor
            }
        }
        // Text and color are written only when the new text differs from what is shown.
        if (changeText != holder.getView<TextView>(R.id.tvUd).text) {
            holder.getView<TextView>(R.id.tvUd).setTextColor(textColor)
            holder.getView<TextView>(R.id.tvUd).text = changeText
        }

        val fl = holder.getView<ImageView>(R.id.ivFavorites)

        updateFavoriteIcon(fl, item)

        fl.onSingleClick {
            // The position is read at tap time; on true the item's flag is flipped in place and
            // the icon repainted without a rebind.
            if (favoriteClickListener?.let { it(holder.bindingAdapterPosition, item) } == true) {
                val isAdded = !item.isFavorit
                item.isFavorit=isAdded
                updateFavoriteIcon(fl, item)
            }
        }

        val rankLabel = holder.getView<TextView>(R.id.tvRanking)

        // Hidden when no filter is set. When shown, positions 0 to 2 get VOLUME_TEXT and the label
        // is 1-based, so position 0 reads "1".
        val isShowRankLabel = rankFilter?.let { it(holder.bindingAdapterPosition, item) } ?: false
        rankLabel.isVisible = isShowRankLabel
        if (isShowRankLabel) {
            val colorKey = if (holder.bindingAdapterPosition < 3) R.color.VOLUME_TEXT else R.color.SPLINE_TEXT_RIGHT_SEL_COLOR
            val colorValue = rankLabel.context.getColorRes(colorKey)
            rankLabel.setTextColor(colorValue)
            rankLabel.text = (holder.bindingAdapterPosition + 1).toString()
        }

    }

    /**
     * Both states use the same heart drawable and differ only in tint.
     */
    fun updateFavoriteIcon(ivFavorites: ImageView, item: TradPairInfo) {
        if (item.isFavorit) {
            ivFavorites.tint(R.drawable.ic_heart_checked, R.color.COLOR_NEW_AUTO_SWITCH_ON)
        } else {
            ivFavorites.tint(R.drawable.ic_heart_checked, R.color.BOTTOM_NAVBAR_ITEM_UNSELCTED)
        }
    }
}
