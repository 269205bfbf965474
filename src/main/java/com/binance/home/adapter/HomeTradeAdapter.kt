/*
 * Binds the top trading-pair cards, three across the screen, each showing the pair name, the
 * price, an approximate fiat price and a coloured 24h change. A card takes its price from the
 * changeMap entry for its pair when one exists and from the item itself otherwise. The live values
 * are written back into the item, so a later bind without a map entry shows the last live price
 * and change. Each setter stores its input and refreshes all cards, and the fiat text is computed
 * from the rate map and exrate current at bind time.
 */
package com.binance.home.adapter

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import com.binance.common.library.base.BaseAppAdapter
import com.binance.common.library.time.ScreenUtils
import com.binance.common.library.utils.SymbolExrateModel
import com.binance.common.library.utils.Util
import com.binance.home.BR
import com.binance.home.R
import com.binance.home.entity.TradPairInfo
import com.binance.home.databinding.ItemHomeTopTradeBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.cydatia.Exrate
import com.widget.stock.StockUtils
import com.x.library.utils.Parse

import java.util.Locale

class HomeTradeAdapter(context: Context) : BaseAppAdapter<TradPairInfo, ItemHomeTopTradeBinding>(context) {
    private val GG: String
    private val upColor: Int
    private val lowColor: Int
    private val flatColor: Int
    /**
     * Passed, possibly null, together with exrate to Util.getPriceFiat on every bind.
     */
    private var symbolUSDExrateMap: Map<String, SymbolExrateModel>? = null
    private var exrate: Exrate? = null
    private var currentTime: Long = 0
    /**
     * Keyed by base and quote asset joined with no separator, so "BTC" and "USDT" give "BTCUSDT";
     * each value map is read for "c" and "o".
     */
    private var changeMap: Map<String, Map<String,Any>>? = null
    private var oldTime: Long = 0
    private val CHANG_COLOR_TIME = 3000L //时间间隔
    private var klineOptions: RequestOptions? = null
    private val PX10: Int
    private val PX35: Int

    /**
     * Like setExrate, stores the value, stamps currentTime and refreshes every card.
     */
    fun setSymbolUSDExrateMap(symbolUSDExrateMap: Map<String, SymbolExrateModel>?) {
        this.symbolUSDExrateMap = symbolUSDExrateMap
        currentTime = System.currentTimeMillis()
        notifyDataSetChanged()
    }

    fun setExrate(exrate: Exrate?) {
        this.exrate = exrate
        currentTime = System.currentTimeMillis()
        notifyDataSetChanged()
    }

    override fun getLayout(): Int {
        return R.layout.item_home_top_trade
    }

    override fun getVariableId(): Int {
        return BR.tradinginfobean
    }

    override fun init(mBinding: ItemHomeTopTradeBinding) {
        mBinding.llParent.tag = AdapterOnClickListener<TradPairInfo>()
        mBinding.llParent.setOnClickListener(mBinding.llParent.tag as View.OnClickListener)
    }

    override fun onChange(mBinding: ItemHomeTopTradeBinding, position: Int) {
        (mBinding.llParent.tag as AdapterOnClickListener<*>)
        .setPosition(position)
        // Three items fit across the screen width minus the side margins
        val layoutParams = mBinding.llParent.layoutParams
        // For example, a 1080 px screen with x32 at 32 px gives (1080 - 64) / 3 = 338.67, which is
        // truncated to 338 px.
        layoutParams.width = ((ScreenUtils.getScreenWidth(context) - context.resources.getDimension(R.dimen.x32)*2) / 3).toInt()
        mBinding.llParent.layoutParams = layoutParams
        val info = list[position]
        if (info.quoteAsset == "TRY") {
            // INVISIBLE, unlike GONE, keeps the space the fiat line takes in the layout even
            // though the line is not drawn.
            mBinding.tvFiatPrice.visibility = View.INVISIBLE
        } else {
            mBinding.tvFiatPrice.visibility = View.VISIBLE
        }
        mBinding.tvSymbol.text = info.baseAsset + "/" + info.quoteAsset

        var change = 0.0
        if (changeMap != null && changeMap!!.get(info.baseAsset + info.quoteAsset) != null) {
            val bookTickerMap = changeMap!!.get(info.baseAsset + info.quoteAsset)
            val price = bookTickerMap!!.get("c")
            mBinding.tvPrice.text = StockUtils.getInstance().deleteEndZero(price, 2)

            mBinding.tvFiatPrice.text = "≈" + Util.getInstance()
                .getPriceFiat(symbolUSDExrateMap, price, info.baseAsset, info.quoteAsset, exrate)
            // The item is updated in place with the change computed from "o" and "c" and with the
            // live price, and the else branch reads these on later binds.
            info.change24h = Parse.getInstance().toString(StockUtils.getInstance().getZDF(bookTickerMap.get("o"), price))
            change = Parse.getInstance().parseDouble(info.change24h)
            info.price = Parse.getInstance().toString(price)
        } else {
            change = Parse.getInstance().parseDouble(info.change24h)
            mBinding.tvPrice.text = StockUtils.getInstance().deleteEndZero(info.price, 2)
            mBinding.tvFiatPrice.text = "≈" + Util.getInstance()
                .getPriceFiat(symbolUSDExrateMap, info.price, info.baseAsset, info.quoteAsset, exrate)
        }
        // Positive values gain a plus sign: 1.5 gives "+1.50%", -0.25 gives "-0.25%", and zero
        // gives "0.00%" in the flat colour.
        if (change > 0) {
            mBinding.tvWere.setTextColor(upColor)
            mBinding.tvWere.text = "+" + String.format(Locale.ENGLISH,"%.2f", change) + "%"
        } else if (change < 0) {
            mBinding.tvWere.setTextColor(lowColor)
            mBinding.tvWere.text = String.format(Locale.ENGLISH,"%.2f", change) + "%"
        } else {
            mBinding.tvWere.setTextColor(flatColor)
            mBinding.tvWere.text = String.format(Locale.ENGLISH,"%.2f", change) + "%"
        }
    }

    fun setChangeMap(changeMap: Map<String, Map<String,Any>>?) {
        this.changeMap = changeMap
        // Unlike the other two setters, this one stamps oldTime rather than currentTime.
        oldTime = System.currentTimeMillis()
        notifyDataSetChanged()
    }

    init {
        GG = context.getString(R.string.gg)
        upColor = ContextCompat.getColor(context, R.color.home_quotation_details_were_up_text_color)
        lowColor = ContextCompat.getColor(context, R.color.home_quotation_details_were_down_text_color)
        flatColor = ContextCompat.getColor(context, R.color.home_price_text_color)
        klineOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).error(R.mipmap.kline_default).placeholder(R.mipmap.kline_default)
        PX10 = context.resources.getDimensionPixelSize(R.dimen.x10)
        PX35 = context.resources.getDimensionPixelSize(R.dimen.x35)
    }
}
