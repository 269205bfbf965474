/*
 * Binds home market rows: each trading pair shows a logo, a last price colored by direction, a
 * fiat price, 24h volume and a 24h change badge. Fiat prices come from a separate map of TradePair
 * entries, which setFiatPriceMap replaces as a whole before redrawing every row. onChange reads
 * that map through ExchangeRateHandler.calcPrice for the pair's base asset. init stores a click
 * listener in the parent layout's tag, and each bind updates its position. formatTextChange24
 * writes the percentage text and returns a sign that picks the badge background color.
 */
package com.binance.home.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.binance.common.library.base.BaseAppAdapter
import com.binance.home.BR
import com.binance.home.R
import com.binance.home.entity.TradPairInfo
import com.binance.home.databinding.ItemHomeBinding
import com.cloud.lib.datacenter.exchangerate.ExchangeRateHandler
import com.cloud.lib.datacenter.exchangerate.Fiat
import com.cloud.lib.datacenter.market.dto.TradePair
import com.cydatia.ExrateType
import com.cydatia.ExrateUtils
import com.widget.stock.StockUtils
import com.widget.stock.utils.Parse
import com.x.library.utils.OptionsFactory
import com.x.library.utils.glide.GlideLoader
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

class HomeAdapter(context: Context) : BaseAppAdapter<TradPairInfo, ItemHomeBinding>(context) {

    private val VOL = context.getString(R.string.vol)
    private val GG = context.getString(R.string.gg)
    private val upColor = ContextCompat.getColor(context,R.color.Color_Green)
    private val lowColor = ContextCompat.getColor(context,R.color.Color_Red)
    private val flatColor = ContextCompat.getColor(context,R.color.Color_PrimaryText)
    private val fiatPriceMap: ConcurrentHashMap<String, TradePair> = ConcurrentHashMap()
    private var oldTime: Long = 0
    private var currentTime: Long = 0
    private val CHANG_COLOR_TIME = 3000L

    /**
     * Replaces the entries rather than merging them, so a pair missing from the new map gets its
     * fiat text from calcPrice without an entry on the next redraw.
     */
    fun setFiatPriceMap(map: Map<String, TradePair>) {
        fiatPriceMap.clear()
        fiatPriceMap.putAll(map)
        notifyDataSetChanged()
    }

    override fun setData(list: MutableList<TradPairInfo>?) {

        oldTime = System.currentTimeMillis()
        super.setData(list)
    }

    override fun getLayout(): Int {
        return R.layout.item_home
    }

    override fun getVariableId(): Int {
        return BR.tradinginfobean
    }

    override fun init(mBinding: ItemHomeBinding) {
        mBinding.layoutParent.tag = AdapterOnClickListener<TradPairInfo>()
        mBinding.layoutParent.setOnClickListener(mBinding.layoutParent.tag as View.OnClickListener)
    }

    override fun onChange(mBinding: ItemHomeBinding, position: Int) {
        (mBinding.layoutParent.tag as AdapterOnClickListener<*>).setPosition(position)
        val info = getItem(position)
        // A null item shows the placeholder in every text field. The volume field still keeps its
        // label, as "VOL GG" built from the two strings.
        if (null == info) {
            mBinding.tvPrice.text = GG
            mBinding.tvPriceFiat.text = GG
            mBinding.tvVol.text = "$VOL $GG"
            mBinding.tvWere.text = GG
        } else {

            // The fiat line is hidden only for TRY-quoted pairs while the default exchange rate
            // type is TRY. The explicit VISIBLE calls restore recycled rows that an earlier item
            // had hidden.
            if (info.quoteAsset == "TRY") {
                if (ExrateUtils.getInstance().defaultExrateType === ExrateType.TRY) {
                    mBinding.tvPriceFiat.setVisibility(View.GONE)
                } else {
                    mBinding.tvPriceFiat.setVisibility(View.VISIBLE)
                }
            } else {
                mBinding.tvPriceFiat.setVisibility(View.VISIBLE)
            }

            GlideLoader.loadImage(context, mBinding.ivImg, info.logoUrl, OptionsFactory.getInstance().getTokenOptions())

            when (info.priceUpDown) {
                -1 -> mBinding.tvPrice.setTextColor(lowColor)
                1 -> mBinding.tvPrice.setTextColor(upColor)
                0 -> mBinding.tvPrice.setTextColor(flatColor)
            }


            mBinding.tvPrice.text = StockUtils.getInstance().deleteEndZero(info.price, 2)
            // Only ExrateType.USD selects Fiat.USD; every other exchange rate type falls back to
            // Fiat.TRY.
            val fiatType = if (ExrateUtils.getInstance().exrateType === ExrateType.USD) Fiat.USD else Fiat.TRY
            mBinding.tvPriceFiat.text = ExchangeRateHandler.calcPrice(fiatPriceMap, info.baseAsset, fiatType)
            mBinding.tvVol.text = VOL + " " + StockUtils.getInstance().parse2USString(info.amount,
                    false, 2,null,null)
            val were = info.change24h
            val type = formatTextChange24(were, mBinding.tvWere, true)
            mBinding.tvWere.setTextColor(ContextCompat.getColor(context, R.color.Color_RedAndGreenBgText))
            // A zero or unparseable change returns 0, which takes the up background, so the
            // else-if branch is reached only for negative values.
            if (type >= 0) {
                val bgDrawable = mBinding.tvWere.background
                (bgDrawable as GradientDrawable).setColor(ContextCompat.getColor(context, R.color.home_quotation_details_were_up_text_color))
            } else if (type < 0) {
                val bgDrawable = mBinding.tvWere.background
                (bgDrawable as GradientDrawable).setColor(ContextCompat.getColor(context, R.color.home_quotation_details_were_down_text_color))
            }
        }
    }

    /**
     * Writes the change as text into tv and returns 1, -1 or 0 for a positive, negative or zero
     * value. Empty, "--" or "null" input shows "--%" and returns 0. With isShowPlus true, "1.234"
     * gives "+1.23%" and 1, "-0.5" gives "-0.50%" and -1, and "0" gives "+0.00%" and 0.
     */
    private fun formatTextChange24(we: Any?, tv: TextView, isShowPlus: Boolean): Int {
        var were = we
        var bContainsPlus = ""
        var result = 0
        // The "--" and "null" checks compare the raw value, so they match only when were is a
        // String with exactly that content.
        if (TextUtils.isEmpty(Parse.getInstance().toString(were)) || "--" == were || "null" == were) {
            tv.text = "--%"
        } else {
            result = if (Parse.getInstance().parseDouble(were) > 0) {
                if (isShowPlus) {
                    bContainsPlus = "+"
                }
                1
            } else if (Parse.getInstance().parseDouble(were) < 0) {
                -1
            } else {
                if (isShowPlus) {
                    bContainsPlus = "+"
                }
                0
            }
            // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale, and
            // %.2f rounds to two places.
            tv.text = bContainsPlus + String.format(Locale.ENGLISH, "%.2f", Parse.getInstance().parseDouble(were)) + "%"
        }
        return result
    }
}
