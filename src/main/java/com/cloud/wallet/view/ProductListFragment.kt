/*
 * Shows a vertical product list from a view model scoped to the host activity, so sibling
 * fragments share its state. initView sets up the list and an empty state whose button navigates
 * home. initEvent pushes each list update into the adapter and reports scrolling to the view
 * model.
 */
package com.cloud.wallet.view

import android.widget.Button
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.improve
import com.cloud.wallet.adapter.StakingListAdapter
import com.cloud.wallet.internal.R
import com.cloud.wallet.internal.databinding.WalletFragmentProductListBinding
import com.cloud.wallet.viewmodel.ProductListViewModel
import app.navigation4.NavigatorProvider

class ProductListFragment : BaseBindingFragment<WalletFragmentProductListBinding>() {
    companion object {
        fun newInstance(): ProductListFragment {
            return ProductListFragment()
        }
    }

    override val viewModel: ProductListViewModel by activityViewModels()

    private val adapter by lazy { StakingListAdapter() }

    override fun initEvent() {
        viewModel.getProductList().observe(viewLifecycleOwner, Observer {
            // The flag is read before setList so rebound rows use it, but it is only re-read when
            // a new list arrives.
            adapter.isAmountHidden = viewModel.isAmountHidden()
            adapter.setList(it)
        })
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Fires on every scroll state change, including settling and idle, not just drag
                // start.
                viewModel.getListScrolled().value = true
            }
        })
    }

    override fun initView() {
        binding.rvList.run {
            improve()
            layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            adapter = this@ProductListFragment.adapter
        }
        adapter.setEmptyView(R.layout.wallet_layout_list_empty)
        // If no empty layout or button exists, no click handler is attached.
        adapter.emptyLayout?.findViewById<Button>(R.id.btn_empty_action)?.clickWithTrigger {
            NavigatorProvider.getNavigator(requireContext())?.navigateToHome(requireContext())
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.refresh(false)
    }
}
