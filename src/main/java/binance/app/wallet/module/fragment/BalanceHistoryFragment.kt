/*
 * Shows a balance history page through one BalanceHistoryViewModel. The host sets type, asset,
 * exrate and legalMoney through the setters first. createModelGroup builds the view model around
 * the binding. bindViewModels then attaches it to the binding and hands it those four values once.
 * Handler messages go straight to the view model, and scrollY reports the list's edges to an
 * enclosing pull layout.
 */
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
import scroll.ScrollState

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
        // The layout resource id that the base class inflates into FragmentBalanceHistoryBinding.
        return R.layout.o
    }

    override fun onHandleMessage(msg: Message?) {
        // Both the binding's view model and the message are force-unwrapped, so a message arriving
        // before bindViewModels, or a null message, throws.
        getBinding()!!.viewModel!!.handlerMessage(msg!!)
    }

    override fun initParams(bundle: Bundle?) {}
    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        // The cast assumes the first entry is the BalanceHistoryViewModel added in
        // createModelGroup.
        getBinding()!!.viewModel = viewModels[0] as BalanceHistoryViewModel
        // The fields are read only here, so setter calls made after binding never reach the view
        // model.
        getBinding()?.viewModel?.initView(type, asset, exrate, legalMoney)
    }

    /** The list, as the scroll state the history page's pull layout asks (its edges). */
    override val scrollY: ScrollState?
        get() {
            // Before the binding exists the caller gets null rather than a scroll state.
            return if (getBinding() != null) {
                val list = getBinding()!!.contentView
                object : ScrollState {
                    override fun isScrollAtTop() = list.isTopReached()
                    override fun isScrollAtBottom() = list.isBottomReached()
                }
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
        // The binding must already exist when the model group is created, or this throws.
        val mViewModel1 = BalanceHistoryViewModel(this, getBinding()!!)
        viewModels.add(ViewModelHolder(mViewModel1, BaseAppViewModel.createFactory(mViewModel1)))
    }
}
