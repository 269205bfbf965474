/*
 * Binds trade-pair rows for the selection list, showing each base asset's logo, symbol and full
 * name. A check mark appears on the row whose base asset matches selectedPair.
 */
package com.cloud.trade.easy.view.adapter

import android.view.View
import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder
import com.cloud.lib.common.ext.loadUrlWithCircle
import com.cloud.trade.easy.databinding.TradeEasyListItemSelectTradepairBinding
import com.cloud.trade.easy.model.dto.EasyTradePair

class TradePairAdapter : BaseQuickVBAdapter<EasyTradePair, TradeEasyListItemSelectTradepairBinding>() {

    /**
     * This is set from outside; changing it does not rebind rows on its own.
     */
    var selectedPair : EasyTradePair? = null

    override fun convert(
        holder: BaseVBViewHolder<TradeEasyListItemSelectTradepairBinding>,
        position: Int,
        item: EasyTradePair
    ) {
        with(holder.binding){
            ivAsset.loadUrlWithCircle(item.baseAssetLogoUrl)
            tvAsset.text = item.baseAsset
            tvAssetFull.text = item.baseAssetName
            //显示选择位
            selectedPair?.let {
                // Only base assets are compared, ignoring case, so "btc" matches "BTC" whatever
                // the quote asset. When selectedPair is null, ivCheck keeps its previous
                // visibility.
                if(it.baseAsset.uppercase() == item.baseAsset.uppercase()){
                    ivCheck.visibility = View.VISIBLE
                }else{
                    ivCheck.visibility = View.GONE
                }
            }
        }
    }
}
