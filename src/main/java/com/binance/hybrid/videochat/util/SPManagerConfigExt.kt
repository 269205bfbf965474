/*
 * Keeps app settings as key/value entries in the storage object of StorageManager, one setting at
 * a time. Most settings are a key property or key function that returns a fixed string, plus a
 * getter and a setter built on it. Each getter gives its own default when nothing is stored.
 * Settings do not share state, with two exceptions. getLanguage records the device language the
 * first time it runs, and getChatLanguage falls back to getLanguage. setSubTimeout checks its
 * input before storing it. setList, optList and clearList use a key the caller passes in, not a
 * fixed one. The constants for domain lists are not used by any accessor here.
 */
package com.binance.hybrid.videochat.util

import android.text.TextUtils
import com.cloud.lib.common.apm.FirebaseUtil
import storage.StorageManager
import java.util.Locale

/**
 * Key for the unique id. Each key getter returns a fixed literal, so changing a literal leaves
 * values already stored under the old text unreadable.
 */
val StorageManager.uniqueIdKey: String
    get() = "uniqueIdKey"

/**
 * Returns "" when nothing is stored. The trailing ?: "" also turns a null from storage into "", so
 * callers always get a non-null String.
 */
fun StorageManager.getUniqueId() = storage.getString(uniqueIdKey, "") ?: ""

/**
 * Replaces any earlier id and returns whatever storage.putString returns.
 */
fun StorageManager.setUniqueId(value: String) =
    storage.putString(uniqueIdKey, value)

/**
 * Only the key string for the fiat user helper flag, not the flag itself, even though the name
 * lacks the usual Key suffix.
 */
val StorageManager.showFiatUserHelper: String
    get() = "fiatUserHelperKey"

/**
 * The default is true, so the helper counts as on until setShowFiatUserHelper(false) is stored.
 */
fun StorageManager.getShowFiatUserHelper() = storage.getBoolean(showFiatUserHelper, true)

fun StorageManager.setShowFiatUserHelper(value: Boolean) =
    storage.putBoolean(showFiatUserHelper, value)

val StorageManager.yapiMockListKey: String
    get() = "yapiMockListKey"

/**
 * No ?: fallback is applied, so the result keeps whatever nullability storage.getString declares.
 */
fun StorageManager.getYapiMockList() = storage.getString(yapiMockListKey, "")

fun StorageManager.setYapiMockList(value: String) {
    storage.putString(yapiMockListKey, value)
}

val StorageManager.userSelectMobileCountryJsonKey: String
    get() = "userSelectMobileCountryJsonKey"

/**
 * Returns the stored country JSON text unparsed, or the "" default.
 */
fun StorageManager.getUserSelectMobileCountry(): String? {
    return storage.getString(userSelectMobileCountryJsonKey, "")
}

fun StorageManager.setUserSelectMobileCountry(value: String) {
    storage.putString(userSelectMobileCountryJsonKey, value)
}

val StorageManager.hasUploadDeviceInfo: String
    get() = "hasUploadDeviceInfo"

/**
 * The default is false, so the device info counts as not uploaded until true is written.
 */
fun StorageManager.getHasUploadDeviceInfo() = storage.getBoolean(hasUploadDeviceInfo, false)

fun StorageManager.setHasUploadDeviceInfo(value: Boolean) {
    storage.putBoolean(hasUploadDeviceInfo, value)
}

/**
 * The literal "installDeviceSign" differs from the property name, and the getter and setter below
 * store a timestamp under it.
 */
val StorageManager.installDeviceSignKey: String
    get() = "installDeviceSign"

/**
 * Returns 0L when the timestamp was never recorded, so 0 marks "not set".
 */
fun StorageManager.getinstallTimeDeviceSign() = storage.getLong(installDeviceSignKey, 0L)

/**
 * Takes no value: it stores the current wall-clock time in milliseconds, and each call overwrites
 * the earlier stamp.
 */
fun StorageManager.setinstallTimeDeviceSign() {
    storage.putLong(installDeviceSignKey, System.currentTimeMillis())
}

val StorageManager.installTimeKey: String
    get() = "installTime"

/**
 * The install time is kept as text, so callers parse it themselves. It reads as "" when missing.
 */
fun StorageManager.getInstallTime() = storage.getString(installTimeKey, "") ?: ""

fun StorageManager.setInstallTime(value: String) {
    storage.putString(installTimeKey, value)
}

/**
 * Declared without the StorageManager receiver, so this key string can be used from anywhere, not
 * only on a StorageManager.
 */
val showWithDrawIndicatorTimeStamp: String
    get() = "showWithDrawIndicatorTimeStamp"

/**
 * Returns 0L until a timestamp is stored.
 */
fun StorageManager.getShowWithDrawIndicatorTimeStamp() = storage.getLong(showWithDrawIndicatorTimeStamp, 0L)

fun StorageManager.setShowWithDrawIndicatorTimeStamp(value: Long) {
    storage.putLong(showWithDrawIndicatorTimeStamp, value)
}

/**
 * A top-level key like showWithDrawIndicatorTimeStamp, with no receiver.
 */
val showDepositNewUserGuideTimeStamp: String
    get() = "showDepositNewUserGuideTimeStamp"

/**
 * Returns 0L until a timestamp is stored.
 */
fun StorageManager.getShowDepositNewUserGuideTimeStamp() = storage.getLong(showDepositNewUserGuideTimeStamp, 0L)

fun StorageManager.setShowDepositNewUserGuideTimeStamp(value: Long) {
    storage.putLong(showDepositNewUserGuideTimeStamp, value)
}

val StorageManager.lastChatTime: String
    get() = "lastChatTime"

/**
 * Returns 0L when no chat time has been stored.
 */
fun StorageManager.getLastChatTime() = storage.getLong(lastChatTime, 0L)

fun StorageManager.setLastChatTime(value: Long) =
    storage.putLong(lastChatTime, value)

/**
 * Key under which the whitelist is kept as a string set.
 */
val StorageManager.webviewThridPartWhitelist: String
    get() = "webviewThridPartWhitelist"

/**
 * An empty list is skipped rather than stored, so an empty update keeps the existing whitelist.
 * toSet drops duplicates and order: ["a","b","a"] is stored as {"a","b"}.
 */
fun StorageManager.setWebviewThridPartWhitelist(list: List<String>) {
    if (list.isNotEmpty()) {
        storage.putStringSet(webviewThridPartWhitelist, list.toSet())
    }
}

/**
 * Passes null as the default so a missing entry can be told apart, then substitutes a new empty
 * mutable set. Callers never get null.
 */
fun StorageManager.optWebviewThridPartWhitelist(): Set<String> {
    return storage.getStringSet(webviewThridPartWhitelist, null) ?: mutableSetOf()
}

val StorageManager.appNewVersion: String
    get() = "appNewVersion"

/**
 * Returns 0 when no version number has been stored.
 */
fun StorageManager.getAppNewVersion() = storage.getInt(appNewVersion, 0)

fun StorageManager.setAppNewVersion(value: Int) {
    storage.putInt(appNewVersion, value)
}

/**
 * Names of domain-list entries. None of these constants is referenced by the accessors in this
 * file.
 */
const val BINANCE_SUFFIX_DOMAINS = "domainWhitelist.suffix"

const val WEBVIEW_PREFIX_DOMAINS = "webviewDomainWhitelist.prefix"

const val WEBVIEW_EXTERNAL_DOMAINS = "webviewExternalDomains"

const val WEBVIEW_EXTRA_DOMAINS = "webviewDomainWhitelist.extra"

const val WEBVIEW_VERIFIED_PREFIX_DOMAINS = "webviewVerifiedDomains.prefix"

const val WEBVIEW_VERIFIED_EXTRA_DOMAINS = "webviewVerifiedDomains.extra"

const val API_VERIFIED_PREFIX_DOMAINS = "apiVerifiedDomains.prefix"

const val API_VERIFIED_EXTRA_DOMAINS = "apiVerifiedDomains.extra"

const val API_TRACE_DOMAINS = "apiTraceDomainList"

const val SAAS_SHARED_DOMAIN = "saasSharedDomain"


/**
 * Uses futureHideSmallKey before it is declared. Top-level declarations in Kotlin can be used in
 * any order. The default is false.
 */
fun StorageManager.getFutureHideSmall() = storage.getBoolean(futureHideSmallKey, false)

fun StorageManager.setFutureHideSmall(value: Boolean) {
    storage.putBoolean(futureHideSmallKey, value)
}

val StorageManager.futureHideSmallKey: String
    get() = "futureHideSmall"

/**
 * The default is false, so small delivery balances are shown until true is stored.
 */
fun StorageManager.getDeliveryHideSmall() = storage.getBoolean(deliveryHideSmallKey, false)

fun StorageManager.setDeliveryHideSmall(value: Boolean) {
    storage.putBoolean(deliveryHideSmallKey, value)
}

val StorageManager.deliveryHideSmallKey: String
    get() = "deliveryHideSmall"

fun StorageManager.getLiteHideSmall() = storage.getBoolean(liteHideSmallKey, false)

fun StorageManager.setLiteHideSmall(value: Boolean) {
    storage.putBoolean(liteHideSmallKey, value)
}

/**
 * The snake_case literal "lite_hide_small" differs in style from its siblings. It must stay as it
 * is for stored values to be found.
 */
val StorageManager.liteHideSmallKey: String
    get() = "lite_hide_small"

/**
 * The default is false until setMsIndexEnable(true) is called.
 */
fun StorageManager.getMsIndexEnable() = storage.getBoolean(msIndexKey, false)

fun StorageManager.setMsIndexEnable(value: Boolean) =
    storage.putBoolean(msIndexKey, value)

val StorageManager.msIndexKey: String
    get() = "msIndexKey"

/**
 * Despite the "is" prefix, this property yields the key name, not a boolean.
 */
val StorageManager.isAutoClose: String
    get() = "isAutoClose"

/**
 * The default is false.
 */
fun StorageManager.getIsAutoClose() = storage.getBoolean(isAutoClose, false)

fun StorageManager.setIsAutoClose(value: Boolean) =
    storage.putBoolean(isAutoClose, value)

/**
 * Returns "" when no sort field has been chosen.
 */
fun StorageManager.getFutureMarketSortBy() = storage.getString(futureMarketSortByKey, "") ?: ""

fun StorageManager.setFutureMarketSortBy(value: String) {
    storage.putString(futureMarketSortByKey, value)
}

val StorageManager.futureMarketSortByKey: String
    get() = "futureMarketSortBy"

/**
 * Kept apart from getFutureMarketSortBy under its own key, with the same "" default.
 */
fun StorageManager.getFutureMarketSort() = storage.getString(futureMarketSortKey, "") ?: ""

fun StorageManager.setFutureMarketSort(value: String) {
    storage.putString(futureMarketSortKey, value)
}

val StorageManager.futureMarketSortKey: String
    get() = "futureMarketSort"

/**
 * Returns "" when no index market has been stored.
 */
fun StorageManager.getIndexMarket() = storage.getString(indexMarketKey, "") ?: ""

fun StorageManager.setIndexMarket(value: String) {
    storage.putString(indexMarketKey, value)
}

val StorageManager.indexMarketKey: String
    get() = "indexMarket"

/**
 * Favourite-market sort field, "" when unset.
 */
fun StorageManager.getFavMarketSortBy() = storage.getString(favMarketSortByKey, "") ?: ""

fun StorageManager.setFavMarketSortBy(value: String) {
    storage.putString(favMarketSortByKey, value)
}

val StorageManager.favMarketSortByKey: String
    get() = "favMarketSortBy"

/**
 * Favourite-market sort value, kept under a key separate from favMarketSortBy.
 */
fun StorageManager.getFavMarketSort() = storage.getString(favMarketSortKey, "") ?: ""

fun StorageManager.setFavMarketSort(value: String) {
    storage.putString(favMarketSortKey, value)
}

val StorageManager.favMarketSortKey: String
    get() = "favMarketSort"

/**
 * Parses the text only to check it. The original string is what gets stored, not the parsed Long.
 * "30" is stored as "30". "200" parses but is dropped because it is out of range. "abc" throws and
 * is recorded.
 */
fun StorageManager.setSubTimeout(value: String) {
    val timeout = try {
        value.toLong()
    } catch (e: Exception) {
        // A value that cannot be parsed is reported to Firebase and nothing is stored.
        FirebaseUtil.recordException(e)
        // This return leaves the whole function from inside the try expression, so the range check
        // below never runs for unparsable input.
        return
    }
    // Only timeouts between 0 and 150 are stored
    if (timeout in 0..150) {
        // The range is inclusive, so "0" and "150" are kept. Out-of-range input leaves the earlier
        // value in place.
        storage.putString(subTimeout, value)
    }
}

val StorageManager.subTimeout: String
    get() = "subTimeout"

/**
 * Returns the stored text or "", so callers must parse it again to get a number.
 */
fun StorageManager.optSubTimeout() = storage.getString(subTimeout, "") ?: ""


/**
 * Unlike setSubTimeout, this stores the parsed Long and applies no range check. Non-numeric text
 * is recorded to Firebase and the earlier value stays.
 */
fun StorageManager.setSubSecondTimeout(value: String) {
    try {
        storage.putLong(subSecondTimeout, value.toLong())
    }catch (e: Exception){
        FirebaseUtil.recordException(e)
    }

}

val StorageManager.subSecondTimeout: String
    get() = "subSecondTimeout"

/**
 * Returns -1 when nothing has been stored.
 */
fun StorageManager.optSubSecondTimeout() = storage.getLong(subSecondTimeout, -1)


/**
 * Returns "" when no margin pair has been remembered.
 */
fun StorageManager.getLastMarginTradePair() = storage.getString(lastMarginTradePairKey, "") ?: ""

fun StorageManager.setLastMarginTradePair(value: String) {
    storage.putString(lastMarginTradePairKey, value)
}

val StorageManager.lastMarginTradePairKey: String
    get() = "lastMarginTradePair"

/**
 * Returns "" when no options pair has been remembered.
 */
fun StorageManager.getLastOptionsTradePair() = storage.getString(lastOptionsTradePairKey, "") ?: ""

fun StorageManager.setLastOptionsTradePair(value: String) {
    storage.putString(lastOptionsTradePairKey, value)
}

val StorageManager.lastOptionsTradePairKey: String
    get() = "lastOptionsTradePair"

/**
 * Returns "" when no chart cycle has been stored.
 */
fun StorageManager.getKLineCycle() = storage.getString(kLineCycleKey, "") ?: ""

fun StorageManager.setKLineCycle(value: String) {
    storage.putString(kLineCycleKey, value)
}

val StorageManager.kLineCycleKey: String
    get() = "kLineCycle"

val StorageManager.fcmTokenKey: String
    get() = "fcmTokenKey"

/**
 * Returns "" until a token has been saved.
 */
fun StorageManager.getFCMToken() = storage.getString(fcmTokenKey, "") ?: ""

fun StorageManager.setFCMToken(value: String) =
    storage.putString(fcmTokenKey, value)

val StorageManager.jsEnableKey: String
    get() = "jsEnableKey"

fun StorageManager.setJsEnable(value: Boolean) =
    storage.putBoolean(jsEnableKey, value)

/**
 * The default is true, so JavaScript counts as enabled until false is stored.
 */
fun StorageManager.getJsEnable() = storage.getBoolean(jsEnableKey, true)

val StorageManager.marketSortKey: String
    get() = "marketSort"

fun StorageManager.setMarketSort(value: String) {
    storage.putString(marketSortKey, value)
}

/**
 * Returns "" when no market sort has been stored.
 */
fun StorageManager.getMarketSort() = storage.getString(marketSortKey, "") ?: ""

val StorageManager.marketSortByKey: String
    get() = "marketSortBy"

fun StorageManager.setMarketSortBy(value: String) {
    storage.putString(marketSortByKey, value)
}

/**
 * Returns "" when no sort field has been stored.
 */
fun StorageManager.getMarketSortBy() = storage.getString(marketSortByKey, "") ?: ""

val StorageManager.umMarketDetailPriceTypeKey: String
    get() = "umMarketDetailPriceType"

fun StorageManager.setUmMarketDetailPriceType(value: String) {
    storage.putString(umMarketDetailPriceTypeKey, value)
}

/**
 * The UM and CM detail price types use separate keys, each with a "" default.
 */
fun StorageManager.getUmMarketDetailPriceType() =
    storage.getString(umMarketDetailPriceTypeKey, "") ?: ""

val StorageManager.cmMarketDetailPriceTypeKey: String
    get() = "cmMarketDetailPriceType"

fun StorageManager.setCmMarketDetailPriceType(value: String) {
    storage.putString(cmMarketDetailPriceTypeKey, value)
}

fun StorageManager.getCmMarketDetailPriceType() =
    storage.getString(cmMarketDetailPriceTypeKey, "") ?: ""

val StorageManager.alertFilterEnabled: String
    get() = "alertFilterEnabled"

fun StorageManager.setAlertFilterEnabled(value: Boolean) =
    storage.putBoolean(alertFilterEnabled, value)

/**
 * Calls getBoolean without a default. For a missing key the result is whatever that overload of
 * storage.getBoolean returns.
 */
fun StorageManager.getAlertFilterEnabled() = storage.getBoolean(alertFilterEnabled)

/**
 * The literal "selectCountryAdHistory" differs from the property name. Stored values are found by
 * the literal.
 */
val StorageManager.selectCountryKey: String
    get() = "selectCountryAdHistory"

fun StorageManager.setSelectCountryAd(value: String) =
    storage.putString(selectCountryKey, value)

/**
 * No ?: fallback, so the result keeps the nullability of storage.getString.
 */
fun StorageManager.getSelectCountryAd() = storage.getString(selectCountryKey, "")

val StorageManager.selectCurrencyHistoryKey: String
    get() = "selectCurrencyHistory"

fun StorageManager.setSelectCurrencyHistory(value: String) =
    storage.putString(selectCurrencyHistoryKey, value)

/**
 * Same pattern as getSelectCountryAd, under its own key.
 */
fun StorageManager.getSelectCurrencyHistory() = storage.getString(selectCurrencyHistoryKey, "")

val StorageManager.recommendCurrencyKey: String
    get() = "recommendCurrency"

fun StorageManager.setRecommendCurrency(value: String) {
    storage.putString(recommendCurrencyKey, value)
}

/**
 * Returns "" when nothing has been recommended.
 */
fun StorageManager.getRecommendCurrency() = storage.getString(recommendCurrencyKey, "") ?: ""

val StorageManager.quoteCurrencyKey: String
    get() = "quoteCurrency"

fun StorageManager.setQuoteCurrency(value: String) {
    storage.putString(quoteCurrencyKey, value)
}

/**
 * Returns "" when no quote currency has been stored.
 */
fun StorageManager.getQuoteCurrency() = storage.getString(quoteCurrencyKey, "") ?: ""

val StorageManager.paymentSearchHistoryKey: String
    get() = "paymentSearchHistory"

fun StorageManager.setPaymentSearchHistory(value: String) =
    storage.putString(paymentSearchHistoryKey, value)

/**
 * The search history is kept as one string and reads as "" when absent.
 */
fun StorageManager.getPaymentSearchHistory() =
    storage.getString(paymentSearchHistoryKey, "") ?: ""

val StorageManager.debugProxyConfigsKey: String
    get() = "debugProxyConfigsKey"

/**
 * toSet drops duplicate and ordering information from configs before storing.
 */
fun StorageManager.setDebugProxyConfigs(configs: List<String>) =
    storage.putStringSet(debugProxyConfigsKey, configs.toSet())

/**
 * The same fallback set is passed as the storage default and again after ?:, so both a missing
 * entry and a null result yield it.
 */
fun StorageManager.getDebugProxyConfigs() =
    storage.getStringSet(debugProxyConfigsKey, setOf("192.168.0.101:8888")) ?: setOf("192.168.0.101:8888")

val StorageManager.debugProxyEnableKey: String
    get() = "debugProxyEnableKey"

fun StorageManager.setDebugProxyEnable(enable: Boolean) =
    storage.putBoolean(debugProxyEnableKey, enable)

/**
 * The default is false, so the proxy stays off until it is enabled.
 */
fun StorageManager.getDebugProxyEnable() = storage.getBoolean(debugProxyEnableKey, false)

val StorageManager.fontScaleKey: String
    get() = "fontScale"

fun StorageManager.setFontScale(value: Float) {
    storage.putFloat(fontScaleKey, value)
}

/**
 * The default of 1f means no font scaling when nothing is stored.
 */
fun StorageManager.getFontScale() = storage.getFloat(fontScaleKey, 1f)

val StorageManager.showUserEmailInAccountKey: String
    get() = "showUserEmailInAccount"

fun StorageManager.setShowUserEmailInAccount(value: Boolean) {
    storage.putBoolean(showUserEmailInAccountKey, value)
}

/**
 * The default is false, so the email is hidden until true is stored.
 */
fun StorageManager.getShowUserEmailInAccount() =
    storage.getBoolean(showUserEmailInAccountKey, false)

val StorageManager.mainNodeKey: String
    get() = "mainNodeKey"

/**
 * Returns "" when no main node has been chosen.
 */
fun StorageManager.getMainNode() = storage.getString(mainNodeKey, "") ?: ""

fun StorageManager.setMainNode(value: String) =
    storage.putString(mainNodeKey, value)

val StorageManager.fallbackNodeKey: String
    get() = "fallbackNode"

/**
 * Deletes the entry instead of writing "", after which optFallbackNode returns "" through its
 * default.
 */
fun StorageManager.removeFallbackNode() = storage.remove(fallbackNodeKey)

fun StorageManager.setFallbackNode(node: String) = storage.putString(fallbackNodeKey, node)

fun StorageManager.optFallbackNode() = storage.getString(fallbackNodeKey, "") ?: ""

val StorageManager.networkSwitchKey: String
    get() = "networkSwitchKey"

fun StorageManager.setNetworkSwitch(value: Boolean) = storage.putBoolean(networkSwitchKey, value)

/**
 * The default is true, so the switch counts as on until false is stored.
 */
fun StorageManager.getNetworkSwitch() = storage.getBoolean(networkSwitchKey, true)

val StorageManager.notificationSettingKey: String
    get() = "notificationSetting"

fun StorageManager.setNotificationSetting(value: Boolean) =
    storage.putBoolean(notificationSettingKey, value)

/**
 * The default is false until setNotificationSetting(true) is called.
 */
fun StorageManager.getNotificationSetting() = storage.getBoolean(notificationSettingKey, false)

/**
 * The literal "ocbs_tab" is snake_case. getOcbsTab below defaults to true.
 */
val StorageManager.ocbsKey: String
    get() = "ocbs_tab"

fun StorageManager.setOcbsTab(value: Boolean) {
    storage.putBoolean(ocbsKey, value)
}

fun StorageManager.getOcbsTab() = storage.getBoolean(ocbsKey, true)

val StorageManager.keyFiatPortalConfigures: String
    get() = "fiatPortalConfigures"

fun StorageManager.setFiatPortalConfigures(value: String) {
    storage.putString(keyFiatPortalConfigures, value)
}

/**
 * Returns the raw stored text, "" by default, with nullability taken from storage.getString.
 */
fun StorageManager.getFiatPortalConfigures() =
    storage.getString(keyFiatPortalConfigures, "")

val StorageManager.keyFiatLastTab: String
    get() = "fiatLastTab"

fun StorageManager.setFiatLastTab(value: String) {
    storage.putString(keyFiatLastTab, value)
}

/**
 * The last fiat tab is kept as text and reads as "" when absent.
 */
fun StorageManager.getFiatLastTab() = storage.getString(keyFiatLastTab, "")

/**
 * The setter name contains "Info" and the getter name contains "Into", but both use
 * fiatPostAdsIntoSellActivityKey, so they read and write the same entry.
 */
fun StorageManager.setFiatPostAdsInfoSellActivity(value: Int) {
    storage.putInt(fiatPostAdsIntoSellActivityKey, value)
}

/**
 * Returns 0 when nothing has been stored.
 */
fun StorageManager.getFiatPostAdsIntoSellActivity() =
    storage.getInt(fiatPostAdsIntoSellActivityKey, 0)

val StorageManager.fiatPostAdsIntoSellActivityKey: String
    get() = "fiatPostIntoSellAds"

fun StorageManager.setFiatPostAdsIntoBuyActivity(value: Int) {
    storage.putInt(fiatPostAdsIntoBuyActivityKey, value)
}

/**
 * Returns 0 when nothing has been stored, under a key separate from the sell side.
 */
fun StorageManager.getFiatPostAdsIntoBuyActivity() =
    storage.getInt(fiatPostAdsIntoBuyActivityKey, 0)

val StorageManager.fiatPostAdsIntoBuyActivityKey: String
    get() = "fiatPostIntoBuyAds"

fun StorageManager.setFiatPostAdsSellPayMethod(value: String) {
    storage.putString(fiatPostAdsSellPayMethodKey, value)
}

/**
 * Returns "" when no sell payment method has been remembered.
 */
fun StorageManager.getFiatPostAdsSellPayMethod() =
    storage.getString(fiatPostAdsSellPayMethodKey, "") ?: ""

val StorageManager.fiatPostAdsSellPayMethodKey: String
    get() = "fiatPostSellPayMethod"

fun StorageManager.setFiatPostAdsBuyPayMethod(value: String) {
    storage.putString(fiatPostAdsBuyPayMethodKey, value)
}

/**
 * Returns "" when no buy payment method has been remembered.
 */
fun StorageManager.getFiatPostAdsBuyPayMethod() =
    storage.getString(fiatPostAdsBuyPayMethodKey, "") ?: ""

val StorageManager.fiatPostAdsBuyPayMethodKey: String
    get() = "fiatPostBuyPayMethod"

/**
 * snake_case literal, like fiatPostAdsAutoReplyKey. Both must stay as written for stored values to
 * match.
 */
val StorageManager.fiatPostAdsRemarksKey: String
    get() = "post_ads_remarks"

fun StorageManager.setPostAdsRemarks(value: String) {
    storage.putString(fiatPostAdsRemarksKey, value)
}

fun StorageManager.getPostAdsRemarks() = storage.getString(fiatPostAdsRemarksKey, "")

val StorageManager.fiatPostAdsAutoReplyKey: String
    get() = "post_ads_auto_reply"

fun StorageManager.setPostAdsAutoReply(value: String) {
    storage.putString(fiatPostAdsAutoReplyKey, value)
}

fun StorageManager.getPostAdsAutoReply() = storage.getString(fiatPostAdsAutoReplyKey, "")

val StorageManager.lastTradePairKey: String
    get() = "lastTradePair"

fun StorageManager.setLastTradePair(value: String) {
    storage.putString(lastTradePairKey, value)
}

/**
 * Returns "BTCUSDT" only if storage.getString yields null. Otherwise it returns the stored text or
 * the "" default.
 */
fun StorageManager.getLastTradePair() = storage.getString(lastTradePairKey, "") ?: "BTCUSDT"

val StorageManager.lastSpotGridTradePairKey: String
    get() = "lastSpotGridTradePair"

fun StorageManager.setLastSpotGridTradePair(value: String) {
    storage.putString(lastSpotGridTradePairKey, value)
}

/**
 * Same rule as getLastTradePair, under the spot grid key.
 */
fun StorageManager.getLastSpotGridTradePair() = storage.getString(lastSpotGridTradePairKey, "") ?: "BTCUSDT"

val StorageManager.lastFutureTradePairKey: String
    get() = "lastFutureTradePair"

fun StorageManager.setLastFutureTradePair(value: String) {
    storage.putString(lastFutureTradePairKey, value)
}

/**
 * Returns "" when no futures pair has been remembered.
 */
fun StorageManager.getLastFutureTradePair() = storage.getString(lastFutureTradePairKey, "") ?: ""

val StorageManager.lastDeliveryTradePairKey: String
    get() = "lastDeliveryTradePairKey"

fun StorageManager.setLastDeliveryTradePair(value: String) {
    storage.putString(lastDeliveryTradePairKey, value)
}

/**
 * The key literal keeps the Key suffix, unlike lastFutureTradePair.
 */
fun StorageManager.getLastDeliveryTradePair() = storage.getString(lastDeliveryTradePairKey, "") ?: ""

val StorageManager.languageKey: String
    get() = "language"

fun StorageManager.setLanguage(value: String) {
    storage.putString(languageKey, value)
}

fun StorageManager.getLanguage(): String {
    // No default is passed here, so a missing entry comes back as whatever storage returns and is
    // caught by the emptiness check below.
    val language = storage.getString(languageKey)

    // Nothing stored yet: remember the system language (and the country for traditional Chinese)
    if (TextUtils.isEmpty(language)) {
        // Matches only when both the language and the country equal those of
        // Locale.TRADITIONAL_CHINESE. A zh_TW device passes. zh_CN fails, and no country is
        // written for it.
        if (Locale.getDefault().language == Locale.TRADITIONAL_CHINESE.language
            && Locale.getDefault().country == Locale.TRADITIONAL_CHINESE.country
        ) {

            // This is the only place that writes languageCountry as a side effect. For zh_TW it
            // stores "TW" before the language is saved.
            setLanguageCountry(Locale.TRADITIONAL_CHINESE.country)
        }

        val lan = Locale.getDefault().language
        // Saving the language makes later calls take the stored branch. A zh_TW device stores and
        // returns "zh".
        setLanguage(lan)
        return Locale.getDefault().language
    }
    // Safe to force because TextUtils.isEmpty returned false, which means the value is non-null
    // and non-empty.
    return language!!
}

val StorageManager.chatLanguageKey: String
    get() = "chatLanguage"

fun StorageManager.setChatLanguage(value: String) {
    storage.putString(chatLanguageKey, value)
}

fun StorageManager.getChatLanguage(): String {
    // The default argument getLanguage() runs on every call. It may record the device language on
    // first use even when a chat language is already stored.
    val language = storage.getString(chatLanguageKey, getLanguage())!!

    // Maps "zh" to "cn". With nothing stored and a zh device, getLanguage gives "zh", so the
    // result is "cn".
    if (language == "zh") {
        return "cn"
    }

    // Any other value is returned from a second read with the same key and default.
    return storage.getString(chatLanguageKey, getLanguage())!!
}

fun StorageManager.setLanguageCountry(value: String) {
    storage.putString(languageCountryKey, value)
}

/**
 * Returns "" unless getLanguage or a caller has stored a country.
 */
fun StorageManager.getLanguageCountry() = storage.getString(languageCountryKey, "")

val StorageManager.languageCountryKey: String
    get() = "languageCountry"

val StorageManager.systemCountryKey: String
    get() = "systemCountry"

fun StorageManager.getSystemCountry(): String {
    // The default is the current locale country, and the result is not written back. Unlike
    // getLanguage, it follows the locale on each call until something is stored.
    var country = storage.getString(systemCountryKey, Locale.getDefault().country)
    // ?: "" guards a null from storage, so the return type is non-null String.
    return country ?: ""
}

fun StorageManager.setSystemCountry(value: String) {
    storage.putString(systemCountryKey, value)
}

/**
 * Each order-type visibility entry from here through showLIMITBUY uses a key equal to its property
 * name, with a getter that defaults to true.
 */
val StorageManager.showTAKEPROFITMARKETSELL: String
    get() = "showTAKEPROFITMARKETSELL"

/**
 * true by default, so this order type is shown until hidden.
 */
fun StorageManager.getShowTAKEPROFITMARKETSELL() =
    storage.getBoolean(showTAKEPROFITMARKETSELL, true)

fun StorageManager.setShowTAKEPROFITMARKETSELL(value: Boolean) {
    storage.putBoolean(showTAKEPROFITMARKETSELL, value)
}

val StorageManager.showTAKEPROFITMARKETBUY: String
    get() = "showTAKEPROFITMARKETBUY"

fun StorageManager.getShowTAKEPROFITMARKETBUY() =
    storage.getBoolean(showTAKEPROFITMARKETBUY, true)

fun StorageManager.setShowTAKEPROFITMARKETBUY(value: Boolean) {
    storage.putBoolean(showTAKEPROFITMARKETBUY, value)
}

val StorageManager.showTAKEPROFITLIMITSELL: String
    get() = "showTAKEPROFITLIMITSELL"

fun StorageManager.getShowTAKEPROFITLIMITSELL() =
    storage.getBoolean(showTAKEPROFITLIMITSELL, true)

fun StorageManager.setShowTAKEPROFITLIMITSELL(value: Boolean) {
    storage.putBoolean(showTAKEPROFITLIMITSELL, value)
}

val StorageManager.showTAKEPROFITLIMITBUY: String
    get() = "showTAKEPROFITLIMITBUY"

fun StorageManager.getShowTAKEPROFITLIMITBUY() =
    storage.getBoolean(showTAKEPROFITLIMITBUY, true)

fun StorageManager.setShowTAKEPROFITLIMITBUY(value: Boolean) {
    storage.putBoolean(showTAKEPROFITLIMITBUY, value)
}

/**
 * The stop-order flags follow the same pattern, each defaulting to true.
 */
val StorageManager.showSTOPMARKETSELL: String
    get() = "showSTOPMARKETSELL"

fun StorageManager.getShowSTOPMARKETSELL() =
    storage.getBoolean(showSTOPMARKETSELL, true)

fun StorageManager.setShowSTOPMARKETSELL(value: Boolean) {
    storage.putBoolean(showSTOPMARKETSELL, value)
}

val StorageManager.showSTOPMARKETBUY: String
    get() = "showSTOPMARKETBUY"

fun StorageManager.getShowSTOPMARKETBUY() =
    storage.getBoolean(showSTOPMARKETBUY, true)

fun StorageManager.setShowSTOPMARKETBUY(value: Boolean) {
    storage.putBoolean(showSTOPMARKETBUY, value)
}

val StorageManager.showSTOPLIMITSELL: String
    get() = "showSTOPLIMITSELL"

fun StorageManager.getShowSTOPLIMITSELL() =
    storage.getBoolean(showSTOPLIMITSELL, true)

fun StorageManager.setShowSTOPLIMITSELL(value: Boolean) {
    storage.putBoolean(showSTOPLIMITSELL, value)
}

val StorageManager.showSTOPLIMITBUY: String
    get() = "showSTOPLIMITBUY"

fun StorageManager.getShowSTOPLIMITBUY() =
    storage.getBoolean(showSTOPLIMITBUY, true)

fun StorageManager.setShowSTOPLIMITBUY(value: Boolean) {
    storage.putBoolean(showSTOPLIMITBUY, value)
}

/**
 * The plain market and limit flags also default to true.
 */
val StorageManager.showMARKETSELL: String
    get() = "showMARKETSELL"

fun StorageManager.getShowMARKETSELL() =
    storage.getBoolean(showMARKETSELL, true)

fun StorageManager.setShowMARKETSELL(value: Boolean) {
    storage.putBoolean(showMARKETSELL, value)
}

val StorageManager.showMARKETBUY: String
    get() = "showMARKETBUY"

fun StorageManager.getShowMARKETBUY() =
    storage.getBoolean(showMARKETBUY, true)

fun StorageManager.setShowMARKETBUY(value: Boolean) {
    storage.putBoolean(showMARKETBUY, value)
}

val StorageManager.showLIMITSELL: String
    get() = "showLIMITSELL"

fun StorageManager.getShowLIMITSELL() =
    storage.getBoolean(showLIMITSELL, true)

fun StorageManager.setShowLIMITSELL(value: Boolean) {
    storage.putBoolean(showLIMITSELL, value)
}

val StorageManager.showLIMITBUY: String
    get() = "showLIMITBUY"

fun StorageManager.getShowLIMITBUY() =
    storage.getBoolean(showLIMITBUY, true)

fun StorageManager.setShowLIMITBUY(value: Boolean) {
    storage.putBoolean(showLIMITBUY, value)
}

val StorageManager.leakCanarySwitch: String
    get() = "leakCanarySwitch"

/**
 * The default is false, so the switch stays off until set.
 */
fun StorageManager.getLeakCanarySwitch() =
    storage.getBoolean(leakCanarySwitch, false)

fun StorageManager.setLeakCanarySwitch(value: Boolean) =
    storage.putBoolean(leakCanarySwitch, value)

/**
 * snake_case literal. getHelpCenterFirstClick defaults to true, so the first click counts as
 * pending until false is stored.
 */
val StorageManager.fiatHelpCenterFirstNewClickKey: String
    get() = "help_center_first_click"

fun StorageManager.setHelpCenterFirstClick(value: Boolean) {
    storage.putBoolean(fiatHelpCenterFirstNewClickKey, value)
}

fun StorageManager.getHelpCenterFirstClick() =
    storage.getBoolean(fiatHelpCenterFirstNewClickKey, true)

val StorageManager.fiatHelpCenterAdvancedNewKey: String
    get() = "help_center_advanced"

fun StorageManager.setHelpCenterAdvanced(value: Boolean) {
    storage.putBoolean(fiatHelpCenterAdvancedNewKey, value)
}

/**
 * The default is true until setHelpCenterAdvanced(false) is stored.
 */
fun StorageManager.getHelpCenterAdvanced() =
    storage.getBoolean(fiatHelpCenterAdvancedNewKey, true)

fun StorageManager.setTransferFirst(value: Boolean) =
    storage.putBoolean(transferFirstKey, value)

/**
 * Declared as Boolean?, so callers handle nullability in type terms, although the value comes from
 * getBoolean with a default of true.
 */
fun StorageManager.getTransferFirst(): Boolean? = storage.getBoolean(transferFirstKey, true)

val StorageManager.transferFirstKey: String
    get() = "transferFirst"

/**
 * greyHeaderKey holds a header name and greyHeaderValue its value, written by separate setters. No
 * getter for either is declared here.
 */
fun StorageManager.setGreyEvnKey(value: String) = storage.putString(greyHeaderKey, value)

val StorageManager.greyHeaderKey: String
    get() = "greyEnvDebugKey"

fun StorageManager.setGreyEvnValue(value: String) = storage.putString(greyHeaderValue, value)

val StorageManager.greyHeaderValue: String
    get() = "greyEnvDebug"

val StorageManager.orderCancelledBuyerChatOrderNumberKey: String
    get() = "orderCancelledBuyerChatOrderNumberKey"

/**
 * Each order gets its own entry, named by joining the key, "_" and the order number. orderNo "123"
 * reads "orderCancelledBuyerChatOrderNumberKey_123" and defaults to false.
 */
fun StorageManager.getOrderCancelledBuyerChatOrderNumber(orderNo: String) =
    storage.getBoolean(orderCancelledBuyerChatOrderNumberKey + "_" + orderNo, false)

/**
 * Only ever writes true for that order, and no accessor here resets it. One entry is added per
 * distinct order number.
 */
fun StorageManager.setOrderCancelledBuyerChatOrderNumber(orderNo: String) =
    storage.putBoolean(orderCancelledBuyerChatOrderNumberKey + "_" + orderNo, true)

val StorageManager.hasCardAccountKey: String
    get() = "hasCardAccountKey"

/**
 * The default is false, so no card account is assumed until saveCardAccount(true).
 */
fun StorageManager.hasCardAccount() = storage.getBoolean(hasCardAccountKey, false)

fun StorageManager.saveCardAccount(value: Boolean) {
    storage.putBoolean(hasCardAccountKey, value)
}

/**
 * The literal "darkModeCode" differs from the property name. Only a setter is declared here.
 */
val StorageManager.darkModeKey: String
    get() = "darkModeCode"

fun StorageManager.setDarkModeCode(value: Int) {
    storage.putInt(darkModeKey, value)
}

val StorageManager.flutterProxyKey: String
    get() = "flutterProxyKey"

/**
 * No ?: fallback, so the result keeps the nullability of storage.getString.
 */
fun StorageManager.getFlutterProxyValue() = storage.getString(flutterProxyKey, "")

fun StorageManager.setFlutterProxyKey(value: String) = storage.putString(flutterProxyKey, value)

/**
 * Returns "price" when nothing is stored.
 */
fun StorageManager.getFiatExpressFirstShowPrice(): String? =
    storage.getString(fiatExpressFirstShowPriceKey, "price")

/**
 * The buy and sell price flags and the tips flag each default to true.
 */
fun StorageManager.getFiatExpressPricesShowBuy(): Boolean =
    storage.getBoolean(fiatExpressPriceShowBuyKey, true)

fun StorageManager.getFiatExpressPricesShowSell(): Boolean =
    storage.getBoolean(fiatExpressPriceShowSellKey, true)

fun StorageManager.getFiatExpressTips(): Boolean =
    storage.getBoolean(fiatExpressTipsKey, true)

fun StorageManager.setFiatExpressFirstShowPrice(showFirstValue: String) {
    storage.putString(fiatExpressFirstShowPriceKey, showFirstValue)
}

fun StorageManager.setFiatExpressPricesShowBuy(showBuyPrices: Boolean) {
    storage.putBoolean(fiatExpressPriceShowBuyKey, showBuyPrices)
}

fun StorageManager.setFiatExpressPricesShowSell(showSellPrices: Boolean) {
    storage.putBoolean(fiatExpressPriceShowSellKey, showSellPrices)
}

fun StorageManager.setFiatExpressTips(showTips: Boolean) {
    storage.putBoolean(fiatExpressTipsKey, showTips)
}

/**
 * Top-level constants, usable without a StorageManager receiver. The setters and getters above
 * rely on them.
 */
const val fiatExpressFirstShowPriceKey = "fiat_express_first_show_price"
const val fiatExpressPriceShowBuyKey = "fiat_express_price_buy_show"
const val fiatExpressPriceShowSellKey = "fiat_express_price_sell_show"
const val fiatExpressTipsKey = "fiat_express_tips"

/**
 * The key comes from getCryptoBoxThemeKey, a plain function returning a fixed literal.
 */
fun StorageManager.setCryptoBoxTheme(value: String) {
    storage.putString(getCryptoBoxThemeKey(), value)
}

/**
 * Returns "CRYPTO_BOX" when no theme has been stored.
 */
fun StorageManager.getCryptoBoxTheme() =
    storage.getString(getCryptoBoxThemeKey(), "CRYPTO_BOX")

fun getCryptoBoxThemeKey() = "cryptoBoxTheme"

/**
 * The keywords and their save time live under separate keys and are written by separate calls.
 * Nothing here links the two.
 */
fun StorageManager.setCryptoBoxClaimKeywords(value: String) {
    storage.putString(getCryptoBoxClipboardKeywords(), value)
}

fun StorageManager.setCryptoBoxKeywordsStoreTime(value: Long) {
    storage.putLong(getCryptoBoxKeywordsTimeStamp(), value)
}

/**
 * Returns 0 when no save time has been recorded.
 */
fun StorageManager.getCryptoBoxKeywordsStoreTime() =
    storage.getLong(getCryptoBoxKeywordsTimeStamp(), 0)

/**
 * Returns "" by default. The nullability follows storage.getString.
 */
fun StorageManager.getCryptoBoxClaimKeywords() =
    storage.getString(getCryptoBoxClipboardKeywords(), "")

fun getCryptoBoxClipboardKeywords() = "cryptoBoxClipboardKeywords"
fun getCryptoBoxKeywordsTimeStamp() = "cryptoBoxClaimKeywordsSaveTime"

/**
 * No ?: fallback, so the result keeps the nullability of storage.getString.
 */
fun StorageManager.getUserDefaultCountryAd() =
    storage.getString(userDefaultSelectCountryKey, "")

fun StorageManager.setUserDefaultCountryAd(value: String) =
    storage.putString(userDefaultSelectCountryKey, value)

val StorageManager.userDefaultSelectCountryKey: String
    get() = "userDefaultSelectCountry"

fun StorageManager.setUserSelectSendMethod(value: String) {
    storage.putString(userSelectSendMethodKey, value)
}

fun StorageManager.setOrderSellPayment(value: String) =
    storage.putString(orderSellPaymentKey, value)

/**
 * Declared String? and returns "" when nothing is stored.
 */
fun StorageManager.getOrderSellPayment(): String? =
    storage.getString(orderSellPaymentKey, "")

val StorageManager.orderSellPaymentKey: String
    get() = "orderSellPaymentKey"

/**
 * Reads the entry written by setUserSelectSendMethod above, "" by default.
 */
fun StorageManager.getUserSelectSendMethod() = storage.getString(userSelectSendMethodKey, "")

val StorageManager.userSelectSendMethodKey: String
    get() = "userSelectSendMethodKey"

fun StorageManager.getPayHideZeroBalances(): Boolean {
    // The key comes from getPayHideZeroBalancesKey, and the default of false means zero balances
    // are shown.
    return storage.getBoolean(getPayHideZeroBalancesKey(), false)
}

fun StorageManager.setPayHideZeroBalances(value: Boolean) {
    storage.putBoolean(getPayHideZeroBalancesKey(), value)
}

fun getPayHideZeroBalancesKey() = "payHideZeroBalances"

val StorageManager.hideLedgerSmallKey: String
    get() = "hideLedgerSmall"

fun StorageManager.setHideLedgerSmall(value: Boolean) {
    storage.putBoolean(hideLedgerSmallKey, value)
}

/**
 * The default is false until setHideLedgerSmall(true).
 */
fun StorageManager.getHideLedgerSmall() =
    storage.getBoolean(hideLedgerSmallKey, false)

val StorageManager.ledgerWalletGuiderHasShowKey: String
    get() = "ledgerWalletGuiderHasShowKey"

fun StorageManager.setLedgerWalletGuiderHasShow(value: Boolean) {
    storage.putBoolean(ledgerWalletGuiderHasShowKey, value)
}

/**
 * The default is false, so the guide counts as not yet shown.
 */
fun StorageManager.getLedgerWalletGuiderHasShow() =
    storage.getBoolean(ledgerWalletGuiderHasShowKey, false)

val StorageManager.devEnvLabelKey: String
    get() = "devEnvLabelKey"

/**
 * Passes null as the default to detect absence, then copies into a new mutable set. Changing the
 * result does not change the stored set.
 */
fun StorageManager.getDevEnvLabels(): MutableSet<String> =
    storage.getStringSet(devEnvLabelKey, null)?.toMutableSet() ?: mutableSetOf()

/**
 * toSet drops duplicate labels and their order before storing.
 */
fun StorageManager.setDevEnvLabels(labelList: List<String>) =
    storage.putStringSet(devEnvLabelKey, labelList.toSet())

val StorageManager.deviceEncryptionKey: String
    get() = "deviceEncryption"

fun StorageManager.setDeviceEncryption(value: String) {
    storage.putString(deviceEncryptionKey,value)
}

fun StorageManager.getDeviceEncryption(): String {
    // Returns "" when nothing is stored. ?: "" makes the result non-null.
    return storage.getString(deviceEncryptionKey, "") ?: ""
}

val StorageManager.hideOverviewZeroKey: String
    get() = "hideOverviewZero"
fun StorageManager.setHideOverviewZero(value: Boolean) {
    storage.putBoolean(hideOverviewZeroKey,value)
}
/**
 * The default is false, so zero entries are shown until true is stored.
 */
fun StorageManager.getHideOverviewZero() =
    storage.getBoolean(hideOverviewZeroKey, false)

val StorageManager.hideOtherPairSpotKey: String
    get() = "hideOtherPairInSpotOpenOrder"
fun StorageManager.setHideOtherPairInSpotOpenOrder(value: Boolean) {
    storage.putBoolean(hideOtherPairSpotKey, value)
}
/**
 * The spot and margin open-order filters are kept under separate keys, each defaulting to false.
 */
fun StorageManager.getHideOtherPairInSpotOpenOrder() =
    storage.getBoolean(hideOtherPairSpotKey, false)

val StorageManager.hideOtherPairMarginKey: String
    get() = "hideOtherPairInMarginOpenOrder"
fun StorageManager.setHideOtherPairInMarginOpenOrder(value: Boolean) {
    storage.putBoolean(hideOtherPairMarginKey, value)
}
fun StorageManager.getHideOtherPairInMarginOpenOrder() =
    storage.getBoolean(hideOtherPairMarginKey, false)

val StorageManager.hideCancelOrderKey: String
    get() = "hideCancelOrder"
fun StorageManager.setHideCancelOrder(value: Boolean) {
    storage.putBoolean(hideCancelOrderKey, value)
}
/**
 * The default is false until setHideCancelOrder(true).
 */
fun StorageManager.getHideCancelOrder() =
    storage.getBoolean(hideCancelOrderKey, false)

val StorageManager.hideSmallKey: String
    get() = "hideSmall"
fun StorageManager.setHideSmall(value: Boolean) {
    storage.putBoolean(hideSmallKey, value)
}
/**
 * The default is false until setHideSmall(true).
 */
fun StorageManager.getHideSmall() =
    storage.getBoolean(hideSmallKey, false)

val StorageManager.depositGuiderKey: String
    get() = "depositGuider"
fun StorageManager.setDepositGuiderShowed(value: Boolean) {
    storage.putBoolean(depositGuiderKey, value)
}
/**
 * The default is false, so the deposit guide counts as not yet shown.
 */
fun StorageManager.getDepositGuiderShowed() =
    storage.getBoolean(depositGuiderKey, false)

val StorageManager.hasShowDepositVideoIndicatorKey: String
    get() = "hasShowDepositVideoIndicator"

fun StorageManager.setHasShowDepositVideoIndicator(value: Boolean) {
    storage.putBoolean(hasShowDepositVideoIndicatorKey, value)
}

/**
 * The default is false until the indicator is marked shown.
 */
fun StorageManager.getHasShowDepositVideoIndicator() =
    storage.getBoolean(hasShowDepositVideoIndicatorKey, false)

val StorageManager.hasShowWithDrawVideoIndicatorKey: String
    get() = "hasShowWithDrawVideoIndicator"

fun StorageManager.setHasShowWithDrawVideoIndicator(value: Boolean) {
    storage.putBoolean(hasShowWithDrawVideoIndicatorKey, value)
}

/**
 * The withdraw counterpart of getHasShowDepositVideoIndicator, also defaulting to false.
 */
fun StorageManager.getHasShowWithDrawVideoIndicator() =
    storage.getBoolean(hasShowWithDrawVideoIndicatorKey, false)


val StorageManager.showBalanceKey: String
    get() = "showBalance"
fun StorageManager.setShowBalance(value: Boolean) {
    storage.putBoolean(showBalanceKey, value)
}
/**
 * The default is true, so balances are visible until false is stored.
 */
fun StorageManager.getShowBalance() = storage.getBoolean(showBalanceKey, true)


val StorageManager.hasShowDepositChooseCoinCryptoTips: String
    get() = "hasShowDepositChooseCoinCryptoTips"
fun StorageManager.setHasShowDepositChooseCoinCryptoTips(value: Boolean) {
    storage.putBoolean(hasShowDepositChooseCoinCryptoTips, value)
}
/**
 * The crypto and cash tip flags each default to false.
 */
fun StorageManager.getHasShowDepositChooseCoinCryptoTips() =
    storage.getBoolean(hasShowDepositChooseCoinCryptoTips, false)

val StorageManager.hasShowDepositChooseCoinCashTips: String
    get() = "hasShowDepositChooseCoinCashTips"
fun StorageManager.setHasShowDepositChooseCoinCashTips(value: Boolean) {
    storage.putBoolean(hasShowDepositChooseCoinCashTips, value)
}
fun StorageManager.getHasShowDepositChooseCoinCashTips() =
    storage.getBoolean(hasShowDepositChooseCoinCashTips, false)

val StorageManager.hasShowDepositNetworkSelectTipPopup: String
    get() = "hasShowDepositNetworkSelectTipPopup"
fun StorageManager.setShowDepositNetworkSelectTipPopup(value: Boolean) {
    storage.putBoolean(hasShowDepositNetworkSelectTipPopup, value)
}
/**
 * This function has the same name as the key property above. The property supplies the key, and
 * the function reads it with no explicit default.
 */
fun StorageManager.hasShowDepositNetworkSelectTipPopup() = storage.getBoolean(hasShowDepositNetworkSelectTipPopup)

val StorageManager.universalDialogRecordsKey: String
    get() = "universalDialogConfigV2Key"
/**
 * Reads without a default and copies into a new mutable set, giving an empty set when absent.
 * Callers can change it and then pass it to saveUniversalDialogRecords.
 */
fun StorageManager.getUniversalDialogRecords(): MutableSet<String> = storage.getStringSet(universalDialogRecordsKey)?.toMutableSet() ?: mutableSetOf()
/**
 * Replaces the whole stored set with value. Nothing is merged with earlier records.
 */
fun StorageManager.saveUniversalDialogRecords(value: Set<String>) {
    storage.putStringSet(universalDialogRecordsKey,value)
}

val StorageManager.c2cHomeAgreeRebrandingWarn: String
    get() = "c2cHomeAgreeRebranding"
/**
 * The agreement state is kept as text. No ?: fallback is applied.
 */
fun StorageManager.getC2CHomeAgreeRebrandingWarn() = storage.getString(c2cHomeAgreeRebrandingWarn, "")
fun StorageManager.setC2CHomeAgreeRebrandingWarn(value: String) {
    storage.putString(c2cHomeAgreeRebrandingWarn, value)
}

val StorageManager.c2cHomeAgreeRiskWarn: String
    get() = "c2cHomeAgreeRiskWarn"
/**
 * Same pattern as getC2CHomeAgreeRebrandingWarn, under its own key.
 */
fun StorageManager.getC2CHomeAgreeRiskWarn() = storage.getString(c2cHomeAgreeRiskWarn, "")
fun StorageManager.setC2CHomeAgreeRiskWarn(value: String) {
    storage.putString(c2cHomeAgreeRiskWarn, value)
}

// Stores the list as a string set under the given key; empty keys or lists are ignored
fun StorageManager.setList(type: String, list: List<String>) {
    if (type.isNotEmpty() && list.isNotEmpty()) {
        // toSet drops duplicates and order. setList("k", ["b","a","b"]) stores {"b","a"}.
        storage.putStringSet(type, list.toSet())
    }
}

fun StorageManager.optList(type: String): List<String> {
    // null as the default marks a missing entry. Otherwise the set's own iteration order sets the
    // list order, which need not match the order given to setList.
    val set = storage.getStringSet(type, null)
    if (set != null) {
        return set.toList()
    }
    // A missing key yields an empty list rather than null.
    return emptyList()
}

fun StorageManager.clearList(type: String) {
    // Writes an empty set instead of removing the key, so optList then returns an empty list.
    // setList cannot clear an entry because it ignores empty lists.
    storage.putStringSet(type, mutableSetOf())
}
