/*
 * Fetches the maintenance status JSON through the shared HTTP client and returns it parsed as
 * MaintenanceDto inside a ResponseHolder.
 */
package com.cloud.lib.common.prompter.maintenance

import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.http.response.ResponseHolder
import com.google.gson.reflect.TypeToken

class MaintenanceRequest {

    suspend fun getMaintenanceInfo(): ResponseHolder<MaintenanceDto> {
        return CloudHttp.instance.get(
            URL_MAINTENANCE,
            CloudHttp.ignoreCacheHeader(),
            type = object : TypeToken<MaintenanceDto>() {}.type
        )
    }

    companion object {
        private const val URL_MAINTENANCE = "maintenance/api/check.json"
    }
}
