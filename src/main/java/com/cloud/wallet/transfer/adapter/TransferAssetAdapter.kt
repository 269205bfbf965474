/*
 * Binds a list of transfer assets to rows showing logo, asset, name, held amount and its fiat
 * value in the current currency. A DiffUtil callback keys rows on asset. It decides whether a
 * change rebinds the whole row through the two-argument convert or goes through the payload
 * convert, which recomputes only the fiat text. Both convert paths read the currency from
 * CurrencyManager at bind time, so a row shows the symbol in effect when it was last bound.
 */
package com.cloud.wallet.transfer.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cloud.lib.common.base.recyclerview.BaseAdapter
import com.cloud.lib.common.ext.loadUrlWithCircle
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.datacenter.currency.CurrencyManager
import com.cloud.wallet.internal.R
import com.cloud.wallet.transfer.model.dto.TransferAsset
import java.math.RoundingMode

class TransferAssetAdapter :
    BaseAdapter<TransferAsset>(R.layout.p0) {
    /**
     * Map key under which getChangePayload stores the new fiatPrice.
     */
    private val fiatPriceKey = "keyFiatPrice"
    init {
        setDiffCallback(object : DiffUtil.ItemCallback<TransferAsset>() {
            override fun areItemsTheSame(oldItem: TransferAsset, newItem: TransferAsset): Boolean {
                return oldItem.asset == newItem.asset
            }

            override fun areContentsTheSame(oldItem: TransferAsset, newItem: TransferAsset): Boolean {
                // Only asset, amount and fiatPrice are compared, so a change to name, logo or
                // precision alone does not rebind the row.
                return oldItem.asset == newItem.asset &&
                        oldItem.amount == newItem.amount &&
                        oldItem.fiatPrice == newItem.fiatPrice
            }

            // When the amount changed, no payload comes back so the full convert refreshes the amount
            // text; otherwise the payload convert refreshes just the fiat value.
            override fun getChangePayload(oldItem: TransferAsset, newItem: TransferAsset): Any? {
                if (oldItem.amount != newItem.amount) return null
                val bundle = HashMap<String, String>()
                if (oldItem.fiatPrice != newItem.fiatPrice) {
                    bundle[fiatPriceKey] = newItem.fiatPrice.orEmpty()
                }
                // This runs only for same-asset items whose contents differ, so an equal amount
                // means fiatPrice differs and the map holds the key here.
                return bundle
            }
        })
    }

    override fun convert(holder: BaseViewHolder, item: TransferAsset) {
        item.logoUrl?.let {
            holder.getView<ImageView>(R.id.E0).loadUrlWithCircle(it)
        }
        holder.setText(R.id.p3, item.asset)
        holder.setText(R.id.t3, item.name)
        holder.setText(R.id.r3, NumberUtils.formatINT(item.amount, item.precision, 2))
        val curCurrency = CurrencyManager.getInstance().getCurrentCurrency()
        // A blank or unparseable amount becomes 0.0, as does "0.000", and such rows show the
        // symbol followed by 0 without multiplying.
        val price = item.amount.toDoubleOrNull() ?: 0.0
        if (price == 0.0) {
            holder.setText(R.id.s3, curCurrency.symbol + " " + "0")
        } else {
            // The fiat value is amount times fiatPrice; for example, "2" and "1.5" give 3, which
            // is then passed to formatINT with 4, 0 and FLOOR.
            val currency = NumberUtils.multiply(item.amount, item.fiatPrice)
            holder.setText(R.id.s3, curCurrency.symbol + " " +
                NumberUtils.formatINT(currency.toPlainString(), 4, 0, RoundingMode.FLOOR)
            )
        }
    }

    override fun convert(holder: BaseViewHolder, item: TransferAsset, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        val curCurrency = CurrencyManager.getInstance().getCurrentCurrency()
        val price = item.amount.toDoubleOrNull() ?: 0.0
        if (price == 0.0) {
            holder.setText(R.id.s3, curCurrency.symbol + " " + "0")
            return
        }
        val currency = NumberUtils.multiply(item.amount, item.fiatPrice)
        // This path formats through formatByValidPrecision rather than formatINT, both with 4 and
        // FLOOR.
        holder.setText(R.id.s3, curCurrency.symbol + " " + NumberUtils.formatByValidPrecision(currency.toPlainString(), 4, RoundingMode.FLOOR).toPlainString())
    }
}
