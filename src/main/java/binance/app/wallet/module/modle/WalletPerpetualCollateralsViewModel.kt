/*
 * Builds the collaterals list adapter inside the constructor and hands out the finished view model
 * through a factory. Init first saves the host fragment, binding and fragment, and then calls
 * initEvent. initEvent creates the adapter, passes it one item object twelve times, and sets it on
 * contentViewHistory. The factory then serves that one existing instance.
 */
package binance.app.wallet.module.modle

import androidx.lifecycle.MutableLiveData

import binance.app.wallet.module.WalletPerpetualCollateralsItem
import binance.app.wallet.module.adapter.WalletPerpetualCollateralsAdapter
import binance.app.wallet.module.databinding.FragmentWalletPerpetualsCollateralsBinding
import binance.app.wallet.module.fragment.WalletPerpetualCollateralsFragment

import com.binance.common.library.base.BaseAppViewModel
import com.x.library.base.BaseLazyFragment

class WalletPerpetualCollateralsViewModel(view: BaseLazyFragment, mBinding: FragmentWalletPerpetualsCollateralsBinding, mFragment: WalletPerpetualCollateralsFragment) : BaseAppViewModel() {
    /**
     * Set to true when the object is built, and this class never changes it afterwards.
     */
    var hasData: MutableLiveData<Boolean>
    private val view: BaseLazyFragment
    private val mBinding: FragmentWalletPerpetualsCollateralsBinding
    private var mFragment: WalletPerpetualCollateralsFragment
    private var walletPerpetualCollateralsAdapter: WalletPerpetualCollateralsAdapter? = null
    private fun initEvent() {
        // If the fragment is not attached, view.context is null and !! throws, so construction has
        // to happen while a context exists.
        walletPerpetualCollateralsAdapter = WalletPerpetualCollateralsAdapter(view.context!!, mFragment)
        // Only one item object is created, and the twelve addItem calls below all pass this same
        // reference.
        val walletPerpetualCollateralsItem = WalletPerpetualCollateralsItem("1")
        walletPerpetualCollateralsAdapter?.addItem(walletPerpetualCollateralsItem)
        walletPerpetualCollateralsAdapter?.addItem(walletPerpetualCollateralsItem)
        walletPerpetualCollateralsAdapter?.addItem(walletPerpetualCollateralsItem)
        walletPerpetualCollateralsAdapter?.addItem(walletPerpetualCollateralsItem)
        walletPerpetualCollateralsAdapter?.addItem(walletPerpetualCollateralsItem)
        walletPerpetualCollateralsAdapter?.addItem(walletPerpetualCollateralsItem)
        walletPerpetualCollateralsAdapter?.addItem(walletPerpetualCollateralsItem)
        walletPerpetualCollateralsAdapter?.addItem(walletPerpetualCollateralsItem)
        walletPerpetualCollateralsAdapter?.addItem(walletPerpetualCollateralsItem)
        walletPerpetualCollateralsAdapter?.addItem(walletPerpetualCollateralsItem)
        walletPerpetualCollateralsAdapter?.addItem(walletPerpetualCollateralsItem)
        walletPerpetualCollateralsAdapter?.addItem(walletPerpetualCollateralsItem)
        // The adapter goes onto contentViewHistory only once all twelve items have been added.
        mBinding.contentViewHistory.setAdapter(walletPerpetualCollateralsAdapter)
    }

    /**
     * This block must stay below the adapter field's null initializer, because Kotlin runs them
     * top to bottom. Moved above it, the initializer would reset the adapter to null after
     * initEvent. The three fields are assigned first because initEvent reads them.
     */
    init {
        hasData = MutableLiveData(true)
        this.view = view
        this.mBinding = mBinding
        this.mFragment = mFragment
        initEvent()
    }
}

class WalletPerpetualCollateralsViewModelFactory(private val model: WalletPerpetualCollateralsViewModel) :
    androidx.lifecycle.ViewModelProvider.NewInstanceFactory() {
    /**
     * The requested class is never checked. Each call returns the one stored model, and a wrong
     * type surfaces only when the caller uses it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T = model as T
}
