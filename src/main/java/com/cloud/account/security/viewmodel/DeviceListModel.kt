/*
 * One page of devices with its offset, limit and more-pages flag.
 */
package com.cloud.account.security.viewmodel

import com.cloud.account.api.dto.DeviceItem

data class DeviceListModel(
    val list: List<DeviceItem>,
    val loadMore: Boolean,
    val hasMore: Boolean,
    val offset: Int,
    val limit: Int,
)
