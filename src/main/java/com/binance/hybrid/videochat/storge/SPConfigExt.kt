/*
 * Persists app config in one MmkvStorage as JSON text or primitives, through StorageManager
 * extensions that give each setting a key function, a getter and a setter. initConfigInstance must
 * run first; before that, getters return null, empty or true, and setters write nothing. Business
 * config, API domains and network policy go through SPConfigBeanCacheRepo and read storage only on
 * a cache miss. Every other setting is read from storage on each call.
 */
package com.binance.hybrid.videochat.storge

import android.content.Context
import com.binance.data.beans.CommonConfig
import com.binance.data.beans.DomainInfo
import com.binance.data.beans.NetworkPolicyGroup
import com.binance.data.beans.WebViewCachePolicyGroup
import com.cloud.lib.common.apm.FirebaseUtil
import com.google.gson.reflect.TypeToken
import app.json.GsonProvider
import storage.MmkvStorage
import storage.StorageManager
import java.lang.reflect.Type

/*====== config===============================*/
private const val TAG = "SPConfigExt"

/**
 * Single store shared by every function here; it stays null until initConfigInstance runs.
 */
private var configInstance: MmkvStorage? = null

private fun StorageManager.FACTORY.createNewHelper(context: Context, fileName: String, mode: Int): MmkvStorage {
    return MmkvStorage(context, fileName, mode)
}

fun StorageManager.initConfigInstance(ctx: Context) {
    // Calling this again replaces the store, but the beans already in SPConfigBeanCacheRepo are
    // kept.
    configInstance = StorageManager.FACTORY.createNewHelper(ctx, "binance-config", Context.MODE_PRIVATE)
}

/**
 * Returns null when the key is missing or holds an empty string, and also when Gson fails to
 * parse, since runCatching swallows the exception.
 */
fun <T> MmkvStorage.getBean(key: String, type: Type): T? {
    val json = getString(key, "")
    if (json.isNullOrEmpty()) {
        return null
    }
    return runCatching {
        GsonProvider.getGson().fromJson(json, type) as T
    }.getOrNull()
}

fun StorageManager.getBusinessConfig() = "businessConfig"
fun StorageManager.getBusinessConfigBean(): CommonConfig? {
    var configBean = SPConfigBeanCacheRepo.businessConfig
    // A null cache means either not loaded yet or nothing stored; with nothing stored, every call
    // reads storage again.
    if (configBean == null) {
        configBean = configInstance?.getBean<CommonConfig>(
            getBusinessConfig(),
            CommonConfig::class.java
        )
        SPConfigBeanCacheRepo.businessConfig = configBean
    }
    return configBean
}

fun MmkvStorage.putBean(
    key: String,
    value: Any
) {
    // Only NullPointerException is caught and reported to Firebase; any other failure from toJson
    // or putString reaches the caller.
    try {
        val json = GsonProvider.getGson().toJson(value)
        putString(key, json)
    } catch (e: NullPointerException) {
        FirebaseUtil.recordException(e)
    }
}

fun StorageManager.setBusinessConfig(value: CommonConfig) {
    // The cache is set before the write, so readers see the new value even when configInstance is
    // null and nothing is persisted.
    SPConfigBeanCacheRepo.businessConfig = value
    configInstance?.putBean(getBusinessConfig(), value)
}

fun StorageManager.getApiDomainListKey() = "apiDomainList"
fun StorageManager.optApiDomainList(): List<DomainInfo> {
    var configBean = SPConfigBeanCacheRepo.domainInfoList
    // Empty is the not-loaded marker, so a missing key or a stored empty list causes a storage
    // read on each call.
    if (configBean.isEmpty()) {
        configBean = configInstance?.getBean<List<DomainInfo>>(
            getApiDomainListKey(),
            object : TypeToken<List<DomainInfo>>() {}.type
        ) ?: emptyList()
        SPConfigBeanCacheRepo.domainInfoList = configBean
    }
    return configBean
}

fun StorageManager.setApiDomainList(list: List<DomainInfo>) {
    // Empty input is ignored, so this setter and the other list setters can never clear the cache
    // or storage.
    if (list.isEmpty()) return
    SPConfigBeanCacheRepo.domainInfoList = list
    configInstance?.putBean(getApiDomainListKey(), list)
}

fun StorageManager.getNetworkPolicyKey() = "networkPolicy"
fun StorageManager.optNetworkPolicy(): List<NetworkPolicyGroup> {
    var configBean = SPConfigBeanCacheRepo.networkPolicyGroupList
    if (configBean.isEmpty()) {
        configBean = configInstance?.getBean<List<NetworkPolicyGroup>>(
            getNetworkPolicyKey(),
            object : TypeToken<List<NetworkPolicyGroup>>() {}.type
        ) ?: emptyList()
        SPConfigBeanCacheRepo.networkPolicyGroupList = configBean
    }
    return configBean
}

fun StorageManager.setNetworkPolicy(list: List<NetworkPolicyGroup>) {
    if (list.isEmpty()) return
    SPConfigBeanCacheRepo.networkPolicyGroupList = list
    configInstance?.putBean(getNetworkPolicyKey(), list)
}

fun StorageManager.getWebviewCachePolicyKey() = "webviewCachePolicy"
fun StorageManager.optWebViewCachePolicy(): List<WebViewCachePolicyGroup> {
    return configInstance?.getBean<List<WebViewCachePolicyGroup>>(
        getWebviewCachePolicyKey(),
        object : TypeToken<List<WebViewCachePolicyGroup>>() {}.type
    ) ?: emptyList()
}

fun StorageManager.setWebViewCachePolicy(list: List<WebViewCachePolicyGroup>) {
    if (list.isEmpty()) return
    configInstance?.putBean(getWebviewCachePolicyKey(), list)
}

fun StorageManager.getRoutePathWhiteListKey() = "routePathWhiteListKey"
fun StorageManager.optRoutePathWhiteList(): List<String> {
    return configInstance?.getBean<List<String>>(
        getRoutePathWhiteListKey(),
        object : TypeToken<List<String>>() {}.type
    ) ?: emptyList()
}

fun StorageManager.setRoutePathWhiteList(list: List<String>) {
    if (list.isEmpty()) return
    configInstance?.putBean(getRoutePathWhiteListKey(), list)
}

fun StorageManager.getWebViewErrorPagePathKey() = "webViewErrorPagePath"
fun StorageManager.getWebViewErrorPagePath(): String? {
    return configInstance?.getString(getWebViewErrorPagePathKey(), "")
}

fun StorageManager.setWebViewErrorPagePath(path: String) {
    configInstance?.putString(getWebViewErrorPagePathKey(), path)
}

fun StorageManager.getWebViewWebUrlMappingKey() = "webViewWebUrlMapping"
fun StorageManager.optWebViewWebUrlMapping(): Map<String, String> {
    // Parses the text stored by setWebViewWebUrlMapping as a JSON object of strings; unparsable
    // text gives an empty map.
    return configInstance?.getBean(
        this.getWebViewWebUrlMappingKey(),
        object : TypeToken<Map<String, String>>() {}.type
    ) ?: emptyMap()
}

fun StorageManager.setWebViewWebUrlMapping(mapping: String) {
    // The value is stored as given, not serialized, so the caller must pass JSON object text such
    // as {"a":"b"} for the getter to parse.
    configInstance?.putString(getWebViewWebUrlMappingKey(), mapping)
}

fun StorageManager.getSslPinningEnabledKey() = "sslPinningEnabledKey"
fun StorageManager.setSslPinningEnabled(sslPinningEnabled: Boolean) {
    configInstance?.putBoolean(getSslPinningEnabledKey(), sslPinningEnabled)
}

fun StorageManager.optSslPinningEnabled(): Boolean {
    // Defaults to true both when the key is unset and before initConfigInstance runs.
    return configInstance?.getBoolean(getSslPinningEnabledKey(), true) ?: true
}

fun StorageManager.getPreloadViewTaskEnabledKey() = "preloadViewTaskEnabledKey"
fun StorageManager.setPreloadViewTaskEnabled(preloadViewEnable: Boolean) {
    configInstance?.putBoolean(getPreloadViewTaskEnabledKey(), preloadViewEnable)
}

fun StorageManager.getPreloadViewTaskEnabled(): Boolean {
    // Same default as SSL pinning: an unset key or a missing store reports enabled.
    return configInstance?.getBoolean(getPreloadViewTaskEnabledKey(), true) ?: true
}
