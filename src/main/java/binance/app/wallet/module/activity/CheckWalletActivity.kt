/*
 * Reads filter flags and a list of spot balances from the launching intent, turns the balances
 * into Assets and passes them to a CheckWalletViewModel bound to the layout. When an entry is
 * picked, returnCapital sends it back to the caller as the activity result and closes the screen.
 * initData stores the extras in fields that bindViewModels reads, so the view model only gets the
 * real values if initData has already run. onResume asks the view model to refresh each time the
 * screen comes back to the foreground.
 */
package binance.app.wallet.module.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.View
import android.view.WindowManager
import binance.app.constants.data.Assets
import binance.app.constants.data.Capital
import binance.app.constants.data.WalletData
import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.ActivityMoreWalletBinding
import binance.app.wallet.module.modle.CheckWalletViewModel
import binance.app.wallet.module.modle.CheckWalletViewModelFactory
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import com.cloud.crypto.api.model.CryptoDepositArgument
import com.cloud.crypto.api.model.CryptoWithdrawArgument
import com.cloud.wallet.api.dto.SpotAccountAsset
import java.io.Serializable
import ui.image.ViewModelHolder

@Route(path = "/wallet/checkwallet")
class CheckWalletActivity : BaseAppActivity<ActivityMoreWalletBinding>() {
    @JvmField
    var walletData: WalletData? = null
    @JvmField
    var type: String? = ""
    @JvmField
    var isSearch: Boolean? = false
    /**
     * Starts empty, so a missing "assetsLimit" extra gives the view model an empty list rather
     * than null.
     */
    @JvmField
    var assetsLimit: MutableList<SpotAccountAsset> = mutableListOf()
    @JvmField
    var isFiat: Boolean? = false

    override fun getLayoutId(): Int = R.layout.activity_more_wallet

    override fun initData(savedInstanceState: Bundle?) {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        val data = intent.extras
        // With no extras at all, type and isSearch become null; with extras present but the key
        // missing, getBoolean gives false.
        type = data?.getString("type")
        isSearch = data?.getBoolean("isSearch")
        // The nullable cast turns a missing key into null, but a value of another type throws
        // ClassCastException.
        walletData = data?.get("walletData") as WalletData?
        data?.get("assetsLimit")?.let {
            // Only the list itself is checked by this cast; a wrong element type fails later, when
            // the map in bindViewModels reads each element.
            assetsLimit = it as MutableList<SpotAccountAsset>
        }
        isFiat = data?.getBoolean("isFiat")
    }

    override fun initView() {
        super.initView()

    }

    override fun handleMessage2(msg: Message?) {
    }

    fun getToolbarView(): View? = null

    fun isFullScreen(): Boolean = false

    override fun onViewReady() {}

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        // The cast throws if the first entry is not a CheckWalletViewModel; createModelGroup
        // registers one such model.
        getBinding()?.viewModel = viewModels[0] as CheckWalletViewModel
        // Copies each SpotAccountAsset field by field into an Assets and keeps the order, so three
        // balances give three Assets in the same order, and an empty list gives an empty one.
        val it = assetsLimit.map {
            Assets(
                asset = it.asset,
                name = it.name,
                logoUrl = it.logoUrl,
                total = it.total,
                withdrawEnable = it.withdrawEnable,
                legalMoney = it.legalMoney,
                type = it.type,
                free = it.free,
                depositEnable = it.depositEnable,
                spotTradingEnable = it.spotTradingEnable,
                locked = it.locked,
                totalOfBtc = it.totalOfBtc,
                status = it.status
            )
        }.toList()
        getBinding()?.viewModel?.getWalletData(
            type,
            isSearch,
            it,
            isFiat
        )

    }

    override fun createModelGroup(viewModels: MutableList<ViewModelHolder>) {
        // The !! throws if the binding has not been created yet.
        val model = CheckWalletViewModel(this, getBinding()!!)
        val factory = CheckWalletViewModelFactory(model)
        viewModels.add(ViewModelHolder(model, factory))
    }

    /**
     * The Serializable cast throws on a null item, or on a Capital that is not Serializable; after
     * it, item is smart-cast to non-null, which is what allows item.asset below.
     */
    fun returnCapital(item: Capital?) {
        setResult(Activity.RESULT_OK, Intent().also { intent ->
            intent.putExtra("capital", item as Serializable)
            intent.putExtra(
                "crypto_key_deposit_argument",
                CryptoDepositArgument(item.asset)
            )
            intent.putExtra(
                "crypto_key_withdraw_argument",
                CryptoWithdrawArgument(item.asset)
            )
        })
        // finish comes after setResult, so the caller receives RESULT_OK together with the three
        // extras.
        finish()
    }

    override fun onResume() {
        super.onResume()
        getBinding()?.viewModel?.refreshWalletData()
    }


}
