/*
 * Hosts a wallet details form. Its arguments supply a type string, a Capital, WalletData and a
 * list of Assets, and these are passed to a single WalletDetailsViewModel through initView once it
 * is bound. The view model shares the fragment's handler, and each message that reaches
 * onHandleMessage is passed back to it. Results from screens started by the form arrive in
 * onActivityResult, where the request code decides whether to fill the address, fill the address
 * and tag, reload with a new capital, apply a network or set a memo tag.
 */
package binance.app.wallet.module.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Message
import binance.app.constants.data.Assets
import binance.app.constants.data.Capital
import binance.app.constants.data.Networks
import binance.app.constants.data.WalletData
import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.ActivityWalletDetailsBinding
import binance.app.wallet.module.modle.WalletDetailsViewModel
import binance.app.wallet.module.modle.WalletDetailsViewModelFactory
import com.binance.common.library.ModelGroup
import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel

class DepositWithdrawCryptoFragment : BaseAppFragment<ActivityWalletDetailsBinding>() {

    /**
     * Starts empty, but initParams overwrites it with the "type" argument, which is null when that
     * key is absent.
     */
    var types: String? = ""
    var capital: Capital? = null
    var walletData: WalletData? = null
    /**
     * Kept as a field so that initView can be called again with the same list after request code
     * 3.
     */
    var assetsLimit: List<Assets> = arrayListOf()

    override fun getLayoutId(): Int {
        return R.layout.activity_wallet_details
    }

    /**
     * If arguments is null, the run block is skipped and every field keeps its default.
     */
    override fun initParams(savedInstanceState: Bundle?) {
        arguments?.run {
            types = getString("type")
            capital = getSerializable("capital") as Capital?
            walletData = getSerializable("walletData") as WalletData?
            assetsLimit = getSerializable("assetsLimit") as MutableList<Assets>
        }
    }

    override fun createModelGroup(viewModels: MutableList<ModelGroup>) {
        // The handler passed here is the same one whose messages come back through
        // onHandleMessage.
        val model = WalletDetailsViewModel(this, getBinding()!!, handler)
        viewModels.add(
            ModelGroup(
                model,
                WalletDetailsViewModelFactory(model)
            )
        )
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        getBinding()?.viewModel = (viewModels[0] as WalletDetailsViewModel?)
        // initView reads the fields filled by initParams, so the arguments must be read before
        // this binding step.
        getBinding()?.viewModel?.initView(types, capital, walletData, assetsLimit)
    }

    override fun onHandleMessage(msg: Message?) {
        getBinding()?.viewModel?.handlerMessage(msg!!)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each branch acts only on RESULT_OK, and request codes not listed here are ignored.
        when (requestCode) {
            // Fills the address field with the returned result
            1 -> if (resultCode == Activity.RESULT_OK)
                getBinding()?.etAddress?.setText(data!!.getStringExtra("result"))

            // Fills the address and, when present, the address tag
            2 -> if (resultCode == Activity.RESULT_OK) {
                val address = data!!.getStringExtra("address")!!
                getBinding()?.run {
                    // An empty address leaves the current field text unchanged. For example,
                    // address "" with addressTag "x" updates only the tag field.
                    if (address.isNotEmpty())
                        etAddress?.setText(address)
                    if (data.getStringExtra("addressTag") != null) {
                        etAddressTag?.setText(data.getStringExtra("addressTag"))
                    }
                }
            }

            // Clears the form and reloads it with the returned capital
            3 -> if (resultCode == Activity.RESULT_OK) {
                // Clearing these fields first stops the amount, address and network entered for
                // the previous capital from carrying over into the reloaded form.
                getBinding()?.run {
                    etAmount?.setText("")
                    etAddress?.setText("")
                    tvSelectNetwork?.setText("")
                }
                // Replacing the field means any later initView call, and the one below, uses the
                // returned capital.
                capital = data!!.getSerializableExtra("capital") as Capital
                getBinding()?.viewModel?.initView(types, capital, walletData, assetsLimit)
            }

            // Applies the selected network
            100 -> if (resultCode == Activity.RESULT_OK) {
                val network = data!!.getSerializableExtra("networkObj") as Networks
                getBinding()?.run {
                    viewModel?.checkNetworkSetData(network)
                }
            }

            // Applies the returned memo tag
            200 -> if (resultCode == Activity.RESULT_OK) {
                val text = data!!.getStringExtra("result")
                // A null or empty result returns early and leaves the memo tag as it was.
                if (text.isNullOrEmpty()) {
                    return
                }
                getBinding()?.run {
                    viewModel?.setMemoTag(text)
                }
            }
        }
    }

}
