/*
 * Shows balance history for one asset, together with an optional list of assets, both taken from
 * the intent. initData reads the serializable assets extra and the assetsLimit list and sets the
 * status bar color from the page background. bindViewModels then passes both to the view model
 * built in createModelGroup.
 */
package binance.app.wallet.module.activity

import android.os.Bundle
import android.os.Message
import binance.app.constants.data.Assets
import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.ActivityBalancesHistoryListBinding
import binance.app.wallet.module.modle.BalancesHistoryListViewModel
import binance.app.wallet.module.modle.BalancesHistoryListViewModelFactory
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import com.cloud.lib.common.ext.setStatusBarColorWithPageBg
import ui.image.ViewModelHolder
import java.util.ArrayList

@Route(path = "/wallet/balances/history/list")
class BalancesHistoryListActivity : BaseAppActivity<ActivityBalancesHistoryListBinding>() {

    private var assets: Assets? = null
    /**
     * Starts as an empty list and is replaced only when the intent carries assetsLimit, so
     * setViewData never gets null for the list.
     */
    private var assetsList:MutableList<Assets> = ArrayList()
    override fun handleMessage2(msg: Message?) {
    }

    override fun initData(savedInstanceState: Bundle?) {
        val bundle = this.intent.extras
        // A missing bundle or assets entry leaves assets null, which the cast to Assets? accepts.
        assets = bundle?.getSerializable("assets") as Assets?
        if (bundle != null && bundle["assetsLimit"] != null) {
            assetsList = bundle["assetsLimit"] as MutableList<Assets>
        }
        setStatusBarColorWithPageBg()
    }

    override fun onViewReady() {}

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        // Assumes the first entry is the BalancesHistoryListViewModel added in createModelGroup.
        getBinding()?.viewModel = viewModels[0] as BalancesHistoryListViewModel
        getBinding()?.viewModel?.setViewData(assets,assetsList)
    }

    override fun createModelGroup(viewModels: MutableList<ViewModelHolder>) {
        // Requires the binding to exist already; getBinding()!! throws otherwise.
        val viewModel = BalancesHistoryListViewModel(this, getBinding()!!)
        val factory = BalancesHistoryListViewModelFactory(viewModel)
        viewModels.add(ViewModelHolder(viewModel, factory))
    }

    override fun getLayoutId(): Int = R.layout.activity_balances_history_list

    override fun getContentLayout(): Boolean = false
}
