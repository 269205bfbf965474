/*
 * Holds the LiveData state for the home screen: function entries, wallet balance, deposit count,
 * KYC features, market filters and custom content. Each fetch method starts a coroutine in
 * viewModelScope, awaits a request, and passes the result to a handler object built with this
 * ViewModel. Login checks stop the account-bound requests while signed out. marketFilters and
 * homeContent act as caches, so later calls skip the network once they hold data. onCreate ties an
 * EventBus observer to the owner's lifecycle so a submitted transaction refetches the deposit
 * count.
 */
package com.binance.home.newhome.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.binance.home.newhome.repo.HomeRepo
import com.binance.home.repo.entity.HomeFunction
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.eventbus.EventBus
import com.cloud.lib.common.prewarm.CloudPreRequest
import com.cloud.lib.common.utils.GrayCenter
import com.cloud.lib.datacenter.kyc.KycService
import com.cloud.lib.datacenter.kyc.dto.NewUserKycFeaturesDto
import com.cloud.market.ranking.repository.RankingRepository
import com.cloud.wallet.api.WalletRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeViewModel : BaseViewModel() {
    val refreshTrigger = MutableLiveData<Boolean>()

    fun triggerRefresh() {
        // postValue can be called from any thread, and the value reaches observers on the main
        // thread.
        refreshTrigger.postValue(true)
    }

    //从缓存拉取的标记
    var cacheEnabled: Boolean = true
    val homeFunctions = MutableLiveData<List<HomeFunction>>()
    val routeEvent = MutableLiveData<Pair<String, String>>()
    private var fragmentHide = false
    val kycFeatures = MutableLiveData<NewUserKycFeaturesDto>()

    fun setFragmentHide(hide: Boolean) {
        fragmentHide = hide
    }

    /**
     * 市场行情接口请求状态
     * first：errNo，second：filter的pairs数量
     */
    val rankPair = MutableLiveData<Pair<Int, Int>>()
    /**
     * Once this list is non-empty, fetchMarketFilters returns without sending a request.
     */
    val marketFilters: MutableList<String> = mutableListOf()
    var pageTitle = ""

    fun initHome(){
        requestFunctions()
        // Both child coroutines run at the same time on the IO dispatcher, so neither handler can
        // rely on the other having finished; the parent coroutine completes only after both do.
        viewModelScope.launch(Dispatchers.IO){
            launch(block = InitHomeLaunchHandler(this@HomeViewModel))
            launch(block = InitHomeCompletionHandler(this@HomeViewModel))
        }
    }

    /**
     * 刷新钱包余额，只刷新现货
     */
    internal fun refreshWalletBalance() {
        // When logged out, nothing is posted, so observers keep the balance they last received.
        if (!UserManager.getInstance().isLogin()) {
            return
        }

        viewModelScope.launch {
            val resHolder = WalletRequest().getWalletSpotAccount()
            resHolder.onSuccess(RefreshWalletBalanceSuccessHandler(this@HomeViewModel))
                .onFailure(RefreshWalletBalanceErrorHandler(this@HomeViewModel))
        }
    }

    fun requestFunctions() {
        // Main.immediate runs the start of the block at once if the caller is already on the main
        // thread.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            // Looks up a preload under the "/app/main" key with the "v1/menu/custom" argument, and
            // passes FetchFunctionsRequest as the request to use.
            val resHolder = CloudPreRequest.usePreload(
                "/app/main",
                arrayOf<Any>("v1/menu/custom"),
                FetchFunctionsRequest()
            )
            resHolder.onSuccess(FetchFunctionsSuccessHandler(this@HomeViewModel))
        }
    }

    //<editor-fold defaultstate="collapsed" desc="余额展示">
    /**
     * 余额展示: btc, usdt
     */
    val balancePair = MutableLiveData<Pair<Int, Int>>()
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="首页自定义内容请求">
    /**
     * 首页自定义内容
     */
    val contentLiveData = MutableLiveData<String>()
    /**
     * Cache for fetchHomeContent; an empty string means nothing is cached yet.
     */
    internal var homeContent = ""
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="提币主网查询">
    val depositCountLiveData = MutableLiveData<Int>()

    internal fun fetchDepositRequest() {
        viewModelScope.launch {
            if (!UserManager.getInstance().isLogin()) {
                return@launch
            }

            val resHolder = WalletRequest().getUnsubmitTravelRuleOrderCount()
            // A null result is posted as 0, so observers receive a count whenever the request
            // succeeds.
            resHolder.onSuccess { t ->
                var count = 0
                if (t != null) {
                    count = t.count
                }
                depositCountLiveData.postValue(count)
            }.onFailure(FetchDepositRequestErrorHandler(this@HomeViewModel))
        }
    }
    //</editor-fold>

    val loginStateLiveData = MutableLiveData<Boolean>()

    /** Set once a first registration finished, so that the home tab offers the KYC warning once. */
    var initialized = false

    fun fetchKyc() {
        if (!UserManager.getInstance().isLogin()) {
            return
        }

        viewModelScope.launch {
            val resHolder =
                KycService.getInstance().fetchNewUserKycFeaturesWithCache()
            resHolder.onSuccess(FetchKycSuccessHandler(this@HomeViewModel))
                .onFailure(FetchKycErrorHandler(this@HomeViewModel))
        }
    }

    internal fun fetchMarketFilters() {
        viewModelScope.launch {
            // The check runs inside the coroutine, so it sees the list as it stands when the
            // coroutine starts.
            if (marketFilters.isNotEmpty()) {
                return@launch
            }

            val repository = RankingRepository()
            val resHolder = repository.getMarketList()
            resHolder.onSuccess(FetchMarketFiltersSuccessHandler(this@HomeViewModel))
        }
    }

    /**
     * 上一次登录状态
     */
    var lastLoginState: Boolean = false

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The observer is tied to the owner's lifecycle, and each call to onCreate registers
        // another one.
        EventBus.with<Boolean>("event_cloud_transaction_submit_success")
            .observeInLifecycle(owner) { fetchDepositRequest() }
    }

    fun fetchHomeContent() {
        viewModelScope.launch {
            if (homeContent.isNotEmpty()) {
                // viewModelScope runs on the main thread, which setValue requires.
                contentLiveData.setValue(homeContent)
                return@launch
            }

            val resHolder = HomeRepo.getHomeContent()
            resHolder.onSuccess(GetHomeContentSuccessHandler(this@HomeViewModel))
                .onFailure(GetHomeContentErrorHandler(this@HomeViewModel))
            // Caches whatever contentLiveData holds after the handlers run; if it is null, the
            // cache stays empty and the next call requests again.
            homeContent = contentLiveData.getValue() ?: ""
        }
    }

    companion object {
        /**
         * Only "Auto-invest" and "Staking" depend on gray flags; for example, "Staking" is visible
         * only when the "APP_SIMPLE_EARN" flag is on, and every other address is shown.
         */
        internal fun isFunctionVisible(function: HomeFunction): Boolean {
            return when (function.redirectAddress) {
                "Auto-invest" -> GrayCenter.getGrayResult("APP_AUTO_INVEST")
                "Staking" -> GrayCenter.getGrayResult("APP_SIMPLE_EARN")
                else -> true
            }
        }
    }
}
