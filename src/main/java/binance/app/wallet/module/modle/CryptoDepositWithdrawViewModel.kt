/*
 * Shows either the crypto withdraw fragment or the deposit fragment in the activity's layoutParent
 * container, chosen by the types string. It also wires the toolbar buttons, the error-page retry
 * and a local broadcast that closes the screen. Construction registers the receiver, then runs
 * initEvent, setViewData and getData in that order. getData passes capital and walletData to
 * either fragment, plus type and assetsLimit for withdraw, and swaps the fragment in
 * synchronously. onResume repeats getData when isRefresh is set, onDestroy unregisters the
 * receiver, and onActivityResult forwards results to the current fragment.
 */
package binance.app.wallet.module.modle

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import binance.app.constants.data.Assets
import binance.app.constants.data.Capital
import binance.app.constants.data.WalletData
import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.ActivityCryptoDepositWithdrawBinding
import binance.app.wallet.module.newui.fragment.DepositCryptoNewFragment
import binance.app.wallet.module.newui.fragment.WithdrawCryptoNewFragment
import com.binance.common.library.arouter.Router
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.http_callback.AppGetDataCallback
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.x.library.dialog.XProgressDialog
import com.x.library.utils.Utils
import com.x.library.widget.PageErrorView
import java.io.Serializable

class CryptoDepositWithdrawViewModel(private val view: BaseAppActivity<*>,
                                     private val mBinding: ActivityCryptoDepositWithdrawBinding,
                                     private var types: String,
                                     private var capital: Capital,
                                     private var walletData: WalletData,
                                     private var assetsLimit: List<Assets>) : BaseAppViewModel(view, mBinding) {
    /**
     * The currently attached fragment, kept so onActivityResult can forward results to it; every
     * getData call replaces it.
     */
    private var ft: Fragment? = null
    private var getKycConfigCallback: AppGetDataCallback? = null
    /**
     * When true, onResume rebuilds the fragment; both branches of getData reset it to false.
     */
    private var isRefresh = false
    /**
     * Progress dialog created in init; getData dismisses it, if it is showing, before swapping
     * fragments.
     */
    private var xpd: XProgressDialog
    // Closes the screen when the app broadcasts a return to home
    private var receiver: BroadcastReceiver? = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if ("com.x.action.user.back_to_home" == intent?.action) {
                view.finish()
            }
        }
    }

    init {
        xpd = XProgressDialog(view)
        val filter = IntentFilter("com.x.action.user.back_to_home")
        // This goes through LocalBroadcastManager, so only broadcasts sent through it within this
        // process reach the receiver; onDestroy unregisters the same instance.
        LocalBroadcastManager.getInstance(view).registerReceiver(receiver!!, filter)

        initEvent()
        setViewData()
        getData()
    }

    private fun initEvent() {
        mBinding.toolbarNavIcon.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The screen finishes only when checkClick returns true, but the click is tracked
                // either way.
                if (checkClick()) {
                    view.finish()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })

        mBinding.toolbarRightIcon.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (checkClick()) {
                    // Hides the soft keyboard before leaving. Withdraw opens the history route
                    // with type digital_withdraw; any other value opens it with no extra.
                    Utils.getInstance().setKeyBoardGone(view)
                    if (types == "withdraw") {
                        Router.build("/wallet/wallethistory").withString("type", "digital_withdraw").navigation(view)
                    } else {
                        Router.build("/wallet/wallethistory").navigation(view)
                    }

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })

        // Retry on the error page rebuilds the fragment through getData.
        mBinding.pageError.setOnClickListener(object : PageErrorView.OnClickListener() {
            override fun onClickListener() {
                getData()
            }
        })
    }

    private fun setViewData() {
        // Only the exact string deposit leaves the title blank; every other value shows the
        // withdraw string.
        if (types == "deposit") {
            mBinding.toolbarTitle.setText("")
        } else {
            mBinding.toolbarTitle.setText(view.getResources().getString(R.string.withdraw))
        }
    }

    private fun getData() {
        // Hides the mask that onResume shows before a reload.
        mBinding.mask.setVisibility(View.GONE)
        if (xpd.isShowing()) {
            xpd.dismiss()
        }
        // Any value other than withdraw, not just deposit, builds the deposit fragment, which gets
        // no type or assetsLimit arguments.
        if (types == "withdraw") {
            isRefresh = false
            ft = WithdrawCryptoNewFragment()
            var bundle = Bundle()
            bundle.putString("type", types)
            bundle.putSerializable("capital", capital)
            bundle.putSerializable("walletData", walletData)
            // The cast is needed because putSerializable takes a Serializable; if the runtime list
            // class is not Serializable, it throws ClassCastException.
            bundle.putSerializable("assetsLimit", assetsLimit as Serializable)
            ft!!.setArguments(bundle)
        } else {
            isRefresh = false
            ft = DepositCryptoNewFragment()
            var bundle = Bundle()
            bundle.putSerializable("capital", capital)
            bundle.putSerializable("walletData", walletData)
            ft!!.setArguments(bundle)
        }
        // commitNowAllowingStateLoss runs the replace synchronously and does not throw if the
        // activity state is already saved, so ft is attached when getData returns.
        view.supportFragmentManager
                .beginTransaction()
                .replace(R.id.layoutParent, ft!!)
                .commitNowAllowingStateLoss()
    }

    override fun onResume() {
        super.onResume()
        // Shows the mask and dismisses the error page before reloading; getData hides the mask
        // again.
        if (isRefresh) {
            mBinding.mask.setVisibility(View.VISIBLE)
            mBinding.pageError.dismiss()
            getData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(view).unregisterReceiver(receiver!!);
    }

    /**
     * This is not an override, so it runs only if the hosting activity calls it. It does nothing
     * before the first fragment is built.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (ft != null) {
            ft!!.onActivityResult(requestCode, resultCode, data)
        }
    }
}
