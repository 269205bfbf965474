/*
 * Shows a paged list of history records for the current filter. initView sets a default filter
 * covering the last 90 days and loads the first page. initEvent wires pull-to-refresh, load-more,
 * opening the filter screen, and the "filter_info" event that replaces the filter. loadHistory
 * shares pageIndex and filter with all of these callers: it moves the page, builds a HistoryArg,
 * adds logo URLs from the activity-scoped view model's coins, then either appends to or replaces
 * the adapter data. A page with fewer than 20 items turns load-more off, and a refresh or a filter
 * change turns it back on.
 */
package com.cloud.lorladex.lorlaDex.fragment

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cloud.lorladex.api.model.HistoryArg
import com.cloud.lorladex.lorlaDex.LorlaDexViewModel
import com.cloud.lorladex.lorlaDex.activity.HistoryFilterActivity
import com.cloud.lorladex.lorlaDex.adapter.HistoryAdapter
import com.cloud.lorladex.lorlaDex.adapter.LogoUrls
import com.cloud.lorladex.databinding.LorladexFragmentHistoryBinding
import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import com.cloud.lib.common.eventbus.EventBus
import com.cloud.lib.common.ext.click
import com.cloud.lib.common.ext.improve
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.router.Router
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.common.utils.TimeUtils
import app.ui.ext.hide
import app.ui.ext.show
import lorladex.ApiProvider
import kotlinx.coroutines.launch

class LorlaDexHistoryFragment : BaseBindingFragment<LorladexFragmentHistoryBinding>() {

    /**
     * Null only until initView runs. It is passed to the filter screen so that screen opens with
     * the current values.
     */
    private var filter: HistoryFilterActivity.FilterParams? = null

    private val adapter: HistoryAdapter by lazy { HistoryAdapter() }

    /**
     * One-based page number. It is changed before each request and rolled back when a load-more
     * fails.
     */
    private var pageIndex: Int = 1
    override val viewModel: LorlaDexViewModel by activityViewModels()

    override fun initEvent() {
        binding.refresh.setOnRefreshListener {
            loadHistory(false)
            // Load-more is turned on again because a short page in an earlier load may have turned
            // it off.
            binding.refresh.enableLoadMore(true)
        }
        binding.refresh.setOnLoadMoreListener {
            loadHistory(true)
        }

        binding.lnlyFilter.click {
            Router.path("/lorladex/history/filter").apply {
                filter?.let { withSerializable("filter", it) }
            }.navigation(requireActivity())
        }

        // A new filter starts again from page 1, in the same way as a pull-to-refresh.
        EventBus.with<HistoryFilterActivity.FilterParams>("filter_info").observeInLifecycle(this) {
            filter = it
            loadHistory(false)
            binding.refresh.enableLoadMore(true)
        }
    }


    override fun initView() {
        binding.rvContent.improve()
        binding.rvContent.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = RecyclerView.VERTICAL
        }
        binding.rvContent.adapter = this@LorlaDexHistoryFragment.adapter

        // Both dates are parsed with "yyyy-MM-dd", so the range starts at midnight 90 days ago and
        // ends at midnight today.
        val endDate = TimeUtils.addDays(0)
        val startDate = TimeUtils.addDays(-90)
        HistoryFilterActivity.FilterParams().apply {
            this.startDate = TimeUtils.strToMillis(startDate, "yyyy-MM-dd")
            this.endDate = TimeUtils.strToMillis(endDate, "yyyy-MM-dd")
        }.also {
            filter = it
        }
        loadHistory(false)
    }

    private fun loadHistory(isLoadMore: Boolean) {
        lifecycleScope.launch {

            if (isLoadMore) {
                pageIndex += 1
            } else {
                pageIndex = 1
            }

            val arg = HistoryArg().apply {
                this.pageIndex = this@LorlaDexHistoryFragment.pageIndex
            }

            filter?.let { p ->
                arg.asset = p.asset ?: ""
                // A value of -1 is sent when the filter has no start or end date.
                arg.startTime = p.startDate ?: -1
                arg.endTime = (p.endDate) ?: -1

                // include the whole end day
                p.endDate?.let {
                    // endDate is midnight of the chosen day, so adding 86,400,000 ms moves the
                    // bound to midnight of the next day.
                    arg.endTime = it + (24 * 60 * 60 * 1000)
                }
            }

            ApiProvider.get(AppUtils.getContext())
                ?.getHistoryList(arg)
                ?.onSuccess {
                    it?.list?.let { list ->
                        list.forEach { info ->
                            info.logoUrl = LogoUrls.findAssetLogo(info.targetAsset ?: "", viewModel.coins)
                        }

                        if (isLoadMore) {
                            adapter.addData(list)
                            binding.refresh.finishLoadMore()
                        } else {
                            // The empty view is only toggled on a first-page load. An empty
                            // load-more page leaves the current list showing.
                            if (list.isEmpty()) {
                                binding.lnlyEmpty.show()
                                binding.rvContent.hide()
                            } else {
                                binding.lnlyEmpty.hide()
                                binding.rvContent.show()
                            }
                            adapter.setList(list)
                            binding.refresh.finishRefresh()
                        }

                        // A page with fewer than 20 items is treated as the last one.
                        if (list.size < 20) {
                            binding.refresh.enableLoadMore(false)
                        }
                    }
                }?.onFailure { _, msg ->
                    requireActivity().showToast(msg ?: "")
                    if (isLoadMore) {
                        binding.refresh.finishLoadMore()
                        // The rollback makes the next load-more ask for the same page again. For
                        // example, if page 3 fails, pageIndex goes back to 2 and the retry
                        // requests page 3.
                        pageIndex -= 1
                    } else {
                        binding.refresh.finishRefresh()
                    }
                }
        }

    }
}
