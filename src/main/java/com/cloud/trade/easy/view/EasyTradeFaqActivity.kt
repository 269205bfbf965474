/*
 * Shows a routed FAQ screen as a vertical list. When the view is set up, it builds the list and
 * title bar, asks the view model to fill its labels, and then hands the adapter the view model's
 * label list. The view model and the adapter are shared between these steps.
 */
package com.cloud.trade.easy.view

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.trade.easy.databinding.TradeEasyActivityFaqBinding
import com.cloud.trade.easy.view.adapter.FaqAdapter
import com.cloud.trade.easy.viewmodel.TradeLabelsViewModel

@Route(path = "/trade_easy/faq")
class EasyTradeFaqActivity : BaseMidActivity<TradeEasyActivityFaqBinding>() {

    /**
     * The viewModels delegate scopes this to the activity, so it survives configuration changes.
     */
    override val viewModel by viewModels<TradeLabelsViewModel>()

    /**
     * Because it is lazy, one adapter instance is created and shared by setupRecyclerView and
     * initView.
     */
    val adapter by lazy { FaqAdapter() }

    override fun initEvent() {
    }

    override fun initView() {
        setupRecyclerView()
        setupTitleBar()

        // This must run before setList, which reads labelListView once right after it returns.
        // Nothing here pushes later changes to the adapter.
        viewModel.populateLabels(this)
        adapter.setList(viewModel.labelStore.labelListView)
    }

    private fun setupRecyclerView() {
        val rvList: RecyclerView = binding.rvList
        rvList.apply {
            layoutManager = LinearLayoutManager(this@EasyTradeFaqActivity)
            itemAnimator = null // 禁用动画
            adapter = this@EasyTradeFaqActivity.adapter
        }
    }

    private fun setupTitleBar() {
        with(binding.titlebar) {
            // The back icon only closes this screen.
            setLeftIconClick { finish() }
        }
    }
}
