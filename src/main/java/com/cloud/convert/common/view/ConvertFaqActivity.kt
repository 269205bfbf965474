/*
 * Shows a fixed list of eight question-and-answer pairs, read from string resources, in a vertical
 * list whose rows expand and collapse when tapped. initView first attaches the layout manager and
 * adapter, then fills the adapter with the pairs that getFaqItems builds through createFaqPair.
 * The adapter keeps a set of expanded positions and reads it on each bind to restore a row's look.
 * A tap flips the row's answer view and then records the new state in that set.
 */
package com.cloud.convert.common.view

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.convert.R
import com.cloud.convert.databinding.ConvertActivityFaqBinding
import com.cloud.convert.databinding.ConvertListItemFaqBinding
import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.middleware.base.BaseMidActivity

@Route(path = "/convert/convertFAQ")
class ConvertFaqActivity : BaseMidActivity<ConvertActivityFaqBinding>() {

    /**
     * Created along with the activity and attached to the list in setupRecyclerView. Being an
     * inner class, it holds a reference to this activity.
     */
    val adapter = FaqAdapter()

    override fun initView() {
        setupRecyclerView()
        setupBackButton()
    }

    private fun setupRecyclerView() {
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(this@ConvertFaqActivity)
            itemAnimator = null
            adapter = this@ConvertFaqActivity.adapter
        }
        // Filled after the adapter is attached. getString needs the activity's resources, which
        // are available by the time initView runs.
        adapter.setList(getFaqItems())
    }

    private fun setupBackButton() {
        binding.titleBar.setLeftIconClick { finish() }
    }

    override fun initEvent() {
        // No events to bind currently
    }

    fun getFaqItems(): List<Pair<String, String>> {
        return listOf(
            createFaqPair(R.string.B, R.string.t),
            createFaqPair(R.string.C, R.string.u),
            createFaqPair(R.string.D, R.string.v),
            createFaqPair(R.string.E, R.string.w),
            createFaqPair(R.string.F, R.string.x),
            createFaqPair(R.string.G, R.string.y),
            createFaqPair(R.string.H, R.string.z),
            createFaqPair(R.string.I, R.string.A)
        )
    }

    /**
     * The question goes in first and the answer in second, which is the order convert reads them.
     */
    fun createFaqPair(questionRes: Int, answerRes: Int): Pair<String, String> {
        return Pair(getString(questionRes), getString(answerRes))
    }

    /**
     * Adapter for FAQ items
     */
    inner class FaqAdapter : BaseQuickVBAdapter<Pair<String, String>, ConvertListItemFaqBinding>() {

        /**
         * Starts empty, so every row starts collapsed. The list never changes, so a stored
         * position always refers to the same question.
         */
        private val expandedPositions = mutableSetOf<Int>()

        override fun convert(
            holder: BaseVBViewHolder<ConvertListItemFaqBinding>,
            position: Int,
            item: Pair<String, String>
        ) {
            val binding = holder.binding
            binding.apply {
                tvQuestion.text = item.first
                tvAnswer.text = item.second
                tvAnswer.isVisible = position in expandedPositions
                // The answer's visibility is restored from stored per-item state, and the icon
                // follows it, so a recycled row shows this item's expanded or collapsed look.
                ivExpand.setImageResource(
                    if (tvAnswer.isVisible) R.drawable.b else R.drawable.a
                )
                root.clickWithTrigger {
                    toggleAnswer(binding)
                    // This reads the answer's visibility after the toggle, so it records the new
                    // state. Tapping collapsed row 2 adds 2, and tapping it again removes 2.
                    if (binding.tvAnswer.isVisible) expandedPositions.add(position) else expandedPositions.remove(position)
                }
            }
        }

        /**
         * Only changes the views. The caller must also update expandedPositions, or the next
         * rebind undoes the change.
         */
        private fun toggleAnswer(itemBinding: ConvertListItemFaqBinding) {
            itemBinding.apply {
                if (tvAnswer.isVisible) {
                    // Gone rather than invisible, so the collapsed row shrinks to just the
                    // question.
                    tvAnswer.isGone = true
                    ivExpand.setImageResource(R.drawable.a)
                } else {
                    tvAnswer.isVisible = true
                    ivExpand.setImageResource(R.drawable.b)
                }
            }
        }
    }
}
