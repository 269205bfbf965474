package com.cloud.trade.easy.view.adapter

import androidx.core.view.isVisible
import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.trade.easy.R
import com.cloud.trade.easy.databinding.TradeEasyListItemFaqBinding
import fees.FeeNoticeHelper

class FaqAdapter : BaseQuickVBAdapter<Pair<String,String>, TradeEasyListItemFaqBinding>() {
    override fun convert(
        holder: BaseVBViewHolder<TradeEasyListItemFaqBinding>,
        position: Int,
        item: Pair<String, String>
    ) {
        with(holder.binding){
            tvQuestion.text = item.first
            tvAnswer.text = item.second
            // Links in the answer are added per row position, so answers that depend on position
            // must keep their list order.
            FeeNoticeHelper.linkify(tvAnswer,position)
            // Tapping the question toggles the answer and swaps the icon. The state lives on the
            // view itself, so a recycled row may show the visibility it had for an earlier item.
            llQuestion.clickWithTrigger {
                if(tvAnswer.isVisible){
                    ivIcon.setImageResource(R.drawable.e)
                    tvAnswer.isVisible = false
                }else{
                    tvAnswer.isVisible = true
                    ivIcon.setImageResource(R.drawable.f)
                }
            }
        }
    }
}
