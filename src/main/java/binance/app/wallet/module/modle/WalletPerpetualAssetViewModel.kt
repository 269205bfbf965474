/*
 * Builds a list adapter during construction and exposes the view model through a factory. The init
 * block stores the host fragment, binding and fragment, and then initEvent runs. That call creates
 * the adapter, passes it one item object twelve times, and attaches it to contentViewHistory. The
 * factory returns that one prebuilt instance.
 */
package binance.app.wallet.module.modle

import androidx.lifecycle.MutableLiveData

import binance.app.wallet.module.WalletPerpetualAssetItem
import binance.app.wallet.module.adapter.WalletPerpetualAssetAdapter
import binance.app.wallet.module.databinding.FragmentWalletPerpetualAssetBinding
import binance.app.wallet.module.fragment.WalletPerpetualAssetFragment

import com.binance.common.library.base.BaseAppViewModel
import com.x.library.base.BaseLazyFragment

class WalletPerpetualAssetViewModel(view: BaseLazyFragment, mBinding: FragmentWalletPerpetualAssetBinding, mFragment: WalletPerpetualAssetFragment) : BaseAppViewModel() {
    /**
     * Starts as true at construction, and nothing in this class changes it.
     */
    var hasData: MutableLiveData<Boolean>
    private val view: BaseLazyFragment
    private val mBinding: FragmentWalletPerpetualAssetBinding
    private var mFragment: WalletPerpetualAssetFragment
    private var walletPerpetualAssetAdapter: WalletPerpetualAssetAdapter? = null
    private fun initEvent() {
        // view.context!! throws if the fragment has no context, so this view model must be built
        // while the fragment is attached.
        walletPerpetualAssetAdapter = WalletPerpetualAssetAdapter(view.context!!, mFragment)
        // This single object is passed to addItem twelve times below, so all twelve entries share
        // the same instance.
        val walletPerpetualAssetItem = WalletPerpetualAssetItem("1")
        walletPerpetualAssetAdapter?.addItem(walletPerpetualAssetItem)
        walletPerpetualAssetAdapter?.addItem(walletPerpetualAssetItem)
        walletPerpetualAssetAdapter?.addItem(walletPerpetualAssetItem)
        walletPerpetualAssetAdapter?.addItem(walletPerpetualAssetItem)
        walletPerpetualAssetAdapter?.addItem(walletPerpetualAssetItem)
        walletPerpetualAssetAdapter?.addItem(walletPerpetualAssetItem)
        walletPerpetualAssetAdapter?.addItem(walletPerpetualAssetItem)
        walletPerpetualAssetAdapter?.addItem(walletPerpetualAssetItem)
        walletPerpetualAssetAdapter?.addItem(walletPerpetualAssetItem)
        walletPerpetualAssetAdapter?.addItem(walletPerpetualAssetItem)
        walletPerpetualAssetAdapter?.addItem(walletPerpetualAssetItem)
        walletPerpetualAssetAdapter?.addItem(walletPerpetualAssetItem)
        // The adapter is attached only after all twelve items are added.
        mBinding.contentViewHistory.setAdapter(walletPerpetualAssetAdapter)
    }

    /**
     * Kotlin runs initializers and init blocks in text order. This block comes after the adapter
     * field's null initializer, so that initializer cannot overwrite the adapter built by
     * initEvent. The fields are also assigned before initEvent because it reads them.
     */
    init {
        hasData = MutableLiveData(true)
        this.view = view
        this.mBinding = mBinding
        this.mFragment = mFragment
        initEvent()
    }
}

class WalletPerpetualAssetViewModelFactory(private val model: WalletPerpetualAssetViewModel) :
    androidx.lifecycle.ViewModelProvider.NewInstanceFactory() {
    /**
     * create ignores modelClass and returns the same instance on every call. Because the cast is
     * unchecked, a mismatched class fails only where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T = model as T
}
