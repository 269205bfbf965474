/*
 * Maps each locally stored app preference to a fixed string key and exposes typed get and set
 * extension functions on StorageManager that read and write through its mStorageHelper. The key
 * functions and properties return literals and never use their receiver; the accessor pairs call
 * them, so a getter and its setter agree on the slot as long as both go through the same key
 * function. Most getters pass their own fallback value, which is what callers see until the
 * matching setter has run. Most pairs are plain one-to-one reads and writes. The exceptions are
 * getLanguage and getChatLanguage, which seed the stored language from the device locale;
 * setSubTimeout and setSubSecondTimeout, which drop non-numeric input; the list helpers, which
 * store string sets; and the per-order keys built from an order number.
 */
package com.binance.base.storage

import android.text.TextUtils
import com.binance.hydrogen.storage.shared.StorageManager
import java.util.Locale

// 下面为默认常量string
private const val KEY_SHOW_DEPOSIT_NEW_USER_GUIDE_TIME_STAMP = "showDepositNewUserGuideTimeStamp"
/**
 * Private key literals; the crypto box ones are reachable from outside only through the public
 * getter functions declared further down, so callers never hard-code these strings.
 */
private const val KEY_SHOW_WITHDRAW_TIME_STAMP = "showWithDrawIndicatorTimeStamp"
private const val KEY_TSS_TIP_CLOSE_CLICKED_TIME = "tssTipCloseClickedTime"

/**
 * The keywords and their save time are stored under two separate keys, so a caller that needs both
 * must write both; nothing here updates one when the other changes.
 */
private const val KEY_CRYPTO_BOX_KEYWORDS = "cryptoBoxClipboardKeywords"
private const val KEY_CRYPTO_BOX_KEYWORDS_STORE_TIME = "cryptoBoxClaimKeywordsSaveTime"
private const val KEY_ECM_CRYPTO_BOX_THEME = "cryptoBoxTheme"  //我的盲盒主题配置

// Fiat Express
const val fiatExpressTipsKey = "fiat_express_tips"
/**
 * Public key constants used directly by the fiat express accessors near the end, with no wrapping
 * key function.
 */
const val fiatExpressPriceShowBuyKey = "fiat_express_price_buy_show"
const val fiatExpressPriceShowSellKey = "fiat_express_price_sell_show"
const val fiatExpressFirstShowPriceKey = "fiat_express_first_show_price"

/**
 * Only the key name is fixed here; what is stored under it is decided by the code that reads and
 * writes it.
 */
const val API_TRACE_DOMAINS = "apiTraceDomainList"

// 业务域名白名单
const val BINANCE_SUFFIX_DOMAINS = "domainWhitelist.suffix"
/**
 * Domain list keys use a dotted name per list, pairing a prefix key with an extra key for each
 * group of domains.
 */
const val WEBVIEW_PREFIX_DOMAINS = "webviewDomainWhitelist.prefix"
const val WEBVIEW_EXTRA_DOMAINS = "webviewDomainWhitelist.extra"
const val WEBVIEW_VERIFIED_PREFIX_DOMAINS = "webviewVerifiedDomains.prefix"
const val WEBVIEW_VERIFIED_EXTRA_DOMAINS = "webviewVerifiedDomains.extra"
const val API_VERIFIED_PREFIX_DOMAINS = "apiVerifiedDomains.prefix"
const val API_VERIFIED_EXTRA_DOMAINS = "apiVerifiedDomains.extra"
// Web擦除域名白名单
const val WEBVIEW_EXTERNAL_DOMAINS = "webviewExternalDomains"
// 应用内webview 中saas候选domain
const val SAAS_SHARED_DOMAIN = "saasSharedDomain"

//----------------------------------------==mgr写入key等==---------------------------------------------

fun StorageManager.getIndexMarketKey() = "indexMarket"
/**
 * Key getters are extension functions that ignore their receiver and just return a literal, so
 * changing a literal points every accessor at a new slot and leaves values saved under the old
 * name unreachable.
 */
fun StorageManager.getUmMarketDetailPriceTypeKey() = "umMarketDetailPriceType"
fun StorageManager.getCmMarketDetailPriceTypeKey() = "cmMarketDetailPriceType"
fun StorageManager.getKLineCycleKey() = "kLineCycle"
fun StorageManager.getHideCancelOrderKey() = "hideCancelOrder"
fun StorageManager.getShowBalanceKey() = "showBalance"
fun StorageManager.getHideSmallKey() = "hideSmall" // 现货小资产是否隐藏
fun StorageManager.getHideLedgerSmallKey() = "hideLedgerSmall" // Ledger小资产是否隐藏
/**
 * Unlike most key functions this one is a plain top-level function, so it can be called without a
 * StorageManager instance.
 */
fun getPayHideZeroBalancesKey() = "payHideZeroBalances"
/**
 * Returns the private constant, letting other code name the key without seeing the literal.
 */
fun getCryptoBoxClipboardKeywords() = KEY_CRYPTO_BOX_KEYWORDS
fun getCryptoBoxKeywordsTimeStamp() = KEY_CRYPTO_BOX_KEYWORDS_STORE_TIME

fun getCryptoBoxThemeKey() = KEY_ECM_CRYPTO_BOX_THEME
/**
 * Separate from the spot and Ledger hide-small keys, so each account view keeps its own flag.
 */
fun StorageManager.getFutureHideSmallKey() = "futureHideSmall" // 期货小资产是否隐藏
fun StorageManager.getDeliveryHideSmallKey() = "deliveryHideSmall" // 期货小资产是否隐藏
fun StorageManager.getHideOverviewZeroKey() = "hideOverviewZero"
/**
 * Keys can also be extension properties; the getter runs on each access and returns the same
 * literal, so they behave like the key functions.
 */
val StorageManager.hasShowOverviewNewUserDialog: String get() = "hasShowOverviewNewUserDialog"
/**
 * Top-level property rather than an extension, wrapping the private constant.
 */
val showWithDrawIndicatorTimeStamp: String get() = KEY_SHOW_WITHDRAW_TIME_STAMP
fun StorageManager.getTssTipCloseClickedTime() = KEY_TSS_TIP_CLOSE_CLICKED_TIME
val showDepositNewUserGuideTimeStamp: String get() = KEY_SHOW_DEPOSIT_NEW_USER_GUIDE_TIME_STAMP
/**
 * Each guide key records a single flag, so once set to true the guide stays marked as shown until
 * something writes false.
 */
fun StorageManager.getHasShowWithDrawVideoIndicatorKey() =
    "hasShowWithDrawVideoIndicator" //是否看过提币视频引导

fun StorageManager.getHasShowDepositNetworkSelectTipPopup() =
    "hasShowDepositNetworkSelectTipPopup" //Deposit网络选择提示框

fun StorageManager.getHasShowDepositVideoIndicatorKey() =
    "hasShowDepositVideoIndicator" //是否弹出过充币视频引导弹窗

/**
 * The sortBy keys and the sort keys below form two independent sets of three, one per market list,
 * each stored as a string.
 */
fun StorageManager.getMarketSortByKey() = "marketSortBy" // 主板价格排序
fun StorageManager.getFutureMarketSortByKey() = "futureMarketSortBy" // 期货价格排序
fun StorageManager.getFavMarketSortByKey() = "favMarketSortBy" // 自选价格排序
fun StorageManager.getDepositGuiderKey() = "depositGuider" // 进入充币页面
fun StorageManager.getMarketSortKey() = "marketSort" //主版涨跌幅排序
fun StorageManager.getFutureMarketSortKey() = "futureMarketSort" //期货涨跌幅排序
fun StorageManager.getFavMarketSortKey() = "favMarketSort" //自选涨跌幅排序
fun StorageManager.getLastTradePairKey() = "lastTradePair"
fun StorageManager.getLastSpotGridTradePairKey() = "lastSpotGridTradePair"
fun StorageManager.getLastMarginTradePairKey() = "lastMarginTradePair"
fun StorageManager.getLastFutureTradePairKey() = "lastFutureTradePair"
/**
 * The stored literal differs in form from the other last-pair keys; it still matches its own
 * getter and setter because both call this function.
 */
fun StorageManager.getLastDeliveryTradePairKey() = "lastDeliveryTradePairKey"
fun StorageManager.getLastOptionsTradePairKey() = "lastOptionsTradePair"
fun StorageManager.getQuoteCurrencyKey() = "quoteCurrency"
fun StorageManager.getRecommendCurrencyKey() = "recommendCurrency"
fun StorageManager.getFontScaleKey() = "fontScale"
fun StorageManager.getLanguageKey() = "language"
fun StorageManager.getLanguageCountryKey() = "languageCountry"
fun StorageManager.getLanguageComplianceKey() = "languageCompliance"
fun StorageManager.getLanguageSwitchGuiderKey() = "languageSwitchGuider" //语言切换引导
fun StorageManager.getChatLanguageKey() = "chatLanguage"
/**
 * Key for a string value; its setter is marked deprecated while the getter is not.
 */
fun StorageManager.getDeviceEncryptionKey() = "deviceEncryption" // 设备指纹加密
fun StorageManager.getDarkModeKey() = "darkModeCode" // 夜间模式状态
fun StorageManager.getInstallTimeKey() = "installTime"
fun StorageManager.getInstallDeviceSignKey() = "installDeviceSign"
fun StorageManager.getSystemCountryKey() = "systemCountry"
val StorageManager.alertFilterEnabled: String get() = "alertFilterEnabled"

// mgr添加key
fun StorageManager.getNotificationSettingKey() = "notificationSetting" //开启app接收推送通知
/**
 * Key for the device identifier string written by setUniqueId.
 */
fun StorageManager.getUniqueIdKey() = "uniqueIdKey" // 新 device id
fun StorageManager.getMainNodeKey() = "mainNodeKey"
fun StorageManager.getFcmTokenKey() = "fcmTokenKey" // firebase token存储的key
// 网络配置存储key
fun StorageManager.getNetworkSwitchKey() = "networkSwitchKey" // key of the network switch
val StorageManager.leakCanarySwitch: String get() = "leakCanarySwitch" // 调试--是否开启LeakCanary开关,默认是false
/**
 * Both of these return storage key names, not header contents: setGreyEvnKey writes under the
 * first name and setGreyEvnValue under the second.
 */
fun StorageManager.getGreyHeaderKey() = "greyEnvDebugKey" // 调试--灰度环key
fun StorageManager.getGreyHeaderValue() = "greyEnvDebug" // 调试--灰度环value
fun StorageManager.getJsEnableKey() = "jsEnableKey"  // Webview是否使用JS加解密，默认true使用JS加解密
fun StorageManager.getMsIndexKey() = "msIndexKey"
fun StorageManager.getDevEnvLabelKey() = "devEnvLabelKey"  //  调试--开发环境标签
fun StorageManager.getDebugProxyEnableKey() = "debugProxyEnableKey"  //  调试--是否开启代理
fun StorageManager.getDebugProxyConfigsKey() = "debugProxyConfigsKey"  //  调试--开启代理url配置
fun StorageManager.getFlutterProxyKey() = "flutterProxyKey" //flutter proxy 存储key
/**
 * Used as a string-set key, not a plain string.
 */
fun StorageManager.getWebviewThridPartWhitelist() = "webviewThridPartWhitelist"
/**
 * The first timeout key holds a string and the second holds a Long, so they need different read
 * calls.
 */
fun StorageManager.getSubTimeout() = "subTimeout"
fun StorageManager.getSubSecondTimeout() = "subSecondTimeout"
fun StorageManager.getFallbackNodeKey() = "fallbackNode"
/**
 * Despite the name, returns the key string, not a Boolean; the flag itself is read by
 * getIsAutoClose.
 */
fun StorageManager.isAutoClose() = "isAutoClose"
val StorageManager.lastChatTime: String get() = "lastChatTime"
val StorageManager.showFiatUserHelper: String get() = "fiatUserHelperKey"

fun StorageManager.getPaymentSearchHistoryKey() = "paymentSearchHistory" //搜索支付方式历史记录
fun StorageManager.getSavedLastFilterKey() = "savedLastFilterKey" //上次选择的历史筛选条件
fun StorageManager.getOrderSellPaymentKey() = "orderSellPaymentKey" //卖家选择的历史支付记录
/**
 * Used only as a prefix: the accessors append an underscore and an order number, giving one
 * boolean slot per order.
 */
fun StorageManager.getOrderCancelledBuyerChatOrderNumberKey() = "orderCancelledBuyerChatOrderNumberKey"
fun StorageManager.getSelectCurrencyHistoryKey() = "selectCurrencyHistory" //选择币种历史记录
fun StorageManager.getSelectCountryKey() = "selectCountryAdHistory" //选择国家地区历史记录
fun StorageManager.getUserDefaultSelectCountryKey() = "userDefaultSelectCountry" //用户手动选择过的国家

fun StorageManager.getQuickQuestionTooltip() = "quickQuestionTooltip"
fun StorageManager.getFiatPostAdsIntoBuyActivityKey() = "fiatPostIntoBuyAds"
fun StorageManager.getFiatPostAdsIntoSellActivityKey() = "fiatPostIntoSellAds"
fun StorageManager.getFiatPostAdsBuyPayMethodKey() = "fiatPostBuyPayMethod"
fun StorageManager.getFiatPostAdsSellPayMethodKey() = "fiatPostSellPayMethod"
fun StorageManager.getFiatFeedBackAreYouSureKey() = "feed_back_are_you_sure" //申诉过程，反馈选项
fun StorageManager.getFiatHelpCenterFirstNewClickKey() = "help_center_first_click" //首次点击help_center
fun StorageManager.getFiatHelpCenterAdvancedNewKey() = "help_center_advanced" //高级华
fun StorageManager.getC2cHomeAgreeRiskWarn() = "c2cHomeAgreeRiskWarn"//风险提示是否勾选
fun StorageManager.getC2cHomeAgreeRebrandingWarn() = "c2cHomeAgreeRebranding"//更名风险提示是否勾
fun StorageManager.getC2cNotShowC2CQuickAccess() = "c2cNotShowC2CQuickAccess"
fun StorageManager.getC2cHomeAgreeRiskWarnTimes() = "c2cHomeAgreeRiskWarnTimes" //风险提示是否勾选当天次数
fun StorageManager.getFiatMerchantFollowTipsKey() = "merchant_follow_tip" //是否展示商家关注气泡
fun StorageManager.getFiatPostAdsRemarksKey() = "post_ads_remarks" //post ads 页面remarks
fun StorageManager.getFiatPostAdsAutoReplyKey() = "post_ads_auto_reply" //post ads 页面自动回复
fun StorageManager.getKeyFiatSortByPrice() = "fiatSortByPrice" // p2p排序缓存
fun StorageManager.getKeyFiatLastTab() = "fiatLastTab" // 最后访问的tab
fun StorageManager.getKeyFiatPortalConfigures() = "fiatPortalConfigures" //加载p2p portal配置缓存

// 下单面板的交易类型排序
fun StorageManager.getOcbsKey() = "ocbs_tab"
/**
 * Six buy-side and six sell-side order-type flags, each read with a default of true by its getter.
 */
val StorageManager.showLIMITBUY: String get() = "showLIMITBUY"
val StorageManager.showMARKETBUY: String get() = "showMARKETBUY"
val StorageManager.showSTOPLIMITBUY: String get() = "showSTOPLIMITBUY"
val StorageManager.showTAKEPROFITLIMITBUY: String get() = "showTAKEPROFITLIMITBUY"
val StorageManager.showSTOPMARKETBUY: String get() = "showSTOPMARKETBUY"
val StorageManager.showTAKEPROFITMARKETBUY: String get() = "showTAKEPROFITMARKETBUY"

val StorageManager.showLIMITSELL: String get() = "showLIMITSELL"
val StorageManager.showMARKETSELL: String get() = "showMARKETSELL"
val StorageManager.showSTOPLIMITSELL: String get() = "showSTOPLIMITSELL"
val StorageManager.showTAKEPROFITLIMITSELL: String get() = "showTAKEPROFITLIMITSELL"
val StorageManager.showSTOPMARKETSELL: String get() = "showSTOPMARKETSELL"
val StorageManager.showTAKEPROFITMARKETSELL: String get() = "showTAKEPROFITMARKETSELL"
/**
 * Key read and written only by the deprecated accessors further down.
 */
val StorageManager.appNewVersion: String get() = "appNewVersion"

val StorageManager.hasUploadDeviceInfo: String get() = "hasUploadDeviceInfo"
fun StorageManager.getShowUserEmailInAccountKey() = "showUserEmailInAccount"

fun StorageManager.getLiteHideSmallKey() = "lite_hide_small" // lite小资产是否隐藏
fun StorageManager.getTransferFirstKey() = "transferFirst"
fun StorageManager.getHideOtherPairSpotKey() = "hideOtherPairInSpotOpenOrder"
fun StorageManager.getHideOtherPairMarginKey() = "hideOtherPairInMarginOpenOrder"
fun StorageManager.getHasCardAccountKey() = "hasCardAccountKey"
/**
 * Holds a string set of records rather than a single value.
 */
fun StorageManager.getUniversalDialogRecordsKey() = "universalDialogConfigV2Key"
fun StorageManager.getLedgerWalletGuiderHasShowKey() = "ledgerWalletGuiderHasShowKey"
val StorageManager.hasShowDepositChooseCoinCryptoTips: String get() = "hasShowDepositChooseCoinCryptoTips" //加密货币充币选币弹框
val StorageManager.hasShowDepositChooseCoinCashTips: String get() = "hasShowDepositChooseCoinCashTips" //法币充币选币弹框
fun StorageManager.getYapiMockListKey() = "yapiMockListKey"

fun StorageManager.getUserSelectSendMethodKey() = "userSelectSendMethodKey"
fun StorageManager.getUserSelectMobileCountryJsonKey() = "userSelectMobileCountryJsonKey"
fun StorageManager.getSendPayPinMaskKey() = "sendPayPinMaskKey"
val StorageManager.hasShowedInternalTransferNewbieGuideKey: String get() = "hasShowedInternalTransferNewbieGuideKey" //通用账户划转新用户引导


//----------------------------------------==获取Storage扩展==---------------------------------------------

// region 交易系统 : 临时工具

fun StorageManager.setIndexMarket(value: String) {
    // Setters write straight through with no validation; any string, including an empty one,
    // replaces the stored value.
    mStorageHelper.putString(getIndexMarketKey(), value)
}

fun StorageManager.getIndexMarket(): String {
    // The elvis operator turns a null from the helper into an empty string, so callers always get
    // a non-null String.
    return mStorageHelper.getString(getIndexMarketKey(), "") ?: ""
}

fun StorageManager.setUmMarketDetailPriceType(value: String) {
    mStorageHelper.putString(getUmMarketDetailPriceTypeKey(), value)
}

fun StorageManager.getUmMarketDetailPriceType(): String {
    return mStorageHelper.getString(getUmMarketDetailPriceTypeKey(), "") ?: ""
}

fun StorageManager.setCmMarketDetailPriceType(value: String) {
    mStorageHelper.putString(getCmMarketDetailPriceTypeKey(), value)
}

fun StorageManager.getCmMarketDetailPriceType(): String {
    return mStorageHelper.getString(getCmMarketDetailPriceTypeKey(), "") ?: ""
}

fun StorageManager.setKLineCycle(value: String) {
    mStorageHelper.putString(getKLineCycleKey(), value)
}

fun StorageManager.getKLineCycle(): String {
    return mStorageHelper.getString(getKLineCycleKey(), "") ?: ""
}

fun StorageManager.setHideCancelOrder(value: Boolean) {
    mStorageHelper.putBoolean(getHideCancelOrderKey(), value)
}

fun StorageManager.getHideCancelOrder(): Boolean {
    // Default false: cancelled orders stay visible until the user turns this on.
    return mStorageHelper.getBoolean(getHideCancelOrderKey(), false)
}

fun StorageManager.setShowBalance(value: Boolean) {
    mStorageHelper.putBoolean(getShowBalanceKey(), value)
}

fun StorageManager.getShowBalance(): Boolean {
    // Default true, so balances are shown until the user explicitly hides them.
    return mStorageHelper.getBoolean(getShowBalanceKey(), true)
}

fun StorageManager.setHideSmall(value: Boolean) {
    mStorageHelper.putBoolean(getHideSmallKey(), value)
}

/**
 * 默认不隐藏
 */
fun StorageManager.getHideSmall(): Boolean {
    return mStorageHelper.getBoolean(getHideSmallKey(), false)
}

fun StorageManager.setHideLedgerSmall(value: Boolean) {
    mStorageHelper.putBoolean(getHideLedgerSmallKey(), value)
}

fun StorageManager.getHideLedgerSmall(): Boolean {
    // Separate flag from getHideSmall, so hiding small spot assets does not affect the Ledger
    // view.
    return mStorageHelper.getBoolean(getHideLedgerSmallKey(), false)
}

fun StorageManager.setPayHideZeroBalances(value: Boolean) {
    mStorageHelper.putBoolean(getPayHideZeroBalancesKey(), value)
}

fun StorageManager.getPayHideZeroBalances(): Boolean {
    // Key comes from the top-level key function, not an extension.
    return mStorageHelper.getBoolean(getPayHideZeroBalancesKey(), false)
}

fun StorageManager.setCryptoBoxClaimKeywords(value: String) {
    // Writes under the clipboard keywords key, the same one getCryptoBoxClaimKeywords reads.
    mStorageHelper.putString(getCryptoBoxClipboardKeywords(), value)
}

/**
 * No elvis fallback here, so the inferred return type is whatever getString returns rather than a
 * guaranteed non-null String.
 */
fun StorageManager.getCryptoBoxClaimKeywords() =
    mStorageHelper.getString(getCryptoBoxClipboardKeywords(), "")

fun StorageManager.setCryptoBoxKeywordsStoreTime(value: Long) {
    // The store time is written separately from the keywords; to keep the two consistent, call
    // both setters together.
    mStorageHelper.putLong(getCryptoBoxKeywordsTimeStamp(), value)
}

fun StorageManager.getCryptoBoxKeywordsStoreTime(): Long {
    // 0L is what callers get before any time has been stored.
    return mStorageHelper.getLong(getCryptoBoxKeywordsTimeStamp(), 0L)
}

fun StorageManager.setCryptoBoxTheme(value: String) {
    mStorageHelper.putString(getCryptoBoxThemeKey(), value)
}

fun StorageManager.getCryptoBoxTheme() =
    mStorageHelper.getString(getCryptoBoxThemeKey(), "CRYPTO_BOX")

fun StorageManager.setFutureHideSmall(value: Boolean) {
    mStorageHelper.putBoolean(getFutureHideSmallKey(), value)
}

fun StorageManager.getFutureHideSmall(): Boolean {
    return mStorageHelper.getBoolean(getFutureHideSmallKey(), false)
}

fun StorageManager.setDeliveryHideSmall(value: Boolean) {
    mStorageHelper.putBoolean(getDeliveryHideSmallKey(), value)
}

fun StorageManager.getDeliveryHideSmall(): Boolean {
    return mStorageHelper.getBoolean(getDeliveryHideSmallKey(), false)
}

fun StorageManager.setHideOverviewZero(value: Boolean) {
    mStorageHelper.putBoolean(getHideOverviewZeroKey(), value)
}

fun StorageManager.getHideOverviewZero(): Boolean {
    return mStorageHelper.getBoolean(getHideOverviewZeroKey(), false)
}

fun StorageManager.setHasShowOverviewNewUserDialog(value: Boolean) {
    // Uses the extension property as its key; getHasShowOverviewNewUserDialog reads the same slot.
    mStorageHelper.putBoolean(hasShowOverviewNewUserDialog, value)
}

fun StorageManager.getHasShowOverviewNewUserDialog(): Boolean {
    return mStorageHelper.getBoolean(hasShowOverviewNewUserDialog, false)
}

fun StorageManager.setShowWithDrawIndicatorTimeStamp(value: Long) {
    // Key is the top-level property, so no receiver is involved in building it.
    mStorageHelper.putLong(showWithDrawIndicatorTimeStamp, value)
}

fun StorageManager.getShowWithDrawIndicatorTimeStamp(): Long =
    mStorageHelper.getLong(showWithDrawIndicatorTimeStamp, 0L)


fun StorageManager.setShowDepositNewUserGuideTimeStamp(value: Long) {
    mStorageHelper.putLong(showDepositNewUserGuideTimeStamp, value)
}

/**
 * Default 0L means no time has been recorded yet.
 */
fun StorageManager.getShowDepositNewUserGuideTimeStamp(): Long =
    mStorageHelper.getLong(showDepositNewUserGuideTimeStamp, 0L)


fun StorageManager.setHasShowWithDrawVideoIndicator(value: Boolean) {
    mStorageHelper.putBoolean(getHasShowWithDrawVideoIndicatorKey(), value)
}

fun StorageManager.getHasShowWithDrawVideoIndicator(): Boolean {
    return mStorageHelper.getBoolean(getHasShowWithDrawVideoIndicatorKey(), false)
}

fun StorageManager.hasShowDepositNetworkSelectTipPopup(): Boolean {
    // Calls the one-argument getBoolean, so an unset key yields whatever default the helper itself
    // uses.
    return mStorageHelper.getBoolean(getHasShowDepositNetworkSelectTipPopup())
}

fun StorageManager.setShowDepositNetworkSelectTipPopup(value: Boolean) {
    // Writes the same key read by hasShowDepositNetworkSelectTipPopup even though the names
    // differ.
    mStorageHelper.putBoolean(getHasShowDepositNetworkSelectTipPopup(), value)
}


fun StorageManager.setHasShowDepositVideoIndicator(value: Boolean) {
    mStorageHelper.putBoolean(getHasShowDepositVideoIndicatorKey(), value)
}

fun StorageManager.getHasShowDepositVideoIndicator(): Boolean {
    return mStorageHelper.getBoolean(getHasShowDepositVideoIndicatorKey(), false)
}

fun StorageManager.setMarketSortBy(value: String) {
    mStorageHelper.putString(getMarketSortByKey(), value)
}

fun StorageManager.getMarketSortBy(): String {
    // Sort settings are opaque strings; an empty result means nothing was saved.
    return mStorageHelper.getString(getMarketSortByKey(), "") ?: ""
}

fun StorageManager.setFutureMarketSortBy(value: String) {
    mStorageHelper.putString(getFutureMarketSortByKey(), value)
}

fun StorageManager.getFutureMarketSortBy(): String {
    return mStorageHelper.getString(getFutureMarketSortByKey(), "") ?: ""
}

/**
 * Getter and setter order in the file does not matter; both use getFavMarketSortByKey.
 */
fun StorageManager.getFavMarketSortBy(): String {
    return mStorageHelper.getString(getFavMarketSortByKey(), "") ?: ""
}

fun StorageManager.setFavMarketSortBy(value: String) {
    mStorageHelper.putString(getFavMarketSortByKey(), value)
}

fun StorageManager.setDepositGuiderShowed(value: Boolean) {
    mStorageHelper.putBoolean(getDepositGuiderKey(), value)
}

fun StorageManager.getDepositGuiderShowed(): Boolean {
    // Default false: the deposit guide counts as not shown until set.
    return mStorageHelper.getBoolean(getDepositGuiderKey(), false)
}

fun StorageManager.setMarketSort(value: String) {
    mStorageHelper.putString(getMarketSortKey(), value)
}

fun StorageManager.getMarketSort(): String {
    return mStorageHelper.getString(getMarketSortKey(), "") ?: ""
}

fun StorageManager.setFutureMarketSort(value: String) {
    mStorageHelper.putString(getFutureMarketSortKey(), value)
}

fun StorageManager.getFutureMarketSort(): String {
    return mStorageHelper.getString(getFutureMarketSortKey(), "") ?: ""
}

fun StorageManager.getFavMarketSort(): String {
    return mStorageHelper.getString(getFavMarketSortKey(), "") ?: ""
}

fun StorageManager.setFavMarketSort(value: String) {
    mStorageHelper.putString(getFavMarketSortKey(), value)
}

fun StorageManager.setLastTradePair(value: String) {
    mStorageHelper.putString(getLastTradePairKey(), value)
}

fun StorageManager.getLastTradePair(): String {
    // Here a null from the helper becomes "BTCUSDT" rather than the empty string the other
    // last-pair getters fall back to.
    return mStorageHelper.getString(getLastTradePairKey(), "")
        ?: "BTCUSDT"
}

fun StorageManager.setLastSpotGridTradePair(value: String) {
    mStorageHelper.putString(getLastSpotGridTradePairKey(), value)
}

fun StorageManager.getLastSpotGridTradePair(): String {
    // Same fallback rule as getLastTradePair, applied to the spot grid slot.
    return mStorageHelper.getString(getLastSpotGridTradePairKey(), "")
        ?: "BTCUSDT"
}

fun StorageManager.setLastMarginTradePair(value: String) {
    mStorageHelper.putString(getLastMarginTradePairKey(), value)
}

fun StorageManager.getLastMarginTradePair(): String {
    // The margin, future, delivery and options pairs fall back to an empty string, so callers must
    // handle "".
    return mStorageHelper.getString(getLastMarginTradePairKey(), "") ?: ""
}

fun StorageManager.setLastFutureTradePair(value: String) {
    mStorageHelper.putString(getLastFutureTradePairKey(), value)
}

fun StorageManager.getLastFutureTradePair(): String {
    return mStorageHelper.getString(getLastFutureTradePairKey(), "") ?: ""
}

fun StorageManager.setLastDeliveryTradePair(value: String) {
    mStorageHelper.putString(getLastDeliveryTradePairKey(), value)
}

fun StorageManager.getLastDeliveryTradePair(): String {
    return mStorageHelper.getString(getLastDeliveryTradePairKey(), "") ?: ""
}

fun StorageManager.setLastOptionsTradePair(value: String) {
    mStorageHelper.putString(getLastOptionsTradePairKey(), value)
}

fun StorageManager.getLastOptionsTradePair(): String {
    return mStorageHelper.getString(getLastOptionsTradePairKey(), "") ?: ""
}
// endregion

// region 语言 : 临时工具

fun StorageManager.setQuoteCurrency(value: String) {
    mStorageHelper.putString(getQuoteCurrencyKey(), value)
}

fun StorageManager.getQuoteCurrency(): String {
    // Empty string when nothing is stored; callers choose their own currency default.
    return mStorageHelper.getString(getQuoteCurrencyKey(), "") ?: ""
}

fun StorageManager.setRecommendCurrency(value: String) {
    mStorageHelper.putString(getRecommendCurrencyKey(), value)
}

fun StorageManager.getRecommendCurrency(): String {
    return mStorageHelper.getString(getRecommendCurrencyKey(), "") ?: ""
}

fun StorageManager.setFontScale(value: Float) {
    // Stored as a Float, so it must be read with getFontScale and not with an Int or String read.
    mStorageHelper.putFloat(getFontScaleKey(), value)
}

fun StorageManager.getFontScale(): Float {
    // Default scale 1.0f, meaning unscaled text.
    return mStorageHelper.getFloat(getFontScaleKey(), 1.0f)
}

fun StorageManager.setLanguage(value: String) {
    mStorageHelper.putString(getLanguageKey(), value)
}

/**
 * Returns the stored language code, or on first use seeds it from the device locale. Example:
 * device zh_TW with nothing stored saves country "TW", saves language "zh" and returns "zh";
 * device en_US saves and returns "en".
 */
fun StorageManager.getLanguage(): String {
    // Uses the one-argument getString; TextUtils.isEmpty treats both null and "" as not set.
    var language = mStorageHelper.getString(getLanguageKey())
    if (TextUtils.isEmpty(language)) {
        // Locale.TRADITIONAL_CHINESE is zh_TW, so only a zh locale with country TW matches; zh_CN
        // or zh_HK skip this step and no country is saved.
        if (Locale.getDefault().language == Locale.TRADITIONAL_CHINESE.language
            && Locale.getDefault().country == Locale.TRADITIONAL_CHINESE.country
        ) {
            //系统语言为繁体中文时，保存对应的地区
            setLanguageCountry(Locale.TRADITIONAL_CHINESE.country)
        }

        //首次使用时根据系统语言设置
        language = Locale.getDefault().language
        // Writing the code back means later calls take the stored value and skip this branch, even
        // if the device locale changes afterwards.
        setLanguage(language)

        language = Locale.getDefault().language
    }
    // Either the value read from storage or the freshly seeded device language.
    return language
}

fun StorageManager.setLanguageCountry(value: String) {
    mStorageHelper.putString(getLanguageCountryKey(), value)
}

/**
 * No elvis fallback, so the return type follows the helper's getString.
 */
fun StorageManager.getLanguageCountry() =
    mStorageHelper.getString(getLanguageCountryKey(), "")

fun StorageManager.setLanguageCompliance(value: String) {
    mStorageHelper.putString(getLanguageComplianceKey(), value)
}

fun StorageManager.getLanguageCompliance() =
    mStorageHelper.getString(getLanguageComplianceKey(), "")

fun StorageManager.setLanguageSwitchGuider(value: Boolean) {
    mStorageHelper.putBoolean(getLanguageSwitchGuiderKey(), value)
}

fun StorageManager.getLanguageSwitchGuider() =
    mStorageHelper.getBoolean(getLanguageSwitchGuiderKey(), false)

fun StorageManager.setChatLanguage(value: String) {
    mStorageHelper.putString(getChatLanguageKey(), value)
}

fun StorageManager.getChatLanguage(): String {
    // The default argument calls getLanguage on every call, even when a chat language is stored,
    // so on first use this also seeds the language (and maybe country) keys.
    val chatLanguage = mStorageHelper.getString(getChatLanguageKey(), getLanguage())
    // Only an exact "zh" maps to "cn"; a chat language of "en" is returned unchanged, and the !!
    // throws if the helper yields null.
    return if (chatLanguage!! == "zh") {
        "cn"
    } else {
        // Reads the slot again with the same default and returns that value.
        mStorageHelper.getString(getChatLanguageKey(), getLanguage())!!
    }
}
// endregion

//region  不需要改造 : 临时工具

@Deprecated("船新版本")
fun StorageManager.setDeviceEncryption(value: String) {
    // Deprecated but still writes; getDeviceEncryption reads the same key and returns "" when
    // unset.
    mStorageHelper.putString(getDeviceEncryptionKey(), value)
}

fun StorageManager.getDeviceEncryption(): String {
    return mStorageHelper.getString(getDeviceEncryptionKey(), "") ?: ""
}

/**
 * 当前所处的夜间模式字段，默认值为1
 */
fun StorageManager.setDarkModeCode(value: Int) {
    mStorageHelper.putInt(getDarkModeKey(), value)
}

fun StorageManager.getDarkModeCode(): Int {
    // Default code 1, matching the doc comment on the setter.
    return mStorageHelper.getInt(getDarkModeKey(), 1)
}

fun StorageManager.setInstallTime(value: String) {
    // Install time is kept as a string, so any format the caller passes is stored as is.
    mStorageHelper.putString(getInstallTimeKey(), value)
}

@Deprecated("船新版本")
fun StorageManager.getInstallTime(): String {
    return mStorageHelper.getString(getInstallTimeKey(), "") ?: ""
}

fun StorageManager.setinstallTimeDeviceSign() {
    // Takes no argument and stores the current wall clock time in milliseconds; each call
    // overwrites the earlier value.
    mStorageHelper.putLong(getInstallDeviceSignKey(), System.currentTimeMillis())
}

@Deprecated("船新版本")
fun StorageManager.getinstallTimeDeviceSign(): Long {
    // 0L until setinstallTimeDeviceSign has run.
    return mStorageHelper.getLong(getInstallDeviceSignKey(), 0L)
}

fun StorageManager.setSystemCountry(value: String) {
    mStorageHelper.putString(getSystemCountryKey(), value)
}

fun StorageManager.getSystemCountry(): String {
    // The default is the device country at read time, so an unset value follows the current locale
    // rather than the locale at install.
    return mStorageHelper.getString(getSystemCountryKey(), Locale.getDefault().country) ?: ""
}

fun StorageManager.setAlertFilterEnabled(value: Boolean) =
    mStorageHelper.putBoolean(alertFilterEnabled, value)

/**
 * One-argument getBoolean, so the default for an unset key is the helper's own.
 */
fun StorageManager.getAlertFilterEnabled() = mStorageHelper.getBoolean(alertFilterEnabled)
//endregion


//region  mgr 相关存储 : 临时工具

fun StorageManager.setUniqueId(value: String) = mStorageHelper.putString(getUniqueIdKey(), value)

/**
 * Returns "" when no identifier has been stored.
 */
fun StorageManager.getUniqueId(): String {
    return mStorageHelper.getString(getUniqueIdKey(), "") ?: ""
}

fun StorageManager.setMainNode(value: String) = mStorageHelper.putString(getMainNodeKey(), value)

fun StorageManager.getMainNode(): String {
    return mStorageHelper.getString(getMainNodeKey(), "") ?: ""
}

/**
 * Expression-bodied setters like this one return whatever the helper's put call returns.
 */
fun StorageManager.setFCMToken(value: String) = mStorageHelper.putString(getFcmTokenKey(), value)

fun StorageManager.getFCMToken(): String {
    return mStorageHelper.getString(getFcmTokenKey(), "") ?: ""
}

/**
 * The network switch is read by getNetworkSwitch, which defaults to true.
 */
fun StorageManager.setNetworkSwitch(value: Boolean) =
    mStorageHelper.putBoolean(getNetworkSwitchKey(), value)

fun StorageManager.setLeakCanarySwitch(value: Boolean) =
    mStorageHelper.putBoolean(leakCanarySwitch, value)

/**
 * Stores the value under the name from getGreyHeaderValue, not getGreyHeaderKey.
 */
fun StorageManager.setGreyEvnValue(value: String) =
    mStorageHelper.putString(getGreyHeaderValue(), value)

/**
 * Stores the value under the name from getGreyHeaderKey; the two setters must not be swapped.
 */
fun StorageManager.setGreyEvnKey(value: String) =
    mStorageHelper.putString(getGreyHeaderKey(), value)

fun StorageManager.setJsEnable(value: Boolean) =
    mStorageHelper.putBoolean(getJsEnableKey(), value)

fun StorageManager.getJsEnable(): Boolean {
    // Default true: JS handling stays on unless explicitly turned off.
    return mStorageHelper.getBoolean(getJsEnableKey(), true)
}

fun StorageManager.setMsIndexEnable(value: Boolean) =
    mStorageHelper.putBoolean(getMsIndexKey(), value)

fun StorageManager.getMsIndexEnable(): Boolean {
    // Default false for the flag stored under msIndexKey.
    return mStorageHelper.getBoolean(getMsIndexKey(), false)
}

fun StorageManager.getNetworkSwitch(): Boolean {
    // Default true until setNetworkSwitch writes false.
    return mStorageHelper.getBoolean(getNetworkSwitchKey(), true)
}

fun StorageManager.getLeakCanarySwitch(): Boolean {
    return mStorageHelper.getBoolean(leakCanarySwitch, false)
}

fun StorageManager.setDevEnvLabels(labelList: List<String>) =
    mStorageHelper.putStringSet(getDevEnvLabelKey(), labelList.toSet())

fun StorageManager.getDevEnvLabels(): MutableSet<String> =
    mStorageHelper.getStringSet(getDevEnvLabelKey(), null) ?: mutableSetOf()

fun StorageManager.setDebugProxyEnable(enable: Boolean) =
    mStorageHelper.putBoolean(getDebugProxyEnableKey(), enable)

fun StorageManager.getDebugProxyEnable(): Boolean =
    mStorageHelper.getBoolean(getDebugProxyEnableKey(), false)

fun StorageManager.setDebugProxyConfigs(configs: List<String>) =
    mStorageHelper.putStringSet(getDebugProxyConfigsKey(), configs.toSet())

fun StorageManager.getDebugProxyConfigs(): MutableSet<String> =
    mStorageHelper.getStringSet(getDebugProxyConfigsKey(), mutableSetOf("192.168.0.101:8888"))
        ?: mutableSetOf("192.168.0.101:8888")

fun StorageManager.setFlutterProxyKey(value: String) =
    mStorageHelper.putString(getFlutterProxyKey(), value)

fun StorageManager.getFlutterProxyValue() =
    mStorageHelper.getString(getFlutterProxyKey(), "")

fun StorageManager.setList(type: String, list: List<String>) {
    // Both the key and the list must be non-empty; an empty list leaves the previous set in place,
    // so clearList is the way to empty a stored list.
    if (type.isNotEmpty() && list.isNotEmpty()) {
        // Stored as a set, so duplicates in the list are lost and element order is not preserved.
        this.mStorageHelper.putStringSet(type, list.toSet())
    }
}

fun StorageManager.optList(type: String): List<String> {
    // A missing set becomes an empty list; the order of the result is the iteration order of the
    // returned set.
    return this.mStorageHelper.getStringSet(type, null)?.toList() ?: emptyList()
}

fun StorageManager.clearList(type: String) {
    // Writes an empty set rather than removing the key, so optList then returns an empty list.
    this.mStorageHelper.putStringSet(type, mutableSetOf())
}

fun StorageManager.setWebviewThridPartWhitelist(list: List<String>) {
    // An empty list is ignored, keeping the previously stored whitelist.
    if (list.isNotEmpty()) {
        this.mStorageHelper.putStringSet(getWebviewThridPartWhitelist(), list.toSet())
    }
}

fun StorageManager.optWebviewThridPartWhitelist(): Set<String> {
    // Falls back to an empty mutable set when nothing is stored.
    return this.mStorageHelper.getStringSet(getWebviewThridPartWhitelist(), null) ?: mutableSetOf()
}

/**
 * MGR-1 请求超时时间
 */
fun StorageManager.setSubTimeout(value: String) {
    // Stores the timeout only when it parses as a Long in 0..150 inclusive. Examples: "150" is
    // stored, "151" and "-1" are dropped, "abc" throws inside the try and is dropped.
    try {
        // The try expression's value is the parsed Long, which becomes the receiver of apply
        // below.
        value.toLong()
    } catch (e: Exception) {
        // Returning from the catch exits the whole function, so apply never runs on bad input.
        return
    }.apply {
        // The range check applies to the parsed number, but the original string is stored, so
        // "007" is saved as "007".
        if (this in 0..150) {
            mStorageHelper.putString(getSubTimeout(), value)
        }
    }
}

/**
 * MGR-1 请求超时时间
 */
fun StorageManager.optSubTimeout(): String {
    // Returns the raw string, or "" when unset; callers must parse it themselves.
    return this.mStorageHelper.getString(getSubTimeout(), "") ?: ""
}

/**
 *MGR-2 请求超时时间
 */
fun StorageManager.setSubSecondTimeout(value: String) {
    try {
        // No range check here, unlike setSubTimeout: any Long, including negatives, is saved;
        // "12.5" or "abc" fail toLong and leave the old value.
        mStorageHelper.putLong(getSubSecondTimeout(), value.toLong())
    } catch (e: Exception) {
        // 非数字时不保存
    }
}

/**
 * MGR-2 请求超时时间
 */
fun StorageManager.optSubSecondTimeout(): Long {
    // -1L is the default passed when nothing has been stored.
    return this.mStorageHelper.getLong(getSubSecondTimeout(), -1L)
}

fun StorageManager.setFallbackNode(node: String) =
    mStorageHelper.putString(getFallbackNodeKey(), node)

fun StorageManager.optFallbackNode(): String = mStorageHelper.getString(getFallbackNodeKey(), "") ?: ""

/**
 * Removes the key entirely, so optFallbackNode returns "" afterwards.
 */
fun StorageManager.removeFallbackNode() = mStorageHelper.remove(getFallbackNodeKey())

@Deprecated("不应该在这里维护banner 特定页面的关闭状态")
fun StorageManager.setIsAutoClose(value: Boolean) =
    mStorageHelper.putBoolean(isAutoClose(), value)

@Deprecated("不应该在这里维护banner 特定页面的关闭状态")
fun StorageManager.getIsAutoClose(): Boolean = mStorageHelper.getBoolean(isAutoClose(), false)

@Deprecated("属于聊天模块")
fun StorageManager.setLastChatTime(value: Long) = mStorageHelper.putLong(lastChatTime, value)


@Deprecated("属于聊天模块")
fun StorageManager.getLastChatTime(): Long = mStorageHelper.getLong(lastChatTime, 0L)

fun StorageManager.setShowFiatUserHelper(value: Boolean) = mStorageHelper.putBoolean(showFiatUserHelper, value)
/**
 * Default true, so the helper counts as enabled until set to false.
 */
fun StorageManager.getShowFiatUserHelper(): Boolean = mStorageHelper.getBoolean(showFiatUserHelper, true)

fun StorageManager.setPaymentSearchHistory(value: String) =
    mStorageHelper.putString(getPaymentSearchHistoryKey(), value)

fun StorageManager.getPaymentSearchHistory(): String {
    // Payment search history is stored as one string; its format is up to the caller.
    return mStorageHelper.getString(getPaymentSearchHistoryKey(), "") ?: ""
}

fun StorageManager.setSavedLastFilter(value: String) =
    mStorageHelper.putString(getSavedLastFilterKey(), value)

fun StorageManager.getSavedLastFilter() =
    mStorageHelper.getString(getSavedLastFilterKey(), "")

fun StorageManager.setOrderSellPayment(value: String) =
    mStorageHelper.putString(getOrderSellPaymentKey(), value)

fun StorageManager.getOrderSellPayment() =
    mStorageHelper.getString(getOrderSellPaymentKey(), "")

fun StorageManager.setOrderCancelledBuyerChatOrderNumber(orderNo: String) =
    mStorageHelper.putBoolean("${getOrderCancelledBuyerChatOrderNumberKey()}_$orderNo", true)

fun StorageManager.getOrderCancelledBuyerChatOrderNumber(orderNo: String): Boolean =
    mStorageHelper.getBoolean("${getOrderCancelledBuyerChatOrderNumberKey()}_$orderNo", false)

fun StorageManager.setSelectCurrencyHistory(value: String) =
    mStorageHelper.putString(getSelectCurrencyHistoryKey(), value)

fun StorageManager.getSelectCurrencyHistory() =
    mStorageHelper.getString(getSelectCurrencyHistoryKey(), "")

fun StorageManager.setSelectCountryAd(value: String) =
    mStorageHelper.putString(getSelectCountryKey(), value)

fun StorageManager.getSelectCountryAd() =
    mStorageHelper.getString(getSelectCountryKey(), "")

fun StorageManager.setUserDefaultCountryAd(value: String) =
    mStorageHelper.putString(getUserDefaultSelectCountryKey(), value)

fun StorageManager.getUserDefaultCountryAd() =
    mStorageHelper.getString(getUserDefaultSelectCountryKey(), "")

/**
 * C2C 首页显示
 */
fun StorageManager.setQuickQuestionTooltip(isShowed: Boolean) {
    mStorageHelper.putBoolean(getQuickQuestionTooltip(), isShowed)
}

fun StorageManager.getQuickQuestionTooltipValue() =
    mStorageHelper.getBoolean(getQuickQuestionTooltip(), false)

/**
 * C2C获取p2p入口是否开启 配置
 */
fun StorageManager.setFiatPortalConfigures(value: String) {
    mStorageHelper.putString(getKeyFiatPortalConfigures(), value)
}

/**
 * Config string with "" as the default passed in; parsing is left to the caller.
 */
fun StorageManager.getFiatPortalConfigures() = mStorageHelper.getString(getKeyFiatPortalConfigures(), "")

fun StorageManager.setFiatLastTab(value: String) {
    mStorageHelper.putString(getKeyFiatLastTab(), value)
}

fun StorageManager.getFiatLastTab() = mStorageHelper.getString(getKeyFiatLastTab(), "")
/**
 * c2c sort by price
 */
fun StorageManager.setFiatSortByPrice(value: Int) {
    mStorageHelper.putInt(getKeyFiatSortByPrice(), value)
}

/**
 * Default 0 when no sort choice has been saved.
 */
fun StorageManager.getFiatSortByPrice(): Int? = mStorageHelper.getInt(getKeyFiatSortByPrice(), 0)


fun StorageManager.setFiatPostAdsIntoBuyActivity(value: Int) {
    mStorageHelper.putInt(getFiatPostAdsIntoBuyActivityKey(), value)
}

/**
 * Writes the key read by getFiatPostAdsIntoSellActivity.
 */
fun StorageManager.setFiatPostAdsInfoSellActivity(value: Int) {
    mStorageHelper.putInt(getFiatPostAdsIntoSellActivityKey(), value)
}

fun StorageManager.setFiatPostAdsBuyPayMethod(value: String) {
    mStorageHelper.putString(getFiatPostAdsBuyPayMethodKey(), value)
}

fun StorageManager.setFiatPostAdsSellPayMethod(value: String) {
    mStorageHelper.putString(getFiatPostAdsSellPayMethodKey(), value)
}

fun StorageManager.getFiatPostAdsIntoBuyActivity() =
    mStorageHelper.getInt(getFiatPostAdsIntoBuyActivityKey(), 0)

/**
 * Both post-ads counters default to 0.
 */
fun StorageManager.getFiatPostAdsIntoSellActivity() =
    mStorageHelper.getInt(getFiatPostAdsIntoSellActivityKey(), 0)

fun StorageManager.getFiatPostAdsBuyPayMethod() =
    mStorageHelper.getString(getFiatPostAdsBuyPayMethodKey(), "") ?: ""

fun StorageManager.getFiatPostAdsSellPayMethod() =
    mStorageHelper.getString(getFiatPostAdsSellPayMethodKey(), "") ?: ""


/**
 * 申诉选择
 */
@Deprecated("船新版本")
fun StorageManager.setFiatFeedBackAreYouSure(value: Int) {
    mStorageHelper.putInt(getFiatFeedBackAreYouSureKey(), value)
}
@Deprecated("船新版本")
fun StorageManager.getFiatFeedBackAreYouSure() =
    mStorageHelper.getInt(getFiatFeedBackAreYouSureKey(), 0)

fun StorageManager.setHelpCenterFirstClick(value: Boolean) {
    mStorageHelper.putBoolean(getFiatHelpCenterFirstNewClickKey(), value)
}

/**
 * Default true, so the first-click state holds until set to false.
 */
fun StorageManager.getHelpCenterFirstClick() =
    mStorageHelper.getBoolean(getFiatHelpCenterFirstNewClickKey(), true)

fun StorageManager.setHelpCenterAdvanced(value: Boolean) {
    mStorageHelper.putBoolean(getFiatHelpCenterAdvancedNewKey(), value)
}

/**
 * Default true until setHelpCenterAdvanced writes false.
 */
fun StorageManager.getHelpCenterAdvanced(): Boolean =
    mStorageHelper.getBoolean(getFiatHelpCenterAdvancedNewKey(), true)

@Deprecated("船新版本")
fun StorageManager.getC2CHomeAgreeRiskWarn(): String =
    mStorageHelper.getString(getC2cHomeAgreeRiskWarn(), "")

fun StorageManager.setC2CHomeAgreeRiskWarn(value: String) {
    mStorageHelper.putString(getC2cHomeAgreeRiskWarn(), value)
}

@Deprecated("船新版本")
fun StorageManager.getC2CHomeAgreeRiskWarnTimes(): String =
    mStorageHelper.getString(getC2cHomeAgreeRiskWarnTimes(), "")

fun StorageManager.setC2CHomeAgreeRiskWarnTimes(value: String) {
    mStorageHelper.putString(getC2cHomeAgreeRiskWarnTimes(), value)
}

@Deprecated("船新版本")
fun StorageManager.getC2CHomeAgreeRebrandingWarn(): String =
    mStorageHelper.getString(getC2cHomeAgreeRebrandingWarn(), "")

fun StorageManager.setC2CHomeAgreeRebrandingWarn(value: String) {
    mStorageHelper.putString(getC2cHomeAgreeRebrandingWarn(), value)
}

fun StorageManager.getC2CNotShowC2CQuickAccess(): Boolean =
    mStorageHelper.getBoolean(getC2cNotShowC2CQuickAccess(), false)

fun StorageManager.setC2CNotShowC2CQuickAccess(value: Boolean) {
    mStorageHelper.putBoolean(getC2cNotShowC2CQuickAccess(), value)
}

fun StorageManager.setMerchantFollowTips(showTips: Boolean) {
    mStorageHelper.putBoolean(getFiatMerchantFollowTipsKey(), showTips)
}

fun StorageManager.getMerchantFollowTips(): Boolean =
    mStorageHelper.getBoolean(getFiatMerchantFollowTipsKey(), false)

fun StorageManager.setPostAdsRemarks(value: String) {
    mStorageHelper.putString(getFiatPostAdsRemarksKey(), value)
}

fun StorageManager.getPostAdsRemarks() = mStorageHelper.getString(getFiatPostAdsRemarksKey(), "")

fun StorageManager.setPostAdsAutoReply(value: String) {
    mStorageHelper.putString(getFiatPostAdsAutoReplyKey(), value)
}

fun StorageManager.getPostAdsAutoReply() =
    mStorageHelper.getString(getFiatPostAdsAutoReplyKey(), "")

fun StorageManager.setFiatExpressTips(showTips: Boolean) {
    mStorageHelper.putBoolean(fiatExpressTipsKey, showTips)
}

/**
 * The three fiat express flags default to true and use the public constants as keys.
 */
fun StorageManager.getFiatExpressTips() = mStorageHelper.getBoolean(fiatExpressTipsKey, true)

fun StorageManager.setFiatExpressPricesShowBuy(showBuyPrices: Boolean) {
    mStorageHelper.putBoolean(fiatExpressPriceShowBuyKey, showBuyPrices)
}

fun StorageManager.getFiatExpressPricesShowBuy() = mStorageHelper.getBoolean(fiatExpressPriceShowBuyKey, true)

fun StorageManager.setFiatExpressPricesShowSell(showSellPrices: Boolean) {
    mStorageHelper.putBoolean(fiatExpressPriceShowSellKey, showSellPrices)
}

fun StorageManager.getFiatExpressPricesShowSell() = mStorageHelper.getBoolean(fiatExpressPriceShowSellKey, true)

fun StorageManager.setFiatExpressFirstShowPrice(showFirstValue: String) {
    mStorageHelper.putString(fiatExpressFirstShowPriceKey, showFirstValue)
}

/**
 * Default "price" until another first-show value is stored.
 */
fun StorageManager.getFiatExpressFirstShowPrice() = mStorageHelper.getString(fiatExpressFirstShowPriceKey, "price")
//endregion


//region 下单面板的交易类型排序
fun StorageManager.setOcbsTab(value: Boolean) {
    mStorageHelper.putBoolean(getOcbsKey(), value)
}

fun StorageManager.getOcbsTab(): Boolean {
    // Default true for the flag stored under ocbs_tab.
    return mStorageHelper.getBoolean(getOcbsKey(), true)
}

fun StorageManager.setShowLIMITBUY(value: Boolean) {
    mStorageHelper.putBoolean(showLIMITBUY, value)
}

/**
 * All twelve order-type getters default to true, so every order type is shown until its flag is
 * turned off.
 */
fun StorageManager.getShowLIMITBUY(): Boolean =
    mStorageHelper.getBoolean(showLIMITBUY, true)

fun StorageManager.setShowMARKETBUY(value: Boolean) {
    mStorageHelper.putBoolean(showMARKETBUY, value)
}

fun StorageManager.getShowMARKETBUY(): Boolean =
    mStorageHelper.getBoolean(showMARKETBUY, true)

fun StorageManager.setShowSTOPLIMITBUY(value: Boolean) {
    mStorageHelper.putBoolean(showSTOPLIMITBUY, value)
}

fun StorageManager.getShowSTOPLIMITBUY(): Boolean =
    mStorageHelper.getBoolean(showSTOPLIMITBUY, true)

fun StorageManager.setShowTAKEPROFITLIMITBUY(value: Boolean) {
    mStorageHelper.putBoolean(showTAKEPROFITLIMITBUY, value)
}

fun StorageManager.getShowTAKEPROFITLIMITBUY(): Boolean =
    mStorageHelper.getBoolean(showTAKEPROFITLIMITBUY, true)

fun StorageManager.setShowSTOPMARKETBUY(value: Boolean) {
    mStorageHelper.putBoolean(showSTOPMARKETBUY, value)
}

fun StorageManager.getShowSTOPMARKETBUY(): Boolean =
    mStorageHelper.getBoolean(showSTOPMARKETBUY, true)

fun StorageManager.setShowTAKEPROFITMARKETBUY(value: Boolean) {
    mStorageHelper.putBoolean(showTAKEPROFITMARKETBUY, value)
}

fun StorageManager.getShowTAKEPROFITMARKETBUY(): Boolean =
    mStorageHelper.getBoolean(showTAKEPROFITMARKETBUY, true)

fun StorageManager.setShowLIMITSELL(value: Boolean) {
    mStorageHelper.putBoolean(showLIMITSELL, value)
}

fun StorageManager.getShowLIMITSELL(): Boolean =
    mStorageHelper.getBoolean(showLIMITSELL, true)

fun StorageManager.setShowMARKETSELL(value: Boolean) {
    mStorageHelper.putBoolean(showMARKETSELL, value)
}

fun StorageManager.getShowMARKETSELL(): Boolean =
    mStorageHelper.getBoolean(showMARKETSELL, true)

fun StorageManager.setShowSTOPLIMITSELL(value: Boolean) {
    mStorageHelper.putBoolean(showSTOPLIMITSELL, value)
}

fun StorageManager.getShowSTOPLIMITSELL(): Boolean =
    mStorageHelper.getBoolean(showSTOPLIMITSELL, true)

fun StorageManager.setShowTAKEPROFITLIMITSELL(value: Boolean) {
    mStorageHelper.putBoolean(showTAKEPROFITLIMITSELL, value)
}

fun StorageManager.getShowTAKEPROFITLIMITSELL(): Boolean =
    mStorageHelper.getBoolean(showTAKEPROFITLIMITSELL, true)

fun StorageManager.setShowSTOPMARKETSELL(value: Boolean) {
    mStorageHelper.putBoolean(showSTOPMARKETSELL, value)
}

fun StorageManager.getShowSTOPMARKETSELL(): Boolean =
    mStorageHelper.getBoolean(showSTOPMARKETSELL, true)

fun StorageManager.setShowTAKEPROFITMARKETSELL(value: Boolean) {
    mStorageHelper.putBoolean(showTAKEPROFITMARKETSELL, value)
}

fun StorageManager.getShowTAKEPROFITMARKETSELL(): Boolean =
    mStorageHelper.getBoolean(showTAKEPROFITMARKETSELL, true)
//endregion

//region 进程内模块降级回退

@Deprecated("this function is not used", ReplaceWith("dialog protocol"))
fun StorageManager.setAppNewVersion(value: Int) {
    // Deprecated pair; the value is an Int under appNewVersion.
    mStorageHelper.putInt(appNewVersion, value)
}

@Deprecated("this function is not used", ReplaceWith("dialog protocol"))
fun StorageManager.getAppNewVersion(): Int {
    // Default 0 when nothing is stored.
    return mStorageHelper.getInt(appNewVersion, 0)
}

//endregion

//region hasUploadDeviceInfo

fun StorageManager.setHasUploadDeviceInfo(value: Boolean) {
    mStorageHelper.putBoolean(hasUploadDeviceInfo, value)
}

fun StorageManager.getHasUploadDeviceInfo(): Boolean {
    // Default false until the upload is marked done.
    return mStorageHelper.getBoolean(hasUploadDeviceInfo, false)
}

fun StorageManager.setShowUserEmailInAccount(value: Boolean) {
    mStorageHelper.putBoolean(getShowUserEmailInAccountKey(), value)
}

fun StorageManager.getShowUserEmailInAccount(): Boolean {
    // Default false: the email stays hidden until enabled.
    return mStorageHelper.getBoolean(getShowUserEmailInAccountKey(), false)
}

fun StorageManager.setLiteHideSmall(value: Boolean) {
    mStorageHelper.putBoolean(getLiteHideSmallKey(), value)
}

fun StorageManager.getLiteHideSmall(): Boolean {
    // Separate from the spot, Ledger and futures hide-small flags.
    return mStorageHelper.getBoolean(getLiteHideSmallKey(), false)
}

fun StorageManager.setTransferFirst(value: Boolean) =
    mStorageHelper.putBoolean(getTransferFirstKey(), value)

fun StorageManager.getTransferFirst(): Boolean? {
    // Declared nullable but fed a default of true.
    return mStorageHelper.getBoolean(getTransferFirstKey(), true)
}

fun StorageManager.setNotificationSetting(value: Boolean) =
    mStorageHelper.putBoolean(getNotificationSettingKey(), value)


/**
 * Default false until setNotificationSetting writes true.
 */
fun StorageManager.getNotificationSetting() =
    mStorageHelper.getBoolean(getNotificationSettingKey(), false)

fun StorageManager.setHideOtherPairInSpotOpenOrder(value: Boolean) {
    mStorageHelper.putBoolean(getHideOtherPairSpotKey(), value)
}

fun StorageManager.getHideOtherPairInSpotOpenOrder(): Boolean {
    // Spot and margin keep separate hide-other-pairs flags, each defaulting to false.
    return mStorageHelper.getBoolean(getHideOtherPairSpotKey(), false)
}

fun StorageManager.setHideOtherPairInMarginOpenOrder(value: Boolean) {
    mStorageHelper.putBoolean(getHideOtherPairMarginKey(), value)
}

fun StorageManager.getHideOtherPairInMarginOpenOrder(): Boolean {
    return mStorageHelper.getBoolean(getHideOtherPairMarginKey(), false)
}

fun StorageManager.hasCardAccount(): Boolean {
    // Default false until saveCardAccount stores true.
    return mStorageHelper.getBoolean(getHasCardAccountKey(), false)
}

fun StorageManager.saveCardAccount(value: Boolean) {
    mStorageHelper.putBoolean(getHasCardAccountKey(), value)
}

fun StorageManager.getUniversalDialogRecords(): Set<String> =
    mStorageHelper.getStringSet(getUniversalDialogRecordsKey()) ?: mutableSetOf()

fun StorageManager.saveUniversalDialogRecords(value: Set<String>) {
    // The whole set is replaced on each save, so callers add a record by reading, adding and
    // saving again.
    mStorageHelper.putStringSet(getUniversalDialogRecordsKey(), value)
}

fun StorageManager.setLedgerWalletGuiderHasShow(value: Boolean) {
    mStorageHelper.putBoolean(getLedgerWalletGuiderHasShowKey(), value)
}

fun StorageManager.getLedgerWalletGuiderHasShow(): Boolean {
    // Default false until the guide is marked shown.
    return mStorageHelper.getBoolean(getLedgerWalletGuiderHasShowKey(), false)
}

fun StorageManager.setYapiMockList(value: String) {
    mStorageHelper.putString(getYapiMockListKey(), value)
}

fun StorageManager.getYapiMockList() =
    mStorageHelper.getString(getYapiMockListKey(), "")

fun StorageManager.setHasShowDepositChooseCoinCryptoTips(value: Boolean) {
    mStorageHelper.putBoolean(hasShowDepositChooseCoinCryptoTips, value)
}

fun StorageManager.getHasShowDepositChooseCoinCryptoTips(): Boolean {
    // Crypto and cash choose-coin tips keep separate flags, both defaulting to false.
    return mStorageHelper.getBoolean(hasShowDepositChooseCoinCryptoTips, false)
}

fun StorageManager.setHasShowDepositChooseCoinCashTips(value: Boolean) {
    mStorageHelper.putBoolean(hasShowDepositChooseCoinCashTips, value)
}

fun StorageManager.getHasShowDepositChooseCoinCashTips(): Boolean {
    return mStorageHelper.getBoolean(hasShowDepositChooseCoinCashTips, false)
}

fun StorageManager.setUserSelectSendMethod(value: String) {
    mStorageHelper.putString(getUserSelectSendMethodKey(), value)
}
fun StorageManager.getUserSelectSendMethod() =
    mStorageHelper.getString(getUserSelectSendMethodKey(), "")

fun StorageManager.setUserSelectMobileCountry(value: String) {
    mStorageHelper.putString(getUserSelectMobileCountryJsonKey(), value)
}
fun StorageManager.getUserSelectMobileCountry() =
    mStorageHelper.getString(getUserSelectMobileCountryJsonKey(), "")

fun StorageManager.setSendPayPinMask(value: Boolean) {
    mStorageHelper.putBoolean(getSendPayPinMaskKey(), value)
}
fun StorageManager.getSendPayPinMask() =
    mStorageHelper.getBoolean(getSendPayPinMaskKey(), true)

fun StorageManager.setHasShowedInternalTransferNewbieGuideKey(value: Boolean) {
    mStorageHelper.putBoolean(hasShowedInternalTransferNewbieGuideKey, value)
}

fun StorageManager.getHasShowedInternalTransferNewbieGuideKey() =
    mStorageHelper.getBoolean(hasShowedInternalTransferNewbieGuideKey, false)
//endregion
