/*
 * Holds the remote business settings for the Android app as one immutable value that Gson fills
 * from JSON. Each property reads the key given in its @SerializedName. Keys such as
 * "android.startupConfig" or "app.resetpassword.code.config" are matched as whole literal names,
 * not as nested paths. Feature areas like launch pad, risk switches, compliance, WebView prefetch,
 * Flutter pages and the dApp wallet are kept in their own nested config types. Those types are
 * filled the same way when their key is present, and otherwise stay null. @Expose only affects
 * parsing when the Gson instance is built to skip fields that lack it.
 */
package com.binance.data.beans

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * When Gson creates the object through that constructor, any key missing from the JSON keeps its
 * default. For example, taskCenterStatus and rewardCenterStatus stay false, overViewShowNative
 * stays true and showForceRegisterTime stays 3. Nested configs, lists and the nezhaPages map stay
 * null, so callers must handle null for them.
 */
data class BusinessAndroidConfig(
    @SerializedName("DefaultNotiTags")
    @Expose
    val DefaultNotiTags: String? = "",
    @SerializedName("launchPad")
    @Expose
    val launchPad: LaunchPadConfig? = null,
    @SerializedName("chatUrl")
    @Expose
    val chatUrl: String = "",
    @SerializedName("cnWebviewURL")
    @Expose
    val cnWebviewURL: CnWebUrlConfig? = null,
    @SerializedName("android.crowdinConfiguration")
    @Expose
    val crowdinConfiguration: CrowdinConfigWrapper? = null,
    // 任务中心状态
    @SerializedName("taskCenterStatus")
    @Expose
    val taskCenterStatus: Boolean = false,
    // 奖励中心状态
    @SerializedName("rewardCenterStatus")
    @Expose
    val rewardCenterStatus: Boolean = false,
    // 注册弹窗展示时间
    @SerializedName("showForceRegisterTime")
    @Expose
    val showForceRegisterTime: Long = 3,
    /// 语言
    @SerializedName("android.languageMapping")
    @Expose
    val languageConfigWrapper: LanguageConfigWrapper? = null,
    @SerializedName("riskSwitches")
    @Expose
    val riskSwitchConfig: RiskSwitchConfig? = null,
    @SerializedName("webViewPrefetchConfiguration")
    @Expose
    val webviewPrefechConfig: WebViewCachePrefetchConfig? = null,
    @SerializedName("android.startupConfig")
    @Expose
    val startupConfig: StartupConfig? = null,
    // cdn 版本号
    @SerializedName("android.i18nCDNVersion")
    @Expose
    val i18nCDNVersion: String? = null,
    // flutter的配置
    @SerializedName("android.flutterConfiguration")
    @Expose
    val flutterPageConfiguration: FlutterPageConfiguration? = null,
    // catch 崩溃
    @SerializedName("android.isCatchCrash")
    @Expose
    val isCatchCrash: Boolean? = false,
    // native/web开关
    @SerializedName("overViewShowNative")
    @Expose
    val overViewShowNative: Boolean = true,
    @SerializedName("app.webviewPathConfig")
    @Expose
    val webViewPathConfig: WebViewPathConfig? = null,
    // 是否合并 RX切换协程
    @SerializedName("android.isMergingRxSchedulerIntoCoroutineDispatcher")
    @Expose
    val isMergingRxSchedulerIntoCoroutineDispatcher: Boolean? = false,
    // 合规弹窗请求间隔
    @SerializedName("complianceNotificationRequestInterval")
    @Expose
    val complianceNotificationRequestInterval: String? = null,
    // 验证码
    @SerializedName("app.resetpassword.code.config")
    @Expose
    val resetpasswordConfig: ResetpasswordConfig? = null,
    @SerializedName("restrictedRegion")
    @Expose
    val restrictedRegion: List<RestrictedRegion>? = null,
    @SerializedName("android.stackTraceConfig")
    @Expose
    val stackTraceConfig: StackTraceConfig? = null,
    @SerializedName("android.raspSwitch")
    @Expose
    val raspSwitch: Boolean? = null,
    @SerializedName("android.complianceConfig")
    @Expose
    val complianceConfig: ComplianceConfig? = null,
    @SerializedName("loginMPSwitch")
    @Expose
    val loginMPSwitch: LoginMPSwitch? = null,
    @SerializedName("app.C2CDisableConfig")
    @Expose
    val c2cDisableConfig: C2CDisableConfig? = null,
    @SerializedName("dAppWallet.config")
    @Expose
    val dAppWalletConfig: DWalletConfig? = null,
    @SerializedName("app.nezhaPages")
    @Expose
    val nezhaPages: HashMap<String, String>? = null,
    @SerializedName("jsInjectConfig")
    @Expose
    val jsInjectConfig: JsInjectConfig? = null,
    @SerializedName("app.convert.scale")
    @Expose
    val convertScale: Int? = null,
    @SerializedName("app.fundingConfig")
    @Expose
    val appFundingConfig: AppFundingConfig? = null
)
