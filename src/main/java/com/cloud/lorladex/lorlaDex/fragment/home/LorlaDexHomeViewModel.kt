/*
 * Holds the state of the home screen: the target and source coin lists and selections, the
 * invest-asset details for the chosen pair, and a paged list of asset items for the current target
 * tab. init loads every target/source pair, selects the first of each and starts the first page
 * load. selectTargetCoin then swaps the source list from the stored map, and updateInvestAssets
 * resolves the pair through a per-target cache. Paging goes through fetchLorlaDexList, guarded by
 * a single fetchJob, while setLorlaDexListTarget cancels that job, resets the page counter and
 * item list, and reloads. Results reach the UI only through the LiveData getters.
 */
package com.cloud.lorladex.lorlaDex.fragment.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.lorladex.getMainDispatcher
import com.cloud.lorladex.model.data.LorlaDexAllTargetSourceCrypto
import com.cloud.lorladex.model.data.LorlaDexAsset
import com.cloud.lorladex.model.data.LorlaDexAssetItem
import com.cloud.lorladex.model.data.SourceAssetsInfo
import com.cloud.lorladex.model.dto.InvestAssetsDto
import com.cloud.lorladex.model.request.AssetListRequest
import com.cloud.lorladex.model.view.Coin
import com.cloud.lorladex.model.view.RecurringCycleItem
import com.cloud.lorladex.repository.LorlaDexRepository
import com.cloud.lorladex.service.LorlaDexService
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.utils.LogUtils
import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

class LorlaDexHomeViewModel : BaseViewModel() {

    private val repository = LorlaDexRepository(LorlaDexService())

    private val coinMapper = CoinMapper()
    private val targetCoins: MutableLiveData<List<Coin>> = MutableLiveData()
    fun getTargetCoinsLiveData(): LiveData<List<Coin>> {
        return targetCoins
    }

    private val sourceCoins: MutableLiveData<List<Coin>> = MutableLiveData()
    fun getSourceCoinsLiveData(): LiveData<List<Coin>> {
        return sourceCoins
    }

    private val selectedTargetCoin: MutableLiveData<Coin> = MutableLiveData()
    fun getSelectedTargetCoinLiveData(): LiveData<Coin>  = selectedTargetCoin

    private val selectedSourceCoin: MutableLiveData<Coin> = MutableLiveData()
    fun getSelectedSourceCoinLiveData(): LiveData<Coin> = selectedSourceCoin

    /**
     * Starts empty, so selectTargetCoin called before init succeeds finds no sources and posts the
     * placeholder selection.
     */
    private var allTargetSourceCrypto: LorlaDexAllTargetSourceCrypto =
        LorlaDexAllTargetSourceCrypto(targetCrypto = emptyList(), sourceCrypto = emptyMap())

    private val investAssets: MutableLiveData<InvestAssetsDto> = MutableLiveData()
    fun getInvestAssetsLiveData(): LiveData<InvestAssetsDto> = investAssets

    private val lorlaDexList: MutableLiveData<List<LorlaDexAssetItem>> = MutableLiveData()
    fun getLorlaDexListLiveData(): LiveData<List<LorlaDexAssetItem>> = lorlaDexList

    /** 资产列表分页的页码 */
    private val pageIndex = AtomicInteger(0)

    /** 当前资产列表页选择的tab */
    private var assetCode: String = ""
    /** 定投头寸的完整列表(分批加载) */
    private val lorlaDexItems = Collections.synchronizedList(mutableListOf<LorlaDexAssetItem>())
    /** 定投头寸每页的数量 */
    private val pageSize = 50
    var searchKeyword: String? = null

    /**
     * Cache of the last target's source-asset response. updateInvestAssets reuses it only while
     * its targetAsset matches the selected target code.
     */
    private var sourceAssetsInfo: SourceAssetsInfo? = null

    /** 当前头寸数据接口分页返回的信息，相当于缓存，用于验证数据是否已经全部加载 */
    private var currentAsset: LorlaDexAsset? = null

    /**
     * 获取所有 target 和 source 币种
     */
    fun init() {
        // The first page load starts before the coin lists are stored. It uses whatever assetCode
        // holds at that moment.
        viewModelScope.launch {
            val request = repository.fetchAllTargetAndSourceAssets()
            request.onSuccess { allTargetAndSourceAssets ->
                fetchLorlaDexList()
                allTargetSourceCrypto = allTargetAndSourceAssets
                val targetCoins = allTargetAndSourceAssets.targetCrypto.map { coinMapper.toCoin(it) }
                // With no targets, this returns after storing the data and starting the list load,
                // leaving the target and source LiveData unset.
                val selectedTarget = targetCoins.firstOrNull() ?: return@onSuccess
                /** 默认选中第一个 target 和 source */
                selectedTarget.isSelected = true
                selectedTargetCoin.value = selectedTarget
                this@LorlaDexHomeViewModel.targetCoins.value = targetCoins
                // The source selection is set at once, while the source list is posted. Observers
                // can therefore see the selected source before the list that contains it.
                allTargetAndSourceAssets.sourceCrypto[selectedTarget.code]?.let { sources ->
                    val sourceCoins = sources.map { coinMapper.toCoin(it) }

                    val firstSource = sourceCoins.firstOrNull()
                    if (firstSource != null) {
                        firstSource.isSelected = true
                        selectedSourceCoin.value = firstSource
                    }

                    this@LorlaDexHomeViewModel.sourceCoins.postValue(sourceCoins)
                }
                LogUtils.d(TAG, "allTargetSourceCrypto = $allTargetSourceCrypto")
            }
            request.onFailure {
                LogUtils.e(TAG, "fetchAllAssets() fail = $it")
            }
        }
    }

    /**
     * 选择 target 后设置对应的自动定投策略数据
     */
    suspend fun setLorlaDexListTarget(targetAssetCode: String) {
        /** 如果不是上次选择的tab */
        if (assetCode != targetAssetCode) {
            LogUtils.d(TAG, "setLorlaDexListTarget: fetchLorlaDexListJob.cancelAndJoin")
            // Waiting for the old tab's request to finish keeps it from appending its page after
            // the list below is cleared.
            fetchJob.cancelAndJoin()
        }
        this.assetCode = targetAssetCode
        pageIndex.set(0)
        lorlaDexItems.clear()
        // This publishes the now-empty list, so the UI drops the old tab's rows before the new
        // page arrives.
        publishLorlaDexList()
        // Cancels again so the active check in fetchLorlaDexList doesn't skip the reload when
        // the tab is unchanged.
        fetchJob.cancel()
        fetchLorlaDexList()
    }

    fun selectSourceCoin(coin: Coin) {
        // The check reads the current value, which a pending postValue has not yet updated.
        if (selectedSourceCoin.value?.code == coin.code) {
            return
        }
        selectedSourceCoin.postValue(coin)
    }

    fun selectTargetCoin(coin: Coin) {
        if (selectedTargetCoin.value?.code == coin.code) {
            return
        }
        selectedTargetCoin.postValue(coin)
        // Sources are taken from the map stored by init, and the first one is auto-selected. For
        // example, a target whose map entry is [A, B] posts A as selected and [A, B] as the list.
        val sourceCoinsForTarget = allTargetSourceCrypto.sourceCrypto[coin.code]
        if (sourceCoinsForTarget != null) {
            val mappedSources = sourceCoinsForTarget.map { coinMapper.toCoin(it) }
            mappedSources.firstOrNull()?.let { firstSourceCoin ->
                firstSourceCoin.isSelected = true
                selectedSourceCoin.postValue(firstSourceCoin)
            }
            sourceCoins.postValue(mappedSources)
        } else {
            // A target with no map entry gets a placeholder coin and an empty source list, so the
            // previous target's sources are not kept.
            selectedSourceCoin.postValue(Coin("", "", "", true))
            sourceCoins.postValue(emptyList())
        }
    }
    /** 当前选择的定投频率 */
    var selectedCycle: RecurringCycleItem? = null
    /** 当前输入的定投金额 */
    var investAmount: String? = null
    /**
     * This posts the synchronized backing list itself rather than a copy. Observers receive the
     * same instance that later pages are appended to.
     */
    fun publishLorlaDexList() {
        lorlaDexList.postValue(lorlaDexItems)
    }

    /**
     * This only searches the cached info. When there is no match, nothing is posted and the
     * previous value stays.
     */
    fun findInvestAsset(sourceCoinCode: String) {
        val targetAsset = sourceAssetsInfo?.investAssets?.firstOrNull {
            it.investAsset == sourceCoinCode
        }
        if (targetAsset != null) {
            investAssets.postValue(targetAsset)
        } else {
            LogUtils.d(TAG, "fetchInvestAssets() investAssets is null")
        }
    }
    /** 获取当前选择的 target 对应的 source 资产信息 */
    fun updateInvestAssets() {
        viewModelScope.launch {
            val targetCoinCode = selectedTargetCoin.value?.code
            if (targetCoinCode == null) {
                LogUtils.d(TAG, "fetchInvestAssets() targetCoinCode is null")
                return@launch
            }
            val sourceCoinCode = selectedSourceCoin.value?.code
            if (sourceCoinCode == null) {
                LogUtils.d(TAG, "fetchInvestAssets() sourceCoinCode is null")
                return@launch
            }
            // A network fetch happens only on the first call or after the target changes.
            // Otherwise the cached list is searched directly.
            if (sourceAssetsInfo == null || sourceAssetsInfo?.targetAsset != targetCoinCode) {
                val result = repository.fetchSourceAssetsInfo(targetCoinCode)
                result.onSuccess { response ->
                    sourceAssetsInfo = SourceAssetsInfo(targetCoinCode, response.feeRate, response.investAssets)
                    findInvestAsset(sourceCoinCode)
                    LogUtils.d(TAG, "fetchSourceAssetsInfo() success = $response")
                }
                result.onFailure {
                    LogUtils.e(TAG, "fetchSourceAssetsInfo() fail = $it")
                }
            } else {
                findInvestAsset(sourceCoinCode)
            }
        }
    }

    /** 加载数据防止多次并行执行[fetchLorlaDexList]任务 */
    private var fetchJob: Job = CompletableDeferred(Unit)
    /**
     * fetchJob starts as an already-completed deferred, so the first call passes the active check.
     */
    fun fetchLorlaDexList() {
        if (fetchJob.isActive) {
            return
        }
        LogUtils.d(TAG, "fetchLorlaDexList ${lorlaDexItems.size}, total ${currentAsset?.total}")
        // Loading stops once the item count equals the total from the last response. With total
        // 120 and a page size of 50, pages 1 to 3 load, and a fourth call returns here.
        if (currentAsset != null && lorlaDexItems.size == currentAsset?.total) {
            return
        }
        // The request asks for the page after the counter. With the counter at 0, page 1 is
        // requested.
        fetchJob = viewModelScope.launch(getMainDispatcher()) {
            val request = AssetListRequest(
                pageIndex = pageIndex.get() + 1,
                pageSize = pageSize,
                targetAsset = assetCode,
            )
            val result = repository.fetchLorlaDexAssetList(request)
            result.onSuccess {
                LogUtils.d(TAG, "fetchLorlaDexList total ${it.total}")
                /** 返回的页码与当前页码相同时说明该页已加载过，忽略 */
                if (it.pageIdx == pageIndex.get()) {
                    return@launch
                }
                pageIndex.addAndGet(1)
                currentAsset = it
                lorlaDexItems.addAll(it.lorlaDexAssetItemList)
                publishLorlaDexList()
            }
            result.onFailure {
                LogUtils.e(TAG, "fetchLorlaDexList fail:$it")
            }
        }
    }

    companion object {
        /**
         * Tag used for every log line from this ViewModel.
         */
        val TAG = "LorlaDexHomeViewModel"
    }
}
