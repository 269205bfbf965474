/*
 * Requests price-change data for a business type and symbol, sending the device's current UTC
 * offset in seconds and the current UTC date, and publishes a non-null successful result through
 * resultLiveData.
 */
package com.cloud.klineinternal.priceChanging.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cloud.klineinternal.model.PriceChangeBusinessEnum
import com.cloud.klineinternal.model.PriceChangeReq
import com.cloud.klineinternal.model.PriceChangeResp
import com.cloud.klineinternal.repo.IInfoRepo
import com.cloud.klineinternal.repo.InfoRepoImpl
import com.cloud.lib.common.base.mvvm.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.launch

class PriceChangeViewModel : BaseViewModel() {

    val resultLiveData = MutableLiveData<PriceChangeResp>()
    private val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.US)
    private val infoRepo: IInfoRepo = InfoRepoImpl()


    fun getMultipleChange(fragmentTag: String, businessEnum: PriceChangeBusinessEnum, symbol: String) {
        // This is the current offset, so daylight saving time in effect now is included.
        val timeZoneOffset = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000
        // Shifting back by the zone and DST offsets makes the default-zone formatter print the UTC
        // date: at 03:00 local time in UTC+8 the shifted time is 19:00 of the previous day, so
        // that day is sent.
        val calendar = Calendar.getInstance().apply { time = Date() }
        // 补偿时区
        calendar.add(
            Calendar.MILLISECOND,
            -(calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET))
        )
        val timeUTC = dateFormat.format(calendar.time)
        // Exceptions in the request are caught by runCatching, and a failure result or null data
        // leaves resultLiveData unchanged.
        viewModelScope.launch {
            kotlin.runCatching {
                infoRepo.fetchPriceInfo(
                    PriceChangeReq(
                        timeZoneOffset,
                        businessEnum.businessType, symbol, timeUTC
                    )
                ).onSuccess { data ->
                    data ?: return@onSuccess
                    resultLiveData.value = data
                }.onFailure { ex, _ ->

                }
            }
        }
    }
}
