/*
 * Shows FAQ rows built from question and answer string pairs. Each answer is collapsed until its
 * question is tapped. Expanded rows are remembered by adapter position in expandedPositions, which
 * convert reads to restore the answer's visibility and the icon each time a row is bound.
 */
package com.cloud.trade.easy.view.adapter

import androidx.core.view.isVisible
import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.trade.easy.R
import com.cloud.trade.easy.databinding.TradeEasyListItemFaqBinding
import fees.FeeNoticeHelper

class FaqAdapter : BaseQuickVBAdapter<Pair<String,String>, TradeEasyListItemFaqBinding>() {
    /**
     * This holds indexes, not items, so replacing or reordering the data leaves expansion tied to
     * the old positions.
     */
    private val expandedPositions = mutableSetOf<Int>()

    override fun convert(
        holder: BaseVBViewHolder<TradeEasyListItemFaqBinding>,
        position: Int,
        item: Pair<String, String>
    ) {
        with(holder.binding){
            tvQuestion.text = item.first
            tvAnswer.text = item.second
            FeeNoticeHelper.linkify(tvAnswer,position)
            // Tapping the question toggles the answer and swaps the icon. The state is kept per
            // position, so a recycled row shows this item's visibility.
            tvAnswer.isVisible = position in expandedPositions
            ivIcon.setImageResource(if (tvAnswer.isVisible) R.drawable.f else R.drawable.e)
            llQuestion.clickWithTrigger {
                // This reads the answer's current visibility at tap time, so each tap flips
                // whatever the row shows and keeps the set in step.
                if(tvAnswer.isVisible){
                    ivIcon.setImageResource(R.drawable.e)
                    tvAnswer.isVisible = false
                    expandedPositions.remove(position)
                }else{
                    tvAnswer.isVisible = true
                    ivIcon.setImageResource(R.drawable.f)
                    expandedPositions.add(position)
                }
            }
        }
    }
}
