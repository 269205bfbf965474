/*
 * Lists fixed question and answer pairs in a vertical RecyclerView through a LoadMoreAdapter
 * without a footer, reachable through the "/staking/faq" route. Each row binds collapsed: the
 * answer is hidden and the question is held to one line. Tapping the expand icon flips the
 * answer's visibility, then derives the icon and the question's line limit from the new state. The
 * title bar's back icon closes the activity.
 */
package com.cloud.staking.about

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.staking.R
import com.cloud.staking.databinding.StakingActivityFaqBinding
import com.cloud.staking.databinding.StakingViewholderFaqItemBinding
import com.cloud.staking.dto.StakingFAQItem
import com.velnenor.android.uikit.common.adapter.LoadMoreAdapter

@Route(path = "/staking/faq")
class StakingFAQActivity : BaseMidActivity<StakingActivityFaqBinding>() {
    /**
     * Nine pairs, each with the question string first (qRes) and the answer string second (aRes).
     */
    private val faqItems = listOf(
        StakingFAQItem(R.string.p, R.string.g),
        StakingFAQItem(R.string.q, R.string.h),
        StakingFAQItem(R.string.r, R.string.i),
        StakingFAQItem(R.string.s, R.string.j),
        StakingFAQItem(R.string.t, R.string.k),
        StakingFAQItem(R.string.u, R.string.l),
        StakingFAQItem(R.string.v, R.string.m),
        StakingFAQItem(R.string.w, R.string.n),
        StakingFAQItem(R.string.x, R.string.o)
    )

    override fun initView() {
        val adapter = LoadMoreAdapter<StakingFAQItem>(
            R.layout.M,
            hasFooter = false,
            bindViewHolderBlock = { data, holder ->
                val faqBinding = StakingViewholderFaqItemBinding.bind(holder.itemView)
                faqBinding.apply {
                    questionText.text = getString(data.qRes)
                    answerText.text = getString(data.aRes)
                    // Every bind resets the row to collapsed because a recycled view may still
                    // hold another item's expanded state, so expansion is lost when a row scrolls
                    // away.
                    answerText.visibility = View.GONE
                    expandIcon.setImageResource(R.drawable.b)
                    questionText.maxLines = 1
                    expandIcon.setOnClickListener {
                        // Any state other than VISIBLE, including INVISIBLE, becomes VISIBLE, so
                        // the first tap after binding always expands.
                        answerText.visibility = when (answerText.visibility) {
                            View.VISIBLE -> View.GONE
                            else -> View.VISIBLE
                        }

                        // The icon and line limit are read from the visibility just set, keeping
                        // all three in step.
                        expandIcon.setImageResource(
                            if (answerText.visibility == View.VISIBLE)
                                R.drawable.c else R.drawable.b
                        )

                        // Int.MAX_VALUE lifts the limit so an expanded question wraps fully;
                        // collapsed it shows a single line.
                        questionText.maxLines = if (answerText.visibility == View.VISIBLE)
                            Int.MAX_VALUE else 1
                    }
                }
            })

        // Items are loaded before the adapter is attached, so the first layout already has all
        // rows.
        adapter.replaceItems(faqItems)

        binding.faqs.apply {
            layoutManager = LinearLayoutManager(this@StakingFAQActivity).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            this.adapter = adapter
        }

        // Back handling is set here, which is why initEvent stays empty.
        binding.titleBar.setLeftIconClick { finish() }
    }

    override fun initEvent() {

    }

}
