/*
 * Shows a vertical list filled once from the view model's filter options: initView sets up the
 * RecyclerView, asks the view model to load options, then passes itemsView to the adapter.
 */
package com.cloud.lorladex.lorlaDex.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cloud.lorladex.lorlaDex.adapter.LorlaDexFaqAdapter
import com.cloud.lorladex.lorlaDex.viewmodel.FilterOptionsViewModel
import com.cloud.lorladex.databinding.LorladexFragmentFaqBinding
import com.cloud.lib.common.base.mvvm.BaseBindingFragment

class LorlaDexFaqFragment : BaseBindingFragment<LorladexFragmentFaqBinding>() {

    override val viewModel: FilterOptionsViewModel by viewModels()

    val adapter: LorlaDexFaqAdapter by lazy { LorlaDexFaqAdapter() }

    private fun setupViews() {
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            itemAnimator = null
            // The qualified reference is needed because the apply block's own adapter property
            // would otherwise shadow the fragment's field.
            adapter = this@LorlaDexFaqFragment.adapter
        }
    }

    override fun initView() {

        setupViews()
        viewModel.loadFilterOptions(requireContext())
        // Read right after the load call with no observer, so the list gets only what itemsView
        // holds at that moment.
        adapter.setList(viewModel.filterOptions.itemsView)

    }

    override fun initEvent() {

    }
}
