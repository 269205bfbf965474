/*
 * Fills the asset detail page from the asset handed to setViewData. That call wires the toolbar
 * and history taps, binds the two lists to their adapters and writes the asset's amounts. With a
 * progress dialog shown, it then starts three loads: the asset's capital config, the trading pairs
 * related to the asset, and its staking plans. The config is kept through setCapital, and deposit
 * and withdraw read its legalMoney before falling back to the asset's own. The factory returns the
 * single instance it was given, whatever class is asked for.
 */
package binance.app.wallet.module.newui.modle

import binance.app.constants.data.Assets
import binance.app.constants.data.Capital
import binance.app.constants.data.WalletData
import binance.app.wallet.module.databinding.ActivityBalancesNewVBinding
import binance.app.wallet.module.entity.StakingPlanDetail
import binance.app.wallet.module.newui.activity.BalancesNewActivity
import com.binance.common.library.arouter.Router
import com.binance.common.library.base.BaseAppViewModel
import com.cloud.crypto.api.model.CryptoDepositArgument
import com.cloud.crypto.api.model.CryptoWithdrawArgument
import com.cloud.lib.common.utils.getPercentValue
import com.cloud.wallet.WalletPageNavigator
import com.cloud.wallet.api.WalletRequest
import com.cloud.wallet.api.dto.STAKING_TTYPE
import com.x.library.httputils.HttpClient
import kotlin.jvm.internal.Ref

/**
 * The asset detail page ("/wallet/balances/new"): the asset's balances at the top, its staking
 * plans, the trading pairs that hold it, and deposit and withdrawal of it.
 */
class BalancesNewViewModel(val view: BalancesNewActivity, val mBinding: ActivityBalancesNewVBinding) : BaseAppViewModel() {

    /**
     * Null until setViewData sets it, and while it is null, setTopData, deposit and withdraw
     * return at once.
     */
    var assets: Assets? = null
    /**
     * Passed on to the history page as its "assetsLimit" argument.
     */
    var balancesAssets: List<Assets> = emptyList()
    var walletData: WalletData? = null
    /**
     * Set through setCapital; until then deposit and withdraw route by the asset's own legalMoney.
     */
    private var capital: Capital? = null
    val walletRequest = WalletRequest()
    /**
     * Both adapters are built on first use, which is when setViewData attaches them to their
     * lists.
     */
    val tradeAdapterNew by lazy(BalancesNewViewModelTradeAdapterNewClosure2)
    val stakingListAdapter by lazy(BalancesNewViewModelStakingListAdapterClosure2)

    fun setViewData(assets: Assets?, balancesAssets: List<Assets>, walletData: WalletData?) {
        this.assets = assets
        this.balancesAssets = balancesAssets
        this.walletData = walletData
        // The navigation icon closes the page.
        mBinding.toolbarNavIcon.setOnClickListener { view.finish() }
        // the history icon opens the asset's balance history, as the older asset page's does
        mBinding.xrlGoHistory.setOnClickListener {
            // Runs only when checkClick lets the tap through; the list is copied into a new
            // ArrayList so that it can travel as a Serializable argument.
            if (checkClick()) {
                Router.build("/wallet/balances/history/list")
                    .withSerializable("assetsLimit", ArrayList(balancesAssets))
                    .withSerializable("assets", this.assets)
                    .navigation(view)
            }
        }
        mBinding.rvTrades.adapter = tradeAdapterNew
        mBinding.rvStakingPlans.adapter = stakingListAdapter
        // The amounts come from the asset alone, so they show before any request answers.
        setTopData()
        // Without an asset, no request starts and no progress dialog is shown.
        val asset = assets ?: return
        view.showProgressDialog()
        // For an asset "BTC" with legalMoney 0, the path is
        // "v1/capital/config?asset=BTC&legalMoney=0".
        HttpClient.getInstance().addGetDataCallback(CapitalConfigCallback(this,
            "v1/capital/config?asset=" + asset.asset + "&legalMoney=" + asset.legalMoney, CapitalConfigTypeToken().type))
        // The callback is handed a mutable holder for the url instead of the string itself.
        val url = Ref.ObjectRef<String>().apply { element = "v1/market/related-trading-pairs?asset=" + asset.asset }
        HttpClient.getInstance().addGetDataCallback(RecommendAssetsCallback(url, this, RecommendAssetsTypeToken().type))
        getStakingPlans(asset)
    }

    /** The asset's amounts as the account lists them: total, its BTC worth, available, in orders, pending, frozen. */
    fun setTopData() {
        val asset = assets ?: return
        mBinding.toolbarTitle.text = asset.asset
        mBinding.tvTotalValue.text = plain(asset.total)
        mBinding.tvTotalofbtc.text = plain(asset.totalOfBtc)
        mBinding.tvAvblValue.text = plain(asset.free)
        mBinding.tvInOrderValue.text = plain(asset.locked)
        mBinding.tvPendingValue.text = plain(asset.travelPending)
        mBinding.tvFreezeValue.text = plain(asset.travelFreeze)
        mBinding.tvInStakingValue.text = plain(asset.staking)
    }

    /**
     * Drops trailing zeros without exponent notation: "0.50000000" becomes "0.5" and "1E+3"
     * becomes "1000". Text that is not a number, such as "--", is shown unchanged.
     */
    private fun plain(amount: String): String =
        amount.toBigDecimalOrNull()?.stripTrailingZeros()?.toPlainString() ?: amount

    /** The flexible and locked earn positions of the asset, one plan row each. */
    private fun getStakingPlans(asset: Assets) = launchOnUI {
        // Flexible plans come first, in the order their answer lists them; a missing amount reads
        // "0", missing rewards read "", and there is no duration.
        val flexible = getFlexibleStakingResponse(this@BalancesNewViewModel, asset.asset)?.list.orEmpty().map {
            StakingPlanDetail(STAKING_TTYPE.FLEXIBLE, asset.asset, asset.logoUrl, it.totalAmount ?: "0",
                it.latestAnnualPercentageRate.getPercentValue(), it.cumulativeTotalRewards ?: "", "", originItem = it)
        }
        // Locked plans follow, with their APY and reward computed from the item; a missing amount
        // reads "0" and a missing duration "".
        val locked = getLockedStakingResponse(this@BalancesNewViewModel, asset.asset)?.list.orEmpty().map {
            StakingPlanDetail(STAKING_TTYPE.LOCKED, asset.asset, asset.logoUrl, it.amount ?: "0",
                it.calculateApy(), it.calculateReward(), it.duration ?: "", originItem = it)
        }
        // The list is updated once, after both answers have been turned into rows.
        updateStakingList(this@BalancesNewViewModel, flexible + locked)
    }

    fun setCapital(capital: Capital) {
        this.capital = capital
    }

    fun hideLoadingDialog() {
        view.dismissProgressDialog()
    }

    /** A coin (legalMoney 0) goes to the crypto deposit, a fiat currency to the bank deposit. */
    fun deposit() {
        val asset = assets ?: return
        if (!checkClick()) return
        // The config's value wins when present: a config legalMoney of 1 opens the fiat deposit
        // even if the asset itself says 0.
        if ((capital?.legalMoney ?: asset.legalMoney) == 0) {
            WalletPageNavigator.openCryptoDeposit(view, CryptoDepositArgument(asset.asset), null)
        } else {
            WalletPageNavigator.openFiatDeposit(view, null)
        }
    }

    fun withdraw() {
        val asset = assets ?: return
        if (!checkClick()) return
        // Same routing rule as deposit, leading to the withdrawal pages.
        if ((capital?.legalMoney ?: asset.legalMoney) == 0) {
            WalletPageNavigator.openCryptoWithdraw(view, CryptoWithdrawArgument(asset.asset), null)
        } else {
            WalletPageNavigator.openFiatWithdraw(view, null)
        }
    }
}

/** Hands the page's one view model back to the activity's ViewModelProvider. */
class BalancesNewViewModelFactory(private val model: BalancesNewViewModel) :
    androidx.lifecycle.ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T = model as T
}
