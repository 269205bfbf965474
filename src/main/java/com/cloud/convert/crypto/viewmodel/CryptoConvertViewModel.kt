/*
 * Runs a crypto conversion screen: it loads the spendable coins, account balances and asset
 * details, picks default spend and receive coins, checks entered amounts, fetches preview and firm
 * quotes, and submits the conversion. Initial loading starts on IO through a DataLoader that is
 * given this view model. handleSpendCoinsResponse reads assetList and spotAccountAssets, so
 * handleAssetInfoResponse and handleBalanceResponse must fill those lists first for the spend list
 * to carry asset details and merged balances. Choosing a spend coin leads to
 * handleReceiveCoinsResponse, which writes the receive list, limits and selected pair into
 * viewState. convert submits the quote id held in viewState.quotationResult.
 */
package com.cloud.convert.crypto.viewmodel

import android.content.Context
import com.cloud.convert.R
import com.cloud.convert.api.model.response.ConvertFromCoinListResponse
import com.cloud.convert.api.model.response.ConvertToCoinListResponse
import com.cloud.convert.common.model.data.ConvertCoinModel
import com.cloud.convert.common.repository.ConvertRepository
import com.cloud.convert.crypto.repository.CryptoConvertRepository
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.ext.launchOnIO
import com.cloud.lib.common.utils.toBigDecimalSafely
import com.cloud.lib.datacenter.asset.dto.AssetDto
import com.cloud.lib.datacenter.kyc.KycService
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.wallet.api.dto.SpotAccountAsset
import com.cloud.wallet.api.dto.SpotAccountDto
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import app.convert2.AmountFormatter

/**
 * 加密货币兑换 ViewModel
 * 
 * 防抖机制：使用 previewJob 避免频繁调用 API
 */

class CryptoConvertViewModel : BaseViewModel() {
    
    /**
     * Holds the latest preview request. cancelPreviewJob cancels it, so only the last input within
     * the delay window reaches the repository.
     */
    private var previewJob: Job? = null
    /**
     * Holds the current initial-load job. Calling loadInitialData again cancels a load that is
     * still active, so an older load cannot write its lists after a newer one.
     */
    private var loadJob: Job? = null
    /**
     * Shared UI state. Every handler here reads and writes the coin lists, the selected coins, the
     * loading flag and the quotes through it.
     */
    val viewState: ConvertViewModel by lazy(StateInitializer)

    internal val convertRepository: ConvertRepository by lazy(ConvertRepositoryFactory)
    internal val cryptoConvertRepository: CryptoConvertRepository by lazy(CryptoConvertRepositoryFactory)

    /**
     * Asset metadata. handleAssetInfoResponse replaces it as a whole, and AmountFormatter reads it
     * when building both the spend and receive coin lists. It stays empty until that response
     * arrives.
     */
    internal val assetList = arrayListOf<AssetDto>()
    /**
     * Uses a copy-on-write list because the balance handler writes it on IO while the spend
     * handler reads it. Between clear and addAll a reader sees an empty list, and in that case
     * balances are not merged.
     */
    internal val spotAccountAssets = CopyOnWriteArrayList<SpotAccountAsset>()
    /**
     * Debounce window for previews. Example: inputs at 0, 50 and 180 ms send requests only for the
     * 50 ms input (at 150 ms) and the 180 ms input (at 280 ms).
     */
    internal val delayMillis = 100L

    fun loadInitialData(
        context: Context, showLoading: Boolean,
        initSpendAssetCode: String?,
        initReceiveAssetCode: String?
    ) {
        try {
            if (loadJob != null && loadJob!!.isActive) {
                loadJob?.cancel()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        loadJob = launchOnIO(DataLoader(showLoading, this, initSpendAssetCode, initReceiveAssetCode, context))
    }

    internal suspend fun handleSpendCoinsResponse(
        scope: CoroutineScope,
        holder: ResponseHolder<ConvertFromCoinListResponse>,
        initSpendAssetCode: String?,
        initReceiveAssetCode: String?
    ) {
        (holder.onSuccess { data ->
            data?.coins?.takeIf { it.isNotEmpty() }?.let { coins ->
                val fromCoins = AmountFormatter.buildFromCoins(coins, assetList)
                // Balances are merged in only when both the account assets and the built list are
                // non-empty. Otherwise the list is stored as built, without balances.
                viewState.setFromCoins(if (spotAccountAssets.isNotEmpty() && fromCoins.isNotEmpty()) {
                    CoinBalanceMerger.merge(fromCoins, spotAccountAssets)
                } else
                    fromCoins)
                if (viewState.fromCoins.isNotEmpty()) {
                    // 优先使用传入的代币，其次使用第一个
                    val targetCoin = viewState.fromCoins.firstOrNull {
                        it.assetCode == initSpendAssetCode
                    } ?: viewState.fromCoins[0]

                    // Passes no previous receive coin, so the receive handler takes its
                    // default-selection path and honours initReceiveAssetCode.
                    getReceiveCoinListInternal(scope, targetCoin, initReceiveAssetCode = initReceiveAssetCode)
                } else {
                    // Matches the setLoading(true) that handleReceiveCoinsResponse makes at its
                    // end, so the flag is set even when no receive list is fetched.
                    viewState.setLoading(true)
                }

            }
        }).processError()
    }

    internal suspend fun handleBalanceResponse(holder: ResponseHolder<SpotAccountDto>) {
        (holder.onSuccess {
            it?.let {
                // Replaces the balances only on non-null data. A null payload keeps the previous
                // list.
                spotAccountAssets.clear()
                spotAccountAssets.addAll(it.accountAssets)
            }
        }).processError()
    }

    internal suspend fun handleAssetInfoResponse(holder: ResponseHolder<List<AssetDto>>) {
        (holder.onSuccess {
            it?.let {
                // Same replace-on-non-null rule as the balances. The next spend or receive list
                // build reads the new contents.
                assetList.clear()
                assetList.addAll(it)
            }
        }).processError()
    }

    fun cancelPreviewJob() {
        try {
            if (previewJob != null && previewJob!!.isActive) {
                previewJob?.cancel()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 验证用户输入的金额是否有效
     * 
     * 验证步骤：
     * 1. 空值检查：返回默认错误
     * 2. 最小金额：低于最小值时提示用户
     * 3. 最大金额：超过最大值时提示用户
     * 4. 餘额检查：仅在"from"币种且用户已登录时生效
     * 
     * @param context Android 上下文，用于获取国际化字符串
     * @param input 原始输入字符串
     * @param cleanNum 清理后的数字字符串
     * @param isFromSpend true 表示用户输入的是 spend（from）币种
     * @return Pair<是否有效, Pair<错误消息, 错误类型>>
     *         - 错误类型 1: 低于最小值
     *         - 错误类型 2: 超过最大值
     *         - 错误类型 3: 余额不足
     */
    fun validateAmount(context: Context, input: String, cleanNum: String, isFromSpend: Boolean): Pair<Boolean, Pair<String, Int>> {
        // A result type of -1 with an empty message means "invalid, nothing to show". It is also
        // returned at the end when no coin is selected.
        if (input.isEmpty()) return Pair(false, Pair("", -1))

        val cleanAmount = cleanNum.toBigDecimalSafely()

        val relevantCoin = if (isFromSpend)
            // Checks the limits of the coin the amount is written in. Example: the spend coin has
            // minAmount "10" and the input is 5, so the result is (false, (formatted minimum with
            // the asset code, 1)).
            viewState.selectedFromCoin.value
        else
            viewState.selectedToCoin.value
        // 确保当前币种信息可用
        relevantCoin?.let { coin ->
            
            // 检查最小金额限制
            if (cleanAmount < coin.minAmount.toBigDecimalSafely()) {
                val msg = context.getString(R.string.convert_min_amount_limit).format(
                    "${AmountFormatter.formatAmount(coin.minAmount)} ${coin.assetCode}"
                )
                return Pair(false, Pair(msg, 1))
            }
            
            // 检查最大金额限制
            if (cleanAmount > coin.maxAmount.toBigDecimalSafely()) {
                val msg = context.getString(R.string.convert_max_amount_limit).format(
                    "${AmountFormatter.formatAmount(coin.maxAmount)} ${coin.assetCode}"
                )
                return Pair(false, Pair(msg, 2))
            }

            // 检查用户余额（仅在 from 币种且已登录时生效）
            if (isFromSpend && UserManager.getInstance().isLogin()) {
                // A missing balance counts as "0", so for a logged-in user any positive amount
                // fails with type 3.
                val availableBalance = viewState.selectedFromCoin.value?.balance ?: "0"
                if (cleanAmount > availableBalance.toBigDecimalSafely()) {
                    return Pair(false, Pair(context.getString(R.string.convert_insufficient_balance), 3))
                }
            }
            
            // Type 0 with an empty message means the amount passed every check that applies.
            return Pair(true, Pair("", 0))
        }
        return Pair(false, Pair("", -1))
    }

    /**
     * 执行兑换请求
     * 
     * 流程：
     * 1. 检查缓存的报价（quotationResult）
     * 2. 调用 convertRepository.convert() 执行兑换
     * 3. 通过 ConvertResultHandler 处理兑换结果
     */
    fun convert() {
        // Without a stored quote, nothing is launched and no loading indicator appears.
        val quoteId = viewState.quotationResult.value?.first?.quoteId ?: return
        launchOnIO {
            emitEvent(ViewEvent.ShowLoading())
            (
                convertRepository.convert(quoteId = quoteId)
                    .onSuccess(ConvertResultHandler(this@CryptoConvertViewModel))
            ).processError()

            // Emitted after processError, so the indicator is hidden on both the success path and
            // the error path.
            emitEvent(ViewEvent.HideLoading)
        }
    }

    /**
     * 获取兑换预览（报价查询）
     * 
     * 防抖机制：
     * - 使用 previewJob 避免用户快速输入时频繁调用 API
     * - 100ms 延迟，若期间内有新输入则取消前一个请求
     * 
     * 流程：
     * 1. 取消上一个 preview 请求
     * 2. 延迟 100ms（等待用户停止输入）
     * 3. 调用 getPreviewConvertQuotation 获取报价
     * 4. 成功后更新 UI，失败时清空报价数据
     * 
     * @param amount 输入的金额数字
     * @param isFromSpend true 表示 amount 是 spend（from）币种的金额
     * @param isFromInput true 表示用户在 UI 中输入了该值
     */
    fun getPreviewQuotation(amount: String, isFromSpend: Boolean, isFromInput: Boolean) {
        // Cancels the earlier request before starting a new one. This is what makes the delay
        // below work as a debounce.
        cancelPreviewJob()
        previewJob = launchOnIO {
            // delay suspends in a cancellable way, so a preview cancelled during the window never
            // calls the repository. A missing coin sends an empty asset code. On error,
            // PreviewQuotationClearer handles the failure.
            delay(delayMillis)
            (
                convertRepository.getPreviewConvertQuotation(
                    fromAsset = viewState.selectedFromCoin.value?.assetCode ?: "",
                    toAsset = viewState.selectedToCoin.value?.assetCode ?: "",
                    amount = amount,
                    isFrom = isFromSpend
                ).onSuccess(PreviewQuotationHandler(this@CryptoConvertViewModel, isFromInput))
            ).processError(PreviewQuotationClearer(this@CryptoConvertViewModel))
        }
    }

    /**
     * 获取精确报价
     * 
     * @param amount 输入的金额
     * @param isFromSpend true 表示 amount 为 spend 币种
     * @param isRefresh true 表示是刷新操作
     */
    fun getQuotation(amount: String, isFromSpend: Boolean, isRefresh: Boolean) {
        // Not debounced and not stored in a job, so overlapping calls all run and each one handles
        // its own result.
        launchOnIO {
            emitEvent(ViewEvent.ShowLoading())
            (
                convertRepository.getConvertQuotation(
                    fromAsset = viewState.selectedFromCoin.value?.assetCode ?: "",
                    toAsset = viewState.selectedToCoin.value?.assetCode ?: "",
                    amount = amount,
                    isFrom = isFromSpend
                ).onCompletion(QuotationLoadingHider(this@CryptoConvertViewModel))
                    .onSuccess(QuotationResultHandler(this@CryptoConvertViewModel, isRefresh))
            ).processError()
        }
    }

    fun getReceiveCoinList(spendCoin: ConvertCoinModel, receiveCoin: ConvertCoinModel?) {
        launchOnIO {
            emitEvent(ViewEvent.ShowLoading())
            // Passes this launch's scope, so the receive-list request belongs to this coroutine
            // and is cancelled with it.
            getReceiveCoinListInternal(this, spendCoin, receiveCoin)
            emitEvent(ViewEvent.HideLoading)
        }
    }

    /**
     * 获取可兑换的目标币种列表
     * 
     * 业务逻辑：
     * 1. 根据选定的 spend（from）币种，获取支持的 receive（to）币种列表
     * 2. 若传入了 receive 币种且列表中有对应兑换对，则更新两边的限额并保持其选择
     * 3. 否则优先使用 initReceiveAssetCode 对应的币种，其次使用列表中的第一个币种
     * 4. 更新 viewState 中选中的 from / to 币种
     * 
     * @param spendCoin 用户选中的源币种
     * @param receiveCoin 该源币种之前的 receive 选择（用于恢复状态）
     */
    internal suspend fun getReceiveCoinListInternal(
        scope: CoroutineScope,
        spendCoin: ConvertCoinModel,
        receiveCoin: ConvertCoinModel? = null,
        initReceiveAssetCode: String? = null
    ) {
        // The result is awaited right away, so the request runs in sequence, but it stays tied to
        // the caller's scope.
        val call = scope.async {
            convertRepository.getConvertToCoinList(fromCoin = spendCoin.assetCode)
        }
        handleReceiveCoinsResponse(call.await(), spendCoin, receiveCoin, initReceiveAssetCode)
    }

    internal suspend fun handleReceiveCoinsResponse(
        holder: ResponseHolder<ConvertToCoinListResponse>, spendCoin: ConvertCoinModel, receiveCoin: ConvertCoinModel?,
        initReceiveAssetCode: String?
    ) {
        (holder.onSuccess { response ->
            response?.let {
                // The receive list is replaced even when the pair list is null. In that case it
                // becomes empty.
                viewState.setToCoins(AmountFormatter.toCoinModels(it.convertPairList ?: ArrayList(), assetList))

                // Restore path: the limits of the matching pair are written onto the passed models
                // themselves, and both are reselected. If no pair targets receiveCoin, the current
                // selections stay unchanged. Example: receiveCoin USDT matches the pair whose
                // targetAssetName is USDT, and spendCoin takes that pair's source min and max.
                if (receiveCoin != null) {
                    it.convertPairList?.let { pairs ->
                        pairs.firstOrNull { pair ->
                            receiveCoin.assetCode == pair.targetAssetName
                        }?.let { pair ->
                            spendCoin.minAmount = pair.sourceMinAssetAmount
                            spendCoin.maxAmount = pair.sourceMaxAssetAmount
                            viewState.setSelectedFromCoin(spendCoin)
                            receiveCoin.minAmount = pair.targetMinAssetAmount
                            receiveCoin.maxAmount = pair.targetMaxAssetAmount
                            viewState.setSelectedToCoin(receiveCoin)
                        }
                    }
                } else {
                    // Default path: it runs only when both the raw pairs and the built receive
                    // list are non-empty.
                    it.convertPairList?.takeIf { list ->
                        list.isNotEmpty() && viewState.toCoins.isNotEmpty()
                    }?.let { pairs ->
                        val defPair = pairs.find {
                            it.targetAssetName == initReceiveAssetCode
                        } ?: pairs.find {
                            it.targetAssetName == viewState.toCoins[0].assetCode
                        } ?: pairs[0]
                        spendCoin.minAmount = defPair.sourceMinAssetAmount
                        spendCoin.maxAmount = defPair.sourceMaxAssetAmount
                        viewState.setSelectedFromCoin(spendCoin)
                        if (viewState.toCoins.isNotEmpty()) {
                            // The receive coin uses the same preference, but it comes from the
                            // built list, so its limits are the ones AmountFormatter set and not
                            // those of defPair.
                            val targetCoin = viewState.toCoins.firstOrNull {
                                it.assetCode == initReceiveAssetCode
                            } ?: viewState.toCoins[0]

                            viewState.setSelectedToCoin(targetCoin)
                        }
                    }
                }
            }
        }).processError()
        // Runs after processError, so the loading flag is set on success and on error alike.
        viewState.setLoading(true)
    }

    /**
     * 获取用户的 KYC（身份验证）功能列表
     * 
     * - 未登录：清空缓存的 KYC 功能列表，返回
     * - 已登录：调用 KycService 异步获取 KYC 功能（带缓存）
     */
    fun getUserKycFeatures() {
        // For a logged-out user, the cached features are cleared and no request is made.
        if (!UserManager.getInstance().isLogin()) {
            viewState.setKycFeatures(null)
            return
        }

        // A failed fetch goes to UserKycFeaturesClearer, and a successful one goes to
        // UserKycFeaturesHandler.
        launchOnIO {
            (
                KycService.getInstance().fetchNewUserKycFeaturesWithCache()
                    .onSuccess(UserKycFeaturesHandler(this@CryptoConvertViewModel))
            ).processError(UserKycFeaturesClearer(this@CryptoConvertViewModel))
        }
    }
}
