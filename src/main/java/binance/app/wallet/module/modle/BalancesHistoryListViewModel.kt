/*
 * Drives a balance-history screen with a tab strip over a view pager. setViewData stores the
 * chosen asset, wires the back icon, shows a loading dialog and requests exchange rates. A
 * successful rate response fills the tab titles and sets a pager adapter that builds one
 * BalanceHistoryFragment per tab. Each fragment reports its scroll state back here, and that state
 * is forwarded to a container view.
 */
package binance.app.wallet.module.modle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import binance.app.constants.data.Assets
import binance.app.constants.data.Capital
import binance.app.constants.data.WalletData
import binance.app.wallet.module.R
import binance.app.wallet.module.base.BaseWalletFragment
import binance.app.wallet.module.databinding.ActivityBalancesHistoryListBinding
import binance.app.wallet.module.fragment.BalanceHistoryFragment

import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.utils.ExrateManager
import com.binance.common.library.utils.exrate.Exrate
import com.x.library.base.BaseFragmentActivity
import com.app.library.utils.DisplayUtils

import scroll.ScrollState
import ui.LoadingDialog

class BalancesHistoryListViewModel(private val view: BaseFragmentActivity,val mBinding: ActivityBalancesHistoryListBinding):BaseAppViewModel(),BaseWalletFragment.ScrollListener {

    /**
     * Created with the view model; every rate callback dismisses it, whether the request succeeds,
     * is cancelled or fails.
     */
    var dialog = LoadingDialog(view)
    var capital: Capital? = null
    var assets: Assets? = null
    var exrates: Exrate? = null
    /**
     * Number of tabs and fragments the adapter builds. It must be set before MyPagerAdapter is
     * constructed, because the adapter's init loop reads it.
     */
    public var indexCount = 0
    var walletData:WalletData? = null
    var price: String = ""
    /**
     * Both lists only grow here, and each successful rate response appends to them. The adapter's
     * count and titles are read from these shared lists.
     */
    var fragments: MutableList<BaseAppFragment<*>> = arrayListOf()
    var tabList: MutableList<String> = arrayListOf()
    var assetsLimit: List<Assets> = arrayListOf<Assets>()

    init {
        // Binding the tabs to the pager makes them take their titles from the adapter's
        // getPageTitle once an adapter is set in onExrate.
        mBinding.tabLayout.setupWithViewPager(mBinding.ivpContent)
    }

    public fun getCurrencyRates(){
        ExrateManager.getInstance().requestExrate(object:ExrateManager.ExrateListener(){
            override fun onExrate(exrate: Exrate?) {
                dialog.dismiss()
                exrates = exrate
                // If assets is null, no tabs or adapter are created, and the screen stays empty
                // after the dialog closes.
                assets?.run {
                    // TRY accounts only get the first two tabs
                    if (asset == "TRY"){
                        indexCount = 2
                        tabList.add(view.getString( R.string.r))
                        tabList.add(view.getString( R.string.y0))
                    }else{
                        // indexCount always equals the number of titles added, so getPageTitle
                        // stays in range for every page.
                        indexCount = 4
                        tabList.add(view.getString( R.string.r))
                        tabList.add(view.getString( R.string.y0))
                        tabList.add(view.getString( R.string.n))
                        tabList.add(view.getString( R.string.J))
                    }
                    mBinding.ivpContent.currentItem = 0
                    // Set last, after exrates and indexCount are assigned, since the adapter's
                    // init dereferences exrates and assets with !!.
                    mBinding.ivpContent.adapter = MyPagerAdapter(view.supportFragmentManager)
                }

            }

            override fun onExrateCancel() {
                dialog.dismiss()
            }

            override fun onExrateError(errorCode: Int, resStr: Int) {
                DisplayUtils.getInstance().showErrorToast(view,errorCode, resStr)
                dialog.dismiss()
            }

            override fun onExrateServerError(errorCode: Int, errorMsg: String?) {
                DisplayUtils.getInstance().showToast(view,errorMsg)
                dialog.dismiss()
            }
        })
    }

    override fun onScrollY(isScrollY: ScrollState?) {
        mBinding.pstllContent.setOnIsScrollY(isScrollY)
    }

    inner class MyPagerAdapter(fm: FragmentManager) :
            FragmentPagerAdapter(fm) {

        init{
            // The loop index becomes the fragment type. For example, indexCount 2 yields types 0
            // and 1, and 4 yields types 0 through 3.
            for(i in 0..indexCount-1) {
                var fragment = BalanceHistoryFragment()
                fragment.setScrollListener(this@BalancesHistoryListViewModel)
                fragment.setType(i)
                fragment.setAsset(assets!!.asset)
                fragment.setExrates(exrates!!)
                fragment.setLegalMoney(assets!!.legalMoney)
                fragments.add(fragment)
            }
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            // The cast is needed because the list is typed as BaseAppFragment.
            return fragments[position] as Fragment
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabList[position]
        }
    }

    /**
     * Must run before the rate response arrives, because onExrate reads assets to decide the tabs.
     */
    public fun setViewData(assets: Assets?, assetsLimit: List<Assets>){
        this.assets = assets
        this.assetsLimit = assetsLimit
        mBinding.titleBar.setLeftIconClick({
            view.finish()
        })
        dialog.show()
        getCurrencyRates()
    }
}

/** Hands the balance history's one view model back to the activity's ViewModelProvider (as BalancesNewViewModelFactory). */
class BalancesHistoryListViewModelFactory(private val model: BalancesHistoryListViewModel) :
    androidx.lifecycle.ViewModelProvider.NewInstanceFactory() {
    /**
     * Returns the same prebuilt instance for any requested class, so the cast is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T = model as T
}
