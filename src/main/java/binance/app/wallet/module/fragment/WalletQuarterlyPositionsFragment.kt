package binance.app.wallet.module.fragment

import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.FragmentWalletQuarterlyPositionsBinding
import binance.app.wallet.module.modle.WalletQuarterlyPositionsViewModel
import com.binance.common.library.base.simple.BaseSimpleScrollFragment
import com.x.library.pullableview.IsScrollY

/**
 * Desc:Quarterly-Positions (the quarterly tab's positions page, written from WalletQuarterlyFragment, its binding and
 * view model): the positions list, or the no-data view while the view model has none.
 */
class WalletQuarterlyPositionsFragment :
    BaseSimpleScrollFragment<FragmentWalletQuarterlyPositionsBinding, WalletQuarterlyPositionsViewModel>() {

    override fun getLayout(): Int = R.layout.fragment_wallet_quarterly_positions

    override fun createViewModel(): WalletQuarterlyPositionsViewModel = WalletQuarterlyPositionsViewModel()

    override fun initialize() {
        getBinding()!!.viewModel = viewModel
    }

    /** The positions list is the page's scroll target; null before inflation. */
    override fun getIsScrollY(): IsScrollY? = getBinding()?.rvPositions
}
