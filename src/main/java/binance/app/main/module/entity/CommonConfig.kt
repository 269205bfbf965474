/*
 * Config payload holding API and socket base URLs, domain whitelist, trade data URLs, withdraw
 * interval, fee discount and menu. Every field is nullable, most have non-null defaults, and
 * commonKey and appLiteMenu default to null.
 */
package binance.app.main.module.entity

data class CommonConfig(
    val binanceApiBaseUrlList: ArrayList<String>? = ArrayList(),
    val binanceWssBaseUrlList: ArrayList<String>? = ArrayList(),
    val nextMeWssBaseUrl: String? = "",
    val binanceApiBaseUrl: String? = "",
    val binanceWssBaseUrl: String? = "",
    val specificAssetPayFeeDiscount: Double? = 0.75,
    val withdrawInterval: WithdrawIntervalBean? = WithdrawIntervalBean(),
    val commonKey: CommonKeyBean? = null,
    val domainWhitelist: ArrayList<String>? = arrayListOf(),
    val tradeDataUrlList: ArrayList<String>? = arrayListOf(),
    val appLiteMenu: AppLiteMenuBean? = null,
    val specificAsset: String? = ""
)
