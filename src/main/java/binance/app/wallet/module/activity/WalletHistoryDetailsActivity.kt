/*
 * Shows the details of one wallet history entry. The record and two int mode flags arrive as route
 * extras. createModelGroup calls ARouter's inject itself, so the fields are filled just before
 * WalletHistoryDetailsViewModel is built from them and the binding. bindViewModels then sets the
 * first view model of the group on the binding.
 */
package binance.app.wallet.module.activity

import android.os.Bundle
import android.os.Message
import android.view.WindowManager
import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.ActivityWalletHistoryDetailBinding
import binance.app.wallet.module.entity.History
import binance.app.wallet.module.modle.WalletHistoryDetailsViewModel
import binance.app.wallet.module.modle.WalletHistoryDetailsViewModelFactory
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import com.cloud.lib.common.ext.setStatusBarColorWithPageBg
import com.alibaba.android.arouter.launcher.ARouter
import ui.image.ViewModelHolder

@Route(path = "/wallet/details/wallethistory")
class WalletHistoryDetailsActivity : BaseAppActivity<ActivityWalletHistoryDetailBinding>() {

    @Autowired(name = "history")
    @JvmField
    var history: History? = null

    /**
     * Passed unchanged to the view model; it is 0 when the extra is absent.
     */
    @Autowired(name = "checkDigitalOrFiat")
    @JvmField
    var checkDigitalOrFiat: Int = 0

    /**
     * 状态，鉴定是存款还是提款的明细界面
     */
    @Autowired(name = "checkDepositOrWithdraw")
    @JvmField
    var checkDepositOrWithdraw: Int = 0

    override fun handleMessage2(msg: Message?) {
    }

    override fun getLayoutId() = R.layout.n

    override fun initData(savedInstanceState: Bundle?) {
        // ADJUST_PAN pans the window to keep the focused field visible above the soft keyboard
        // instead of resizing the layout.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        setStatusBarColorWithPageBg()
    }

    override fun loadData() {
        super.loadData()
    }

    override fun getContentLayout() = false
    override fun bindViewModels(viewModelGroup: List<BaseAppViewModel>) {
        getBinding()?.apply {
            // Index 0 is the view model that createModelGroup adds.
            viewModel = viewModelGroup[0] as WalletHistoryDetailsViewModel
        }
    }

    override fun createModelGroup(modelHolderGroup: MutableList<ViewModelHolder>) {

        // Injection happens here, so history and both flags are filled right before they are read
        // below.
        ARouter.getInstance().inject(this)
        // When there is no record, no view model is added to the group.
        if (history != null) {
            WalletHistoryDetailsViewModel(
                this,
                getBinding()!!,
                history!!,
                checkDigitalOrFiat,
                checkDepositOrWithdraw
            ).also { viewModel ->
                WalletHistoryDetailsViewModelFactory(viewModel).also { factoty ->
                    modelHolderGroup.add(ViewModelHolder(viewModel, factoty))
                }
            }
        }
    }

    override fun onViewReady() {}
}
