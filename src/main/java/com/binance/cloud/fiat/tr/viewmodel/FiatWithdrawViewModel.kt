/*
 * Drives a withdrawal screen for one fiat currency, TRY with 2 decimals. init starts five requests
 * at once, then awaits the asset config first and lets handlePageStatus, after a KYC lookup,
 * decide whether the other results are handled at all. The handlers copy response data into
 * LiveData fields and plain vars that the view reads: balance, remaining limits, the IBAN list and
 * the 2FA flag. handleWithdrawLimitResp reads availableAmountLive, so it must run after
 * handleSpotWalletResp; init keeps that order. The add, check and delete IBAN actions and
 * submitWithdraw each run in their own UI coroutine, with results passed to separate callback
 * objects.
 */
package com.binance.cloud.fiat.tr.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.binance.cloud.fiat.api.dto.AssetConfigDto
import com.binance.cloud.fiat.api.dto.Fiat2FAConfigDto
import com.binance.cloud.fiat.api.dto.FiatIBANCheckDto
import com.binance.cloud.fiat.api.dto.FiatWithdrawIBANDto
import com.binance.cloud.fiat.api.dto.FiatWithdrawLimitDto
import com.binance.cloud.fiat.api.dto.Kyc1Dto
import com.binance.cloud.fiat.tr.repo.FiatRepo
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.ext.safeBigDecimal
import com.cloud.lib.common.base.mvvm.BaseViewModel.ViewEvent.HideLoading
import com.cloud.lib.common.base.mvvm.BaseViewModel.ViewEvent.ShowLoading
import com.cloud.lib.common.ext.launchOnUI
import com.cloud.lib.common.prompter.commontip.CommonTipPrompter
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.wallet.api.dto.SpotAccountAsset
import com.cloud.wallet.api.dto.SpotAccountDto
import java.math.RoundingMode
import kotlinx.coroutines.async

class FiatWithdrawViewModel : BaseViewModel() {

    // 货币类型
    val fiatCurrency = "TRY"
    // 小数位数
    val decimalPlaces = 2

    // 默认状态
    val pageStatusLive = MutableLiveData(1)

    // 是否加载完成
    val loadedLive = MutableLiveData<Boolean>()

    // kyc
    val fullNameLive = MutableLiveData("")

    // 可用余额
    val availableAmountLive = MutableLiveData("0.00")

    // 选中的资产
    var selectedSpotAsset: SpotAccountAsset? = null

    // 提现边界
    var feeLive = MutableLiveData("0.00")

    // 输入的金额
    val amountLive = MutableLiveData("0")

    // 今日剩余提现额度
    var dailyRemaining = "0"

    // 本月剩余提现额度
    var monthlyRemaining = "0"

    // 实际可提现中最小的那一个
    var maxAmount = "0"

    // 状态 待审批
    private var pendingStatus = 1

    // 银行账号
    var bankAccountNo = "0"

    // 转账类型
    var withType = 1

    // iban
    var iban = ""

    // 账户名
    var accountName = ""

    // 2FA
    var isTwoFaOpen = true

    /**
     * Posted only after dailyRemaining, monthlyRemaining and maxAmount are recomputed, so
     * observers reading those vars see values from the same response.
     */
    val withdrawLimitLive = MutableLiveData<FiatWithdrawLimitDto>()

    // The page shows the deposit guide when this gets a value (no setter yet: see the README's crypto-fiat bullet)
    private val bankAccountNoLive = MutableLiveData<String?>()

    /**
     * Read-only view of the private bankAccountNoLive, so callers can observe it but not post
     * values.
     */
    fun bankAccountNoLiveOrNull(): LiveData<String?> = bankAccountNoLive

    val ibanListLive = MutableLiveData<ArrayList<FiatWithdrawIBANDto>>()

    val someFlagLive = MutableLiveData<Boolean>()

    val ibanCheckLive = MutableLiveData<FiatIBANCheckDto>()

    /**
     * Created on first access through FiatRepoFactory, so no repository is built until an action
     * or handler uses it.
     */
    internal val repo: FiatRepo by lazy(FiatRepoFactory)

    var spareLive = MutableLiveData<Any>()

    val tipLive = MutableLiveData<Any>()

    /**
     * 初始化
     */
    fun init(context: Context) {
        // All five requests are started before any is awaited, so they run in parallel, while
        // their results are handled one at a time in a fixed order.
        launchOnUI {

            emitEvent(ShowLoading())

            val assetConfigHolderAsync = async(block = InitAssetConfigFetcher(this@FiatWithdrawViewModel))

            val getSpotWalletHolderAsync = async(block = InitSpotWalletFetcher(context, this@FiatWithdrawViewModel))

            val getWithdrawLimitHolderAsync = async(block = FetchWithdrawLimitLambda(this@FiatWithdrawViewModel))

            val getWithdrawBankListHolderAsync = async(block = InitWithdrawIbanFetcher(this@FiatWithdrawViewModel))

            val twoFAConfigHolderAsync = async(block = InitA2faConfigFetcher(this@FiatWithdrawViewModel))

            // 先处理页面状态
            val assetConfigHolder = assetConfigHolderAsync.await()
            // Runs the KYC request and the asset config handlers, which can change pageStatusLive
            // or loadedLive; the check below reads them afterwards.
            handlePageStatus(assetConfigHolder)

            // 如果是待审批等情况 均不执行下面内容
            if (pageStatusLive.value != 1 || loadedLive.value == true) {
                emitEvent(HideLoading)
                return@launchOnUI
            }

            val getSpotWalletHolder = getSpotWalletHolderAsync.await()
            getSpotWalletHolder?.let { handleSpotWalletResp(it) }

            val getWithdrawLimitHolder = getWithdrawLimitHolderAsync.await()
            // Must follow the spot wallet step: it compares against availableAmountLive, which
            // would otherwise still hold the initial "0.00" and make maxAmount "0.00".
            handleWithdrawLimitResp(getWithdrawLimitHolder)

            val getWithdrawBankListHolder = getWithdrawBankListHolderAsync.await()
            handleWithdrawBankNoResp(getWithdrawBankListHolder)

            val twoFAConfigHolder = twoFAConfigHolderAsync.await()
            handle2FAConfigResp(twoFAConfigHolder)

            // The common tip is requested only after every result is handled, and tipLive is set
            // to true as soon as the call returns.
            CommonTipPrompter.instance.getCommonTip(context, viewModelScope, 1001)
            tipLive.value = true
            emitEvent(HideLoading)
        }
    }

    /**
     * 处理页面状态
     */
    internal suspend fun handlePageStatus(assetConfigHolder: ResponseHolder<AssetConfigDto>) {

        // 先获取KYC是否认证
        val kyc1InfoHolder = repo.getKyc1Info()
        // KYC is fetched here one call after another, not in init's parallel batch, so the status
        // check below always waits for it.
        handleKyc1InfoResp(kyc1InfoHolder)

        // 状态不是1 或者已经加载过 则不执行下方
        if (pageStatusLive.value != 1 || loadedLive.value == true) {
            return
        }

        // Only reached while the status is still 1 and the page is not yet loaded.
        assetConfigHolder.onSuccess(PageStatusAssetConfig(this))
            .onFailure(PageStatusErrorToast(this))
            .onCatch(PageStatusFailure(this))
    }

    /**
     * 处理2FA
     */
    internal suspend fun handle2FAConfigResp(twoFAConfigHolder: ResponseHolder<Fiat2FAConfigDto>) {
        twoFAConfigHolder.onSuccess {
            it?.let {
                // Only 1 turns 2FA on; any other value, such as 0, sets isTwoFaOpen to false. A
                // null payload keeps the current value, which starts as true.
                isTwoFaOpen = it.isOpen == 1
            }
        }.onFailure(Handle2FAErrorLambda(this))
            .onCatch(Handle2FAFailureLambda(this))
    }

    /**
     * 处理KYC1认证信息
     */
    internal suspend fun handleKyc1InfoResp(kyc1Holder: ResponseHolder<Kyc1Dto>) {
        kyc1Holder.onSuccess {
            // 显示姓名
            it?.let {
                // A null payload leaves fullNameLive at its initial empty string.
                fullNameLive.value = it.fullName
            }
        }.onFailure(Kyc1InfoRespErrorToast(this))
            .onCatch(Kyc1InfoRespFailure(this))
    }

    /**
     * 处理银行账号
     */
    internal suspend fun handleWithdrawBankNoResp(getWithdrawBankListHolder: ResponseHolder<ArrayList<FiatWithdrawIBANDto>>) {
        getWithdrawBankListHolder.onSuccess {
            it?.let {
                ibanListLive.value = it
            }
        }.onFailure(WithdrawBankNoRespErrorToast(this))
            .onCatch(WithdrawBankNoRespFailure(this))
    }

    /**
     * 处理可用余额
     */
    internal suspend fun handleSpotWalletResp(getSpotWalletHolder: ResponseHolder<SpotAccountDto>) {
        getSpotWalletHolder.onSuccess {
            it?.accountAssets?.let { assets ->
                assets.forEach {
                    // The asset code is uppercased first, so "try" matches "TRY". The first match
                    // wins, and return@onSuccess ends the loop. When nothing matches,
                    // selectedSpotAsset and the shown balance keep their previous values.
                    if (it.asset.uppercase() == fiatCurrency) {
                        selectedSpotAsset = it
                        // FLOOR rounding never shows more than is free: 10.239 is cut to 10.23.
                        availableAmountLive.value =
                            NumberUtils.formatPrecision(it.free, decimalPlaces, 0, RoundingMode.FLOOR)

                        return@onSuccess
                    }
                }
            }
        }.onFailure(SpotWalletRespErrorToast(this))
            .onCatch(SpotWalletRespFailure(this))
    }

    /**
     * 处理提现额度信息
     */
    internal suspend fun handleWithdrawLimitResp(getWithdrawLimitHolder: ResponseHolder<FiatWithdrawLimitDto>) {
        getWithdrawLimitHolder.onSuccess {
            // Each remainder is limit minus withdrawn at 2 decimals; a daily limit of 5000 with
            // 1200.50 withdrawn leaves 3799.50. monthlyRemaining is stored but plays no part in
            // maxAmount.
            it?.let {

                // 今日剩余提现额度
                dailyRemaining =
                    NumberUtils.minus(it.limitAmount, it.withdrawnAmount, decimalPlaces).toString()

                // 本月剩余提现额度
                monthlyRemaining =
                    NumberUtils.minus(it.limitMonthAmount, it.withdrawnMonthAmount, decimalPlaces).toString()

                // 选取可用和今日剩余最小的那个 记为最大可提额度
                availableAmountLive.value?.let { available ->
                    maxAmount =
                        if (available.safeBigDecimal() <= dailyRemaining.safeBigDecimal()) available else dailyRemaining
                }

                withdrawLimitLive.value = it
            }
        }.onFailure(WithdrawLimitRespErrorToast(this))
            .onCatch(WithdrawLimitFailureHandler(this))
    }

    /**
     * 点击确认提现
     */
    fun submitWithdraw(
        context: Context,
        isNeed2FA: Boolean,
        amount: String,
        bankAccountNo: String,
        emailCode: String? = null,
        smsCode: String? = null,
        googleCode: String? = null,
    ) {
        // Null verification codes are turned into empty strings, so WithdrawLambda always gets
        // non-null codes.
        launchOnUI(
            WithdrawLambda(
                isNeed2FA,
                context,
                this@FiatWithdrawViewModel,
                amount, bankAccountNo, emailCode.orEmpty(), smsCode.orEmpty(), googleCode.orEmpty()
            )
        )
    }

    /**
     * 添加银行账号
     */
    fun addIBAN() {
        launchOnUI {
            emitEvent(ShowLoading(false))
            // The IBAN and account name come from the public vars, so the caller must set them
            // before calling.
            repo.addWithdrawIBAN(iban, accountName)
                .onSuccess(AddIbanCoroutine(this@FiatWithdrawViewModel))
                .onFailure(AddIbanErrorCollector(this@FiatWithdrawViewModel))
                .onCatch(AddIbanFailureHandler(this@FiatWithdrawViewModel))
            // The loading indicator is hidden after the whole callback chain returns, not in a
            // completion callback as checkIBAN does.
            emitEvent(HideLoading)
        }
    }

    /**
     * 验证银行账号
     */
    fun checkIBAN(withType: Int, iban: String) {
        launchOnUI {

            // 显示loading
            emitEvent(ShowLoading(true))

            // 转账类型
            this@FiatWithdrawViewModel.withType = withType

            // All spaces are removed before the check, so "AB12 34 56" is sent as "AB123456".
            repo.checkWithdrawIBAN(
                if (iban.isEmpty()) "" else iban.replace(" ", ""),
                fiatCurrency
            )
                .onCompletion(CheckIbanHideLoading(this@FiatWithdrawViewModel))
                .onSuccess(CheckIbanSuccessHandler(this@FiatWithdrawViewModel))
                .onFailure(CheckIbanErrorCollector(this@FiatWithdrawViewModel))
                .onCatch(CheckIbanFailureHandler(this@FiatWithdrawViewModel))
        }
    }

    /**
     * 删除IBAN
     */
    fun deleteIBAN(ibanId: Int) {
        launchOnUI {
            emitEvent(ShowLoading(false))

            // The deleted ibanId goes to the success handler along with the view model.
            repo.deleteWithdrawIBAN(ibanId)
                .onSuccess(DeleteIbanRemoveLambda(this@FiatWithdrawViewModel, ibanId))
                .onFailure(DeleteIbanErrorLambda(this@FiatWithdrawViewModel))
                .onCatch(DeleteIbanFailureLambda(this@FiatWithdrawViewModel))
            emitEvent(HideLoading)
        }
    }

    // 金额格式化 带币种或不带
    fun formatAmount(amount: String, addSymbol: Boolean): String {
        // Uses exactly 2 decimals, rounded down. With addSymbol, a space and "TRY" are added after
        // the number.
        return "${NumberUtils.formatINT(amount, decimalPlaces, decimalPlaces, RoundingMode.FLOOR)}${
            if (addSymbol) {
                " ${fiatCurrency}"
            } else {
                ""
            }
        }"
    }
    /**
     * Turns typed input into a plain number string. Null or empty gives "0", "1,234." gives
     * "1234", and "1,234.5" gives "1234.5". Only one trailing dot is removed, and every comma is
     * dropped.
     */
    fun stripAmountSeparators(amount: String?): String {
        return if (amount.isNullOrEmpty()) {
            "0"
        } else {

            return if (amount.endsWith(".")) {
                // 再去掉末尾的“.”号
                val newInput = amount.substring(0, amount.length - 1)

                // 再去掉“,”号
                newInput.replace(",", "")
            } else {
                // 直接去掉“,”号
                amount.replace(",", "")
            }
        }
    }

}
