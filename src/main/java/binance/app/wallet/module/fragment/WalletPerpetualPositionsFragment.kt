package binance.app.wallet.module.fragment

import android.os.Bundle
import android.os.Message
import androidx.lifecycle.ViewModelProvider
import binance.app.wallet.module.R
import binance.app.wallet.module.base.BaseWalletFragment
import binance.app.wallet.module.databinding.FragmentWalletPerpetualPositionsBinding
import binance.app.wallet.module.modle.WalletPerpetualPositionsViewModel
import binance.app.wallet.module.modle.WalletPerpetualPositionsViewModelFactory
import com.binance.common.library.ModelGroup
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.base.simple.BaseSimpleScrollFragment
import com.x.library.pullableview.IsScrollY

/**
 * Hosts the perpetual positions list and relays scroll targets from children into pstllContent.
 */
class WalletPerpetualPositionsFragment :
    BaseWalletFragment<FragmentWalletPerpetualPositionsBinding>(), BaseSimpleScrollFragment.OnScrollYListener {


    override fun createModelGroup(viewModels: MutableList<ModelGroup>) {
        // The fragment is passed twice, once as the first argument and again as the third, and
        // mBinding must be non-null at this point.
        var viewModel = WalletPerpetualPositionsViewModel(this, mBinding!!,this)
        var factory: ViewModelProvider.NewInstanceFactory =
            WalletPerpetualPositionsViewModelFactory(
                viewModel
            )
        viewModels.add(ModelGroup(viewModel, factory))
    }

    override fun childBind(viewModels: List<BaseAppViewModel>) {

        // Index 0 holds the only group added in createModelGroup, so the cast matches that view
        // model type.
        mBinding!!.viewModel = viewModels.get(0) as WalletPerpetualPositionsViewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_wallet_perpetual_positions
    }



    override fun handlerMessage(message: Message?) {

    }

    override fun init(savedInstanceState: Bundle?) {
    }

    /**
     * Exposes pstllContent as the scroll target; the value is null until the binding is inflated.
     */
    override fun getIsScrollY(): IsScrollY? {

        if (mBinding != null) {

            var i = mBinding!!.pstllContent as IsScrollY
            return i
        }

        return null
    }

    override fun onRefresh() {

    }

    /**
     * Throws if called before the binding exists, unlike getIsScrollY, which checks for null.
     */
    override fun onScrollY(isScrollY: IsScrollY?) {
        mBinding!!.pstllContent.setOnIsScrollY(isScrollY)
    }
}
