/*
 * Defines the wallet feature's surface for the rest of the app. Data calls have default bodies
 * that forward to a WalletRequest obtained through the repository getter. Navigation, dialogs, the
 * wallet fragment and Binance authorization are left abstract for the implementing module. Results
 * come back as ResponseHolder values. getPnlStatistics is the only method that combines two
 * requests, merging one asset's PnL summary with its daily statistics into a single
 * PnlStatisticsDto.
 */
package com.cloud.wallet.api

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.cloud.lib.http.response.ResponseHolder
import com.cloud.wallet.api.dto.BinanceOauthDto
import com.cloud.wallet.api.dto.CapitalDto
import com.cloud.wallet.api.dto.CapitalListDto
import com.cloud.wallet.api.dto.DistributionListDto
import com.cloud.wallet.api.dto.History
import com.cloud.wallet.api.dto.HistoryList
import com.cloud.wallet.api.dto.SpotAccountAsset
import com.cloud.wallet.api.dto.SpotAccountDto
import com.cloud.wallet.api.dto.SpotAssetListDto
import com.cloud.wallet.api.dto.TRDepositDetail
import com.cloud.wallet.api.dto.TRWithdrawsDetail
import com.cloud.wallet.api.dto.TokoDepositDetailEntity
import com.cloud.wallet.api.dto.TokoWithdrawDetailEntity
import com.cloud.wallet.api.dto.TransferStatus
import com.cloud.wallet.api.dto.UserKycFeatureResponse
import com.cloud.wallet.api.dto.pnl.AssetPnl
import com.cloud.wallet.api.dto.pnl.AssetPnlStatistics
import com.cloud.wallet.api.dto.pnl.BTCPnl
import com.cloud.wallet.api.dto.pnl.CumulativePnl
import com.cloud.wallet.api.dto.pnl.GrayScaleDto
import com.cloud.wallet.api.dto.pnl.MonthCumulativePnl
import com.cloud.wallet.api.dto.pnl.PnlAvgDto
import com.cloud.wallet.api.dto.pnl.PnlStatisticsDto
import com.cloud.wallet.api.dto.pnl.TodayCumulativePnl
import com.cloud.wallet.api.dto.pnl.TodayPnlDto
import com.cloud.wallet.api.dto.pnl.WeekCumulativePnl

interface WalletApiService {
    /**
     * A getter in an interface cannot hold state, so every access builds a new WalletRequest;
     * no repository is shared between calls.
     */
    private val repository: WalletRequest
        get() = WalletRequest()

    /**
     * 获取币种信息
     */
    suspend fun getCapitalConfig(asset: String, legalMoney: Int): ResponseHolder<CapitalDto> =
        repository.getCapitalConfig(asset, legalMoney)

    /**
     * 获取币的充提状态
     */
    suspend fun getSpotAssetList(assets: String): ResponseHolder<SpotAssetListDto> =
        repository.getSpotAssetList(assets)

    /**
     * 获取法币信息
     */
    suspend fun getFiatCapitalConfig(): ResponseHolder<CapitalListDto> = repository.getCapitalConfigs()

    /**
     * Both this and getSpotAccountNew return SpotAccountDto, but they reach different repository
     * calls: getSpotAccount and getWalletSpotAccount.
     */
    suspend fun getSpotAccount(): ResponseHolder<SpotAccountDto> = repository.getSpotAccount()

    /**
     * 资产聚合
     */
    suspend fun getSpotAccountNew(): ResponseHolder<SpotAccountDto> = repository.getWalletSpotAccount()

    /**
     * 请求PnL的头寸均价
     */
    suspend fun getPnlAvgPrice(asset: List<SpotAccountAsset>): ResponseHolder<ArrayList<PnlAvgDto>> =
        repository.getAvgCostRealtimePnl(asset)

    /**
     * 获取充值记录
     */
    suspend fun getDepositHistory(limit: Int = 20, lastId: String = ""): ResponseHolder<HistoryList> =
        repository.getDepositHistory(limit, lastId)

    /**
     * Like the other history calls, limit defaults to 20 and lastId is forwarded unchanged to the
     * repository for paging.
     */
    suspend fun getDepositFiatHistory(limit: Int = 20, lastId: String = ""): ResponseHolder<HistoryList> =
        repository.getFiatDepositHistory(limit, lastId)
    suspend fun getWithdrawHistory(limit: Int = 20, lastId: String = ""): ResponseHolder<HistoryList> =
        repository.getWithdrawHistory(limit, lastId)
    suspend fun getWithdrawFiatHistory(limit: Int = 20, lastId: String = ""): ResponseHolder<HistoryList> =
        repository.getFiatWithdrawHistory(limit, lastId)
    /**
     * The Toko and TR detail getters take the same historyId but call different repository methods
     * and return different entity types, so callers must pick the one that matches the record.
     */
    suspend fun getTokoDepositDetail(historyId: String): ResponseHolder<TokoDepositDetailEntity> =
        repository.getFiatDepositDetailRecord(historyId)
    suspend fun getTRDepositDetail(historyId: String): ResponseHolder<TRDepositDetail> =
        repository.getFiatDepositDetail(historyId)
    suspend fun getTokoWithdrawDetail(historyId: String): ResponseHolder<TokoWithdrawDetailEntity> =
        repository.getFiatWithdrawDetailRecord(historyId)
    suspend fun getTRWithdrawDetail(historyId: String): ResponseHolder<TRWithdrawsDetail> =
        repository.getFiatWithdrawDetail(historyId)
    /**
     * isFiat is forwarded so that one call covers both kinds of withdrawal, and the result is
     * typed as a Toko withdraw detail either way.
     */
    suspend fun cancelWithdraw(withdrawId: String, isFiat: Boolean): ResponseHolder<TokoWithdrawDetailEntity> =
        repository.cancelWithdraw(withdrawId, isFiat)

    /**
     * Abstract, so the implementing module supplies the dialog, and the meaning of the Int passed
     * to callback is set by that implementation.
     */
    fun showFiatDepositGuideDialog(fragmentManager: FragmentManager, callback: (Int) -> Unit)

    /**
     * 获取充提状态
     */
    suspend fun getTransferStatus(): ResponseHolder<TransferStatus> = repository.getTransferStatus()

    /**
     * The star projection leaves the payload type open, so callers cannot read a typed result from
     * it.
     */
    suspend fun selfCreditWithOldAddress(depositId: String): ResponseHolder<*> =
        repository.requestDepositInAccount(depositId)

    suspend fun getTodayPnl(asset: String? = null, withRate: Boolean = true): ResponseHolder<TodayPnlDto> =
        repository.getTodayPnl(asset, withRate)

    /**
     * With no asset, the request goes straight to getSpotPnlStatistics. With an asset, two
     * sequential calls fetch the PnL summary and the daily statistics, and the first error or
     * failure found is returned, with asset PnL checked before statistics.
     */
    suspend fun getPnlStatistics(
        startTime: Long? = null,
        endTime: Long? = null,
        recentDays: Int? = null,
        asset: String? = null,
        withRate: Boolean = true
    ): ResponseHolder<PnlStatisticsDto> {
        // 未指定币种时直接查询；否则合并该币种的盈亏与每日统计
        if (asset == null) {
            return repository.getSpotPnlStatistics(startTime, endTime, recentDays, asset, withRate)
        }
        val assetPnlHolder = repository.getAssetPnl(asset)
        // Runs after getAssetPnl completes, and it runs even if that call failed, because neither
        // result is inspected until both are back.
        val statisticsHolder = repository.getAssetPnlStatistics(startTime, endTime, recentDays, asset)
        // The order of these branches sets precedence: if asset PnL is a Failure and statistics is
        // an Error, the asset PnL Failure is returned.
        return when {
            // The casts rely on isError and isFailure identifying the subtype, and the same holder
            // object is returned as is.
            assetPnlHolder.isError -> assetPnlHolder as ResponseHolder.Error
            assetPnlHolder.isFailure -> assetPnlHolder as ResponseHolder.Failure
            statisticsHolder.isError -> statisticsHolder as ResponseHolder.Error
            statisticsHolder.isFailure -> statisticsHolder as ResponseHolder.Failure
            else -> {
                // Reaching else means neither holder reported an error or failure, so both are
                // treated as Success; the generic type arguments are not checked by these casts.
                val assetPnl = (assetPnlHolder as ResponseHolder.Success<AssetPnl>).data
                val statisticsList =
                    (statisticsHolder as ResponseHolder.Success<MutableList<AssetPnlStatistics>>).data
                // A Success can still carry null data, and if either piece is missing no partial
                // statistics are built.
                if (assetPnl != null && statisticsList != null) {
                    // Both chart lists come from the same statistics entries, so they share length
                    // and timestamps: three daily entries give three CumulativePnl and three
                    // BTCPnl points.
                    val cumulativePnlList = statisticsList.map {
                        CumulativePnl(it.timestamp, it.cumulativePnlRate, it.profits, it.assetNetWorth, it.dailyPnl)
                    }.toMutableList()
                    // The today, 7-day and 30-day summaries all come from the single asset PnL
                    // record; the week and month constructors take the rate first, while today
                    // takes the amount first.
                    val todayPnl = TodayCumulativePnl(assetPnl.pnl, assetPnl.pnlRate)
                    val weekPnl = WeekCumulativePnl(assetPnl.pnl7DRate, assetPnl.pnl7D)
                    val monthPnl = MonthCumulativePnl(assetPnl.pnl30DRate, assetPnl.pnl30D)
                    val btcPnlList = statisticsList.map { BTCPnl(it.timestamp, it.btcPnl) }.toMutableList()
                    // The currency label is the fixed string USDT whatever asset was requested,
                    // and the raw statistics list is attached alongside the derived lists.
                    ResponseHolder.Success(
                        PnlStatisticsDto(
                            "USDT",
                            cumulativePnlList,
                            todayPnl,
                            weekPnl,
                            monthPnl,
                            btcPnlList = btcPnlList,
                            assetPnlStatistics = statisticsList
                        )
                    )
                } else {
                    ResponseHolder.Failure(500, "data is null")
                }
            }
        }
    }

    private suspend fun getPnlGrayScale(): ResponseHolder<GrayScaleDto> = repository.getGrayScale()

    suspend fun getDistributionHistory(limit: Int = 20, lastId: String = ""): ResponseHolder<DistributionListDto> =
        repository.getDistributionList(limit, lastId)

    /**
     * 资产 法币取款
     */
    suspend fun withdrawFiat(
        asset: String,
        amount: String,
        bankAccountNo: String,
        emailCode: String,
        smsCode: String,
        googleCode: String,
    ): ResponseHolder<out Any?> =
        repository.submitFiatWithdraw(asset, amount, bankAccountNo, emailCode, smsCode, googleCode)

    /**
     * 资产 提币
     */
    private suspend fun withdrawFiat(
        asset: String,
        address: String,
        addressTag: String,
        amount: String,
        chainTitle: String,
        withdrawOrderId: String,
        emailCode: String,
        googleCode: String,
    ): ResponseHolder<out Any?> =
        repository.submitCryptoWithdraw(asset, amount, chainTitle, address, addressTag, emailCode, null, googleCode)

    /**
     * The navigation entry points from here on are abstract, so the implementing module decides
     * which screens they open.
     */
    fun navigateToWalletActivity(context: Context)

    fun navigateToWalletStaking(context: Context)

    fun navigateToHistory(context: Context, type: Int = 0, afterCallback: (() -> Unit)? = null)

    fun navigateToDetail(context: Context, type: Int, history: History)

    fun navigateToSmallConvert(context: Context, targetAsset: String? = null) // 跳转至小额资产快速兑换页面

    fun navigateToCoinDetail(context: Context, asset: SpotAccountAsset, walletData: SpotAccountDto)

    /**
     * 币安授权
     */
    suspend fun getBinanceOauth(): ResponseHolder<BinanceOauthDto>

    /**
     * 拿到 wallet fragment
     */
    fun getWalletFragment(): Fragment

    suspend fun getKycFunctions(): ResponseHolder<UserKycFeatureResponse> = repository.getUserKycFeatures()

    /**
     * Email, country code and phone number are all nullable, so an implementation must cope with
     * any of them being absent.
     */
    fun navigateToTransfer(context: Context, email: String?, countryCode: String?, phoneNumber: String?)

    /**
     * 跳转资金选择器界面
     */
    fun navigateToCapitalSelector(
        context: Activity,
        type: Int,
        requestCode: Int? = null,
    )

    /**
     * Unlike the other navigators, this one is suspend and must be called from a coroutine; it
     * also receives a FragmentManager alongside the context.
     */
    suspend fun navigateToTransferPreCheck(
        context: Context,
        fragmentManager: FragmentManager
    )

    /**
     * 资产 - 订单列表
     */
    fun navigateToOrderList(context: Context)

    /**
     * totalBTC and totalFiat are passed as strings, not numbers.
     */
    fun navigateToPnlAnalysis(context: Context, totalBTC: String, totalFiat: String)

}
