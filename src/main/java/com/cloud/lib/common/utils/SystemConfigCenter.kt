/*
 * Keeps one in-memory system config fetched over HTTP and lets callers read it synchronously.
 * fetchSystemConfig runs a GET through CloudHttp, and a non-null success result is stored and then
 * passed to the optional callback. getSystemConfig returns whatever the last successful fetch
 * stored, so it is null until one succeeds.
 */
package com.cloud.lib.common.utils

import com.cloud.lib.common.entity.SystemConfig
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.http.response.InfoResponse
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * 獲取系統設定單例物件
 *
 * 用法：
 * ```
 * SystemConfigCenter.fetchSystemConfig()
 *
 * // 同步取得已快取的設定（可能為 null，請先透過回呼判斷）
 * val config = SystemConfigCenter.getSystemConfig()
 * ```
 */
object SystemConfigCenter {

    private const val URL_SYSTEM_CONFIG_LIST = "v1/common/system-config"

    /**
     * Replaced only by a successful non-null fetch; failed fetches leave the previous value in
     * place.
     */
    private var systemConfigCache: SystemConfig? = null

    // 以 SupervisorJob 建立於 Main 的範圍
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * 取得目前已快取的系統設定（可能為 null）
     */
    fun getSystemConfig(): SystemConfig? {
        return systemConfigCache
    }

    /**
     * 從網路取得系統設定，成功時呼叫 [callback]
     */
    fun fetchSystemConfig(callback: ((SystemConfig) -> Unit)? = null) {
        // The IO dispatcher overrides the scope's Main dispatcher, and nothing here switches back
        // to Main before the callback runs.
        scope.launch(Dispatchers.IO) {
            CloudHttp.instance.get<SystemConfig>(
                URL_SYSTEM_CONFIG_LIST,
                params = emptyMap(),
                type = object : TypeToken<InfoResponse<SystemConfig>>() {}.type,
            ).onSuccess {
                // A null success payload is ignored: the cache is unchanged and the callback is
                // not called.
                it?.let {
                    systemConfigCache = it
                    callback?.invoke(it)
                }
            }
        }
    }

}
