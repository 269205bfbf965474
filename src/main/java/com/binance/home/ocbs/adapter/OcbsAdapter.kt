/*
 * Renders a list of trading pairs, each row showing a price, its fiat equivalent and a 24h change,
 * and redraws rows when live ticker data arrives. Every setter replaces its state and redraws all
 * rows. setChangeMap stamps oldTime, while the two rate setters stamp currentTime. onChange
 * compares the two stamps to decide whether an unchanged price falls back to the flat color. Click
 * listeners live in view tags and get the row position on each bind.
 */
package com.binance.home.ocbs.adapter

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.binance.common.library.base.BaseAppAdapter
import com.binance.common.library.utils.SymbolExrateModel
import com.binance.common.library.utils.Util
import com.binance.home.BR
import com.binance.home.R
import com.binance.home.TradPairInfo
import com.binance.home.databinding.ItemOcbsBinding
import com.cydatia.Exrate
import com.widget.stock.StockUtils
import com.x.library.utils.Parse

class OcbsAdapter(context: Context) : BaseAppAdapter<TradPairInfo, ItemOcbsBinding>(context) {
    private val VOL: String
    private val GG: String
    private var symbolUSDExrateMap: Map<String?, SymbolExrateModel?>? = null
    private var exrate: Exrate? = null
    /**
     * Keyed by baseAsset concatenated with quoteAsset. Each value is a ticker map read through its
     * "c" (close) and "o" (open) keys.
     */
    private var changeMap: Map<String?, Map<String, Any>?>? = null
    private val upColor: Int
    private val lowColor: Int
    private val flatColor: Int
    /**
     * Window in milliseconds during which an unchanged price keeps its last up or down color.
     */
    private val CHANG_COLOR_TIME: Long = 3000
    private var currentTime: Long = 0
    private var oldTime: Long = 0
    fun setSymbolUSDExrateMap(symbolUSDExrateMap: Map<String?, SymbolExrateModel?>?) {
        this.symbolUSDExrateMap = symbolUSDExrateMap
        currentTime = System.currentTimeMillis()
        notifyDataSetChanged()
    }

    fun setExrate(exrate: Exrate?) {
        this.exrate = exrate
        currentTime = System.currentTimeMillis()
        notifyDataSetChanged()
    }

    fun setChangeMap(changeMap: Map<String?, Map<String, Any>?>?) {
        this.changeMap = changeMap
        oldTime = System.currentTimeMillis()
        notifyDataSetChanged()
    }

    override fun getLayout(): Int {
        return R.layout.item_ocbs
    }

    override fun getVariableId(): Int {
        return BR.tradinginfobean
    }

    override fun init(mBinding: ItemOcbsBinding) {
        // The listener is stored in the tag so onChange can fetch it and update its position on
        // every bind without allocating a new one.
        mBinding.layoutParent.setTag(AdapterOnClickListener())
        mBinding.layoutParent.setOnClickListener(mBinding.layoutParent.tag as View.OnClickListener)
        mBinding.tvTrade.setTag(AdapterOnClickListener())
        mBinding.tvTrade.setOnClickListener(mBinding.tvTrade.tag as View.OnClickListener)
    }

    override fun onChange(mBinding: ItemOcbsBinding, position: Int) {
        val LayoutParent: AdapterOnClickListener<*> = mBinding.layoutParent.tag as AdapterOnClickListener<*>
        LayoutParent.setPosition(position)
        val tvTrade: AdapterOnClickListener<*> = mBinding.tvTrade.tag as AdapterOnClickListener<*>
        tvTrade.setPosition(position)

        // The sign of the stored 24h change picks the up, down or flat color from the StockUtils
        // configuration.
        val pce = Parse.getInstance().parseDouble(getItem(position).change24h)
        if (pce > 0) {
            mBinding.tvWere.setTextColor(StockUtils.getInstance().colorsConfigure.upColor)
        } else if (pce < 0) {
            mBinding.tvWere.setTextColor(StockUtils.getInstance().colorsConfigure.lowColor)
        } else {
            mBinding.tvWere.setTextColor(StockUtils.getInstance().colorsConfigure.flatColor)
        }

        val tradingBaseAssetInfoBean = getItem(position)
        // A null item shows the placeholder string in all three text fields.
        if (tradingBaseAssetInfoBean == null) {
            mBinding.tvPrice.setText(GG)
            mBinding.tvPriceFiat.setText(GG)
            mBinding.tvWere.setText(GG)
        } else {
            // Live data exists for this pair. For baseAsset "BTC" and quoteAsset "USDT", the
            // lookup key is "BTCUSDT".
            if (changeMap != null && changeMap!![tradingBaseAssetInfoBean.baseAsset
                            + tradingBaseAssetInfoBean.quoteAsset] != null) {
                val o = changeMap!![tradingBaseAssetInfoBean.baseAsset
                        + tradingBaseAssetInfoBean.quoteAsset]
                // The latest close drives the price text and the fiat conversion.
                var update_close = o!!["c"]
                //价格处理
                mBinding.tvPrice.setText(
                        StockUtils.getInstance()
                                .deleteEndZero(update_close, 2)
                )
                mBinding.tvPriceFiat.setText(
                        Util.getInstance().getPriceFiat(
                                symbolUSDExrateMap, update_close,
                                tradingBaseAssetInfoBean.baseAsset, tradingBaseAssetInfoBean.quoteAsset,
                                exrate
                        )
                )
                //涨跌幅处理
                val was = StockUtils.getInstance().getZDF(
                        o!!["o"],
                        update_close
                )
                // The change shown is computed by getZDF from the ticker's open "o" to its close,
                // not taken from change24h.
                Util.getInstance().getChanged24NotBg(was, mBinding.tvWere)
                // The new close is compared with the price stored on the item. For example, a
                // stored 100 and a close of 101 give upColor, and a close of 99 gives lowColor.
                if ((Parse.getInstance().parseDouble(update_close) > Parse.getInstance()
                                .parseDouble(tradingBaseAssetInfoBean.price))
                ) {
                    mBinding.tvPrice.setTextColor(upColor)
                } else if ((Parse.getInstance().parseDouble(update_close) < Parse.getInstance()
                                .parseDouble(tradingBaseAssetInfoBean.price))
                ) {
                    mBinding.tvPrice.setTextColor(lowColor)
                } else {
                    // For an equal price, the color resets to flat only if the stamps are out of
                    // order or more than 3000 ms apart. For example, oldTime 10000 and currentTime
                    // 14000 differ by 4000, so the color goes flat. Otherwise the row keeps its
                    // previous color.
                    if (currentTime < oldTime || currentTime - oldTime > CHANG_COLOR_TIME) {
                        mBinding.tvPrice.setTextColor(flatColor)
                    }
                }
                // The close is saved as the item's price, so the next update compares against it
                // rather than the original price.
                tradingBaseAssetInfoBean.price = getParse().toString(update_close)
            } else {
                // Without live data, the row shows the stored price in the default color and the
                // stored change24h.
                mBinding.tvPrice.setTextColor(
                        context.resources.getColor(R.color.home_price_text_color)
                )
                mBinding.tvPrice.setText(
                        StockUtils.getInstance().deleteEndZero(
                                tradingBaseAssetInfoBean.price, 2
                        )
                )
                mBinding.tvPriceFiat.setText(
                        Util.getInstance().getPriceFiat(
                                symbolUSDExrateMap,
                                tradingBaseAssetInfoBean.price, tradingBaseAssetInfoBean.baseAsset,
                                tradingBaseAssetInfoBean.quoteAsset, exrate
                        )
                )
                Util.getInstance().getChanged24NotBg(
                        Parse.getInstance().parseDouble(tradingBaseAssetInfoBean.change24h), mBinding.tvWere
                )
            }
        }
    }

    /**
     * Strings and colors are resolved once here instead of on every bind.
     */
    init {
        VOL = context.getString(R.string.vol)
        GG = context.getString(R.string.gg)
        upColor = ContextCompat.getColor(context, R.color.home_quotation_details_were_up_text_color)
        lowColor = ContextCompat.getColor(context, R.color.home_quotation_details_were_down_text_color)
        flatColor = ContextCompat.getColor(context, R.color.home_price_text_color)
    }
}
