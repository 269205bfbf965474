package com.cloud.lorladex.lorlaDex.adapter

import androidx.core.view.isVisible
import com.cloud.lorladex.R
import com.cloud.lorladex.databinding.LorladexItemFaqBinding
import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder
import com.cloud.lib.common.ext.clickWithTrigger

/**
 * Each item is a question/answer pair: first fills the question text, second the answer.
 */
class LorlaDexFaqAdapter :
    BaseQuickVBAdapter<Pair<String, String>, LorladexItemFaqBinding>() {

    override fun convert(
        holder: BaseVBViewHolder<LorladexItemFaqBinding>,
        position: Int,
        item: Pair<String, String>
    ) {
        with(holder.binding) {
            tvQuestion.text = item.first
            tvAnswer.text = item.second
            // Tapping the question toggles the answer and flips the arrow
            llQuestion.clickWithTrigger {
                // The answer's visibility is the only expand state kept; the arrow image is set
                // from it in both branches.
                if (tvAnswer.isVisible) {
                    ivArrow.setImageResource(R.drawable.b)
                    tvAnswer.isVisible = false
                } else {
                    tvAnswer.isVisible = true
                    ivArrow.setImageResource(R.drawable.c)
                }
            }
        }


    }


}
