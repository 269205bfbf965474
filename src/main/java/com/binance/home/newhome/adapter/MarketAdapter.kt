/*
 * Renders market rows: the price, coloured by priceUpDown, a fiat price worked out from
 * fiatPriceMap, the volume, and a 24-hour change badge. setFiatPriceMap replaces the rate data and
 * redraws every row. onChange handles one row at a time: it updates the click position, chooses
 * whether the fiat line is shown, and formats each text. formatTextChange24 writes the change text
 * and returns its sign, which sets the badge background colour.
 */
package com.binance.home.newhome.adapter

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
import com.binance.home.databinding.ItemMarketBinding
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.datacenter.exchangerate.ExchangeRateHandler
import com.cloud.lib.datacenter.exchangerate.Fiat
import com.cloud.lib.datacenter.market.dto.TradePair
import com.cydatia.ExrateType
import com.cydatia.ExrateUtils
import com.widget.stock.StockUtils
import com.widget.stock.utils.Parse

import java.math.RoundingMode
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

class MarketAdapter : BaseAppAdapter<TradPairInfo, ItemMarketBinding> {

    private var currentTime = 0L
    private var oldTime = 0L
    private val VOL: String
    /**
     * Property initializers run before the constructor body, so GG reads the context already held
     * by the base adapter.
     */
    private val GG = context.getString(R.string.gg)
    private val upColor: Int
    private val lowColor: Int
    private val flatColor: Int
    private val CHANG_COLOR_TIME = 3000L

    /**
     * The ConcurrentHashMap is read only by calcPrice in onChange and is refilled as a whole by
     * setFiatPriceMap.
     */
    private val fiatPriceMap = ConcurrentHashMap<String, TradePair>()

    fun setFiatPriceMap(map: Map<String, TradePair>) {
        // clear and putAll run as separate steps, so a row bound between them can see an empty or
        // partial map.
        fiatPriceMap.clear()
        fiatPriceMap.putAll(map)
        this.notifyDataSetChanged()
    }

    constructor(context: Context) : super(context) {
        VOL = context.getString(R.string.vol)
        upColor = ContextCompat.getColor(context, R.color.Color_Green)
        lowColor = ContextCompat.getColor(context, R.color.Color_Red)
        flatColor = ContextCompat.getColor(context, R.color.Color_PrimaryText)
    }

    override fun setData(list: MutableList<TradPairInfo>?) {
        oldTime = System.currentTimeMillis()
        super.setData(list)
    }

    /**
     * 获取layout布局
     */
    override fun getLayout(): Int {
        return R.layout.item_market
    }

    /**
     * 获取Bean类型
     */
    override fun getVariableId(): Int {
        return BR.tradinginfobean
    }

    /**
     * 初始化 注册事件
     */
    override fun init(mBinding: ItemMarketBinding) {
        mBinding.layoutParent.tag = AdapterOnClickListener<TradPairInfo>()
        mBinding.layoutParent.setOnClickListener(mBinding.layoutParent.tag as View.OnClickListener)
    }

    override fun onChange(mBinding: ItemMarketBinding, position: Int) {
        (mBinding.layoutParent.tag as AdapterOnClickListener<*>).position = position
        val mBean = getItem(position)
        if (mBean == null) {
            mBinding.tvPrice.text = GG
            mBinding.tvPriceFiat.text = GG
            mBinding.tvVol.text = VOL + " " + GG
            mBinding.tvWere.text = GG
        } else {
            // Both branches set visibility because rows are recycled; the fiat line is hidden only
            // for pairs quoted in TRY while the default exchange-rate type is TRY.
            if (mBean.quoteAsset.equals("TRY") && ExrateUtils.getInstance().defaultExrateType == ExrateType.TRY){
                mBinding.tvPriceFiat.visibility = View.GONE
            }else{
                mBinding.tvPriceFiat.visibility = View.VISIBLE
            }

            // A value other than 1, 0 or -1 leaves the colour from the row's previous binding.
            when (mBean.priceUpDown) {
                1 -> {
                    mBinding.tvPrice.setTextColor(upColor)
                }
                0 -> {
                    mBinding.tvPrice.setTextColor(flatColor)
                }
                -1 -> {
                    mBinding.tvPrice.setTextColor(lowColor)
                }
            }
            mBinding.tvPrice.text = StockUtils.getInstance().deleteEndZero(mBean.price, 2)
            // This check uses exrateType, not defaultExrateType as above; any type other than USD
            // gives Fiat.TRY.
            val fiat = if (ExrateUtils.getInstance().exrateType == ExrateType.USD) Fiat.USD else Fiat.TRY

            val calPrice = ExchangeRateHandler.calcPrice(fiatPriceMap, mBean.baseAsset, fiat)
            // RoundingMode.DOWN truncates toward zero, so the fiat price is never rounded up.
            val s1 = NumberUtils.formatINT(calPrice, 4, 0, RoundingMode.DOWN)

            mBinding.tvPriceFiat.text = "${fiat.symbol} $s1"

            mBinding.tvVol.text = VOL + " " + StockUtils.getInstance().parse2USString(mBean.amount, false, 2, null, null)
            val change24h = mBean.change24h
            // The returned status is 0 for empty, "--" or "null" input, and the check below treats
            // that as "up", so those rows get the up background.
            val formatTextChange24 = formatTextChange24(change24h, mBinding.tvWere, true)
            mBinding.tvWere.setTextColor(ContextCompat.getColor(context, R.color.Color_RedAndGreenBgText))
            // mutate() gives this row its own drawable, so changing the colour does not affect
            // other views that share the background.
            if (formatTextChange24 >= 0) {
                (mBinding.tvWere.background.mutate() as GradientDrawable).setColor(ContextCompat.getColor(context, R.color.home_quotation_details_were_up_text_color))
            } else if (formatTextChange24 < 0) {
                (mBinding.tvWere.background.mutate() as GradientDrawable).setColor(ContextCompat.getColor(context, R.color.home_quotation_details_were_down_text_color))
            }

        }
    }

    /**
     * 格式化文本,涨：+；跌：-
     */
    private fun formatTextChange24(were: Any?, tv: TextView, isShowPlus: Boolean): Int {
        // Writes the change text into tv and returns 1, -1 or 0: "1.234" shows "+1.23%" and
        // returns 1, "-0.5" shows "-0.50%" and returns -1, and 0 shows "+0.00%" and returns 0.
        val text: String
        val status: Int
        // Input that Parse turns into an empty string shows "--%" and counts as flat.
        if (TextUtils.isEmpty(Parse.getInstance().toString(were))) {
            text = "--%"
            tv.text = text
            return 0
        } else if ("--" == were || "null" == were) {
            text = "--%"
            tv.text = text
            return 0
        } else {
            val parseDouble = Parse.getInstance().parseDouble(were)
            var flag = ""
            if (parseDouble > 0) {
                flag = if (isShowPlus) "+" else ""
                status = 1
            } else if (parseDouble < 0) {
                // Negative values get no flag because formatting already adds the minus sign.
                status = -1
            } else {
                flag = if (isShowPlus) "+" else ""
                status = 0
            }
            // Locale.ENGLISH keeps '.' as the decimal separator whatever the device locale, and
            // %.2f keeps two decimals, so 1.234 becomes "1.23".
            val filterNumber = String.format(Locale.ENGLISH, "%.2f", *arrayOf<Any>(parseDouble))
            text = flag + filterNumber + "%"
            tv.text = text
            return status
        }
    }

}
