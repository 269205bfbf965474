package binance.app.wallet.module.modle

import android.view.View
import binance.app.constants.data.Assets
import binance.app.constants.data.Capital
import binance.app.constants.data.WalletData
import binance.app.wallet.module.R
import binance.app.wallet.module.UserKycFeatureResponse
import binance.app.wallet.module.activity.CapitalListAdapter
import binance.app.wallet.module.databinding.ActivityMoreWalletBinding
import binance.app.wallet.module.utils.AddFileUtils
import com.binance.common.library.base.BaseAppViewModel
import com.x.library.base.BaseFragmentActivity
import com.x.library.httputils.HttpClient
import ui.LoadingDialog

/**
 * The asset picker "/wallet/checkwallet" (CheckWalletActivity), written from its callers (the activity, its binding
 * ActivityMoreWalletBinding and its request callbacks CheckWalletViewModel*Closure): the spot account, the KYC
 * features and the capital configs, which the configs' callback lists (cash and crypto, or for a withdrawal the
 * lira and the assets the caller allows); the crypto and cash switches jump to their part of the list, the search
 * bar's cancel closes the page and its clear empties the search; the assets picked before show as the history.
 */
class CheckWalletViewModel(val view: BaseFragmentActivity, val mBinding: ActivityMoreWalletBinding) : BaseAppViewModel() {
    var dialog = LoadingDialog(view)
    /** What the caller opened the picker for ("deposit", "withdraw", "myAccount"...), read by the configs' callback. */
    var inputType: String = ""
    var isSearch: Boolean? = false
    var assetsLimit: List<Assets> = ArrayList()
    var walletData: WalletData? = null
    var userKycFeatureResponse: UserKycFeatureResponse? = null
    /** True until the spot account first arrives; onResume's refresh asks again only after that. */
    var first = true
    var adapter: CapitalListAdapter? = null
    var newlist: MutableList<Capital> = ArrayList()
    var addFile: AddFileUtils? = AddFileUtils(view)
    /** The picked assets' history: shown above the list when there is one. */
    val myOnHistoryListener = AddFileUtils.OnHistoryListener { histories ->
        mBinding.llSearchHistory.visibility = if (histories.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun getWalletData(type: String?, isSearch: Boolean?, assetsLimit: List<Assets>, isFiat: Boolean?) {
        inputType = type ?: ""
        this.isSearch = isSearch
        this.assetsLimit = assetsLimit
        if (isFiat == true) checkFiat() else checkCrypto()
        dialog.show()
        HttpClient.getInstance().addGetDataCallback(
            CheckWalletViewModelGetWalletDataClosure(this, "v1/account/spot", CheckWalletViewModelGetWalletDataClosure2().type))
        HttpClient.getInstance().addGetDataCallback(
            CheckWalletViewModelGetKycConfigClosure(this, "v1/user/kyc-features", CheckWalletViewModelGetKycConfigClosure2().type))
    }

    fun refreshWalletData() {
        if (first) return
        HttpClient.getInstance().addGetDataCallback(
            CheckWalletViewModelRefreshWalletDataClosure(this, "v1/account/spot", CheckWalletViewModelRefreshWalletDataClosure2().type))
    }

    fun getData() {
        HttpClient.getInstance().addGetDataCallback(CheckWalletViewModelGetDataClosure(this, CheckWalletViewModelGetDataClosure2().type))
    }

    fun checkCrypto() = choose(mBinding.tvCrypto, mBinding.tvFiat, null)

    fun checkFiat() = choose(mBinding.tvFiat, mBinding.tvCrypto, "TRY")

    /** Marks the chosen switch and scrolls the list to its part (the lira's header, else the first crypto row). */
    private fun choose(on: android.widget.TextView, off: android.widget.TextView, header: String?) {
        on.setTextColor(view.resources.getColor(R.color.color_202630_EAECEF))
        off.setTextColor(view.resources.getColor(R.color.kyc_848e9c_848e9c))
        val list = adapter ?: return
        val position = if (header != null) list.getHeaderPosition(header) else newlist.indexOfFirst { it.legalMoney == 0 }
        if (position >= 0) mBinding.listView.setSelection(position)
    }

    fun cancelClick() {
        if (checkClick()) view.finish()
    }

    fun clearClick() {
        mBinding.dsetSearch.setText("")
    }

    override fun onDestroy() {
        super.onDestroy()
        addFile?.removeOnHistoryListener(myOnHistoryListener)
    }
}

/** Hands the picker's one view model back to the activity's ViewModelProvider (as BalancesNewViewModelFactory). */
class CheckWalletViewModelFactory(private val model: CheckWalletViewModel) :
    androidx.lifecycle.ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T = model as T
}
