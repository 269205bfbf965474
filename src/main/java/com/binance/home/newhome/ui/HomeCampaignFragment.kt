package com.binance.home.newhome.ui

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.binance.home.databinding.FragmentHomeCampaignBinding
import com.binance.home.newhome.adapter.IconTextAdapter
import com.binance.home.newhome.viewmodel.HomeBannerViewModel
import com.cloud.lib.common.base.mvvm.BaseBindingFragment

/**
 * The campaigns page of the home tab's banner pager: the banners, each opening its link in the web
 * screen. Pull-to-refresh on the home tab reloads it through refresh().
 */
class HomeCampaignFragment : BaseBindingFragment<FragmentHomeCampaignBinding>() {

    override val viewModel: HomeBannerViewModel by viewModels()

    private val adapter = IconTextAdapter()

    override fun initView() {
        binding.rvCampaign.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCampaign.adapter = adapter
        viewModel.fetchBanners()
    }

    override fun initEvent() {
        viewModel.banners.observe(viewLifecycleOwner) { adapter.setList(it) }
    }

    override fun refresh() {
        super.refresh()
        viewModel.fetchBanners()
    }
}
