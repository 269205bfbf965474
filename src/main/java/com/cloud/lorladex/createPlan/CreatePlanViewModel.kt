/*
 * Holds the inputs of the plan-creation page and derives from them the subscription time, the
 * next-button state and a preview of the first run. The input setters store a value and then call
 * updateSummary or updateNextEnabled, so the preview and the button state are recomputed right
 * after each change. initCoins loads the payable coins, the fee rate and the limits. selectCoin
 * then fetches that coin's free spot balance through the bound wallet API. goNext walks CREATE to
 * SUMMARY to SUCCESS, sending the plan to the server on the SUMMARY step.
 */
package com.cloud.lorladex.createPlan

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cloud.lorladex.model.data.SubscriptionTime
import com.cloud.lorladex.model.dto.InvestAssetsDto
import com.cloud.lorladex.model.request.SubscriptionCycleType
import com.cloud.lorladex.model.view.Coin
import com.cloud.lorladex.repository.CreatePlanRepository
import com.cloud.lorladex.repository.LorlaDexRepository
import com.cloud.lorladex.service.CreatePlanService
import com.cloud.lorladex.service.LorlaDexService
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.wallet.api.WalletApiService
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * The plan page's state (written from its callers: CreatePlanActivity and its create, summary and
 * success delegates). The page goes CREATE (coin, amount, cycle, day and hour) -> SUMMARY (terms
 * agreed) -> SUCCESS, where the plan has been created or edited on the server.
 */
class CreatePlanViewModel : BaseViewModel() {

    /**
     * The page's steps in order. Only goNext moves mode forward, and only goBack moves it back,
     * from SUMMARY to CREATE.
     */
    enum class CreateMode { CREATE, SUMMARY, SUCCESS }

    /** The check of an entered amount against the selected coin's limits. */
    sealed class CreatePlanAmountResult {
        /**
         * amount is the limit's Double as text, so a minimum of 10 arrives as "10.0".
         */
        data class MinAmountResult(val amount: String, val asset: String) : CreatePlanAmountResult()
        data class MaxAmountResult(val amount: String, val asset: String) : CreatePlanAmountResult()
        object ValidAmountResult : CreatePlanAmountResult()
    }

    private val lorlaDexRepository = LorlaDexRepository(LorlaDexService())
    private val createPlanRepository = CreatePlanRepository(CreatePlanService())

    private var mode = CreateMode.CREATE
    /**
     * Stays null until bindWalletApi is called. Until then selectCoin's safe call yields null, the
     * Success check fails and available keeps its old value.
     */
    private var walletApi: WalletApiService? = null
    /**
     * Set only by initCoins, and read by goNext's SUMMARY step, so initCoins must run before a
     * plan is sent.
     */
    private lateinit var targetCoin: Coin
    private var reminderSwitch = 0
    private var isEditPlan = false
    /**
     * Passed to the server only when isEditPlan is true.
     */
    private var planId = "-1"

    private var amount = ""
    private var cycleValue = ""
    private var dayOfWeek = ""
    private var dayOfMonth = ""
    /**
     * Defaults to the hour at which the view model was made, so a time exists before the user
     * picks one; at 14:35 it is "14".
     */
    private var hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY).toString()
    private var agreed = false
    private var feeRate = 0.0
    private var limits: List<InvestAssetsDto> = emptyList()
    /**
     * Computed when the page leaves CREATE, then replaced by the start returned with a successful
     * create or edit.
     */
    private var planStart: Calendar? = null

    val selectedCoin = MutableLiveData<Coin>()
    private val coins = MutableLiveData<List<Coin>>()
    private val available = MutableLiveData<String>()
    private val summary = MutableLiveData<Calendar>()
    private val nextEnabled = MutableLiveData(false)

    fun nextButtonEnabled(): LiveData<Boolean> = nextEnabled

    fun selectedCoin(): LiveData<Coin> = selectedCoin

    fun coinList(): LiveData<List<Coin>> = coins

    fun availableAmount(): LiveData<String> = available

    fun cycleSummary(): LiveData<Calendar> = summary

    fun currentMode(): CreateMode = mode

    fun bindWalletApi(api: WalletApiService) {
        walletApi = api
    }

    fun updateReminderSwitch(value: Int) {
        reminderSwitch = value
    }

    fun updateEditMode(isEdit: Boolean) {
        isEditPlan = isEdit
    }

    fun updatePlanId(id: String) {
        planId = id
    }

    /**
     * The coins a plan for the target can pay with and their limits come from the server; the
     * source chosen before (or else the first one) is selected.
     */
    fun initCoins(target: Coin, source: Coin?) {
        targetCoin = target
        viewModelScope.launch {
            // Only a successful fetch changes feeRate, limits and coins; on failure they keep
            // their previous values.
            lorlaDexRepository.fetchSourceAssetsInfo(target.code).onSuccess { info ->
                val assets = lorlaDexRepository.fetchAllCoinAssets()
                feeRate = info.feeRate
                limits = info.investAssets
                val list = info.investAssets.map { CoinMapper().toCoin(assets, it) }
                // Keeps the earlier source if it is still offered, otherwise falls back to the
                // first coin. An empty list selects nothing, and selectCoin is not called.
                val chosen = list.firstOrNull { it.code == source?.code } ?: list.firstOrNull()
                chosen?.isSelected = true
                // The flag is set before coins is posted, so observers already see the chosen coin
                // marked.
                coins.value = list
                chosen?.let { selectCoin(it) }
            }
        }
    }

    fun selectCoin(coin: Coin) {
        selectedCoin.value = coin
        // Marks exactly the coins whose code matches. The items are changed in place and coins is
        // not posted again.
        coins.value?.forEach { it.isSelected = it.code == coin.code }
        updateNextEnabled()
        viewModelScope.launch {
            val holder = walletApi?.getSpotAssetList(coin.code)
            // The code check drops a reply that arrives after the user has switched coins, so a
            // slow balance cannot overwrite the newer coin's balance.
            if (holder is ResponseHolder.Success && selectedCoin.value?.code == coin.code) {
                // A coin missing from the wallet's list shows as "0".
                val free = holder.data?.list?.firstOrNull { it.asset == coin.code }?.free ?: "0"
                available.value = NumberUtils.removeInvalidZero(free)
            }
        }
    }

    fun getAssetLimit(coin: Coin): InvestAssetsDto? = limits.firstOrNull { it.investAsset == coin.code }

    fun validateAmount(input: String): CreatePlanAmountResult {
        // With no selected coin, or no limit entry for it, every input passes.
        val coin = selectedCoin.value ?: return CreatePlanAmountResult.ValidAmountResult
        val limit = getAssetLimit(coin) ?: return CreatePlanAmountResult.ValidAmountResult
        // Empty or unparsable input counts as 0.0, so with a minimum of 10 an empty field gives
        // MinAmountResult.
        val value = input.toDoubleOrNull() ?: 0.0
        return when {
            // Both bounds are inclusive: with min 10 and max 1000, the values 10 and 1000 pass,
            // while 9.99 gives MinAmountResult.
            value < limit.limitMinInvestAmount ->
                CreatePlanAmountResult.MinAmountResult(limit.limitMinInvestAmount.toString(), limit.investAsset)
            value > limit.limitMaxInvestAmount ->
                CreatePlanAmountResult.MaxAmountResult(limit.limitMaxInvestAmount.toString(), limit.investAsset)
            else -> CreatePlanAmountResult.ValidAmountResult
        }
    }

    fun setAmount(value: String) {
        amount = value
        updateNextEnabled()
    }

    fun investAmount(): String = amount

    /** Takes the chosen cycle and gives the hour the plan runs at, as the time field shows it. */
    fun formatTime(cycle: String): String {
        // Storing the cycle here is what lets subscriptionTime build a time for it.
        cycleValue = cycle
        updateSummary()
        return hour
    }

    fun setDayOfWeek(day: String) {
        dayOfWeek = day
        updateSummary()
    }

    fun setDayOfMonth(day: String) {
        dayOfMonth = day
        updateSummary()
    }

    fun setHour(value: String) {
        hour = value
        updateSummary()
    }

    fun startCalendar(): Calendar? = planStart

    /** The fee of one purchase: the amount times the target's fee rate. */
    fun transactionFee(): String {
        // An amount of "100" with feeRate 0.001 gives "0.1". toPlainString avoids scientific
        // notation for tiny fees, and an unparsable amount gives 0.
        val fee = (amount.toDoubleOrNull() ?: 0.0) * feeRate
        return NumberUtils.removeInvalidZero(fee.toBigDecimal().toPlainString())
    }

    fun isAgreed(): Boolean = agreed

    fun setAgreed(value: Boolean) {
        agreed = value
        updateNextEnabled()
    }

    suspend fun checkCanGoNext(): Boolean = ready()

    /** CREATE needs an amount, a coin and a time; SUMMARY the terms agreed. */
    private fun ready(): Boolean = when (mode) {
        // subscriptionTime stays null until a cycle is chosen, and the weekly, bi-weekly and
        // monthly cycles also need their day.
        CreateMode.CREATE -> amount.isNotEmpty() && selectedCoin.value != null && subscriptionTime() != null
        CreateMode.SUMMARY -> agreed
        CreateMode.SUCCESS -> false
    }

    /** SUMMARY sends the plan; only the server's success moves the page on to SUCCESS. */
    suspend fun goNext(context: Context) {
        when (mode) {
            CreateMode.CREATE -> {
                // If no complete time exists yet, planStart becomes null, but mode still moves to
                // SUMMARY.
                planStart = subscriptionTime()?.let { createPlanRepository.calculatePlanStartCalendarBaseOnTimeZone(it) }
                mode = CreateMode.SUMMARY
            }
            CreateMode.SUMMARY -> {
                // A missing time or coin returns at once: mode does not change and the final
                // updateNextEnabled is skipped.
                val time = subscriptionTime() ?: return
                val source = selectedCoin.value ?: return
                // Both calls return the computed start together with the server's holder. Editing
                // also passes planId.
                val (start, holder) = if (isEditPlan) {
                    createPlanRepository.editLorlaDexPlan(time, targetCoin, source, amount, reminderSwitch, planId)
                } else {
                    createPlanRepository.createLorlaDexPlan(time, targetCoin, source, amount, reminderSwitch)
                }
                val response = (holder as? ResponseHolder.Success)?.data
                // A Success holder whose body reports failure is handled like a Failure. Mode
                // stays SUMMARY, and a toast shows the body's message, the failure's message, or
                // "error".
                if (response != null && response.isSuccessful()) {
                    planStart = start
                    mode = CreateMode.SUCCESS
                } else {
                    val message = response?.message ?: (holder as? ResponseHolder.Failure)?.message
                    emitEvent(ViewEvent.ShowToast(message ?: "error"))
                }
            }
            CreateMode.SUCCESS -> Unit
        }
        // Recomputes the button for the new mode.
        updateNextEnabled()
    }

    fun goBack() {
        // Only SUMMARY steps back; in CREATE and SUCCESS this call leaves mode as it is.
        if (mode == CreateMode.SUMMARY) mode = CreateMode.CREATE
        updateNextEnabled()
    }

    /**
     * Matches cycleValue against each cycle type's index. An empty or unknown value gives null,
     * and so does a missing day for the weekly, bi-weekly or monthly cycle.
     */
    private fun subscriptionTime(): SubscriptionTime? = when (cycleValue) {
        SubscriptionCycleType.H1.index -> SubscriptionTime.H1(hour)
        SubscriptionCycleType.H4.index -> SubscriptionTime.H4(hour)
        SubscriptionCycleType.H8.index -> SubscriptionTime.H8(hour)
        SubscriptionCycleType.H12.index -> SubscriptionTime.H12(hour)
        SubscriptionCycleType.DAILY.index -> SubscriptionTime.Daily(hour)
        SubscriptionCycleType.WEEKLY.index -> dayOfWeek.takeIf { it.isNotEmpty() }?.let { SubscriptionTime.Weekly(it, hour) }
        SubscriptionCycleType.BI_WEEKLY.index -> dayOfWeek.takeIf { it.isNotEmpty() }?.let { SubscriptionTime.BiWeekly(it, hour) }
        SubscriptionCycleType.MONTHLY.index -> dayOfMonth.takeIf { it.isNotEmpty() }?.let { SubscriptionTime.Monthly(it, hour) }
        else -> null
    }

    private fun updateSummary() {
        // The preview is posted only for a complete time, so a partial choice leaves the last
        // preview in place.
        subscriptionTime()?.let { summary.value = createPlanRepository.calculatePlanStartCalendarBaseOnTimeZone(it) }
        updateNextEnabled()
    }

    private fun updateNextEnabled() {
        // ready() returns false in SUCCESS, so this explicit check is what keeps the button
        // enabled there.
        nextEnabled.value = mode == CreateMode.SUCCESS || ready()
    }
}
