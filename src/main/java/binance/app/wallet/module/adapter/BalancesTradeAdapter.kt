/*
 * Shows trading pairs with their latest price and 24-hour change, coloured up, down or flat. Live
 * prices arrive through setFiatPriceMap, which replaces the adapter's map and redraws every row.
 * onChange looks up each pair by base and quote asset and copies the live price and change onto
 * the row's TradPairInfo. Without a live entry it falls back to the values already stored on that
 * item. The same change value then sets both the price colour and the signed percentage text.
 */
package binance.app.wallet.module.adapter

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import binance.app.wallet.module.R
import binance.app.wallet.module.TradPairInfo
import binance.app.wallet.module.databinding.ItemBalancesTradeBinding

import com.binance.common.library.base.BaseAppAdapter
import com.cloud.lib.datacenter.market.dto.TradePair
import com.widget.stock.StockUtils
import com.x.library.utils.Parse

import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

class BalancesTradeAdapter(context: Context) : BaseAppAdapter<TradPairInfo, ItemBalancesTradeBinding>(context) {
    private val GG: String
    private val upColor: Int
    private val lowColor: Int
    private val flatColor: Int

    //法币价格
    private val fiatPriceMap: ConcurrentHashMap<String, TradePair> = ConcurrentHashMap()
    private var oldTime:Long = 0
    private var currentTime:Long = 0
    /**
     * Length in milliseconds of the window used by the zero-change colour test in onChange.
     */
    private val CHANG_COLOR_TIME: Long = 3000

    init {
        GG = context.getString(R.string.gg)
        upColor = ContextCompat.getColor(context, R.color.home_quotation_details_were_up_text_color)
        lowColor = ContextCompat.getColor(context, R.color.home_quotation_details_were_down_text_color)
        flatColor = ContextCompat.getColor(context, R.color.base_848e9c_848e9c)
    }

    /**
     * Copies the entries into the adapter's own map, so later edits to the caller's map are not
     * seen until this is called again.
     */
    fun setFiatPriceMap(map: ConcurrentHashMap<String, TradePair>) {
        this.fiatPriceMap.clear()
        this.fiatPriceMap.putAll(map)
        notifyDataSetChanged()
    }


    override fun getLayout(): Int {
        return R.layout.item_balances_trade
    }

    /**
     * The listener is kept in the row's tag so each bind only updates its position.
     */
    override fun init(mBinding: ItemBalancesTradeBinding) {
        mBinding.llParent.tag = AdapterOnClickListener<TradPairInfo>()
        mBinding.llParent.setOnClickListener(mBinding.llParent.tag as View.OnClickListener)
    }

    override fun onChange(mBinding: ItemBalancesTradeBinding, position: Int) {
        (mBinding.llParent.tag as AdapterOnClickListener<*>).setPosition(position)
        val rateInfo: TradPairInfo = list[position]
        mBinding.tvBaseAsset.text = "${rateInfo.baseAsset}"
        mBinding.tvQuoteAsset.text = "${rateInfo.quoteAsset}"

        // 涨跌的百分比
        var slipRate: Double
        if (fiatPriceMap != null) {
            // Keys are the base and quote assets joined by an underscore, for example ETH_BTC for
            // base ETH and quote BTC.
            if (fiatPriceMap[rateInfo.baseAsset + "_" + rateInfo.quoteAsset] != null) {
                val pair = fiatPriceMap[rateInfo.baseAsset + "_" + rateInfo.quoteAsset]
                val price = pair!!.latestPrice
                mBinding.tvPrice.text = StockUtils.getInstance().deleteEndZero(price, 2)
                // Because the live change and price are written back onto the list item, the
                // fallback branch still shows the last live values if the pair later drops out of
                // the map.
                rateInfo.change24h = pair.priceDiffRateIn24h
                slipRate = Parse.getInstance().parseDouble(rateInfo.change24h)
                if (slipRate > 0) {
                    mBinding.tvPrice.setTextColor(upColor)
                } else if (slipRate < 0) {
                    mBinding.tvPrice.setTextColor(lowColor)
                } else {
                    // With zero change the grey colour is applied only if more than 3000 ms have
                    // passed, or the clock went backwards; otherwise the previous colour stays.
                    // currentTime is refreshed here while oldTime stays 0, so the test passes and
                    // the grey colour is applied.
                    currentTime = System.currentTimeMillis()
                    if (currentTime < oldTime || currentTime - oldTime > CHANG_COLOR_TIME) {
                        mBinding.tvPrice.setTextColor(flatColor)
                    }
                }
                rateInfo.price = Parse.getInstance().toString(price)
            } else {
                // Without a live entry, the colour and the price come only from the change24h and
                // price already stored on the item.
                slipRate = Parse.getInstance().parseDouble(rateInfo.change24h)
                if (slipRate > 0) {
                    mBinding.tvPrice.setTextColor(upColor)
                } else if (slipRate < 0) {
                    mBinding.tvPrice.setTextColor(lowColor)
                } else {
                    mBinding.tvPrice.setTextColor(flatColor)
                }
                mBinding.tvPrice.text = StockUtils.getInstance().deleteEndZero(rateInfo.price, 2)
            }
        } else {
            slipRate = Parse.getInstance().parseDouble(rateInfo.change24h)
            if (slipRate > 0) {
                mBinding.tvPrice.setTextColor(upColor)
            } else if (slipRate < 0) {
                mBinding.tvPrice.setTextColor(lowColor)
            } else {
                mBinding.tvPrice.setTextColor(flatColor)
            }
            mBinding.tvPrice.text = StockUtils.getInstance().deleteEndZero(rateInfo.price, 2)
        }
        // Only a positive change gets an explicit plus sign; a negative one carries its minus sign
        // from the format.
        var c = ""
        if (slipRate > 0) {
            mBinding.tvWere.setTextColor(upColor)
            c = "+"
        } else if (slipRate < 0) {
            mBinding.tvWere.setTextColor(lowColor)
        } else {
            mBinding.tvWere.setTextColor(flatColor)
        }
        // Locale.ENGLISH keeps a dot as the decimal separator. For example, 1.234 shows +1.23%,
        // -0.5 shows -0.50% and 0 shows 0.00%.
        mBinding.tvWere.text = c + String.format(Locale.ENGLISH, "%.2f", slipRate) + "%"

    }

    override fun getVariableId(): Int {
        return 12
    }
}
