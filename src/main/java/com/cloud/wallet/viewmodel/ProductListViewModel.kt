/*
 * Loads and derives the wallet tab's state. loadData runs in viewModelScope, fetching the KYC
 * features first, even for guests. Then, only for a logged-in user, it loads the spot account, the
 * count of deposits awaiting a travel-rule declaration, today's PnL and the staking products, one
 * after another. The account is kept in spotAccount, and income, balances, the zero-balance start
 * and the easy-buy flag are recomputed from it whenever a stored preference or the search query
 * changes. Preferences live in LocalStore under the companion's keys, so they outlive the
 * ViewModel.
 */
package com.cloud.wallet.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.chad.library.adapter.base.entity.node.BaseNode
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.common.utils.getPercentValue
import com.cloud.lib.datacenter.currency.CurrencyManager
import com.cloud.lib.datacenter.kyc.KycService
import com.cloud.lib.datacenter.market.ExchangeRateHandler
import com.cloud.lib.datacenter.market.MarketService
import com.cloud.lib.datacenter.kyc.dto.KycStep
import com.cloud.lib.datacenter.kyc.dto.NewUserKycFeaturesDto
import com.cloud.wallet.adapter.SpotAccountAdapter.SpotAccountAssetItem
import com.cloud.wallet.adapter.StakingListAdapter.StakingChildNode
import com.cloud.wallet.adapter.StakingListAdapter.StakingGroupNode
import com.cloud.wallet.adapter.ZeroCoinAdapter.ZeroCoinInfo
import com.cloud.wallet.adapter.ZeroCoinAdapter.ZeroCoinItem
import com.cloud.wallet.api.WalletRequest
import com.cloud.wallet.api.dto.STAKING_TTYPE
import com.cloud.wallet.api.dto.SpotAccountAsset
import com.cloud.wallet.api.dto.SpotAccountDto
import com.cloud.wallet.api.dto.StakingListChild
import com.cloud.wallet.api.dto.StakingListGroup
import com.cloud.wallet.api.dto.pnl.TodayPnlDto
import com.cloud.wallet.internal.R
import java.math.BigDecimal
import kotlinx.coroutines.launch

/**
 * The wallet tab's state, shared by the tab's fragments (they take it from the activity): the spot
 * balances with the total in the chosen quote currency, the KYC step card, the zero-balance start,
 * the deposit requests waiting for a travel-rule declaration, today's PnL and the staking products.
 */
class ProductListViewModel : BaseViewModel() {

    /**
     * Stored by name and read back with valueOf, so a stored name that no longer matches a
     * constant falls back to TRY.
     */
    enum class QuoteCurrency { TRY, USDT }

    /**
     * Both getters fetch a fresh instance on every access rather than keeping one.
     */
    private val request get() = WalletRequest()
    private val store get() = LocalStore.getInstance()

    /**
     * Null until the first successful account load. Until then showIncome and showBalances return
     * at once.
     */
    private var spotAccount: SpotAccountDto? = null
    /**
     * Search text for the balance list. An empty query matches every asset.
     */
    private var query = ""

    /**
     * Changed only when the computed value differs, as showKyc explains.
     */
    val kycState = MutableLiveData<Boolean>()
    private val step = MutableLiveData<KycStep?>()
    private val kycStepVisible = MutableLiveData<Boolean>()
    val spotAccountData = MutableLiveData<List<SpotAccountAssetItem>>()
    val lcpEndLiveData = MutableLiveData<Boolean>()
    val scrollLiveData = MutableLiveData<Boolean>()
    val evaluateIndexLiveData = MutableLiveData<Boolean>()
    /**
     * Set only by pull-to-refresh: false for a guest, and true once every request of the load has
     * returned.
     */
    private val refreshDone = MutableLiveData<Boolean>()
    private val income = MutableLiveData<String>()
    private val pnl = MutableLiveData<Pair<String, Int>?>()
    private val zeroBalanceVisible = MutableLiveData<Boolean>()
    private val zeroBalanceList = MutableLiveData<List<ZeroCoinItem>>()
    /**
     * Falls back to 0 when the request fails or the count is missing.
     */
    private val requestCount = MutableLiveData<Int>()
    private val productList = MutableLiveData<List<BaseNode>>()

    fun stepLiveData(): LiveData<KycStep?> = step
    fun getKycStepVisibleLiveData(): LiveData<Boolean> = kycStepVisible
    fun getRefreshLiveData(): LiveData<Boolean> = refreshDone
    fun getIncomeLiveData(): LiveData<String> = income
    fun getPnlLiveData(): LiveData<Pair<String, Int>?> = pnl
    fun getZeroBalanceVisibleLiveData(): LiveData<Boolean> = zeroBalanceVisible
    fun getZeroBalanceListLiveData(): LiveData<List<ZeroCoinItem>> = zeroBalanceList
    fun getRequestCountLiveData(): LiveData<Int> = requestCount
    fun getProductList(): LiveData<List<BaseNode>> = productList
    /**
     * Returns the mutable holder so the lists can post scrolls. It is the same object that
     * getHideKeyboardLiveData exposes.
     */
    fun getListScrolled(): MutableLiveData<Boolean> = scrollLiveData

    /** A scroll of either list closes the keyboard of the search bar. */
    fun getHideKeyboardLiveData(): LiveData<Boolean> = scrollLiveData

    fun getSpotAccount(): SpotAccountDto? = spotAccount

    /**
     * A missing or unknown stored name makes valueOf throw, and the catch returns TRY. For
     * example, "USDT" gives USDT and "EUR" gives TRY.
     */
    fun getQuoteCurrency(): QuoteCurrency =
        runCatching { QuoteCurrency.valueOf(store.getString(KEY_QUOTE, null) ?: "") }.getOrDefault(QuoteCurrency.TRY)

    fun setQuoteCurrency(currency: QuoteCurrency) {
        store.put(KEY_QUOTE, currency.name)
        // Only the income is redrawn, because the balance rows use CurrencyManager's currency
        // rather than the quote.
        showIncome()
    }

    fun isAmountVisible(): Boolean = store.getBoolean(KEY_AMOUNT_VISIBLE, true)
    fun isAmountHidden(): Boolean = !isAmountVisible()

    fun setAmountVisible(visible: Boolean) {
        store.put(KEY_AMOUNT_VISIBLE, visible)
        showIncome()
        showBalances()
        // Reassigning the same list notifies observers again so the staking rows redraw with the
        // new visibility. Nothing happens before products are loaded.
        productList.value?.let { productList.value = it }
    }

    fun getSmallBalanceStatus(): Boolean = store.getBoolean(KEY_HIDE_SMALL, false)
    fun getRealValueBalanceStatus(): Boolean = store.getBoolean(KEY_REAL_VALUE, false)

    fun updateSmallBalanceStatus(hideSmall: Boolean) {
        store.put(KEY_HIDE_SMALL, hideSmall)
        showBalances()
    }

    fun updateRealValueBalanceStatus(realValue: Boolean) {
        store.put(KEY_REAL_VALUE, realValue)
        showBalances()
    }

    fun updateQuery(text: String) {
        query = text
        showBalances()
    }

    /**
     * useCache only affects the KYC fetch. The account, PnL and product requests always go to the
     * network.
     */
    fun refresh(useCache: Boolean = false) = loadData(useCache)

    /** Pull to refresh: loads everything again and tells the refresh layout when it is done. */
    fun refreshData() = loadData(false, fromPull = true)

    fun loadData(useCache: Boolean, fromPull: Boolean = false) {
        viewModelScope.launch {
            loadKyc(useCache)
            // Guests stop after KYC. A pull still reports false so the refresh layout can stop.
            if (!UserManager.getInstance().isLogin()) {
                if (fromPull) refreshDone.value = false
                return@launch
            }
            request.getWalletSpotAccount()
                .onSuccess { it?.let { account -> spotAccount = account; showIncome(); showBalances() } }
                .onFailure { code, msg -> emitEvent(ViewEvent.ShowErrorToast(code, msg ?: "")) }
            request.getUnsubmitTravelRuleOrderCount()
                .onSuccess { requestCount.value = it?.count ?: 0 }
                .onFailure { _, _ -> requestCount.value = 0 }
            request.getTodayPnl(null, true)
                .onSuccess { pnl.value = it?.let(::pnlText) }
                .onFailure { _, _ -> pnl.value = null }
            loadProducts()
            // Reported even when loadProducts failed, so the pull indicator always stops.
            if (fromPull) refreshDone.value = true
        }
    }

    private suspend fun loadKyc(useCache: Boolean) {
        val kyc = KycService.getInstance()
        // The cached variant serves an earlier response when one exists. Any failure is treated
        // like having no features.
        val result = if (useCache) kyc.fetchNewUserKycFeaturesWithCache() else kyc.fetchNewUserKycFeatures()
        result.onSuccess { showKyc(it) }.onFailure { _, _ -> showKyc(null) }
    }

    /**
     * The KYC step screen replaces the wallet while the new flow's bank step is not verified; the
     * step card shows on the old flow until every step is done.
     */
    private fun showKyc(features: NewUserKycFeaturesDto?) {
        step.value = features?.currentStep
        // For example, newKycFlow with bankVerified 0 gives true, bankVerified 1 gives false, and
        // null features give false.
        val kycNeeded = features != null && features.newKycFlow && features.bankVerified != 1
        // Set on a change only: the wallet tab puts up a new page for each value, and that page loads again.
        if (kycState.value != kycNeeded) kycState.value = kycNeeded
        // The card shows only on the old flow with a step other than ALL_COMPLETED. Null features
        // hide it.
        kycStepVisible.value = features != null && !(features.newKycFlow || features.currentStep == KycStep.ALL_COMPLETED)
    }

    private fun showIncome() {
        val account = spotAccount ?: return
        // The total is computed for the quote's name and suffixed with it. Hidden amounts show the
        // masked text instead.
        income.value = if (isAmountVisible()) {
            val quote = getQuoteCurrency()
            "${NumberUtils.formatINT(account.calculateFiatTotalAmount(quote.name).toPlainString(), 2, 2)} ${quote.name}"
        } else {
            HIDDEN
        }
    }

    /**
     * The balance list: the search text filters by asset code or name; with small balances hidden,
     * assets worth less than [SMALL_BALANCE] in the user's currency are left out. An account that
     * holds nothing shows the zero-balance start instead.
     */
    private fun showBalances() {
        val account = spotAccount ?: return
        val currency = CurrencyManager.getInstance().getCurrentCurrency()
        val hideSmall = getSmallBalanceStatus()
        // Matching is case-insensitive on asset code or name, and assets with a zero or
        // unparseable total are dropped. When small balances are hidden, a value of 0.50 is left
        // out while 1.00 stays, because the check is fiat >= SMALL_BALANCE. The rest are sorted by
        // fiat value, highest first.
        val items = account.accountAssets
            .filter { query.isEmpty() || it.asset.contains(query, true) || it.name.contains(query, true) }
            .map { it to it.calculateFiatAmount(currency.name) }
            .filter { (asset, fiat) -> asset.total.toBigDecimalOrZero().signum() > 0 && (!hideSmall || fiat >= SMALL_BALANCE) }
            .sortedByDescending { it.second }
            .map { (asset, fiat) ->
                SpotAccountAssetItem(
                    asset = asset,
                    fiatUnit = currency.symbol,
                    fiatAmount = "${currency.symbol}${NumberUtils.formatINT(fiat.toPlainString(), 2, 2)}",
                    hideAmount = isAmountHidden()
                )
            }
        spotAccountData.value = items
        // Checked over all assets, not the filtered list, so a search with no hits does not bring
        // up the zero-balance start.
        val empty = account.accountAssets.none { it.total.toBigDecimalOrZero().signum() > 0 }
        zeroBalanceVisible.value = empty
        // Only updated while the account is empty. Otherwise the last list stays as it was.
        if (empty) zeroBalanceList.value = account.accountAssets.map(::zeroCoin)
        // The easy buy entry is offered while the lira is all the user holds.
        evaluateIndexLiveData.value = account.accountAssets
            .filter { it.total.toBigDecimalOrZero().signum() > 0 }
            .let { held -> held.isNotEmpty() && held.all { it.asset == QuoteCurrency.TRY.name } }
    }

    private fun zeroCoin(asset: SpotAccountAsset): ZeroCoinItem {
        val currency = CurrencyManager.getInstance().getCurrentCurrency()
        // Any failure or null from the price lookup shows a price of "0".
        val price = runCatching {
            ExchangeRateHandler.calcFiatPrice(MarketService.getInstance().tradePairMap, asset.asset, currency.name)
        }.getOrNull() ?: "0"
        val info = ZeroCoinInfo(asset.asset, asset.logoUrl, "${currency.symbol}${NumberUtils.formatINT(price, 2, 2)}")
        // The TRY item carries 2 and every other asset carries 1.
        return ZeroCoinItem(info, if (asset.asset == QuoteCurrency.TRY.name) 2 else 1)
    }

    private fun pnlText(dto: TodayPnlDto): Pair<String, Int> {
        val amount = dto.spotDailyPnl.toBigDecimalOrZero()
        // dailyPnlRate is a fraction multiplied by 100, so 0.0123 becomes 1.23 before formatting.
        val percent = NumberUtils.formatINT(NumberUtils.multiply(dto.dailyPnlRate, "100").toString(), 2, 0)
        val text = NumberUtils.formatINT(amount.abs().toPlainString(), 2, 0)
        // Zero counts as profit. On a loss the amount is shown as its absolute value after a "-",
        // while the percent keeps its own minus from the negative rate, so no second sign is
        // added.
        return if (amount.signum() >= 0) Pair("+$text USDT / +$percent%", R.color.profit)
        else Pair("-$text USDT / $percent%", R.color.loss)
    }

    /** The staking products, one group a coin with its flexible and locked positions. */
    private suspend fun loadProducts() {
        val children = mutableListOf<StakingListChild>()
        // Both requests always run. If either one fails, productList keeps its previous value.
        var failed = false
        request.getStakingFlexibleList().onSuccess { flexible ->
            flexible?.list?.forEach {
                children += StakingListChild(STAKING_TTYPE.FLEXIBLE, it.asset ?: "", "", it.totalAmount ?: "0",
                    it.latestAnnualPercentageRate.getPercentValue(), it.cumulativeTotalRewards ?: "", "", it.usdtValue ?: "", it.btcValue ?: "", it)
            }
        }.onFailure { code, msg -> failed = true; emitEvent(ViewEvent.ShowErrorToast(code, msg ?: "")) }
        request.getStakingLockedList().onSuccess { locked ->
            locked?.list?.forEach {
                children += StakingListChild(STAKING_TTYPE.LOCKED, it.asset ?: "", "", it.amount ?: "0",
                    it.apy.getPercentValue(), it.cumulativeInterest ?: "", it.duration ?: "", it.usdtValue ?: "", it.btcValue ?: "", it)
            }
        }.onFailure { code, msg -> failed = true; emitEvent(ViewEvent.ShowErrorToast(code, msg ?: "")) }
        if (failed) return
        // groupBy keeps first-appearance order, so flexible coins come first. For example,
        // flexible BTC 0.5 and locked BTC 1.2 form one BTC group with amount 1.7 and count "2",
        // and their usdtValue fields are summed the same way.
        productList.value = children.groupBy { it.coinName }.map { (coin, rows) ->
            val amount = rows.fold(BigDecimal.ZERO) { sum, row -> sum + row.amount.toBigDecimalOrZero() }
            val usdt = rows.fold(BigDecimal.ZERO) { sum, row -> sum + row.usdtValue.toBigDecimalOrZero() }
            StakingGroupNode(
                StakingListGroup(STAKING_TTYPE.NONE, coin, "", amount.toPlainString(), rows.size.toString(), usdt.toPlainString()),
                rows.map { StakingChildNode(it) }.toMutableList<BaseNode>()
            )
        }
    }

    /**
     * Null or unparseable strings count as zero in every sum and sign check.
     */
    private fun String?.toBigDecimalOrZero(): BigDecimal = this?.toBigDecimalOrNull() ?: BigDecimal.ZERO

    companion object {
        private const val KEY_QUOTE = "wallet_quote_currency"
        private const val KEY_AMOUNT_VISIBLE = "wallet_amount_visible"
        private const val KEY_HIDE_SMALL = "wallet_hide_small_balance"
        private const val KEY_REAL_VALUE = "wallet_real_value_balance"
        private const val HIDDEN = "*****"
        /** Below this value (in the user's currency) a balance counts as small. */
        private val SMALL_BALANCE = BigDecimal.ONE
    }
}
