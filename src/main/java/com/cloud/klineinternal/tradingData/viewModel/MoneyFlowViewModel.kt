/*
 * Fetches three money-flow datasets for a symbol from the trading-data repository and publishes
 * each one through its own LiveData. Each request method launches a coroutine in viewModelScope,
 * which cancels the work when the view model is cleared. Nothing cancels an earlier call, so when
 * calls overlap, the last one to finish wins. A non-null success replaces the matching LiveData. A
 * failure clears it to null and reports through the shared errorLiveData, which all three requests
 * write to.
 */
package com.cloud.klineinternal.tradingData.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cloud.klineinternal.model.CapitalFlowInfo
import com.cloud.klineinternal.model.CapitalInflow
import com.cloud.klineinternal.model.NetCapitalIn
import com.cloud.klineinternal.repo.ITradingDataRepo
import com.cloud.klineinternal.repo.TradingDataRepoImpl
import com.cloud.lib.common.base.mvvm.BaseViewModel
import kotlinx.coroutines.launch

class MoneyFlowViewModel : BaseViewModel() {
    /**
     * 请求失败时的错误
     */
    val errorLiveData = MutableLiveData<Throwable>()

    /**
     * 主力资金流入流出占比
     */
    val capitalFlowInfoLiveData = MutableLiveData<CapitalFlowInfo?>()

    /**
     *  净流入
     */
    val netCapitalInLiveData = MutableLiveData<List<NetCapitalIn>?>()

    /**
     *  五日内资金流入流出动向
     */
    val capitalInflowLiveData = MutableLiveData<CapitalInflow?>()

    fun requestCapitalFlowInfo(symbol: String, period: String) {
        viewModelScope.launch {
            repository
                .getCapitalFlowInfo(symbol, period)
                .onSuccess {
                    // A null payload returns early and keeps the value the LiveData already held
                    // instead of clearing it.
                    it ?: return@onSuccess
                    capitalFlowInfoLiveData.value = it
                }
                .onFailure { code, msg ->
                    capitalFlowInfoLiveData.value = null
                    // The failure code is ignored, and only the message is wrapped into the
                    // reported error.
                    errorLiveData.value = Throwable(msg)
                }
                .onCatch {
                    capitalFlowInfoLiveData.value = null
                    // Uses the underlying cause when there is one, so observers see the original
                    // exception type; otherwise it wraps the error message.
                    errorLiveData.value = it.cause ?: Throwable(it.errorMsg)
                }
        }
    }

    fun requestCurrentTimeCapitalIn(symbol: String) {
        viewModelScope.launch {
            repository
                .getCurrentTimeCapitalIn(symbol, "FIFTEEN_MINUTES", "96")
                .onSuccess {
                    it ?: return@onSuccess
                    netCapitalInLiveData.value = it
                }
                .onFailure { code, msg ->
                    netCapitalInLiveData.value = null
                    errorLiveData.value = Throwable(msg)
                }
                .onCatch {
                    netCapitalInLiveData.value = null
                    errorLiveData.value = it.cause ?: Throwable(it.errorMsg)
                }
        }
    }

    fun requestFiveDayCapitalIn(symbol: String) {
        viewModelScope.launch {
            repository
                .getFiveDayCapitalIn(symbol, "HOUR_1", "BIG", "5", "24")
                .onSuccess {
                    it ?: return@onSuccess
                    capitalInflowLiveData.value = it
                }
                .onFailure { code, msg ->
                    capitalInflowLiveData.value = null
                    errorLiveData.value = Throwable(msg)
                }
                .onCatch(FiveDayCapitalInErrorHandler(this@MoneyFlowViewModel))
        }
    }

    /**
     * Declared after the LiveData fields but read only inside coroutines launched after
     * construction, so it is initialised before its first use.
     */
    private val repository: ITradingDataRepo = TradingDataRepoImpl()
}
