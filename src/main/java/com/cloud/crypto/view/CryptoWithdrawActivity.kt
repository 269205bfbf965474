/*
 * Runs the crypto withdrawal screen. It takes a routed withdrawal argument, starts loading through
 * two view models, and reacts to their LiveData by switching between a maintenance view inflated
 * from a ViewStub and the content area drawn by WithdrawContentComponent. The order is initView
 * (title, component, click handlers, data load), then the observers in initEvent, which forward
 * results to the component. Child screens return results by request code: one switches the asset,
 * the other passes an address string. AutoLcpMonitor is set up before super.onCreate and may
 * replace views created through onCreateView.
 */
package com.cloud.crypto.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.crypto.CryptoPageNavigator
import com.cloud.crypto.R
import com.cloud.crypto.api.model.CryptoWithdrawArgument
import com.cloud.crypto.databinding.CryptoActivityWithdrawBinding
import com.cloud.crypto.view.component.WithdrawCallback
import com.cloud.crypto.view.component.WithdrawContentComponent
import com.cloud.crypto.viewmodel.CryptoWithdrawViewModel
import com.cloud.crypto.viewmodel.WithdrawAddressViewModel
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.wallet.api.dto.CapitalNetwork
import com.google.android.material.appbar.AppBarLayout
import com.misanor.apm.lcp.AutoLcpMonitor
import kotlin.math.abs
import validation.CapitalValidator

/**
 * 提币页：负责视图绑定、ViewModel 事件分发与 Activity 生命周期，内容区渲染交给 WithdrawContentComponent。
 */
@Route(path = "/crypto/withdraw")
class CryptoWithdrawActivity : BaseMidActivity<CryptoActivityWithdrawBinding>() {

    override var pageName: String = "crypto_withdraw"

    /**
     * ARouter's Autowired injects this under "crypto_key_withdraw_argument". When it is null,
     * loadWithdrawData returns early and the title is formatted with an empty asset.
     */
    @JvmField
    @Autowired(name = "crypto_key_withdraw_argument")
    var withdrawArgument: CryptoWithdrawArgument? = null

    override val viewModel by viewModels<CryptoWithdrawViewModel>()
    private val addressViewModel by viewModels<WithdrawAddressViewModel>()

    /**
     * Assigned in initContentComponent. Every observer and onActivityResult dereferences it, so it
     * must be set before any of them run.
     */
    private lateinit var contentComponent: WithdrawCallback

    /**
     * Holds the last formatted title so the app bar listener can put it back when the bar is fully
     * collapsed.
     */
    private var customTitle: String = ""
    /**
     * Set only on the first successful inflate. If inflate throws, it stays null and a custom
     * error message cannot be shown.
     */
    private var maintenanceView: View? = null

    // ================= 初始化 =================

    override fun initView() {
        injectExtraViewModel(addressViewModel)
        initContentComponent()
        bindClickListeners()
        // Runs after the component exists, so results arriving from the view models always have a
        // receiver.
        loadWithdrawData()
    }

    override fun initEvent() {
        viewModel.state.apply {
            capital.observe(this@CryptoWithdrawActivity) {
                onCapitalLoaded(it)
                // Called on every capital emission, including the ones caused by switching assets.
                lcpEnd()
            }
            capitalNetwork.observe(this@CryptoWithdrawActivity) {
                onNetworkLoaded(it)
                // Runs after either branch of onNetworkLoaded, including the maintenance branch.
                contentComponent.onConfirm()
            }
            spotAsset.observe(this@CryptoWithdrawActivity) {
                // Passes the free balance with the current asset, or with an empty string when no
                // argument was injected.
                contentComponent.onMaxFill(it.free, withdrawArgument?.asset ?: "")
            }
            withdrawLimit.observe(this@CryptoWithdrawActivity) {
                contentComponent.onLimitLoaded(it)
            }
        }
        addressViewModel.store.getSelectedAddressData().observe(this) {
            contentComponent.onAddressPicked(it)
        }
    }

    // ================= 外部入口 =================

    fun updateArgument(arg: CryptoWithdrawArgument) {
        this.withdrawArgument = arg
        // The title is not updated here; it changes when the capital observer receives the new
        // asset.
        viewModel.switchCapital(this, arg)
    }

    // ================= Private =================

    private fun initContentComponent() {
        // Fills the asset into the string resource's placeholder. This title holds until a capital
        // result replaces it.
        customTitle = java.lang.String.format(
            getString(R.string.crypto_withdraw_title),
            withdrawArgument?.asset ?: ""
        )
        binding.titlebar.setCustomTitle(customTitle)
        binding.tvSubtitle.text = customTitle
        contentComponent = WithdrawContentComponent(
            this,
            binding.layoutContent,
            binding.layoutContentBottom,
            viewModel,
            addressViewModel,
        )
    }

    private fun loadWithdrawData() {
        val arg = withdrawArgument ?: return
        addressViewModel.fetchWithdrawAddressList()
        viewModel.init(this, arg)
    }

    private fun bindClickListeners() {
        binding.apply {
            titlebar.setLeftClick { finish() }
            titlebar.setRightIconClick {
                CryptoPageNavigator.openHistory(this@CryptoWithdrawActivity, 2)
            }

            ivSubtitleSwitch.clickWithTrigger {
                CryptoPageNavigator.openCapitalSelector(this@CryptoWithdrawActivity, 4)
            }

            appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                if (abs(verticalOffset) < appBarLayout.totalScrollRange) {
                    if (titlebar.getCustomTitle().isNotEmpty()) {
                        titlebar.setCustomTitle("")
                    }
                } else {
                    if (titlebar.getCustomTitle().isEmpty()) {
                        titlebar.setCustomTitle(customTitle)
                    }
                }
            })

            btnKycVerify.clickWithTrigger {
                CryptoPageNavigator.runDiffCheck(this@CryptoWithdrawActivity) {
                    finish()
                }
            }
        }
    }

    private fun onNetworkLoaded(network: CapitalNetwork) {
        // An unavailable network shows the network's own withdrawDesc instead of the default
        // maintenance tip.
        if (CapitalValidator.isNetworkUnavailable(network)) {
            showServiceMaintenance(network.withdrawDesc)
            hideContent()
        } else {
            hideMaintenanceView()
            showContent()
            contentComponent.onNetworkSelected(network)
        }
    }

    private fun onCapitalLoaded(capital: com.cloud.wallet.api.dto.CapitalDto) {
        // A capital error shows the default tip only and leaves the previous title in place.
        if (CapitalValidator.hasError(capital)) {
            showServiceMaintenance()
            hideContent()
        } else {
            hideMaintenanceView()
            showContent()
            // The title is rebuilt from capital.asset, so it follows asset switches made through
            // updateArgument.
            customTitle = java.lang.String.format(
                getString(R.string.crypto_withdraw_title),
                capital.asset
            )
            binding.titlebar.setCustomTitle(customTitle)
            binding.tvSubtitle.text = customTitle
            contentComponent.onCapitalLoaded(capital)
        }
    }

    private fun showServiceMaintenance(errorMessage: String? = null) {
        binding.apply {
            try {
                // A non-null parent means the stub has not been inflated yet. Inflating removes
                // the stub from the hierarchy, and later visibility changes on the stub are
                // forwarded to the inflated view.
                if (viewStubServiceMaintenance.parent != null) {
                    val view = viewStubServiceMaintenance.inflate()
                    view.findViewById<TextView>(R.id.tv_maintenance_desc)?.text =
                        getString(R.string.crypto_withdraw_maintenance_tip)
                    maintenanceView = view
                } else {
                    viewStubServiceMaintenance.isVisible = true
                }
            } catch (e: Exception) {
                viewStubServiceMaintenance.isVisible = true
            }

            // Hides the bottom bar even before hideContent runs, so it is never shown alongside
            // the maintenance view.
            layoutContentBottom.root.isVisible = false

            // A null message keeps the default tip set at inflation. A non-null message overrides
            // it.
            if (errorMessage != null) {
                (maintenanceView?.findViewById<TextView>(R.id.tv_maintenance_desc))?.text = errorMessage
            }
        }
    }

    private fun hideMaintenanceView() {
        try {
            // A null parent means the stub was inflated. If it was never inflated, there is
            // nothing to hide.
            if (binding.viewStubServiceMaintenance.parent == null) {
                binding.viewStubServiceMaintenance.isVisible = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showContent() {
        binding.apply {
            // The visibility checks skip no-op updates. showContent and hideContent each always
            // touch both layouts.
            if (!layoutContent.root.isVisible) {
                layoutContent.root.isVisible = true
            }
            if (!layoutContentBottom.root.isVisible) {
                layoutContentBottom.root.isVisible = true
            }
        }
    }

    private fun hideContent() {
        binding.apply {
            if (layoutContent.root.isVisible) {
                layoutContent.root.isVisible = false
            }
            if (layoutContentBottom.root.isVisible) {
                layoutContentBottom.root.isVisible = false
            }
        }
    }

    // ================= 子页面回传 =================

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed child results are ignored entirely.
        if (resultCode != Activity.RESULT_OK) return
        // 1001：切换币种回传；1002：地址结果回传
        when (requestCode) {
            1001 -> {
                val dto = data?.getParcelableExtra<CryptoWithdrawArgument?>("crypto_key_withdraw_argument")
                if (dto != null) {
                    // The case-insensitive comparison means "btc" and "BTC" do not trigger a
                    // reload. A null current argument always counts as different, so the update
                    // runs.
                    if (dto.asset.uppercase() != withdrawArgument?.asset?.uppercase()) {
                        updateArgument(dto)
                    }
                }
            }

            1002 -> {
                // A missing "result" extra is passed on as an empty string rather than being
                // skipped.
                val address = data?.getStringExtra("result") ?: ""
                contentComponent.onAddressInput(address)
            }
        }
    }

    // ================= LCP / AutoLcp =================

    override fun lcpEnd() {
        super.lcpEnd()
        // Reports the LCP end to the monitor after the base class handles it. The JSON config
        // below names lcpEnd as the end marker.
        AutoLcpMonitor.onUpdateLcpView(this, "lcpEnd")
    }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        // Registers the monitor before super.onCreate, so it is already configured when the base
        // class starts creating views.
        AutoLcpMonitor.onCreate(
            this,
            "{\"enable\":true,\"name\":\"com.cloud.crypto.view.CryptoWithdrawActivity\",\"lcpMethod\":[\"lcpEnd\"],\"desc\":\"CryptoWithdraw\"}"
        )
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        name: String,
        context: Context,
        attrs: AttributeSet
    ): View? {
        // The monitor may return a replacement view for this tag. A null return falls back to the
        // default view creation.
        return AutoLcpMonitor.replaceActivityContentLayout(this, name, context, attrs)
            ?: super.onCreateView(name, context, attrs)
    }
}
