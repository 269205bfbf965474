/*
 * Hosts the withdrawal form and switches between that form and a service-maintenance view.
 * initView builds a WithdrawContentController into contentComponent, then starts loading for the
 * supplied argument. initEvent observes viewModel.assetState. A capital with an error replaces the
 * form with the maintenance stub, and a capital without one restores the form. Each network update
 * is passed on to the controller. Activity results with codes 1001, 1003 and 1004 either
 * re-initialise the view model for a different asset or feed an address or memo into the form.
 */
package com.cloud.crypto.v2.view

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.cloud.crypto.CryptoPageNavigator
import com.cloud.crypto.R
import com.cloud.crypto.api.model.CryptoWithdrawArgument
import com.cloud.crypto.databinding.CryptoV2ActivityWitdrawBinding
import com.cloud.crypto.v2.view.component.DepositListener
import com.cloud.crypto.v2.view.component.WithdrawContentController
import com.cloud.crypto.v2.viewmodel.CryptoWithdrawV2ViewModel
import com.cloud.crypto.viewmodel.WithdrawAddressViewModel
import com.cloud.lib.common.ext.setStatusBarColorWithPageBg
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.wallet.api.dto.CapitalDto
import com.cloud.wallet.api.dto.CapitalNetwork
import java.util.Locale
import validation.CapitalValidator

/**
 * 提币页面
 */
class CryptoWithdrawV2Activity :
    BaseMidActivity<CryptoV2ActivityWitdrawBinding>() {

    /**
     * The controller typed by its DepositListener side; every network, suspension, address and
     * memo change reaches the form through it.
     */
    lateinit var contentComponent: DepositListener

    @Autowired(name = "crypto_key_withdraw_argument")
    @JvmField
    var withdrawArgument: CryptoWithdrawArgument? = null

    override val viewModel: CryptoWithdrawV2ViewModel by viewModels()

    /**
     * Loads the address list for the asset and is handed to the controller, so both work on the
     * same instance.
     */
    val legacyViewModel: WithdrawAddressViewModel by viewModels()

    override var pageName = "crypto_withdraw"

    /**
     * Stays null until the stub is inflated by showServiceMaintenance, so error text can only be
     * set after that inflation.
     */
    private var serviceMaintenanceView: View? = null

    /**
     * 初始化视图 —— 状态栏、标题与内容容器，以及发起首次资产查询。
     */
    override fun initView() {
        setStatusBarColorWithPageBg()
        injectExtraViewModel(legacyViewModel)
        // contentComponent is lateinit and must be assigned here before handleNetwork or
        // onActivityResult touches it; otherwise the access throws
        // UninitializedPropertyAccessException.
        setupContent()
        bindTitleBar()
        loadWithdrawData()
    }

    /**
     * 初始化事件观察 —— 监听资产与网络数据的更新。
     */
    override fun initEvent() {
        with(viewModel.assetState) {
            // For every capital emission, the maintenance or form state is applied first and
            // lcpEnd is called afterwards.
            capitalDto.observe(this@CryptoWithdrawV2Activity) {
                handleCapital(it!!)
                lcpEnd()
            }
            capitalNetwork.observe(this@CryptoWithdrawV2Activity) {
                handleNetwork(it!!)
            }
        }
    }

    /**
     * 处理资产接口返回，判断是否显示维护态。
     */
    private fun handleCapital(capital: CapitalDto) {
        val isSuspended = CapitalValidator.hasError(capital)
        if (isSuspended) {
            showServiceMaintenance()
        } else {
            hideServiceMaintenance()
        }
    }

    /**
     * 根据网络数据刷新表单展示。
     */
    private fun handleNetwork(network: CapitalNetwork) {
        val isSuspended = CapitalValidator.isNetworkUnavailable(network)
        // onSuspendedChanged runs in both branches; onNetworkSelected runs only when the network
        // is available.
        if (!isSuspended) {
            contentComponent.onSuspendedChanged( isSuspended, network)
            contentComponent.onNetworkSelected(network)
        } else {
            contentComponent.onSuspendedChanged( isSuspended, network)
        }
    }

    /**
     * 拉取提币资产与地址信息：加载地址列表并初始化 ViewModel。
     */
    private fun loadWithdrawData() {
        // Without an argument, neither the address list nor the view model is loaded.
        val arg = withdrawArgument ?: return
        legacyViewModel.fetchWithdrawAddressList(arg.asset)
        withdrawArgument?.let { viewModel.init(this, it, 3) }
    }

    /**
     * 处理返回结果：
     * - 切换币种后资产不同 → 重新加载；
     * - 其他选择结果 → 填充到表单。
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or other non-OK results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            1001 -> {
                val result = data?.getParcelableExtra<CryptoWithdrawArgument>("crypto_key_withdraw_argument")
                if (result != null) {
                    // The comparison ignores case. For example, "usdt" against "USDT" matches and
                    // nothing reloads. A null withdrawArgument makes any returned asset differ.
                    // withdrawArgument is not replaced, so later 1001 results are still compared
                    // with the asset the page opened with.
                    val realResult = result.asset.uppercase(Locale.ROOT)
                    val arg = withdrawArgument?.asset?.uppercase(Locale.ROOT)
                    if (realResult != arg) {
                        viewModel.init(this, result, 7)
                    }
                }
            }
            1003 -> {
                // A missing extra becomes "", and that empty string is still passed to the
                // controller.
                val address = data?.getStringExtra("result") ?: ""
                contentComponent.onAddressChanged(address)
            }
            1004 -> {
                val memoLabel = data?.getStringExtra("result") ?: ""
                contentComponent.onMemoChanged(memoLabel)
            }
        }
    }

    /**
     * 设置标题并构建提币内容组件。
     */
    private fun setupContent() {
        with(binding) {
            // The asset fills the title's format placeholder, or an empty string when there is no
            // argument.
            val title = String.format(getString(R.string.crypto_withdraw_title), withdrawArgument?.asset ?: "")
            titleBar.setCustomTitle(title)
            contentComponent = WithdrawContentController(
                activity = this@CryptoWithdrawV2Activity,
                withdrawArgument = withdrawArgument,
                binding = layoutContent,
                viewModel = viewModel,
                addressViewModel = legacyViewModel
            )
        }
    }

    /**
     * 绑定标题栏左右点击。
     */
    private fun bindTitleBar() = with(binding) {
        titleBar.setLeftIconClick { finish() }
        titleBar.setRightIconClick {
            // No callback is passed here, so this page is not finished when history opens.
            CryptoPageNavigator.openHistory(
                this@CryptoWithdrawV2Activity,
                2
            )
        }
    }

    private fun showServiceMaintenance(error:String?=null){
        with(binding){
            try {
                // A stub that still has a parent has not been inflated. inflate() replaces it and
                // returns the view. After inflation, ViewStub.setVisibility applies to the
                // inflated view.
                if (viewStubServiceMaintenance.parent != null) {
                    serviceMaintenanceView = viewStubServiceMaintenance.inflate()
                }else{
                    viewStubServiceMaintenance.visibility = View.VISIBLE
                }
            }catch (e:Exception){
                // On this path serviceMaintenanceView is not assigned, so a later error message is
                // not written.
                viewStubServiceMaintenance.visibility = View.VISIBLE
            }
            // handleCapital passes no error, so this block is skipped on that path.
            error?.let {
                serviceMaintenanceView?.run {
                    findViewById<TextView>(R.id.tv_maintenance_message)?.text = error
                }
            }
            // The form stays hidden until hideServiceMaintenance makes it visible again.
            layoutContent.root.visibility = View.GONE
        }

    }

    private fun hideServiceMaintenance() {
        with(binding) {
            try {
                // The stub is hidden only after it has been inflated. The content layout hidden by
                // showServiceMaintenance is made visible again below.
                if (viewStubServiceMaintenance.parent == null) {
                    viewStubServiceMaintenance.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            layoutContent.root.visibility = View.VISIBLE
        }
    }
}
