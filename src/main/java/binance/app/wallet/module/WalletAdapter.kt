/*
 * Binds each Assets entry into a wallet list row, showing its name, its held total and an
 * approximate fiat value. Fiat values come from a per-asset price map given to setFiatPriceMap,
 * which redraws the list, with a fallback based on the BTC price from setBtcFiatPrice. setHide
 * masks the amounts with asterisks. Row taps go through one click listener per row, created in
 * init, kept in the row's tag and given the row's position on each bind.
 */
package binance.app.wallet.module

import android.content.Context
import android.view.View
import binance.app.constants.data.Assets
import binance.app.wallet.module.databinding.ItemWalletListBinding
import com.binance.common.library.base.BaseAppAdapter
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.datacenter.exchangerate.Fiat
import com.cydatia.Exrate
import com.cydatia.ExrateType
import com.widget.stock.StockUtils
import com.x.library.utils.Parse
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.HashMap

class WalletAdapter(context: Context?, list: List<Assets>) :
    BaseAppAdapter<Assets, ItemWalletListBinding>(context, list) {
    var exrates: Exrate? = null
    /**
     * onChange dereferences this with !!, so it must be non-null whenever a row is bound.
     */
    var isHide: Boolean? = false
    /**
     * Maps an asset code to its fiat unit price as a string; a missing code is read as "0".
     */
    private val fiatPriceMap = hashMapOf<String, String>()
    /**
     * Used only when an asset's own price gives a total that is not positive; changing it redraws
     * nothing until rows are next bound.
     */
    private var btcFiatPrices = "0"
    /**
     * Copies the entries into the adapter's own map, replacing any old ones, then rebinds every
     * row.
     */
    fun setFiatPriceMap(map: HashMap<String, String>) {
        fiatPriceMap.clear()

        fiatPriceMap.putAll(map)
        notifyDataSetChanged()
    }

    fun setBtcFiatPrice(btcFiatPrice: String) {
        this.btcFiatPrices = btcFiatPrice
    }

    fun setHide(isHide: Boolean) {
        this.isHide = isHide
    }

    override fun getLayout(): Int {
        return R.layout.item_wallet_list
    }

    override fun getVariableId(): Int {
        return BR.bean
    }

    override fun init(mBinding: ItemWalletListBinding) {
        // The tag holds the listener so that onChange can update its position without creating a
        // new listener.
        mBinding.rlItem.tag = AdapterOnClickListener<Assets>()
        mBinding.rlItem.setOnClickListener(mBinding.rlItem.tag as View.OnClickListener)
    }

    override fun onChange(mBinding: ItemWalletListBinding, position: Int) {
        // 设置 item 点击 position
        (mBinding.rlItem.tag as AdapterOnClickListener<*>).setPosition(position)
        val assets: Assets = list[position]

        // The TRY asset shows a string resource instead of its name.
        if (assets.asset == "TRY") {
            mBinding.tvName.setText(context.getString(R.string.wallet_tr))
        } else {
            mBinding.tvName.setText(assets.name)
        }

        // The fiat line is hidden only when the asset is TRY and the default rate type is also
        // TRY.
        if(assets.asset == "TRY" && com.cydatia.ExrateUtils.getInstance().getDefaultExrateType() == ExrateType.TRY){
            mBinding.llFiatPrice.visibility = View.GONE
        } else {
            mBinding.llFiatPrice.visibility = View.VISIBLE
        }

        if (isHide!!) {
            mBinding.tvTotal.setText("*****")
            mBinding.tvFiatPrice.setText("*****")
            mBinding.tvPriceInfo.setText("")
        } else {
            // Any rate type other than USD gets the TRY symbol.
            val fiat = if (com.cydatia.ExrateUtils.getInstance().getExrateType() === ExrateType.USD) Fiat.USD else Fiat.TRY
            // A zero total shows a fiat value of 0 and returns early, skipping the price lookup.
            if(Parse.getInstance().parseDouble(assets.total) == 0.0){
                mBinding.tvFiatPrice.setText(fiat.symbol + " " + "0")
                mBinding.tvTotal.setText(StockUtils.getInstance().deleteEndZero(Parse.getInstance().parseDouble(assets.total), 0))
                mBinding.tvPriceInfo.setText("≈ ")
                return
            }

            val fiatPrice= fiatPriceMap[assets.asset] ?: "0"

            // Example: total "2" × price "30000" gives 60000; with no price it gives 0, so
            // totalOfBtc 0.5 × BTC price 60000 gives 30000 instead.
            var fiatTotal = NumberUtils.multiply(assets.total, fiatPrice)
            // Fall back to the BTC valuation when no fiat price is known
            if(Parse.getInstance().parseDouble(fiatTotal) <= 0)
                fiatTotal = NumberUtils.multiply(assets.totalOfBtc, btcFiatPrices)

            mBinding.tvFiatPrice.setText(fiat.symbol + " " + NumberUtils.formatINT(fiatTotal.toString(), 4, 0))
            mBinding.tvPriceInfo.setText("≈ ")
            mBinding.tvTotal.setText(StockUtils.getInstance().deleteEndZero(Parse.getInstance().parseDouble(assets.total), 0))

            // TRY gets a two-decimal, round-down total, e.g. 12.349 shows as 12.34.
            if(assets.asset == "TRY" && com.cydatia.ExrateUtils.getInstance().getDefaultExrateType() == ExrateType.TRY) {
                val df = DecimalFormat("0.00")
                df.roundingMode = RoundingMode.DOWN
                mBinding.tvTotal.setText(df.format(Parse.getInstance().parseDouble(assets.total)))
            } else {
                mBinding.tvTotal.setText(StockUtils.getInstance().deleteEndZero(Parse.getInstance().parseDouble(assets.total), 0))
            }
            mBinding.tvPriceInfo.setText("≈ ")
        }
    }
}
