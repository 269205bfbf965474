/*
 * Shows a paged list of staking history records for the history type passed in its arguments, with
 * pull-to-refresh and load-more. Gestures ask the activity-scoped view model for data. The
 * fragment observes the result LiveData for its type and either replaces or appends rows. Changes
 * to the shared time range or keyword also reload the first page.
 */
package com.cloud.staking.history

import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.ext.getDimenRes
import com.cloud.lib.common.ext.improve
import com.cloud.lib.common.widget.SimpleItemDecoration
import com.cloud.staking.R
import com.cloud.staking.databinding.StakingFragmentHistoryListBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import viewext.gone
import viewext.visibility

class StakingHistoryListFragment : BaseBindingFragment<StakingFragmentHistoryListBinding>() {
    /**
     * 历史记录类型
     */
    var type: Int = 0

    override val viewModel: StakingHistoryViewModel by activityViewModels()

    override fun initEvent() {
        type = arguments?.getInt(ARG, 0) ?: 0

        binding.refresh.run {
            enableRefresh(true)
            enableLoadMore(true)

            setOnRefreshListener(::onRefresh)
            setOnLoadMoreListener(::onLoadMore)
        }

        // The safe call skips observation entirely when getHistoryData returns null; each emission
        // carries the page rows and a loadMore flag.
        viewModel.getHistoryData(type)?.observe(this) {
            val historyList = it.list
            val isLoadMore = it.loadMore

            // Appended pages leave the empty view alone, since rows already exist; only a first
            // page chooses between the empty placeholder and the list.
            if (isLoadMore) {
                listAdapter.addData(historyList)
                binding.refresh.finishLoadMore()
            } else {
                if (historyList.isEmpty()) {
                    binding.lnlyEmpty.visibility()
                    binding.rvContent.gone()
                } else {
                    binding.lnlyEmpty.gone()
                    binding.rvContent.visibility()
                }

                // setList replaces all rows, so a first page after a filter change drops stale
                // items.
                listAdapter.setList(historyList)
                binding.refresh.finishRefresh()
            }

            // A short page means the end of the list: stop loading more and show the footer
            if (historyList.size < 10) {
                // For example, a page of 7 rows turns load-more off and adds the footer, while a
                // page of 10 turns it back on and removes it.
                binding.refresh.enableLoadMore(false)
                (binding.rvContent.adapter as? StakingHistoryAdapter)?.run {
                    // Old footers are removed first so repeated short pages never stack a second
                    // footer.
                    removeAllFooterView()
                    addFooterView(TextView(context).apply {
                        text = getString(R.string.staking_history_list_footer)
                        setWidth(LinearLayout.LayoutParams.MATCH_PARENT)
                        setHeight(context.getDimenRes(R.dimen.footerHeight).toInt())
                        gravity = Gravity.CENTER
                        setTextColor(context.getColorRes(R.color.footerText))
                    })
                }
            } else {
                binding.refresh.enableLoadMore(true)
                with(binding.rvContent.adapter as? StakingHistoryAdapter) {
                    this?.removeAllFooterView()
                }
            }
        }

        // Each time-range or keyword change reloads from the first page with false; LiveData also
        // replays an already-set value when the observer starts.
        viewModel.timeRange.observe(this) {
            viewModel.getHistoryList(type, false)
        }

        viewModel.keyword.observe(this) {
            viewModel.getHistoryList(type, false)
        }
    }

    override fun initView() {
        binding.rvContent.improve()
        binding.rvContent.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = RecyclerView.VERTICAL
        }

        binding.rvContent.addItemDecoration(
            SimpleItemDecoration(
                requireContext().getDimenRes(R.dimen.dividerHeight).toInt(),
                requireContext().getColorRes(R.color.divider)
            )
        )

        binding.rvContent.adapter = listAdapter
        binding.refresh.startRefresh()
    }

    /**
     * Created on first access, using the value of type at that moment.
     */
    private val listAdapter by lazy { StakingHistoryAdapter(type) }

    /**
     * Re-enables load-more, which a previous short page may have switched off.
     */
    private fun onRefresh(it: RefreshLayout) {
        viewModel.getHistoryList(type)
        binding.refresh.enableLoadMore(true)
    }

    private fun onLoadMore(it: RefreshLayout) {
        viewModel.getHistoryList(type, true)
    }

    companion object {
        private const val ARG = "arg"

        /**
         * Stores type under ARG so it survives fragment recreation and is read back in initEvent.
         */
        fun newInstance(type: Int): StakingHistoryListFragment {
            val args = Bundle()
            args.putInt(ARG, type)
            val fragment = StakingHistoryListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
