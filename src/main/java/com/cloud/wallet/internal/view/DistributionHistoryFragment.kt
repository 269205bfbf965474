/*
 * Shows a paged list of distribution records in a refresh container driven by
 * DistributionHistoryViewModel. initView builds the vertical list and requests the first page.
 * initEvent ties pull-to-refresh and load-more to the view model, then renders each (list,
 * isAppend) pair it publishes through distributions.
 */
package com.cloud.wallet.internal.view

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import com.cloud.lib.common.ext.improve
import com.cloud.wallet.internal.adapter.DistributionAdapter
import com.cloud.wallet.internal.databinding.WalletFragmentHistoryCommonBinding
import com.cloud.wallet.internal.viewmodel.DistributionHistoryViewModel
import viewext.gone
import app.ui.ext.show

class DistributionHistoryFragment : BaseBindingFragment<WalletFragmentHistoryCommonBinding>() {

    override val viewModel: DistributionHistoryViewModel by viewModels()
    private val adapter: DistributionAdapter by lazy {
        DistributionAdapter()
    }

    override fun initView() {
        binding.rvContent.improve()
        binding.rvContent.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.rvContent.adapter = adapter

        viewModel.getDistributionList(false)
    }

    override fun initEvent() {
        binding.refresh.enableRefresh(true)
        binding.refresh.enableLoadMore(true)
        binding.refresh.setOnRefreshListener {
            viewModel.getDistributionList()
            // A short page may have switched load-more off, for example a page of 15 items, so a
            // refresh turns it back on.
            binding.refresh.enableLoadMore(true)
        }
        binding.refresh.setOnLoadMoreListener {
            viewModel.getDistributionList(true)
        }
        viewModel.distributions.observe(this) {
            val list = it.first
            // True means the page follows earlier ones, so it is appended and only the load-more
            // spinner stops.
            if (it.second) {
                adapter.addData(list)
                binding.refresh.finishLoadMore()
            } else {
                // The empty view is chosen only on a replacing page, so an empty appended page
                // keeps the current list visible.
                if (list.isEmpty()) {
                    binding.lnlyEmpty.show()
                    binding.rvContent.gone()
                } else {
                    binding.lnlyEmpty.gone()
                    binding.rvContent.show()
                }

                adapter.setList(list)
                binding.refresh.finishRefresh()
            }

            // A page shorter than 20 items means there is nothing more to load
            if (list.size < 20) {
                binding.refresh.enableLoadMore(false)
            }
        }
    }
}
