/*
 * Hosts the quarterly wallet screen as two tabs, Positions and Asset, each held by a child
 * fragment inside a ViewPager linked to a TabLayout. initialize binds the view model and builds
 * both child fragments. It registers this fragment as each child's OnScrollYListener, so whatever
 * IsScrollY reaches onScrollY is handed to the pstllContent container, which scrollY also exposes.
 * A LiveBus subscription set up at the end of initialize copies each Boolean it receives into the
 * view model's hidePrice.
 */
package binance.app.wallet.module.fragment

import androidx.lifecycle.Observer
import binance.app.wallet.module.R
import binance.app.wallet.module.adapter.WalletTabAdapter
import binance.app.wallet.module.base.BaseSimpleWalletFragment
import binance.app.wallet.module.databinding.FragmentWalletQuarterlyBinding
import binance.app.wallet.module.modle.WalletQuarterlyViewModel
import com.binance.common.library.base.simple.BaseSimpleScrollFragment
import com.google.android.material.tabs.TabLayout
import com.x.library.livebus.LiveBus
import com.x.library.pullableview.IsScrollY

/**
 * Desc:Quarterly
 */
class WalletQuarterlyFragment : BaseSimpleWalletFragment<FragmentWalletQuarterlyBinding, WalletQuarterlyViewModel>(), BaseSimpleScrollFragment.OnScrollYListener {


    override val scrollY: IsScrollY?
        get() {

        if (getBinding() != null) {

            return getBinding()!!.pstllContent
        }

        return null
    }


    override fun getLayoutId(): Int {

        return R.layout.fragment_wallet_quarterly
    }

    override fun createViewModel(): WalletQuarterlyViewModel {

        return WalletQuarterlyViewModel()
    }

    override fun initialize() {

        var viewModel = viewModel
        getBinding()!!.viewModel = viewModel
        //Positions

        var tabPositions = WalletQuarterlyPositionsFragment()
        // Registering before the adapter is attached means the listener is already in place when
        // the pager creates the pages.
        tabPositions.setOnScrollYListener(this)

        //Asset
        var tabAsset = WalletQuarterlyAssetFragment()
        tabAsset.setOnScrollYListener(this)

        var titles: ArrayList<String> = arrayListOf<String>()
        titles.add(getString(R.string.wallet_quarlerty_tab_positions))
        titles.add(getString(R.string.wallet_quarlerty_tab_asset))

        // Order must match titles, because the adapter pairs them by index: 0 is Positions and 1
        // is Asset.
        var contents: ArrayList<BaseSimpleScrollFragment<*, *>> = arrayListOf(tabPositions, tabAsset)
        var adapter: WalletTabAdapter = WalletTabAdapter(childFragmentManager, contents, titles)

        var tabLayout: TabLayout = getBinding()!!.tabLayout
        var viewpager = getBinding()!!.ivpContent

        viewpager.setAdapter(adapter)
        // With two titles the limit is 2, which is more than the one neighbour each page has, so
        // both tab fragments are kept alive when the user switches tabs.
        viewpager.setOffscreenPageLimit(titles.size)
        viewpager.setCurrentItem(0)
        // setupWithViewPager builds the tabs from the adapter's page titles, so it has to run
        // after setAdapter.
        tabLayout.setupWithViewPager(viewpager)

        initObserver()
    }
    private fun initObserver() {

        // This fragment is passed as the lifecycle owner, and each Boolean posted under this key
        // is written into viewModel.hidePrice.
        LiveBus
            .get("com.x.action.wallet.refrsh", Boolean::class.java)
            .observeSticky(this, Observer<Boolean> { t ->
                viewModel.hidePrice.setValue(t)
            })
    }

    override fun onScrollY(isScrollY: IsScrollY?) {
        getBinding()!!.pstllContent.setOnIsScrollY(isScrollY)
    }


    fun onRefresh() {
    }


}
