package binance.app.wallet.module.fragment

import android.os.Bundle
import android.os.Message
import androidx.lifecycle.ViewModelProvider
import binance.app.wallet.module.R
import binance.app.wallet.module.base.BaseWalletFragment
import binance.app.wallet.module.databinding.FragmentWalletPerpetualBinding
import binance.app.wallet.module.modle.WalletPerpetualViewModel
import binance.app.wallet.module.modle.WalletPerpetualViewModelFactory
import com.binance.common.library.ModelGroup
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.base.simple.BaseSimpleScrollFragment
import com.x.library.pullableview.IsScrollY

/**
 * Hosts the perpetual wallet view and forwards scroll targets from child fragments to its own
 * pstllContent container.
 */
class WalletPerpetualFragment :
    BaseWalletFragment<FragmentWalletPerpetualBinding>(), BaseSimpleScrollFragment.OnScrollYListener {


    override fun createModelGroup(viewModels: MutableList<ModelGroup>) {
        // mBinding must already be inflated here, since the view model is built around it and the
        // double-bang throws otherwise.
        var viewModel = WalletPerpetualViewModel(this, mBinding!!)
        var factory: ViewModelProvider.NewInstanceFactory =
            WalletPerpetualViewModelFactory(
                viewModel
            )
        viewModels.add(ModelGroup(viewModel, factory))
    }

    override fun childBind(viewModels: List<BaseAppViewModel>) {

        // The cast assumes index 0 holds the model added in createModelGroup, which registers
        // exactly one group.
        mBinding!!.viewModel = viewModels.get(0) as WalletPerpetualViewModel


    }

    override fun onRefresh() {

    }


    override fun getLayout(): Int {
        return R.layout.fragment_wallet_perpetual
    }

    override fun handlerMessage(message: Message?) {

    }

    override fun init(savedInstanceState: Bundle?) {
    }

    /**
     * Returns null before the binding exists, so callers must handle a missing scroll target.
     */
    override fun getIsScrollY(): IsScrollY? {

        if (mBinding != null) {

            var i = mBinding!!.pstllContent as IsScrollY
            return i
        }

        return null
    }

    /**
     * Passing null through is allowed, since the parameter is nullable.
     */
    override fun onScrollY(isScrollY: IsScrollY?) {
        mBinding!!.pstllContent.setOnIsScrollY(isScrollY)
    }
}
