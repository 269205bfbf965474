/*
 * Keeps a lazily created singleton that tracks the selected fiat currency and the list of
 * currencies the app supports. The supported list is built from the market service's fiat rate
 * map, filtered and ordered by the configured currency range when that range is non-empty. The
 * selected currency comes from the locally stored name, falling back to the configured default,
 * and setCurrentCurrency saves the choice and posts a switch event on the IO scheduler.
 */
package com.cloud.lib.datacenter.currency

import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.constant.Currency
import com.cloud.lib.common.eventbus.Scheduler
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lib.datacenter.DataCenterEvent
import com.cloud.lib.datacenter.currency.dto.CurrencyDto
import com.cloud.lib.datacenter.market.MarketService

class CurrencyManager {

    companion object {
        @Volatile private var instance : CurrencyManager? = null
        @JvmStatic fun getInstance() : CurrencyManager {
            if(instance == null) {
                synchronized(this) {
                    if(instance == null) {
                        instance = CurrencyManager()
                    }
                }
            }
            return instance!!
        }
    }

    private var currentCurrency: CurrencyDto? = null
    private val supportCurrencyList = mutableListOf<CurrencyDto>()


    /**
     * Called only from the synchronized getCurrentCurrency; if no supported entry has this name,
     * currentCurrency stays null.
     */
    private fun extractCurrentCurrency(currency: String) {
        val list = supportCurrencyList.ifEmpty {
            extractSupportCurrencyList()
            supportCurrencyList
        }
        for (dto in list) {
            if(dto.name == currency){
                currentCurrency = dto
                break
            }
        }
    }


    @Synchronized
    fun extractSupportCurrencyList() {
        val supportRangeList = AppProfile.properties.currencies
        val currencyList = MarketService.getInstance().fiatRateMap
        // With an empty rate map the existing list is kept, so an empty list is rebuilt on a later
        // getSupportCurrencyList call once rates exist.
        if(currencyList.isNotEmpty()){
            if (supportRangeList.isEmpty()) {
                supportCurrencyList.clear()
                supportCurrencyList.addAll(currencyList.values)
            } else {
                // Order follows the configured range, and range entries without a rate are
                // dropped; for example, a range of EUR and USD with a rate only for USD gives just
                // USD.
                val tmpList = mutableListOf<CurrencyDto>()
                for (item in supportRangeList) {
                    for (fiat in currencyList.entries) {
                        if (fiat.key == item.value) {
                            tmpList.add(fiat.value)
                            break
                        }
                    }
                    supportCurrencyList.clear()
                    supportCurrencyList.addAll(tmpList)
                }
            }
        }

    }

    @Synchronized
    fun getCurrentCurrency(): CurrencyDto {
        if (currentCurrency == null) {
            val name = AppProfile.properties.defaultCurrency.value
            // A previously saved name takes priority over the configured default.
            val defaultCurrency = LocalStore.instance.getString("store_cloud_currency", name) ?: name
            if (defaultCurrency.isNotEmpty()) {
                extractCurrentCurrency(defaultCurrency)
            }
        }
        // A hard-coded USD with rate 1 is returned when nothing matched, without being stored as
        // the current currency.
        return currentCurrency?: CurrencyDto(name = "USD", symbol = "$", imageUrl = "", pair = "USD_USD", rate = "1")
    }

    @Synchronized
    fun getSpecialCurrency(name: String): CurrencyDto? {
        // May rebuild the supported list first; returns the first entry whose name matches, or
        // null.
        getSupportCurrencyList().forEach {
            if(it.name == name){
                return it
            }
        }
        return null
    }

    @Synchronized
    fun getSpecialCurrency(coin: Currency): CurrencyDto? {
        getSupportCurrencyList().forEach {
            if(it.name == coin.value){
                return it
            }
        }
        return null
    }

    @Synchronized
    fun getSupportCurrencyList(): List<CurrencyDto> {
        if(supportCurrencyList.isNotEmpty()) {
            // Returns the internal list itself, so later rebuilds change what callers hold.
            return supportCurrencyList
        }
        extractSupportCurrencyList()
        return supportCurrencyList
    }

    @Synchronized
    fun setCurrentCurrency(currency: CurrencyDto) {
        currentCurrency = currency
        // The saved name is what getCurrentCurrency reads back after a restart.
        LocalStore.instance.put("store_cloud_currency", currency.name)
        DataCenterEvent.getSwitchCurrencyEvent().post(Scheduler.IO, currency)
    }


}
