package binance.app.wallet.module.fragment

import android.os.Bundle
import android.os.Message
import androidx.lifecycle.ViewModelProvider
import binance.app.wallet.module.R
import binance.app.wallet.module.base.BaseWalletFragment
import binance.app.wallet.module.databinding.FragmentWalletPerpetualPositionsFuturesBinding
import binance.app.wallet.module.modle.WalletPerpetualPositionsFuturesViewModel
import binance.app.wallet.module.modle.WalletPerpetualPositionsFuturesViewModelFactory
import com.binance.common.library.ModelGroup
import com.binance.common.library.base.BaseAppViewModel
import com.x.library.pullableview.IsScrollY

/**
 * Unlike its siblings, this fragment does not implement OnScrollYListener, so it only supplies a
 * scroll target and never receives one.
 */
class WalletPerpetualPositionsFuturesFragment :
    BaseWalletFragment<FragmentWalletPerpetualPositionsFuturesBinding>(){


    override fun createModelGroup(viewModels: MutableList<ModelGroup>) {
        // Requires mBinding to be inflated before model groups are created.
        var viewModel = WalletPerpetualPositionsFuturesViewModel(this, mBinding!!,this)
        var factory: ViewModelProvider.NewInstanceFactory =
            WalletPerpetualPositionsFuturesViewModelFactory(
                viewModel
            )
        viewModels.add(ModelGroup(viewModel, factory))
    }

    override fun childBind(viewModels: List<BaseAppViewModel>) {

        // The cast depends on createModelGroup adding this view model as the first and only group.
        mBinding!!.viewModel = viewModels.get(0) as WalletPerpetualPositionsFuturesViewModel
    }

    override fun onRefresh() {

    }

    override fun getLayout(): Int {
        return R.layout.fragment_wallet_perpetual_positions_futures
    }

    override fun handlerMessage(message: Message?) {

    }

    override fun init(savedInstanceState: Bundle?) {
    }

    /**
     * The scroll target is contentViewHistory, not a pstllContent container, and null is returned
     * while the binding is absent.
     */
    override fun getIsScrollY(): IsScrollY? {


        if (mBinding != null) {

            var viewTwo = mBinding!!.contentViewHistory as IsScrollY
            return viewTwo
        }



        return null
    }


}
