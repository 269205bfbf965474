/*
 * Runs the crypto deposit page. It takes its asset argument from the route, starts the view model
 * in initView, and reacts to the view model's state holder in initEvent. A loaded capital opens
 * the network dialog, or the maintenance view when empty. A chosen network fetches either a
 * deposit address or a reminder status, and either result shows the content view. The init layout,
 * content stub and maintenance stub are shown one at a time. Picking a different asset in the
 * capital selector resets the page and starts the view model again.
 */
package com.cloud.crypto.v2.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelLazy
import checks.CapitalChecks
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.crypto.CryptoPageNavigator
import com.cloud.crypto.R
import com.cloud.crypto.api.model.CryptoDepositArgument
import com.cloud.crypto.databinding.CryptoV2ActivityDepositBinding
import com.cloud.crypto.databinding.CryptoV2LayoutDepositContentBinding
import com.cloud.crypto.v2.view.component.DepositContentView
import com.cloud.crypto.v2.view.dialog.DepositChooseNetworkDialogFragment
import com.cloud.crypto.v2.viewmodel.CryptoDepositV2ViewModel
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.setStatusBarColorWithPageBg
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.wallet.api.dto.CapitalDto
import com.cloud.wallet.api.dto.CapitalNetwork
import com.misanor.apm.lcp.AutoLcpMonitor

@Route(path = "/crypto/deposit")
class CryptoDepositV2Activity : BaseMidActivity<CryptoV2ActivityDepositBinding>() {
    /**
     * Filled by the router's injection under the annotated name. When it is null, initView skips
     * viewModel.init, and the title shows an empty asset.
     */
    @JvmField
    @Autowired(name = "crypto_key_deposit_argument")
    var depositArgument: CryptoDepositArgument? = null
    /**
     * Scoped to this activity's store and created on the first read of viewModel.
     */
    private val viewModelDelegate = ViewModelLazy(
        CryptoDepositV2ViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras },
    )
    override var pageName: String = "crypto_deposit"
    private var contentComponent: DepositContentView? = null
    private var networkDialog: DepositChooseNetworkDialogFragment? = null
    /**
     * The network last shown in the content view, passed to the dialog as its current choice. It
     * is set only when an address or status arrives and is cleared on reload.
     */
    private var selectedNetwork: CapitalNetwork? = null
    /**
     * Assigned only when this activity inflates the maintenance stub, so a message can be set only
     * on a view it inflated itself.
     */
    private var maintenanceView: View? = null

    override val viewModel: CryptoDepositV2ViewModel
        get() = viewModelDelegate.value

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered before super.onCreate, so it runs ahead of the base class's own setup.
        AutoLcpMonitor.onCreate(this, "{\"enable\":true,\"name\":\"com.cloud.crypto.v2.view.CryptoDepositV2Activity\",\"lcpMethod\":[\"lcpEnd\"],\"desc\":\"CryptoDeposit\"}")
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        initTitleBar()
        depositArgument?.let {
            viewModel.init(this, it, 2)
        }
    }

    override fun lcpEnd() {
        super.lcpEnd()
        AutoLcpMonitor.onUpdateLcpView(this, "lcpEnd")
    }

    override fun onDestroy() {
        // contentComponent is null when the content stub was never inflated, and then there is no
        // bitmap to recycle.
        contentComponent?.recycleQrBitmap()
        super.onDestroy()
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // A non-null view from the monitor replaces normal inflation; null falls back to the
        // default.
        return AutoLcpMonitor.replaceActivityContentLayout(this, name, context, attrs)
                ?: super.onCreateView(name, context, attrs)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result with request code 1000 is handled. A missing extra returns
        // without any change.
        if (resultCode == android.app.Activity.RESULT_OK && requestCode == 1000) {
            val capital = data?.getParcelableExtra<CryptoDepositArgument>("crypto_key_deposit_argument") ?: return
            // The comparison ignores case, so "usdt" after "USDT" is treated as the same asset and
            // triggers no reload.
            val newAsset = capital.asset.uppercase()
            val currentAsset = depositArgument?.asset?.uppercase()
            // Reload only when a different asset was picked
            if (newAsset != currentAsset) {
                reloadWithArgument(capital)
            }
        }
    }

    private fun initTitleBar() {
        setStatusBarColorWithPageBg()
        binding.titleBar.setCustomTitle(String.format(getString(R.string.crypto_deposit_title), depositArgument?.asset ?: ""))
        binding.titleBar.setTitleRightIcon(R.drawable.crypto_ic_switch_asset)

        with(binding.titleBar) {
            setLeftIconClick {
                finish()
            }

            // The title and the right icon open the same selector, whose result comes back through
            // onActivityResult.
            customTitleView.clickWithTrigger {
                CryptoPageNavigator.openCapitalSelector(this@CryptoDepositV2Activity, 3)
            }

            titleRightIconView.clickWithTrigger {
                CryptoPageNavigator.openCapitalSelector(this@CryptoDepositV2Activity, 3)
            }

            setRightIconClick {
                CryptoPageNavigator.openHistory(this@CryptoDepositV2Activity, 0)
            }
        }

        binding.layoutInit.clEmptyNetworkChoose.clickWithTrigger {
            showNetworkDialog()
        }
    }

    override fun initEvent() {
        // Every capital emission ends LCP measurement after handling, whether it leads to the
        // maintenance view or the dialog.
        viewModel.stateHolder.capital.observe(this) { capital ->
            this.handleCapital(capital)
            lcpEnd()
        }
        viewModel.stateHolder.network.observe(this) { selected ->
            selected?.let(::handleNetwork)
        }
        viewModel.stateHolder.depositAddress.observe(this) { address ->
            selectedNetwork = viewModel.stateHolder.network.value
            viewModel.stateHolder.network.value?.let { selected ->
                showContentView()
                contentComponent?.bindDepositAddress(selected, address)
            }
        }
        viewModel.stateHolder.status.observe(this) { status ->
            selectedNetwork = viewModel.stateHolder.network.value
            viewModel.stateHolder.network.value?.let { selected ->
                showContentView()
                // Passes true with the network's description, while handleNetwork clears the view
                // with false for an available network.
                contentComponent?.updateSuspendedState(true, selected.networkName, selected.depositDesc, status)
            }
        }
    }

    private fun handleCapital(capital: CapitalDto) {
        // No message is passed here, so the maintenance view keeps its layout's own text.
        if (CapitalChecks.isEmpty(capital)) {
            showServiceMaintenance()
        } else {
            showNetworkDialog()
        }
    }

    /**
     * A suspended network fetches its reminder, whose status shows the suspended view; an open one
     * clears that view and loads its address.
     */
    private fun handleNetwork(network: CapitalNetwork) {
        val enabled = CapitalChecks.isNetworkAvailable(network)
        binding.layoutInit.tvEmptyNetworkChoose.text = network.networkName
        if (!enabled) {
            viewModel.getCapitalReminder(network.asset, network.network)
        } else {
            contentComponent?.updateSuspendedState(false, network.networkName, "")
            viewModel.getDepositAddress(network.asset, network.network)
        }
    }

    private fun showNetworkDialog() {
        // Does nothing until capital has loaded. The dialog is built once and reused.
        val capital = viewModel.stateHolder.capital.value ?: return
        if (networkDialog == null) {
            networkDialog = DepositChooseNetworkDialogFragment.newInstance { selected ->
                val current = viewModel.stateHolder.network.value
                // Re-picking the current network, for example the same asset with the same network
                // again, leaves state unchanged, so nothing is fetched again.
                if (current?.asset != selected.asset || current?.network != selected.network) {
                    viewModel.stateHolder.setNetwork(selected)
                }
            }
        }
        networkDialog?.apply {
            // Refreshed on every show, so the reused dialog lists the latest capital's networks.
            updateNetworks(capital.networks, selectedNetwork)
            showDialog(
                supportFragmentManager,
                "DepositChooseNetworkDialogFragment"
            )
        }
    }

    private fun hideInitLayout() {
        binding.layoutInit.root.visibility = View.GONE
    }

    private fun showContentView() {
        try {
            // A non-null parent means the stub is not yet inflated. The first call inflates it and
            // builds DepositContentView once; later calls only make it visible.
            if (binding.viewStubContent.parent != null) {
                val contentBinding = CryptoV2LayoutDepositContentBinding.bind(
                    binding.viewStubContent.inflate(),
                )
                val asset = depositArgument?.asset ?: ""
                contentComponent =
                    DepositContentView(this, contentBinding, asset, viewModel) { showNetworkDialog() }
            } else if (binding.viewStubContent.visibility != View.VISIBLE) {
                binding.viewStubContent.visibility = View.VISIBLE
            }
        } catch (_: Exception) {
            if (binding.viewStubContent.visibility != View.VISIBLE) {
                binding.viewStubContent.visibility = View.VISIBLE
            }
        }
        // Content replaces both other panels.
        hideInitLayout()
        hideServiceMaintenance()
    }

    private fun showInitLayout() {
        binding.layoutInit.root.visibility = View.VISIBLE
        // Resets the placeholder that handleNetwork overwrote with a network name.
        binding.layoutInit.tvEmptyNetworkChoose.text = getString(R.string.crypto_choose_network)
        hideServiceMaintenance()
        hideContentStub()
    }

    private fun hideContentStub() {
        try {
            // A null parent means the stub is already inflated, so the GONE visibility passes to
            // the inflated view. An uninflated stub is left as it is.
            if (binding.viewStubContent.parent == null) {
                binding.viewStubContent.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun reloadWithArgument(capital: CryptoDepositArgument) {
        // The init layout shows and the network is cleared before init runs, so a late address or
        // status finds no network and cannot bring back the old content.
        showInitLayout()
        depositArgument = capital
        binding.titleBar.setCustomTitle(String.format(getString(R.string.crypto_deposit_title), depositArgument?.asset ?: ""))
        viewModel.stateHolder.setNetwork(null)
        selectedNetwork = null
        // Starts the view model again with the new argument, so a fresh capital emission reopens
        // the network dialog.
        viewModel.init(this, capital, 6)
    }

    private fun showServiceMaintenance(message: String? = null) {
        try {
            // Uses the same inflate-once check as the content stub; later calls only set the stub
            // visible.
            if (binding.viewStubServiceMaintenance.parent != null) {
                maintenanceView = binding.viewStubServiceMaintenance.inflate()
            } else {
                binding.viewStubServiceMaintenance.visibility = View.VISIBLE
            }
        } catch (_: Exception) {
            binding.viewStubServiceMaintenance.visibility = View.VISIBLE
        }

        message?.let {
            maintenanceView?.findViewById<TextView>(R.id.tv_maintenance_message)?.text = it
        }
        hideInitLayout()
        hideContentStub()
    }

    private fun hideServiceMaintenance() {
        try {
            // Hides the maintenance view only if it was inflated.
            if (binding.viewStubServiceMaintenance.parent == null) {
                binding.viewStubServiceMaintenance.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
