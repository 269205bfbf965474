/*
 * Holds boot-time settings as a Gson-mapped data class. Each property is filled from the JSON key
 * named in its @SerializedName annotation. The class carries timeouts, domain lists, policy groups
 * and WebView settings as plain values with no logic of its own. Every property has a default, so
 * any key missing from the JSON keeps that default.
 */
package com.binance.data.beans

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BootConfig(
    @SerializedName("connectTimeout") @Expose var connectTimeout: String = "",
    @SerializedName("reqTimeout") @Expose var reqTimeout: String = "",
    @SerializedName("resTimeout") @Expose var resTimeout: String = "",
    @SerializedName("subTimeout") @Expose val subTimeout: String = "",
    @SerializedName("subSecondTimeout") @Expose val subSecondTimeout: String = "",

    @SerializedName("domainWhitelist.suffix") @Expose var domainSuffixWhitelist: List<String> = emptyList(),

    @SerializedName("webviewDomainWhitelist.prefix") @Expose var webviewDomainPrefixWhitelist: List<String> = emptyList(),
    @SerializedName("webviewDomainWhitelist.extra") @Expose var webviewDomainExtraWhitelist: List<String> = emptyList(),

    @SerializedName("webviewVerifiedDomains.prefix") @Expose var webviewVerifiedPrefixDomains: List<String> = emptyList(),
    @SerializedName("webviewVerifiedDomains.extra") @Expose var webviewVerifiedExtraDomains: List<String> = emptyList(),

    @SerializedName("apiVerifiedDomains.prefix") @Expose var apiVerifiedPrefixDomains: List<String> = emptyList(),
    @SerializedName("apiVerifiedDomains.extra") @Expose var apiVerifiedExtraDomains: List<String> = emptyList(),

    @SerializedName("apiDomainList") @Expose var apiDomainList: List<DomainInfo> = emptyList(),
    @SerializedName("networkPolicy") @Expose var networkPolicy: List<NetworkPolicyGroup> = emptyList(),
    @SerializedName("webviewCachePolicy") @Expose var webviewCachePolicy: List<WebViewCachePolicyGroup> = emptyList(),
    @SerializedName("routePathWhitelist") @Expose var routePathWhitelist: List<String> = emptyList(),

    @SerializedName("sslPinningEnabled") @Expose val sslPinningEnabled: Boolean = true,
    @SerializedName("webviewThridPartWhitelist") @Expose var webviewThridPartWhitelist: List<String> = emptyList(),
    @SerializedName("traceLogDomain") @Expose var traceLogDomain: List<String> = emptyList(),
    @SerializedName("webViewWebUrlMapping") @Expose var webViewWebUrlMapping: String? = null,
    @SerializedName("saasSharedDomain") @Expose val saasSharedDomain: List<String>? = emptyList(),
    @SerializedName("webViewErrorPagePath") @Expose var webViewErrorPagePath: String = "",
    @SerializedName("webviewExternalDomains") @Expose var webViewExternalDomains: List<String> = emptyList()
)
