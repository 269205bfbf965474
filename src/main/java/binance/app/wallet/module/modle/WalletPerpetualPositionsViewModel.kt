/*
 * Sets up a tabbed pager holding a single futures fragment and relays that child's vertical scroll
 * state to the pstllContent container. The child is registered with this view model as its scroll
 * listener, so its events arrive in onScrollY and are passed to pstllContent. All setup runs from
 * init, and the factory returns the prebuilt instance.
 */
package binance.app.wallet.module.modle

import binance.app.wallet.module.R
import binance.app.wallet.module.adapter.WalletTabAdapter
import binance.app.wallet.module.base.BaseWalletFragment
import binance.app.wallet.module.databinding.FragmentWalletPerpetualPositionsBinding
import binance.app.wallet.module.fragment.WalletPerpetualPositionsFragment
import binance.app.wallet.module.fragment.WalletPerpetualPositionsFuturesFragment

import com.binance.common.library.base.BaseAppViewModel
import com.google.android.material.tabs.TabLayout
import com.x.library.base.BaseLazyFragment
import com.x.library.pullableview.IsScrollY
import com.x.library.widget.IsSlideViewPager

import java.util.ArrayList

class WalletPerpetualPositionsViewModel(view: BaseLazyFragment, mBinding: FragmentWalletPerpetualPositionsBinding, sFragment: WalletPerpetualPositionsFragment) : BaseAppViewModel(), BaseWalletFragment.ScrollListener {
    private val view: BaseLazyFragment
    private val mBinding: FragmentWalletPerpetualPositionsBinding
    private val sFragment: WalletPerpetualPositionsFragment
    private fun initEvent() {
        val fragment: WalletPerpetualPositionsFuturesFragment = WalletPerpetualPositionsFuturesFragment()
        // Registering here routes the child's scroll events back through onScrollY below.
        fragment.setScrollListener(this)
        val tabTitles: ArrayList<String> = ArrayList()
        tabTitles.add(view.getString(R.string.wallet_quarlerty_tab_futures)) //Futures
        // The adapter uses the host's childFragmentManager, and the fragment list and title list
        // must match in order and size.
        val tabAdapter = WalletTabAdapter(view.childFragmentManager,
                arrayListOf(fragment), tabTitles)
        val tabLayout: TabLayout = mBinding.tabLayout
        val ivpContent: IsSlideViewPager = mBinding.ivpContent
        ivpContent.adapter = tabAdapter
        // Equals the tab count, which is 1 here, so the pager keeps every tab's page alive.
        ivpContent.offscreenPageLimit = tabTitles.size
        ivpContent.currentItem = 0
        // Tabs are linked only after the adapter is set, so they are built from the adapter's
        // titles.
        tabLayout.setupWithViewPager(ivpContent)
    }

    override fun onScrollY(isScrollY: IsScrollY?) {
        mBinding.pstllContent.setOnIsScrollY(isScrollY)
    }

    /**
     * Fields are assigned before initEvent because it reads view and mBinding.
     */
    init {
        this.view = view
        this.mBinding = mBinding
        this.sFragment = sFragment
        initEvent()
    }
}

class WalletPerpetualPositionsViewModelFactory(private val model: WalletPerpetualPositionsViewModel) :
    androidx.lifecycle.ViewModelProvider.NewInstanceFactory() {
    /**
     * Ignores modelClass and returns the same view model on every call, unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T = model as T
}
