/*
 * One page of device log entries with the offset and limit requested.
 */
package com.cloud.account.security.viewmodel

import com.cloud.account.api.dto.DeviceLogItem

data class DeviceLogsModel(
    val list: List<DeviceLogItem>,
    val loadMore: Boolean,
    val hasMore: Boolean,
    val offset: Int,
    val limit: Int,
)
