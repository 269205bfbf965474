/*
 * Loads distribution history from the wallet API one page at a time and posts each page with a
 * flag that says whether it continues the previous one.
 */
package com.cloud.wallet.internal.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.utils.AppUtils
import com.cloud.wallet.api.dto.DistributionDto
import com.cloud.wallet.api.loadWalletApi
import kotlinx.coroutines.launch

class DistributionHistoryViewModel : BaseViewModel() {

    val distributions = MutableLiveData<Pair<List<DistributionDto>, Boolean>>()
    var cursor: String = "" // 下一次分页查询的起点

    fun getDistributionList(loadMore: Boolean = false) {
        viewModelScope.launch {
            // A fresh load starts from an empty cursor.
            val startCursor = if (loadMore) cursor else ""
            val response = loadWalletApi(AppUtils.getContext())
                ?.getDistributionHistory(lastId = startCursor)

            response?.onSuccess { data ->
                data?.let {
                    // An empty page leaves the cursor unchanged. Otherwise a last id of 57 sets it
                    // to "56".
                    distributions.value = Pair(it.list, loadMore)
                    // 更新本次请求中最后一条记录的id用于下一次分页请求的游标。
                    if (it.list.isNotEmpty()) cursor = (it.list.last().id - 1).toString()
                }
            }
            // Failure still posts an empty list with the same flag and emits an error toast event.
            response?.onFailure { code, message ->
                distributions.value = Pair(ArrayList<DistributionDto>(), loadMore)
                emitEvent(ViewEvent.ShowErrorToast(code, message.orEmpty()))
            }
        }
    }
}
