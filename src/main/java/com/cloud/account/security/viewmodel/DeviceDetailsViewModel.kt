/*
 * Pages through one device's log entries. setQuery sets the device, the start offset and the page
 * size, and each getDeviceLogs call then fetches a page and posts it to logsHolder. The stored
 * offset is shared state that moves forward by the size of each page received. Without a prior
 * setQuery, requests use deviceId -1.
 */
package com.cloud.account.security.viewmodel

import com.cloud.account.security.repository.SecurityRepository
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.base.mvvm.BaseViewModel.ViewEvent.HideLoading
import com.cloud.lib.common.base.mvvm.BaseViewModel.ViewEvent.ShowLoading
import com.cloud.lib.common.ext.launchOnUI

class DeviceDetailsViewModel : BaseViewModel() {

    private val repository: SecurityRepository by lazy {
        SecurityRepository()
    }

    private val logsHolder: DeviceLogsHolder by lazy {
        DeviceLogsHolder()
    }

    private var deviceId: Int = -1
    private var offset = 0
    private var pageSize = 20

    val logs
        get() = logsHolder

    fun getDeviceLogs(loadMore: Boolean) {
        launchOnUI {
            emitEvent(ShowLoading(true))
            // A refresh restarts at 0, while loading more resumes from the saved offset; after two
            // pages of 20 it asks from 40.
            val offset = if (loadMore) this@DeviceDetailsViewModel.offset else 0
            repository.getDeviceLogs(deviceId, pageSize, offset)
                .onSuccess {
                    // A null body leaves both the offset and the posted logs unchanged.
                    it?.let {
                        this@DeviceDetailsViewModel.offset = offset
                        // A full page, such as 20 of 20, marks hasMore, and a shorter page ends
                        // paging.
                        logs.postLogs(
                            DeviceLogsModel(
                                it.list, loadMore, it.list.size >= pageSize,
                                offset, pageSize,
                            )
                        )
                        // The next page starts after the items just received.
                        this@DeviceDetailsViewModel.offset += it.list.size
                    }
                }.processError()
            emitEvent(HideLoading)
        }
    }

    fun setQuery(deviceId: Int, offset: Int, limit: Int) {
        this.deviceId = deviceId
        this.offset = offset
        this.pageSize = limit
    }
}
