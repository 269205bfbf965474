/*
 * Shows one paged list of wallet history records for a type passed in through newInstance.
 * initEvent reads that type and wires up the pull-to-refresh control, the view model's list and
 * position data, the adapter callbacks and two EventBus keys. initView starts the first load and
 * attaches the adapter, so it relies on initEvent having already set the type. Each result from
 * WalletHistoryViewModel either replaces or extends the adapter data. Item actions open a detail
 * screen or cancel a withdrawal through the wallet API, and AutoLcpMonitor is notified at
 * creation, at view creation and in lcpEnd.
 */
package com.cloud.wallet.internal.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import com.cloud.lib.common.eventbus.EventBus
import com.cloud.lib.common.ext.improve
import com.cloud.lib.common.ext.showToast
import com.cloud.wallet.api.WalletApiLocator
import com.cloud.wallet.internal.adapter.HistoryAdapter
import com.cloud.wallet.internal.databinding.WalletFragmentHistoryCommonBinding
import com.cloud.wallet.internal.viewmodel.WalletHistoryViewModel
import com.misanor.apm.lcp.AutoLcpMonitor
import viewext.gone
import viewext.visibility
import kotlinx.coroutines.launch

internal class HistoryListCommonFragment :
    BaseBindingFragment<WalletFragmentHistoryCommonBinding>() {

    companion object {
        /**
         * The type is stored under the "arg" key, which initEvent reads back.
         */
        fun newInstance(type: Int): HistoryListCommonFragment {
            val bundle = Bundle()
            bundle.putInt("arg", type)
            return HistoryListCommonFragment().apply {
                arguments = bundle
            }
        }
    }

    override var pageName: String = ""

    /**
     * Stays -1 when no argument was given, and initView then skips the first load.
     */
    private var type: Int = -1

    /**
     * This is lazy so the adapter is built only after initEvent has assigned type. Creating it
     * earlier would build it with -1.
     */
    private val adapter by lazy {
        HistoryAdapter(type)
    }

    override val viewModel: WalletHistoryViewModel by viewModels()

    override fun initEvent() {
        type = arguments?.getInt("arg", -1) ?: -1

        binding.refresh.apply {
            enableRefresh(true)
            enableLoadMore(true)
            // A pull-to-refresh reloads the first page and turns load-more back on, because a
            // short earlier page may have switched it off.
            setOnRefreshListener {
                viewModel.loadHistory(type)
                enableLoadMore(true)
            }
            setOnLoadMoreListener {
                viewModel.loadHistory(type, true)
            }
        }

        // The pair holds the records and whether they are an appended page. For example, a
        // load-more page of 12 records is added to the list, and load-more is then disabled. A
        // first page of 0 records shows the empty layout instead of the list.
        viewModel.historyList.observe(this) {
            val data = it.first
            val isLoadMore = it.second
            if (isLoadMore) {
                adapter.addData(data)
                binding.refresh.finishLoadMore()
            } else {
                if (data.isEmpty()) {
                    binding.lnlyEmpty.visibility()
                    binding.rvContent.gone()
                } else {
                    binding.lnlyEmpty.gone()
                    binding.rvContent.visibility()
                }
                adapter.setList(data)
                binding.refresh.finishRefresh()
            }
            // Fewer than 20 items means there is nothing more to load
            if (data.size < 20) {
                binding.refresh.enableLoadMore(false)
            }
        }

        viewModel.position.observe(this) {
            // When autoRefresh returns false, the first page is loaded directly instead.
            if (!binding.refresh.autoRefresh()) {
                viewModel.loadHistory(type)
            }
        }

        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.data[position]
            val walletApi = WalletApiLocator.loadWalletApi(requireContext())
            walletApi?.navigateToDetail(requireContext(), type, bean)
        }

        // The callback receives an adapter position and cancels the withdrawal for the record's
        // id. On success it reloads the first page, and on failure it shows the message, or an
        // empty string when there is none.
        adapter.holderClickCallback = {
            lifecycleScope.launch {
                val walletApi = WalletApiLocator.loadWalletApi(requireContext()) ?: return@launch
                walletApi.cancelWithdraw(
                    adapter.data[it].id.toString(),
                    isWithdrawMode()
                )?.onSuccess {
                    viewModel.loadHistory(type)
                }?.onFailure { _, msg ->
                    requireActivity().showToast(msg.orEmpty())
                }
            }
        }

        // Both the record id and its position are passed on to the view model.
        adapter.itemClickCallback = {
            viewModel.selfCreditWithOldAddress(adapter.data[it].id.toString(), it)
        }

        // Either event triggers the same auto-refresh while this fragment's lifecycle is active.
        EventBus.with<Boolean>("cancel_withdraw").observeInLifecycle(this) { binding.refresh.autoRefresh() }
        EventBus.with<Boolean>("history_list_need_fresh").observeInLifecycle(this) { binding.refresh.autoRefresh() }
    }

    override fun initView() {
        if (type != -1) {
            // The completion callback marks the end of the first content load through lcpEnd.
            viewModel.loadHistory(type) {
                lcpEnd()
            }
        }

        binding.rvContent.improve()
        binding.rvContent.layoutManager = LinearLayoutManager(requireContext()).apply {
            this.orientation = LinearLayoutManager.VERTICAL
        }
        binding.rvContent.adapter = adapter
    }

    override fun lcpEnd() {
        super.lcpEnd()
        AutoLcpMonitor.onUpdateLcpView(this, "lcpEnd")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The monitor is registered before super.onCreate runs.
        AutoLcpMonitor.onCreate(
            this,
            "{\"enable\":true,\"name\":\"com.cloud.wallet.internal.view.HistoryListCommonFragment\",\"lcpMethod\":[\"lcpEnd\"],\"desc\":\"HistoryListCommonFragment\"}"
        )
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return AutoLcpMonitor.onFragmentViewCreated(
            super.onCreateView(inflater, container, savedInstanceState),
            this
        )
    }

    private fun isWithdrawMode(): Boolean {
        // Types 1 and 3 count as withdraw mode in the cancel request, and every other type does
        // not.
        return type == 1 || type == 3
    }
}
