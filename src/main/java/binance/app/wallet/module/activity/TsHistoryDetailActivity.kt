/*
 * Shows one small-transfer history record. initData reads the "targetAsset" extra, which falls
 * back to BNB, and the serialized "history" extra. createModelGroup then builds
 * TsHistoryDetailViewModel from the asset and the current binding. bindViewModels sets that view
 * model on the binding and passes it the record, which is null when the extra is absent.
 * targetAsset must be set before createModelGroup runs for the asset to reach the view model.
 */
package binance.app.wallet.module.activity

import android.os.Bundle
import android.os.Message
import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.ActivityTsHistoryDetailsBinding
import binance.app.wallet.module.entity.TransferSmallHistory
import binance.app.wallet.module.modle.TsHistoryDetailViewModel
import binance.app.wallet.module.modle.TsHistoryDetailViewModelFactory
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import ui.image.ViewModelHolder

@Route(path = "/wallet/transfer/small/historyDetails")
class TsHistoryDetailActivity : BaseAppActivity<ActivityTsHistoryDetailsBinding>() {
    var targetAsset: String = "BNB"
    var transferHistory: TransferSmallHistory? = null
    override fun handleMessage2(msg: Message?) {
    }

    override fun initData(savedInstanceState: Bundle?) {
        intent.extras?.apply {
            targetAsset = getString("targetAsset") ?: "BNB"
            // The cast only runs when the extra exists, so an absent record leaves transferHistory
            // null instead of failing the cast.
            if (getSerializable("history") != null) {
                transferHistory = getSerializable("history") as TransferSmallHistory
            }
        }
    }

    override fun loadData() {
        super.loadData()
    }

    override fun getContentLayout(): Boolean {
        return false
    }

    override fun bindViewModels(viewModelGroup: List<BaseAppViewModel>) {
        getBinding()?.apply {
            viewModel = viewModelGroup[0] as TsHistoryDetailViewModel
        }
        // Runs after the view model is assigned, so initView acts on the one just bound.
        getBinding()?.viewModel?.initView(transferHistory)
    }

    /**
     * Requires getBinding() to be set already, or the !! throws.
     */
    override fun createModelGroup(modelHolderGroup: MutableList<ViewModelHolder>) {
        TsHistoryDetailViewModel(this, getBinding()!!, targetAsset).also { viewModel ->
            TsHistoryDetailViewModelFactory(viewModel).also { factoty ->
                modelHolderGroup.add(ViewModelHolder(viewModel, factoty))
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.m
    }

    override fun onViewReady() {}
}
