/*
 * Builds the futures positions list during construction and hands out the view model through a
 * factory. Init stores the host fragment, binding and fragment before calling initEvent. initEvent
 * creates the adapter, passes it one item object eleven times, and attaches it to
 * contentViewHistory. Unlike the asset and collaterals view models, which each add twelve, this
 * one adds eleven. The factory returns the same prebuilt instance.
 */
package binance.app.wallet.module.modle

import androidx.lifecycle.MutableLiveData

import binance.app.wallet.module.WalletPerpetualPositionsFuturesItem
import binance.app.wallet.module.adapter.WalletPerpetualPositionsFuturesAdapter
import binance.app.wallet.module.databinding.FragmentWalletPerpetualPositionsFuturesBinding
import binance.app.wallet.module.fragment.WalletPerpetualPositionsFuturesFragment

import com.binance.common.library.base.BaseAppViewModel
import com.x.library.base.BaseLazyFragment

class WalletPerpetualPositionsFuturesViewModel(view: BaseLazyFragment, mBinding: FragmentWalletPerpetualPositionsFuturesBinding, sFragment: WalletPerpetualPositionsFuturesFragment) : BaseAppViewModel() {
    /**
     * True from construction onward, since no code in this class assigns it again.
     */
    var hasData: MutableLiveData<Boolean>
    private val view: BaseLazyFragment
    private val mBinding: FragmentWalletPerpetualPositionsFuturesBinding
    private val sFragment: WalletPerpetualPositionsFuturesFragment
    private var walletPerpetualPositionsFuturesAdapter: WalletPerpetualPositionsFuturesAdapter? = null
    private fun initEvent() {
        // !! makes this throw when the fragment has no context, so the view model must be built
        // while the fragment is attached.
        walletPerpetualPositionsFuturesAdapter = WalletPerpetualPositionsFuturesAdapter(view.context!!, sFragment)
        // This one object backs all eleven addItem calls below, so every entry is the same
        // reference.
        val walletPerpetualPositionsFuturesItem = WalletPerpetualPositionsFuturesItem("1")
        walletPerpetualPositionsFuturesAdapter?.addItem(walletPerpetualPositionsFuturesItem)
        walletPerpetualPositionsFuturesAdapter?.addItem(walletPerpetualPositionsFuturesItem)
        walletPerpetualPositionsFuturesAdapter?.addItem(walletPerpetualPositionsFuturesItem)
        walletPerpetualPositionsFuturesAdapter?.addItem(walletPerpetualPositionsFuturesItem)
        walletPerpetualPositionsFuturesAdapter?.addItem(walletPerpetualPositionsFuturesItem)
        walletPerpetualPositionsFuturesAdapter?.addItem(walletPerpetualPositionsFuturesItem)
        walletPerpetualPositionsFuturesAdapter?.addItem(walletPerpetualPositionsFuturesItem)
        walletPerpetualPositionsFuturesAdapter?.addItem(walletPerpetualPositionsFuturesItem)
        walletPerpetualPositionsFuturesAdapter?.addItem(walletPerpetualPositionsFuturesItem)
        walletPerpetualPositionsFuturesAdapter?.addItem(walletPerpetualPositionsFuturesItem)
        walletPerpetualPositionsFuturesAdapter?.addItem(walletPerpetualPositionsFuturesItem)
        // The adapter is attached to contentViewHistory only after the eleven items are added.
        mBinding.contentViewHistory.setAdapter(walletPerpetualPositionsFuturesAdapter)
    }

    /**
     * Kotlin runs initializers in text order, so this block must follow the adapter field's null
     * initializer. Otherwise that initializer would erase the adapter set by initEvent. The fields
     * are assigned before initEvent because it reads view, mBinding and sFragment.
     */
    init {
        hasData = MutableLiveData(true)
        this.view = view
        this.mBinding = mBinding
        this.sFragment = sFragment
        initEvent()
    }
}

class WalletPerpetualPositionsFuturesViewModelFactory(private val model: WalletPerpetualPositionsFuturesViewModel) :
    androidx.lifecycle.ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is ignored and the stored instance comes back on every call. The unchecked cast
     * means a type mismatch shows up only at the caller's use.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T = model as T
}
