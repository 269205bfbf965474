/*
 * Lists coins for transfer search with icon, symbol, name, held amount and its fiat value, and
 * passes the tapped coin to itemClick. Fiat values come from fiatPriceMap, which is keyed by
 * asset. setFiatPriceMap replaces that map as a whole and then rebinds all rows.
 */
package binance.app.wallet.module.newui.adapter

import binance.app.wallet.module.R
import binance.app.wallet.module.TransferCoinInfo
import binance.app.wallet.module.databinding.WalletListItemTransferSearchV2Binding
import com.binance.common.library.base.recyclerview.BaseBindingAdapter
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.datacenter.exchangerate.Fiat
import com.cydatia.ExrateType
import com.cydatia.ExrateUtils
import com.x.library.extensions.singleClick
import com.x.library.utils.Parse
import com.x.library.utils.glide.GlideLoader
import java.math.BigDecimal

class WalletTransferSearchAdapter : BaseBindingAdapter<WalletListItemTransferSearchV2Binding, TransferCoinInfo>() {

    var itemClick: ((TransferCoinInfo) -> Unit)? = null
    private val fiatPriceMap = HashMap<String, String>()

    fun setFiatPriceMap(map: HashMap<String, String>) {
        // The entries are copied into the adapter's own map, so later edits to the caller's map
        // have no effect until it is passed in again.
        fiatPriceMap.clear()
        fiatPriceMap.putAll(map)
        this.notifyDataSetChanged()
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.wallet_list_item_transfer_search_v2
    }

    override fun onBindItem(binding: WalletListItemTransferSearchV2Binding?, item: TransferCoinInfo, position: Int) {
        // The error and placeholder images use the same token drawable, and RESOURCE caching
        // writes the decoded image to disk.
        GlideLoader.loadImage(
            binding!!.root.context, binding.ivIcon, item.logoUrl,
            RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .error(R.drawable.common_ic_placeholder_token)
                .placeholder(R.drawable.common_ic_placeholder_token)
        )
        binding.tvAsset.text = item.asset
        binding.tvAssetFull.text = item.name
        binding.tvAssetAmount.text = NumberUtils.formatINT(item.amount, item.precision, 2)
        binding.clRoot.singleClick {
            itemClick?.let { it(item) }
        }

        // USD is shown when the exchange-rate type is USD, and any other type falls back to TRY.
        val fiatModel = if (ExrateUtils.getInstance().exrateType == ExrateType.USD) Fiat.USD else Fiat.TRY
        if (Parse.getInstance().parseDouble(item.amount) == 0.0) {
            binding.tvAssetFiat.text = "${fiatModel.symbol} 0"
            return
        }
        // An asset missing from the map gets the price "0", so its product below is zero.
        val exchangePrice = fiatPriceMap[item.asset] ?: "0"
        val fiatBigDecimal: BigDecimal = NumberUtils.multiply(item.amount, exchangePrice)
        val fiat = "${fiatModel.symbol} ${NumberUtils.formatINT(fiatBigDecimal.toString(), 4, 0)}"
        binding.tvAssetFiat.text = fiat

    }
}
