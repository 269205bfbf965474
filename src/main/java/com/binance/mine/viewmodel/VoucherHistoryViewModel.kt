/*
 * Converts two yyyy-MM-dd day strings into epoch-millisecond strings, requests voucher history for
 * that range, and publishes either the list or the failure message through two LiveData fields
 * that the UI observes.
 */
package com.binance.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.binance.mine.MineRepo
import com.cloud.account.tr.dto.Voucher
import java.text.ParseException
import java.text.SimpleDateFormat
import kotlinx.coroutines.launch

class VoucherHistoryViewModel : ViewModel() {
    var vouchers = MutableLiveData<List<Voucher>>()
    var errorMessage = MutableLiveData<String>()
    private val repo: MineRepo by lazy {
        MineRepo()
    }

    fun loadHistory(beginTime: String, endTime: String) {
        viewModelScope.launch {
            try {
                val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                // The start bound is midnight at the beginning of beginTime in the device's
                // default time zone, sent as a decimal string.
                val startTime = "" + dateFormat.parse(beginTime).time
                // The end date includes the whole last day
                val s = "$endTime 23:59:59"
                val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val endTimeLong = "" + timeFormat.parse(s).time
                repo.getVoucherHistoryList(startTime, endTimeLong)
                        .onSuccess {
                            // A null success body leaves vouchers unchanged.
                            it?.let {
                                vouchers.value = it.list
                            }
                        }
                        .onFailure { code, msg ->
                            errorMessage.value = msg
                        }
            } catch (e: ParseException) {
                // A malformed date is only logged, so no request is made and errorMessage is not
                // set.
                e.printStackTrace()
            }
        }
    }
}
