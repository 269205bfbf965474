/*
 * Hosts the crypto withdrawal screen. Arguments are copied into the fields, which are then handed
 * with the layout binding to a WithdrawCryptoNewViewModel through initView. Results from screens
 * this fragment starts come back in onActivityResult, keyed by request code, and are either
 * written into the input fields or passed to the view model. The view model gets the fragment's
 * handler, and messages on it return through onHandleMessage to handlerMessage.
 */
package binance.app.wallet.module.newui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import binance.app.constants.data.Assets
import binance.app.constants.data.Capital
import binance.app.constants.data.Networks
import binance.app.constants.data.WalletData
import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.ActivityWithdrawCryptoNewBinding
import binance.app.wallet.module.newui.modle.WithdrawCryptoNewViewModel
import binance.app.wallet.module.newui.modle.WithdrawCryptoNewViewModelFactory

import com.binance.common.library.ModelGroup
import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.utils.CommonTipUtils
import com.misanor.apm.lcp.AutoLcpMonitor

class WithdrawCryptoNewFragment : BaseAppFragment<ActivityWithdrawCryptoNewBinding>() {

    /**
     * Selected asset; replaced when request code 3 returns, and its asset is sent with the type 7
     * tip request.
     */
    var capital: Capital? = null
    var walletData: WalletData? = null
    /**
     * Starts as "", but Bundle.getString returns null when the "type" key is missing, so it can
     * become null.
     */
    var types: String? = ""
    /**
     * The argument must be present: casting a missing value to this non-null list type throws.
     */
    var assetsLimit: MutableList<Assets> = ArrayList()

    override fun createModelGroup(viewModels: MutableList<ModelGroup>) {
        // The binding must already exist here, or the !! throws.
        val model = WithdrawCryptoNewViewModel(this, getBinding()!!, handler)
        viewModels.add(ModelGroup(model, WithdrawCryptoNewViewModelFactory(model)))
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        // Index 0 is the single model added in createModelGroup; initView gets whatever the fields
        // hold at this moment.
        getBinding()?.viewModel = viewModels[0] as WithdrawCryptoNewViewModel
        getBinding()?.viewModel?.initView(types, capital, walletData, assetsLimit)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_withdraw_crypto_new
    }

    override fun initParams(savedInstanceState: Bundle?) {
        // With no arguments, the fields keep their defaults and no tips are requested.
        arguments?.let {
            types = it.getString("type")
            capital = it.getSerializable("capital") as Capital?
            walletData = it.getSerializable("walletData") as WalletData?
            assetsLimit = it.getSerializable("assetsLimit") as MutableList<Assets>
            // General tips (type 3), then tips for the selected asset (type 7)
            CommonTipUtils.requestTips(requireContext(), 3)
            CommonTipUtils.requestTips(requireContext(), 7, capital?.asset)
        }
    }

    override fun onHandleMessage(msg: Message?) {
        // A null message throws here instead of reaching the view model.
        getBinding()?.viewModel?.handlerMessage(msg!!)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, and any result other than RESULT_OK, is ignored.
        if (requestCode == 1) {
            // Address returned as a plain result string
            if (resultCode == Activity.RESULT_OK) {
                getBinding()?.etAddress?.setText(data!!.getStringExtra("result"))
            }
        } else if (requestCode == 2) {
            // Address chosen together with its tag and network
            if (resultCode == Activity.RESULT_OK) {
                val address = data!!.getStringExtra("address")
                val addressTag = data.getStringExtra("addressTag")
                val network = data.getStringExtra("network")
                getBinding()?.viewModel?.setCheckAddress(address, addressTag, network)
            }
        } else if (requestCode == 3) {
            // Another coin selected: clear the inputs and rebuild the view
            if (resultCode == Activity.RESULT_OK) {
                getBinding()?.etAmount?.setText("")
                getBinding()?.etAddress?.setText("")
                getBinding()?.tvSelectNetwork?.text = ""
                // The old coin's amount, address, network and special tips are cleared before
                // initView rebuilds the screen for the new capital.
                getBinding()?.llSpeciaTips?.visibility = View.GONE

                capital = data!!.getSerializableExtra("capital") as Capital
                getBinding()?.viewModel?.initView(types, capital, walletData, assetsLimit)
            }
        } else if (requestCode == 100) {
            // Network selected
            if (resultCode == Activity.RESULT_OK) {
                val networks = data!!.getSerializableExtra("networkObj") as Networks
                // The network is applied only while the fragment is attached to a context.
                if (context != null) {
                    getBinding()?.viewModel?.checkNetworkSetData(networks, true)
                }
            }
        } else if (requestCode == 200) {
            // Memo/tag entered
            if (resultCode == Activity.RESULT_OK) {
                val result = data!!.getStringExtra("result")
                // An empty or missing result leaves the current memo tag unchanged.
                if (result.isNullOrEmpty()) return
                getBinding()?.viewModel?.setMemoTag(result)
            }
        }
    }

    override fun lcpEnd() {
        super.lcpEnd()
        // Reports to the monitor each time lcpEnd runs, after the base class handling.
        AutoLcpMonitor.onUpdateLcpView(this, "lcpEnd")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registration comes before super.onCreate; the JSON enables monitoring, names this class
        // and lists lcpEnd as the method to watch.
        AutoLcpMonitor.onCreate(
            this,
            "{\"enable\":true,\"name\":\"binance.app.wallet.module.newui.fragment.WithdrawCryptoNewFragment\",\"lcpMethod\":[\"lcpEnd\"],\"desc\":\"CryptoWithdraw\"}"
        )
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout built by the base class is returned wrapped by the monitor, not as is.
        return AutoLcpMonitor.wrapFragmentLayout(super.onCreateView(inflater, container, savedInstanceState), this)
    }
}
