package com.binance.home.newhome.ui

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.binance.home.databinding.FragmentHomeAnnouncementBinding
import com.binance.home.databinding.HomeAnnouncementEmptyRecycleviewBinding
import com.binance.home.newhome.adapter.AnnouncementsAdapter
import com.binance.home.newhome.viewmodel.HomeBannerViewModel
import com.cloud.lib.common.base.mvvm.BaseBindingFragment

/**
 * The announcements page of the home tab's banner pager: the newest announcements, or the empty
 * view when there are none. Pull-to-refresh on the home tab reloads it through refresh().
 */
class HomeAnnouncementFragment : BaseBindingFragment<FragmentHomeAnnouncementBinding>() {

    override val viewModel: HomeBannerViewModel by viewModels()

    private val adapter = AnnouncementsAdapter()

    override fun initView() {
        binding.rvAnnouncement.layoutManager = LinearLayoutManager(requireContext())
        binding.rvAnnouncement.adapter = adapter
        viewModel.fetchAnnouncement()
    }

    override fun initEvent() {
        viewModel.announcements.observe(viewLifecycleOwner) { list ->
            if (list.isEmpty()) {
                adapter.setEmptyView(HomeAnnouncementEmptyRecycleviewBinding.inflate(layoutInflater).root)
            }
            adapter.setList(list)
        }
    }

    override fun refresh() {
        super.refresh()
        viewModel.fetchAnnouncement()
    }
}
