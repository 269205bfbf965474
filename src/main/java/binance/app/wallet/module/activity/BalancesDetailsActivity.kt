/*
 * Shows asset details by reading the asset and an optional asset list from the intent. It then
 * asks `BalancesDetailsViewModel` to fetch quote prices for them once binding is done.
 */
package binance.app.wallet.module.activity

import android.os.Bundle
import android.os.Message
import binance.app.constants.data.Assets
import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.ActivityBalancesDetailsBinding
import binance.app.wallet.module.modle.BalancesDetailsViewModel
import binance.app.wallet.module.modle.BalancesDetailsViewModelFactory
import com.binance.common.library.ModelGroup
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel

class BalancesDetailsActivity : BaseAppActivity<ActivityBalancesDetailsBinding>() {
    var assets: Assets? = null
    var assetsLimit: MutableList<Assets> = ArrayList()
    override fun getLayoutId(): Int {
        return R.layout.activity_balances_details
    }
    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra leaves `assets` null and `assetsLimit` empty, and both are still passed
        // on to `getQuoteAssetPrices`.
        assets = intent.extras?.getSerializable("assets") as Assets?
        if (intent.extras?.get("assetsLimit") != null) {
            assetsLimit = intent.extras?.get("assetsLimit") as MutableList<Assets>
        }
    }

    override fun createModelGroup(viewModels: MutableList<ModelGroup>) {
        val balancesDetailsViewModel = BalancesDetailsViewModel(this@BalancesDetailsActivity, getBinding()!!)
        viewModels.add(ModelGroup(balancesDetailsViewModel, BalancesDetailsViewModelFactory(balancesDetailsViewModel)))
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        getBinding()?.viewModel = viewModels[0] as BalancesDetailsViewModel
        // Price loading starts here, so it happens on each bind and after `initData` has filled
        // both fields.
        getBinding()?.viewModel?.getQuoteAssetPrices(assets,assetsLimit)


    }

    fun isUserMapNull(): Boolean {
        return false
    }

    /**
     * Messages are ignored, and this view model gets no handler.
     */
    override fun handleMessage2(msg: Message?) {

    }

    override fun onViewReady() {}
}
