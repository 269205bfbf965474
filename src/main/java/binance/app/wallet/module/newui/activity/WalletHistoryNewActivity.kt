package binance.app.wallet.module.newui.activity

import android.os.Bundle
import android.os.Message
import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.ActivityWalletHistoryNewBinding
import binance.app.wallet.module.newui.modle.WalletHistoryNewViewModel
import binance.app.wallet.module.newui.modle.WalletHistoryNewViewModelFactory
import com.binance.common.library.ModelGroup
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel

class WalletHistoryNewActivity : BaseAppActivity<ActivityWalletHistoryNewBinding>() {
    var types: String? = null
    /**
     * Both fields are read from the launch extras in init before childBind passes them to the view
     * model.
     */
    var isVerif: Boolean? = false

    override fun init(savedInstanceState: Bundle?) {
        statusBarView.setBackgroundResource(com.binance.common.library.R.color.Color_CardBg)
        val bundle = intent.extras
        types = bundle?.getString("type")
        // isVerif stays null when the activity starts without extras.
        isVerif = bundle?.getBoolean("isVerif", false)
    }

    override fun getLayout(): Int {
        return R.layout.activity_wallet_history_new
    }

    /**
     * 创建对应的Modle.
     */
    override fun createModelGroup(groups: MutableList<ModelGroup>) {
        val mViewModel = WalletHistoryNewViewModel(this, mBinding!!)
        val factory = WalletHistoryNewViewModelFactory(mViewModel)
        groups.add(ModelGroup(mViewModel, factory))
    }

    override fun childBind(viewModels: List<BaseAppViewModel>) {
        // Index 0 is the only model added in createModelGroup, so the cast matches it.
        mBinding?.viewModel = viewModels[0] as WalletHistoryNewViewModel
        mBinding?.viewModel?.setViewData(types,isVerif)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing the saved state means no fragment or view state is restored after the process
        // is recreated.
        outState.clear()
    }

    override fun isUserMapNull(): Boolean {
        return false
    }

    override fun handlerMessage(msg: Message?) {
        //普通消息
    }
}
