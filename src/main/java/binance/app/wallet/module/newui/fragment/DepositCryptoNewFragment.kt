/*
 * Hosts the crypto deposit screen. initParams reads a Capital and a WalletData from the fragment
 * arguments and requests tips. createModelGroup builds a DepositCryptoNewViewModel from the
 * binding and the fragment's handler, and bindViewModels passes the stored capital and walletData
 * to its initView. Handler messages and results for request codes 3 and 100 are forwarded to that
 * view model. AutoLcpMonitor is attached in onCreate, wraps the layout in onCreateView and is
 * updated in lcpEnd.
 */
package binance.app.wallet.module.newui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import binance.app.constants.data.Capital
import binance.app.constants.data.Networks
import binance.app.constants.data.WalletData
import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.ActivityDepositCryptoNewBinding
import binance.app.wallet.module.newui.modle.DepositCryptoNewViewModel
import binance.app.wallet.module.newui.modle.DepositCryptoNewViewModelFactory

import com.binance.common.library.ModelGroup
import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.utils.CommonTipUtils
import com.misanor.apm.lcp.AutoLcpMonitor

class DepositCryptoNewFragment : BaseAppFragment<ActivityDepositCryptoNewBinding>() {


    /**
     * Filled from the "capital" argument and replaced by a Capital returned under request code 3;
     * null when the fragment has no arguments.
     */
    var capital : Capital? = null
    var walletData : WalletData? = null

    override fun createModelGroup(viewModels: MutableList<ModelGroup>) {
        // getBinding() must already be set here, because the `!!` throws if createModelGroup runs
        // before the binding exists.
        val viewModel = DepositCryptoNewViewModel(this, getBinding()!!,handler)
        viewModels.add(
            ModelGroup(
                viewModel,
                DepositCryptoNewViewModelFactory(viewModel)
            ))
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        getBinding()?.viewModel = viewModels[0] as DepositCryptoNewViewModel
        // initView gets whatever capital and walletData hold at this point, so both are null
        // unless initParams has already filled them.
        getBinding()?.viewModel?.initView(capital,walletData)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_deposit_crypto_new
    }

    override fun initParams(savedInstanceState: Bundle?) {
        // With no arguments, nothing is read and neither tips request is sent.
        arguments?.let {
            capital = it.getSerializable("capital") as Capital?
            walletData = it.getSerializable("walletData") as WalletData?
            CommonTipUtils.requestTips(requireContext(),2)
            // The asset passed here is null when no Capital was supplied.
            CommonTipUtils.requestTips(requireContext(),6,capital?.asset)
        }
    }

    override fun onHandleMessage(msg: Message?) {
        // The safe calls skip the message while no view model is bound; the argument is only
        // evaluated once the view model exists.
        getBinding()?.viewModel?.handlerMessage(msg!!)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK results for codes 3 and 100 are acted on; any other code or result code is
        // ignored.
        when(requestCode){
            3 ->{
                if(resultCode == Activity.RESULT_OK){
                    // The stored capital is overwritten, so it reflects the newly chosen asset
                    // before the view model is told about it.
                    capital = data!!.getSerializableExtra("capital") as Capital
                    capital?.let {
                        getBinding()?.viewModel?.checkSybmol(it)
                    }
                }
            }
            100 ->{
                if(resultCode == Activity.RESULT_OK){
                    // The chosen Networks object goes straight to the view model and is not kept
                    // on the fragment.
                    val networkObj = data!!.getSerializableExtra("networkObj") as Networks
                    getBinding()?.viewModel?.checkNetworkSetData(networkObj)
                }
            }
        }
    }

    override fun lcpEnd() {
        super.lcpEnd()
        AutoLcpMonitor.onUpdateLcpView(this, "lcpEnd")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registers this fragment with the LCP monitor before creation
        AutoLcpMonitor.onCreate(this,
            "{\"enable\":true,\"name\":\"binance.app.wallet.module.newui.fragment.DepositCryptoNewFragment\",\"lcpMethod\":[\"lcpEnd\"],\"desc\":\"CryptoDeposit\"}")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view returned to the system is the monitor's wrapper around the layout that the base
        // class inflated.
        return AutoLcpMonitor.wrapFragmentLayout(super.onCreateView(inflater, container, savedInstanceState), this)
    }
}
