/*
 * Shows details for one asset, with the parsing and display work handed to
 * `BalancesDetailsNewViewModel`. `initData` reads the asset and an optional asset list from the
 * intent. `bindViewModels` then passes both to the view model, and handler messages are forwarded
 * to the same model.
 */
package binance.app.wallet.module.activity

import android.os.Bundle
import android.os.Message
import binance.app.constants.data.Assets
import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.ActivityBalancesDetailsNewBinding
import binance.app.wallet.module.modle.BalancesDetailsNewViewModel
import binance.app.wallet.module.modle.BalancesDetailsNewViewModelFactory
import com.binance.common.library.ModelGroup
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel

class BalancesDetailNewActivity : BaseAppActivity<ActivityBalancesDetailsNewBinding>() {
    var assets: Assets? = null
    var assetsLimit: MutableList<Assets> = ArrayList()
    override fun getLayoutId(): Int {
        return R.layout.activity_balances_details_new
    }

    override fun initData(savedInstanceState: Bundle?) {
        // `assets` stays null when the extra is missing. `assetsLimit` keeps its empty list unless
        // `assetsLimit` was supplied.
        assets = intent.extras?.getSerializable("assets") as Assets?
        if (intent.extras?.get("assetsLimit") != null) {
            assetsLimit = intent.extras?.get("assetsLimit") as MutableList<Assets>
        }

    }

    override fun createModelGroup(viewModels: MutableList<ModelGroup>) {
        // The activity's handler is forced non-null and given to the view model.
        val balancesDetailsNewViewModel = BalancesDetailsNewViewModel(
            this@BalancesDetailNewActivity,
            getBinding()!!,
            handler!!
        )
        viewModels.add(
            ModelGroup(
                balancesDetailsNewViewModel,
                BalancesDetailsNewViewModelFactory(balancesDetailsNewViewModel)
            )
        )
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        // Index 0 is the only model added in `createModelGroup`.
        getBinding()?.viewModel = viewModels[0] as BalancesDetailsNewViewModel
        getBinding()?.viewModel?.setViewData(assets, assetsLimit)
    }

    fun isUserMapNull(): Boolean {
        return false
    }

    override fun handleMessage2(msg: Message?) {
        // Every message must be non-null and arrive after the view model is bound, or a `!!`
        // throws.
        getBinding()!!.viewModel!!.handlerMessage(msg!!)
    }

    override fun onViewReady() {}
}
