/*
 * Shows one small-transfer history list whose kind comes from the "arg" argument that
 * createInstance stores (0 or 1 from the hosting activity). historyType has to be set by
 * initParams before createModelGroup runs, because it is passed to TransferSmallHistoryViewModel
 * there together with the binding. bindViewModels then puts the first view model of the group onto
 * the binding.
 */
package binance.app.wallet.module.activity

import android.os.Bundle
import android.os.Message
import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.FragmentTransferSmallHistoryBinding
import binance.app.wallet.module.modle.TransferSmallHistoryViewModel
import binance.app.wallet.module.modle.TransferSmallHistoryViewModelFactory
import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel
import ui.image.ViewModelHolder

class TransferSmallHistoryListCommonFragment :
    BaseAppFragment<FragmentTransferSmallHistoryBinding>() {
    companion object Factory {
        /**
         * The type goes into the arguments bundle so it survives fragment recreation.
         */
        fun createInstance(type: Int): TransferSmallHistoryListCommonFragment {
            val bundle = Bundle()
            bundle.putInt("arg", type)
            val fragment = TransferSmallHistoryListCommonFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    var historyType: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.q
    }

    override fun onHandleMessage(msg: Message?) {
    }

    override fun initParams(arguments: Bundle?) {
        // Reads this.arguments rather than the parameter; a missing bundle or key gives 0.
        historyType = this.arguments?.getInt("arg", 0) ?: 0
    }

    override fun onLoadData() {
        super.onLoadData()
    }

    override fun bindViewModels(viewModelGroup: List<BaseAppViewModel>) {
        getBinding()?.apply {
            // Index 0 is the single view model that createModelGroup adds.
            viewModel = viewModelGroup[0] as TransferSmallHistoryViewModel
        }
    }

    override fun createModelGroup(modelHolderGroup: MutableList<ViewModelHolder>) {
        // getBinding() must already be non-null here, or the !! throws.
        TransferSmallHistoryViewModel(this, getBinding()!!, historyType).also { viewModel ->
            TransferSmallHistoryViewModelFactory(viewModel).also { factoty ->
                modelHolderGroup.add(ViewModelHolder(viewModel, factoty))
            }
        }
    }

}
