package binance.app.wallet.module.fragment

import android.os.Bundle
import android.os.Message
import binance.app.wallet.module.R
import binance.app.wallet.module.base.BaseWalletFragment
import binance.app.wallet.module.databinding.FragmentBalanceHistoryBinding
import binance.app.wallet.module.modle.BalanceHistoryViewModel
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.utils.exrate.Exrate
import ui.image.ViewModelHolder
import widget.ContentScrollView

class BalanceHistoryFragment : BaseWalletFragment<FragmentBalanceHistoryBinding>() {
    @JvmField
    var type: Int? = 0
    @JvmField
    var asset: String? = null
    @JvmField
    var exrate: Exrate? = null
    @JvmField
    var legalMoney: Int? = 0
    override fun getLayoutId(): Int {
        return R.layout.o
    }

    override fun onHandleMessage(msg: Message?) {
        binding!!.viewModel!!.handlerMessage(msg!!)
    }

    override fun initParams(bundle: Bundle?) {}
    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        binding!!.viewModel = viewModels[0] as BalanceHistoryViewModel
        // The setters must run before this, because their values reach the view model only here,
        // once; later setter calls do not update it.
        binding?.viewModel?.initView(type, asset, exrate, legalMoney)
    }

    override fun getScrollY(): ContentScrollView? {
        // Returns null until the binding exists, so callers must handle a missing scroll view.
        return if (binding != null) {
            binding!!.contentView
        } else null
    }

    fun setAsset(asset: String) {
        this.asset = asset
    }

    fun setExrates(exrates: Exrate) {
        this.exrate = exrates
    }

    fun setLegalMoney(legalMoney: Int) {
        this.legalMoney = legalMoney
    }

    fun setType(type: Int) {
        this.type = type
    }

    override fun createModelGroup(viewModels: MutableList<ViewModelHolder>) {
        // Requires the binding to be inflated already. This view model is added first, which is
        // why bindViewModels reads index 0 and casts it back.
        val mViewModel1 = BalanceHistoryViewModel(this, binding!!)
        viewModels.add(ViewModelHolder(mViewModel1, BaseAppViewModel.createFactory(mViewModel1)))
    }
}
