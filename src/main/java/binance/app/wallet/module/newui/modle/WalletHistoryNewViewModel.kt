package binance.app.wallet.module.newui.modle

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.ActivityWalletHistoryNewBinding
import binance.app.wallet.module.newui.fragment.WalletDistributionsFragment
import binance.app.wallet.module.newui.fragment.WalletHistoryFragment
import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.x.library.base.BaseFragmentActivity
import com.x.library.dialog.XProgressDialog

/**
 * Holds the wallet history screen's tab state: which tab opens first, digital-versus-fiat
 * filtering, and the three pages shown in the pager.
 */
class WalletHistoryNewViewModel(
    private val view : BaseFragmentActivity,
    public val mBinding:ActivityWalletHistoryNewBinding) : BaseAppViewModel() {

    var dialog = XProgressDialog(view)
    /**
     * Page order is Deposits, Withdrawals, Distribution, which matches tabList and the indexes
     * stored in checkDepositOrWithdraw.
     */
    var fragments: MutableList<BaseAppFragment<*>?> = ArrayList()
    var tabList: MutableList<String> = ArrayList()
    /**
     * 0 selects deposits and 1 selects withdrawals. The value is also used directly as the
     * starting pager index.
     */
    var checkDepositOrWithdraw: Int? = 0
    var checkDigitalOrFiat: Int? = 0

    var isVerif:Boolean?=false

    init {
        // Links the tab strip to the pager now. Tab titles only appear once setViewData sets the
        // adapter, whose getPageTitle supplies them.
        mBinding!!.tabLayout.setupWithViewPager(mBinding.ivpContent)
    }


     fun setViewData(types: String?,isVerif:Boolean?) {
         this.isVerif= isVerif
        // Any unlisted or null type keeps the current values, which start at 0 and 0: digital
        // deposits. For example, "fiat_withdraw" sets 1 and 1, so the pager opens on Withdrawals
        // with fiat history.
        when (types) {
            "digital_deposit" -> {
                checkDepositOrWithdraw = 0
                checkDigitalOrFiat = 0
            }
            "digital_withdraw" -> {
                checkDepositOrWithdraw = 1
                checkDigitalOrFiat = 0
            }
            "fiat_deposit" -> {
                checkDepositOrWithdraw = 0
                checkDigitalOrFiat = 1
            }
            "fiat_withdraw" -> {
                checkDepositOrWithdraw = 1
                checkDigitalOrFiat = 1
            }
        }

        // The page only closes when checkClick allows it. The click is still reported to
        // SensorsDataAutoTrackHelper either way.
        mBinding!!.toolbarNavIcon.setOnClickListener { v ->
            if (checkClick()) {
                view.finish()
                // When isVerif is true, closing the page also sends a local broadcast so in-app
                // receivers return to home. A null isVerif throws here.
                if(isVerif!!){
                    LocalBroadcastManager.getInstance(view).sendBroadcast(Intent("com.x.action.user.back_to_home"))
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        tabList.add(view.getString(R.string.bn_wallet_deposits))
        tabList.add(view.getString(R.string.bn_wallet_withdrawals))
        tabList.add(view.getString(R.string.bn_wallet_distribution))
        // Building the adapter runs its init, which creates the fragments. This must happen after
        // the when block so they receive the chosen digital/fiat value.
        mBinding!!.ivpContent.adapter = MyPagerAdapter(view.supportFragmentManager)
        mBinding!!.ivpContent.currentItem = (checkDepositOrWithdraw)!!

    }


    inner class MyPagerAdapter : FragmentPagerAdapter {
        constructor(fm: FragmentManager) : super(fm)
        override fun getItem(position:Int):Fragment {
            // The list holds nullable BaseAppFragment entries, so each one is cast to the Fragment
            // type the pager needs.
            return fragments[position] as Fragment
        }

        override fun getCount(): Int {
            return fragments!!.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabList!![position]
        }

        init {
            var mfragment = WalletHistoryFragment()
            mfragment!!.setType(0)
            // Both history pages use the same digital/fiat value. Type 0 shows deposits and type 1
            // shows withdrawals, following the tab order.
            mfragment!!.setDigitalOrFiat(checkDigitalOrFiat!!)
            fragments!!.add(mfragment)

            var mfragment1 = WalletHistoryFragment()
            mfragment1!!.setType(1)
            mfragment1!!.setDigitalOrFiat(checkDigitalOrFiat!!)
            fragments!!.add(mfragment1)

            var distributionFragment = WalletDistributionsFragment()
            fragments!!.add(distributionFragment)
        }
    }


}

/** Hands the page's one view model back to the activity's ViewModelProvider (as BalancesNewViewModelFactory). */
class WalletHistoryNewViewModelFactory(private val model: WalletHistoryNewViewModel) :
    androidx.lifecycle.ViewModelProvider.NewInstanceFactory() {
    /**
     * create ignores modelClass and returns the held instance, so the cast cannot be checked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T = model as T
}
