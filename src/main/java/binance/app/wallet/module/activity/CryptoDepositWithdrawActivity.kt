/*
 * Screen for crypto deposit or withdraw. It is configured through ARouter-injected type, capital
 * and wallet data plus an intent asset list, and the work is done by
 * `CryptoDepositWithdrawViewModel`. Activity results are forwarded to the view model. Only
 * negative padding heights are kept when updating navigation padding.
 */
package binance.app.wallet.module.activity

import android.content.Intent
import android.os.Bundle
import android.os.Message
import binance.app.constants.data.Assets
import binance.app.constants.data.Capital
import binance.app.constants.data.WalletData
import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.ActivityCryptoDepositWithdrawBinding
import binance.app.wallet.module.modle.CryptoDepositWithdrawViewModel
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.binance.common.library.ModelGroup
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel

class CryptoDepositWithdrawActivity : BaseAppActivity<ActivityCryptoDepositWithdrawBinding>() {
    @JvmField
    @Autowired(name = "type")
    var types = ""

    @JvmField
    @Autowired(name = "capital")
    var capital: Capital? = null

    @JvmField
    @Autowired(name = "walletData")
    var walletData: WalletData? = null

    private var keyboardHeight = 0
    var assetsLimit: MutableList<Assets> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.activity_crypto_deposit_withdraw
    }

    override fun createModelGroup(viewModels: MutableList<ModelGroup>) {
        // `capital` and `walletData` are forced non-null, so the route must supply them and
        // injection must have run first.
        val cryptoDepositWithdrawViewModel = CryptoDepositWithdrawViewModel(this@CryptoDepositWithdrawActivity, getBinding()!!, types, capital!!,walletData!!,assetsLimit)
        viewModels.add(ModelGroup(cryptoDepositWithdrawViewModel, BaseAppViewModel.createViewModelFactory(cryptoDepositWithdrawViewModel)))
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        getBinding()!!.viewModel = viewModels[0] as CryptoDepositWithdrawViewModel
    }

    override fun initData(savedInstanceState: Bundle?) {
        statusBarView.setBackgroundResource(R.color.Color_CardBg)
        // Fills the `@Autowired` fields from the route extras.
        ARouter.getInstance().inject(this)
        if (intent.extras != null) {
            // When any extras exist, `assetsLimit` must be among them or the `!!` throws.
            assetsLimit= (intent.extras?.getSerializable("assetsLimit") as MutableList<Assets>?)!!
        }
    }

    override fun handleMessage2(msg: Message?) {

    }

    override fun onViewReady() {}

    /**
     * The result is forwarded to the view model after `super`, and only if the binding and its
     * view model exist.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        getBinding()?.apply {
            viewModel?.apply {
                onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Non-negative heights are not stored, so the last negative value (initially 0) is reused. For
     * example, -300 passes -300, and a later 120 still passes -300.
     */
    override fun updateNavigationPadding(height: Int) {
        if (height < 0) {
            keyboardHeight = height
        }
        super.updateNavigationPadding(keyboardHeight)
    }

}
