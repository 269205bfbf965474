package binance.app.wallet.module.fragment

import android.os.Bundle
import android.os.Message
import androidx.lifecycle.ViewModelProvider
import binance.app.wallet.module.R
import binance.app.wallet.module.base.BaseWalletFragment
import binance.app.wallet.module.databinding.FragmentWalletSpotBinding
import binance.app.wallet.module.modle.WalletSpotViewModel
import binance.app.wallet.module.modle.WalletSpotViewModelFactory
import com.binance.common.library.ModelGroup
import com.binance.common.library.base.BaseAppViewModel
import com.x.library.pullableview.IsScrollY

/**
 * Spot wallet fragment; it supplies contentView as a scroll target but does not listen for child
 * scroll changes.
 */
class WalletSpotFragment : BaseWalletFragment<FragmentWalletSpotBinding>() {

    override fun createModelGroup(viewModels: MutableList<ModelGroup>) {
        // mBinding is force-unwrapped here, unlike in childBind, so it must exist before model
        // creation.
        var viewModel = WalletSpotViewModel(this, mBinding!!)
        var factory: ViewModelProvider.NewInstanceFactory = WalletSpotViewModelFactory(
            viewModel
        )
        viewModels.add(ModelGroup(viewModel, factory))
    }

    override fun childBind(viewModels: List<BaseAppViewModel>) {
        // Binding is skipped silently if mBinding is null, rather than throwing.
        mBinding?.let {
            it.viewModel = viewModels.get(0) as WalletSpotViewModel
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_wallet_spot
    }


    override fun onRefresh() {

    }


    override fun handlerMessage(message: Message?) {

    }

    override fun init(savedInstanceState: Bundle?) {

    }


    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * Null until inflated; the cast requires contentView to implement IsScrollY.
     */
    override fun getIsScrollY(): IsScrollY? {

        if (mBinding != null) {

            var i = mBinding!!.contentView as IsScrollY
            return i
        }

        return null
    }
}
