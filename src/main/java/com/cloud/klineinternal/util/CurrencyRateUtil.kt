/*
 * Loads legal-currency rates in the background and exposes them as shared LiveData.
 * fetchCurrencyRate keeps pairs quoted in USD, keys each by its code with rate, symbol, full name
 * and image, adds USD itself at rate 1.0, then posts the result. getCurrencyRate starts a fetch
 * only while no non-empty value is held.
 */
package com.cloud.klineinternal.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cloud.klineinternal.repo.IInfoRepo
import com.cloud.klineinternal.repo.InfoRepoImpl
import com.cloud.lib.common.utils.CurrencyRate
import com.cloud.lib.common.utils.bignumber.NumberParser
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object CurrencyRateUtil {
    private val infoRepo: IInfoRepo = InfoRepoImpl()

    /**
     * The handler swallows failures, and SupervisorJob keeps one failed fetch from cancelling
     * later ones, so a failure just leaves the data unchanged.
     */
    private val scope = CoroutineScope(
        SupervisorJob().plus(Dispatchers.IO)
            .plus(CoroutineExceptionHandler { _, throwable ->
                // do nothing
            })
    )
    private val currencyRateData : MutableLiveData<CurrencyRate> = MutableLiveData()

    fun fetchCurrencyRate() {
        scope.launch {
            infoRepo.fetchLegalCurrency().onSuccess { it ->
                it?.let { currencyList ->
                    val usdList =
                        currencyList.filter { currency -> currency.pair.endsWith("_USD") }
                    val rateMap: HashMap<String, Double> = hashMapOf()
                    val symbolMap: HashMap<String, String> = hashMapOf()
                    val imgMap: HashMap<String, String> = hashMapOf()
                    val fullName: HashMap<String, String> = hashMapOf()

                    for (usd in usdList) {
                        // For example, the pair EUR_USD gives the key EUR.
                        val key = usd.pair.replace("_USD", "")
                        rateMap[key] = NumberParser.parseDouble(usd.rate)
                        symbolMap[key] = usd.symbol
                        fullName[key] = usd.fullName
                        imgMap[key] = usd.imageUrl
                    }
                    // Nothing is posted when no USD-quoted pair exists, so the next
                    // getCurrencyRate call fetches again.
                    if (rateMap.isNotEmpty()) {
                        rateMap["USD"] = 1.0
                        symbolMap["USD"] = "$"
                        val result  = currencyList.filter { currency -> currency.pair.startsWith("USD_") }
                        if (result.isNotEmpty()){
                            imgMap["USD"] = result[0].imageUrl
                        }
                        // postValue is used because this runs on an IO thread.
                        currencyRateData.postValue(CurrencyRate("USD", rateMap,symbolMap, fullName, imgMap))
                    }
                }
            }
        }
    }

    fun getCurrencyRate(): LiveData<CurrencyRate> {
        val value = currencyRateData.value
        // Calls made before the first result arrives each launch another fetch, since the value is
        // still null.
        if (value == null || value.isEmpty()) fetchCurrencyRate()
        return currencyRateData
    }
}
