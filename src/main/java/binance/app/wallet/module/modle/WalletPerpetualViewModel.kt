/*
 * Builds the perpetual wallet screen: on construction it creates three child pages, each
 * registering this model as its scroll listener, and wires them into a ViewPager with a TabLayout.
 * Scroll-state reports from any page pass through onScrollY to the binding's pstllContent. The
 * MutableLiveData fields hold display strings with placeholder defaults until something posts real
 * values. A factory at the end hands this already-built instance to ViewModelProvider.
 */
package binance.app.wallet.module.modle

import androidx.lifecycle.MutableLiveData
import binance.app.wallet.module.R
import binance.app.wallet.module.adapter.WalletPerpetualTabAdapter
import binance.app.wallet.module.base.BaseWalletFragment
import binance.app.wallet.module.databinding.FragmentWalletPerpetualBinding
import binance.app.wallet.module.fragment.WalletPerpetualAssetFragment
import binance.app.wallet.module.fragment.WalletPerpetualCollateralsFragment
import binance.app.wallet.module.fragment.WalletPerpetualPositionsFragment
import com.binance.common.library.base.BaseAppViewModel
import com.x.library.base.BaseLazyFragment
import com.x.library.pullableview.IsScrollY

class WalletPerpetualViewModel(
    private val view: BaseLazyFragment,
    private val mBinding: FragmentWalletPerpetualBinding
) : BaseAppViewModel(), BaseWalletFragment.ScrollListener {

    /**
     * 单位汇率.美金
     */
    var currencyUnit: MutableLiveData<String> = MutableLiveData("USDT")

    /**
     * 统一保证金余额
     */
    var totalMarginBalance: MutableLiveData<String> = MutableLiveData("0.00")

    /**
     * totalMarginBalance换算
     */
    var totalMarginBalanceTrans: MutableLiveData<String> = MutableLiveData("≈$")

    /**
     * 全仓钱包余额
     */
    var totalWalletBalance: MutableLiveData<String> = MutableLiveData("0.00")

    /**
     * totalWalletBalance换算
     */
    var totalWalletBalanceTrans: MutableLiveData<String> = MutableLiveData("≈$")

    /**
     * 总的未实现盈亏
     */
    var totalUnrealizedPNL: MutableLiveData<String> = MutableLiveData("0.00")

    /**
     * totalUnrealizedPNL换算
     */
    var totalUnrealizedPNLTrans: MutableLiveData<String> = MutableLiveData("≈$")

    /**
     * Setup runs inside the constructor, so the fragment must already be attached and the binding
     * inflated, because getString and childFragmentManager are read here.
     */
    init {
        initEvent()
    }

    private fun initEvent() {
        val mWalletPerpetualPositions = WalletPerpetualPositionsFragment().also {
            it.setScrollListener(this)
        }
        val mWalletPerpetualAsset = WalletPerpetualAssetFragment().also {
            it.setScrollListener(this)
        }

        val mWalletPerpetualCollaterals = WalletPerpetualCollateralsFragment().also {
            it.setScrollListener(this)
        }

        // Titles and fragments line up by index (0 positions, 1 asset, 2 collaterals), so
        // reordering one list means reordering the other the same way.
        val pageTitles = ArrayList<String>().apply {
            add(view.getString(R.string.wallet_quarlerty_tab_positions))
            add(view.getString(R.string.wallet_quarlerty_tab_asset))
            add(view.getString(R.string.wallet_quarlerty_tab_collaterals))
        }
        val pageFragments = arrayListOf<BaseWalletFragment<*>>(
            mWalletPerpetualPositions,
            mWalletPerpetualAsset,
            mWalletPerpetualCollaterals
        )

        val mWalletContentTabAdapter = WalletPerpetualTabAdapter(
            view.childFragmentManager,
            pageFragments,
            pageTitles
        )
        mBinding.tabLayout.also {
            mBinding.ivpContent.also { vp ->
                vp.adapter = mWalletContentTabAdapter
                // The limit equals the page count, 3, so every page stays alive while swiping
                // instead of being destroyed and rebuilt.
                vp.offscreenPageLimit = pageTitles.size
                vp.currentItem = 0
                // Tabs are linked only after the adapter is set, because setupWithViewPager builds
                // its tabs from the pager's current adapter.
                it.setupWithViewPager(vp)
            }
        }
    }

    override fun onScrollY(isScrollY: IsScrollY?) {

        mBinding.pstllContent.setOnIsScrollY(isScrollY)
    }
}

class WalletPerpetualViewModelFactory(private val model: WalletPerpetualViewModel) :
    androidx.lifecycle.ViewModelProvider.NewInstanceFactory() {
    /**
     * Returns the same prebuilt model for any requested class, so the unchecked cast only holds
     * when WalletPerpetualViewModel is asked for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T = model as T
}
