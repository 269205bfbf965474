/*
 * Shows a list of question/answer pairs whose answers expand and collapse. The expanded state
 * lives in expandedPositions, not in the views. Each bind restores the answer visibility and arrow
 * from that set, so a recycled row does not carry over another question's state.
 */
package com.cloud.lorladex.lorlaDex.adapter

import androidx.core.view.isVisible
import com.cloud.lorladex.R
import com.cloud.lorladex.databinding.LorladexItemFaqBinding
import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder
import com.cloud.lib.common.ext.clickWithTrigger

class LorlaDexFaqAdapter :
    BaseQuickVBAdapter<Pair<String, String>, LorladexItemFaqBinding>() {

    /**
     * Holds adapter positions, not items, so the stored state stays correct only while the list
     * keeps its order.
     */
    private val expandedPositions = mutableSetOf<Int>()

    override fun convert(
        holder: BaseVBViewHolder<LorladexItemFaqBinding>,
        position: Int,
        item: Pair<String, String>
    ) {
        with(holder.binding) {
            tvQuestion.text = item.first
            tvAnswer.text = item.second
            // This state is reapplied on every bind, since the binding may have been expanded for
            // a different position before.
            tvAnswer.isVisible = position in expandedPositions
            ivArrow.setImageResource(if (tvAnswer.isVisible) R.drawable.c else R.drawable.b)
            // Tapping the question toggles the answer and flips the arrow
            llQuestion.clickWithTrigger {
                // The expand state is kept per position; the arrow image is set from it in both
                // branches.
                if (tvAnswer.isVisible) {
                    ivArrow.setImageResource(R.drawable.b)
                    tvAnswer.isVisible = false
                    expandedPositions.remove(position)
                } else {
                    tvAnswer.isVisible = true
                    ivArrow.setImageResource(R.drawable.c)
                    expandedPositions.add(position)
                }
            }
        }


    }


}
