/*
 * Shows the wallet screen and swaps its only child fragment by KYC state from the activity-scoped
 * ProductListViewModel. Each kycState emission replaces the child: true shows the KYC step, false
 * shows the container at pageIndex, and the flag is cleared. A KYC update event sets needsRefresh
 * again, so the next onResume calls refresh.
 */
package com.cloud.wallet.view

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import com.cloud.lib.common.eventbus.EventBus
import com.cloud.wallet.internal.R
import com.cloud.wallet.internal.databinding.WalletFragmentBinding
import com.cloud.wallet.viewmodel.ProductListViewModel

/**
 * 钱包主界面，根据KYC状态切换
 */
class WalletFragment : BaseBindingFragment<WalletFragmentBinding>() {

    companion object {
        fun newInstance(index: Int): WalletFragment {
            return WalletFragment().apply {
                arguments = Bundle().apply {
                    this.putInt("arg1", index)
                }
            }
        }
    }

    override val viewModel: ProductListViewModel by activityViewModels()
    var pageIndex = -1
        private set
    private var needsRefresh = true

    override fun getLayoutId(): Int {
        return R.layout.wallet_fragment
    }

    override fun initEvent() {
        // An index set earlier through updatePageIndex is kept rather than overwritten by the
        // argument.
        if (pageIndex == -1) {
            pageIndex = arguments?.getInt("arg1") ?: 0
        }
        viewModel.kycState.observe(this, Observer {
            if (it) {
                // 需要KYC
                childFragmentManager.beginTransaction()
                    .replace(R.id.wallet_container, WalletKycStepFragment(), "WalletKycStepFragment")
                    .commit()
            } else {
                //已经kyc或者不需要kyc
                childFragmentManager.beginTransaction()
                    .replace(R.id.wallet_container, WalletContainerFragment.newInstance(pageIndex), "WalletContainerFragment")
                    .commit()
            }
            // Once state has arrived, later resumes skip refresh until a KYC update event arrives.
            needsRefresh = false
        })
    }

    override fun initView() {
        EventBus.with<Boolean>("KEY_EVENT_KYC_UPDATE").observeInLifecycle(this) {
            //KYC状态更新后，需要刷新数据
            needsRefresh = true
        }
    }

    override fun onResume() {
        super.onResume()
        if(needsRefresh){
            viewModel.refresh()
        }
    }

    fun updatePageIndex(index: Int) {
        pageIndex = index
        // While the KYC step is shown, the tag lookup finds nothing, and the stored pageIndex is
        // used when the container is next created.
        childFragmentManager
            .findFragmentByTag("WalletContainerFragment")
            ?.let {
                (it as WalletContainerFragment).selectTabDelayed(index)
            }
    }
}
