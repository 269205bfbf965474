/*
 * Hosts the wallet home screen. It builds a WalletHomeNewViewModel from the binding and the
 * fragment's handler, and starts loading data as soon as that view model is bound. Handler
 * messages are then forwarded to the view model. AutoLcpMonitor is attached before the base
 * onCreate runs, wraps the layout returned by onCreateView, and is updated when lcpEnd fires.
 */
package binance.app.wallet.module.newui.fragment

import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.FragmentWalletHomeNewBinding
import binance.app.wallet.module.newui.modle.WalletHomeNewViewModel
import binance.app.wallet.module.newui.modle.WalletHomeNewViewModelFactory

import com.binance.common.library.ModelGroup
import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel
import com.misanor.apm.lcp.AutoLcpMonitor

class WalletHomeNewFragment : BaseAppFragment<FragmentWalletHomeNewBinding>() {


    override fun createModelGroup(viewModels: MutableList<ModelGroup>) {
        // Both the binding and the handler must already exist here, because either `!!` throws
        // otherwise.
        val viewModel = WalletHomeNewViewModel(this,
            getBinding()!!,
            handler!!)
        viewModels.add(
            ModelGroup(
                viewModel,
                WalletHomeNewViewModelFactory(viewModel)
            ))
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        getBinding()?.viewModel = viewModels[0] as WalletHomeNewViewModel
        // If the binding were null, the safe assignment on the previous line would be skipped and
        // this `!!` would throw.
        getBinding()!!.viewModel!!.getData()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_wallet_home_new
    }

    override fun initParams(savedInstanceState: Bundle?) {

    }

    override fun onHandleMessage(msg: Message?) {
        // Messages that arrive while no view model is bound are dropped by the safe calls.
        getBinding()?.viewModel?.handlerMessage(msg!!)
    }

    override fun lcpEnd() {
        super.lcpEnd()
        AutoLcpMonitor.onUpdateLcpView(this, "lcpEnd")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registers this fragment with the LCP monitor before creation
        AutoLcpMonitor.onCreate(this,
            "{\"enable\":true,\"name\":\"binance.app.wallet.module.newui.fragment.WalletHomeNewFragment\",\"lcpMethod\":[\"lcpEnd\"],\"desc\":\"Wallet\"}")
        // The base onCreate runs only after the monitor has been registered.
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return AutoLcpMonitor.wrapFragmentLayout(super.onCreateView(inflater, container, savedInstanceState), this)
    }
}
