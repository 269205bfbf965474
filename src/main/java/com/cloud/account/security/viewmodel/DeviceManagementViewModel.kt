/*
 * Loads devices page by page and deletes devices, posting results into a lazily created
 * DeviceListHolder that the UI reads through getDeviceListHolder. Each call runs in launchOnUI,
 * emitting ShowLoading before the repository call and HideLoading after the result is handled.
 * offset and limit keep the paging state between calls.
 */
package com.cloud.account.security.viewmodel

import com.cloud.account.api.dto.DeviceItem
import com.cloud.account.security.repository.SecurityRepository
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.ext.launchOnUI

class DeviceManagementViewModel : BaseViewModel() {
    private val repository by lazy(SecurityRepositoryFactory)
    private val deviceListData: DeviceListHolder by lazy(DeviceListFactory)

    /**
     * Start of the next page to request; getDeviceList advances it and setPaging can overwrite it.
     */
    private var offset = 0
    private var limit = 20

    private object SecurityRepositoryFactory : () -> SecurityRepository {
        override fun invoke(): SecurityRepository = SecurityRepository()
    }

    private object DeviceListFactory : () -> DeviceListHolder {
        override fun invoke(): DeviceListHolder = DeviceListHolder()
    }

    fun getDeviceListHolder(): DeviceListHolder {
        return deviceListData
    }

    fun deleteDevice(deviceItem: DeviceItem) {
        launchOnUI {
            emitEvent(ViewEvent.ShowLoading(true))
            val deleteDevice = repository.deleteDevice(deviceItem.id)
            deleteDevice.onSuccess {
                getDeviceListHolder().postDeleted(true)
            }.processError()
            emitEvent(ViewEvent.HideLoading)
        }
    }

    fun getDeviceList(loadMore: Boolean) {
        launchOnUI {
            emitEvent(ViewEvent.ShowLoading(true))

            // A fresh load restarts from 0, whatever offset holds.
            val loadMoreOffset = if (loadMore) offset else 0
            val deviceList = repository.getDeviceList(limit, loadMoreOffset)

            deviceList.onSuccess {
                it?.let { response ->
                    offset = loadMoreOffset
                    // The page counts as full when it reaches limit, so with limit 20 a page of 20
                    // signals that more may follow and a page of 7 does not.
                    getDeviceListHolder().postDevices(DeviceListModel(response.list, loadMore, response.list.size >= limit, loadMoreOffset, limit))
                    // Offset ends at start plus page size, for example 20 after a first page of
                    // 20, then 27 after a second page of 7.
                    offset += it.list.size
                }
            }.processError()

            emitEvent(ViewEvent.HideLoading)
        }
    }

    fun setPaging(offset: Int, limit: Int) {
        this.offset = offset
        this.limit = limit
    }

}
