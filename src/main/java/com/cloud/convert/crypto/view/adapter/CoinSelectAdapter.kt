/*
 * Binds each coin model into one selectable list row, showing its logo as a circle, its code and
 * its full name. Balance and valuation appear only when the balance is non-zero. A tap on the row
 * passes the bound position and model to onItemClick, which the owner sets and which is read at
 * click time.
 */
package com.cloud.convert.crypto.view.adapter

import app.trade.limitation.TradeMath.formatNumber
import androidx.core.view.isVisible
import com.cloud.convert.common.model.data.ConvertCoinModel
import com.cloud.convert.databinding.ConvertCryptoListItemSelectCoinBinding
import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.loadUrlWithCircle
import com.cloud.lib.uikit.ext.parseBigDecimal
import java.math.BigDecimal

class CoinSelectAdapter : BaseQuickVBAdapter<ConvertCoinModel, ConvertCryptoListItemSelectCoinBinding>() {

    var selected: ConvertCoinModel? = null

    var onItemClick: ((position: Int, model: ConvertCoinModel) -> Unit)? = null

    override fun convert(
        holder: BaseVBViewHolder<ConvertCryptoListItemSelectCoinBinding>,
        position: Int,
        item: ConvertCoinModel
    ) {
        holder.binding.ivAsset.loadUrlWithCircle(
            item.assetLogo
        )
        holder.binding.tvAsset.text = item.assetCode
        holder.binding.tvName.text = item.assetFullName
        // compareTo is used rather than equals, so "0" and "0.00" both count as zero;
        // BigDecimal.equals also compares scale.
        if (item.balance.parseBigDecimal().compareTo(BigDecimal.ZERO) == 0) {
            // Both branches set visibility explicitly because a recycled row keeps whatever state
            // it showed for its last coin.
            holder.binding.tvBalance.isVisible = false
            holder.binding.tvValuation.isVisible = false
        } else {
            holder.binding.tvBalance.isVisible = true
            holder.binding.tvValuation.isVisible = true
            holder.binding.tvBalance.text = formatNumber(item.balance, precision = item.precision)
            holder.binding.tvValuation.text = item.valuation
        }
        // The lambda captures the position passed to this bind; onItemClick is read when the click
        // fires, so it may be assigned after rows are bound.
        holder.binding.root.clickWithTrigger {
            onItemClick?.invoke(position, item)
        }
    }
}
