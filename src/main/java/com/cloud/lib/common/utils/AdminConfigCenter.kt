/*
 * Fetches an admin configuration from the server and caches it in memory and, as JSON, in
 * LocalStore. initAdminConfig fetches in the background and fills both caches. getAdminConfig
 * reads memory first, then parses the stored JSON. getAdminConfigBlock suspends on a fetch when
 * memory is empty and returns that result without storing it.
 */
package com.cloud.lib.common.utils

import com.cloud.lib.common.entity.AdminConfigEntity
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.http.response.InfoResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AdminConfigCenter {

    private const val KEY_ADMIN_CONFIG = "key_admin_config"
    private const val ADMIN_CONFIG_URL = "v1/common/app/config"

    // Failures of background requests are ignored
    private val coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob() + CoroutineExceptionHandler { _, throwable ->

    })

    private var adminConfigCache: AdminConfigEntity? = null

    fun getAdminConfig(): AdminConfigEntity? {
        return try {
            adminConfigCache ?: kotlin.run {
                // A missing stored value returns null from getAdminConfig itself, not just from
                // the run block.
                val configCache = LocalStore.getInstance().getString(KEY_ADMIN_CONFIG) ?: return null
                Gson().fromJson(configCache, AdminConfigEntity::class.java)
            }
        }catch (e: Exception){
            // Any exception, such as malformed stored JSON, deletes the entry so later calls skip
            // it and return null.
            LocalStore.getInstance().remove(KEY_ADMIN_CONFIG)
            null
        }
    }

    suspend fun getAdminConfigBlock(): AdminConfigEntity?{
        return withContext(Dispatchers.IO){
            var adminConfig: AdminConfigEntity? = null
            // A value already in memory is returned without a network request.
            adminConfigCache?.apply {
                adminConfig = this
                return@withContext adminConfig
            }
            CloudHttp.getInstance().get<AdminConfigEntity?>(
                ADMIN_CONFIG_URL,
                null,
                mapOf<String, String>(),
                object : TypeToken<InfoResponse<AdminConfigEntity?>?>() {}.type
            ).onSuccess {
                it?.apply {
                    adminConfig = this
                }
            }
            return@withContext adminConfig
        }
    }

    fun initAdminConfig(){
        coroutineScope.launch(Dispatchers.IO){
            CloudHttp.getInstance().get<AdminConfigEntity?>(
                ADMIN_CONFIG_URL,
                null,
                mapOf<String, String>(),
                object : TypeToken<InfoResponse<AdminConfigEntity?>?>() {}.type
            ).onSuccess {
                it?.apply {
                    adminConfigCache = this
                    // Persisting the JSON lets getAdminConfig recover the config after the
                    // in-memory cache is gone, for example in a new process.
                    LocalStore.getInstance().put(KEY_ADMIN_CONFIG, Gson().toJson(adminConfigCache, AdminConfigEntity::class.java))
                }
            }
        }
    }
}
