/*
 * Holds one flat set of string and boolean settings, plus an optional header map, assembled
 * through the nested Builder, read back as a key-value map by toMap, or turned to and from JSON by
 * Gson. A caller chains Builder setters, calls build once for each object wanted, then passes the
 * result on whole or as toMap output. Every key in toMap equals the field's SerializedName, so
 * both forms carry the same 34 names. The first 24 fields are private with no outer setter, so
 * after build code outside the class can assign only the last ten public vars directly.
 */
package com.binance.data.beans

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Has only the implicit no-argument constructor, so Gson can create it through that constructor,
 * and any JSON key that is absent keeps the declared default below, the same defaults Builder
 * starts from.
 */
class PlatformConfig {
    /**
     * Each field carries Expose, so a Gson instance set to skip unexposed fields still reads and
     * writes all of them; the SerializedName strings are the wire keys and must stay in step with
     * the keys written by toMap.
     */
    @Expose
    @SerializedName("baseUrl")
    private var baseUrl: String = ""

    @Expose
    @SerializedName("h5Domain")
    private var h5Domain: String = ""

    @Expose
    @SerializedName("isLite")
    private var isLite: Boolean = false


    @Expose
    @SerializedName("isDark")
    private var isDark: Boolean = false

    /**
     * Defaults to "/" rather than empty, so a config built without setRouteName still has a route;
     * Builder uses the same default.
     */
    @Expose
    @SerializedName("routeName")
    private var routeName: String = "/"

    @Expose
    @SerializedName("routeData")
    private var routeData: String = ""

    @Expose
    @SerializedName("isRtl")
    private var isRtl: Boolean = false

    /**
     * languageEnv and apiLang both default to "en"; every other string field defaults to empty.
     */
    @Expose
    @SerializedName("languageEnv")
    private var languageEnv: String = "en"

    @Expose
    @SerializedName("apiLang")
    private var apiLang: String = "en"

    @Expose
    @SerializedName("versionCode")
    private var versionCode: String = ""

    @Expose
    @SerializedName("versionName")
    private var versionName: String = ""

    @Expose
    @SerializedName("bncUUID")
    private var bncUUID: String = ""

    @Expose
    @SerializedName("bncTimeZone")
    private var bncTimeZone: String = ""

    @Expose
    @SerializedName("bncAppChannel")
    private var bncAppChannel: String = ""

    @Expose
    @SerializedName("bncAppMode")
    private var bncAppMode: String = ""

    @Expose
    @SerializedName("isDebug")
    private var isDebug: Boolean = false

    @Expose
    @SerializedName("useProxy")
    private var useProxy: Boolean = false

    @Expose
    @SerializedName("proxy")
    private var proxy: String = ""

    /**
     * The only nullable field: it stays null unless setDevHeaders is called, and toMap then emits
     * the key with a null value rather than dropping it.
     */
    @Expose
    @SerializedName("devHeaders")
    private var devHeaders: Map<String, String>? = null

    @Expose
    @SerializedName("dayNightMode")
    private var dayNightMode: String = ""

    @Expose
    @SerializedName("token")
    private var token: String = ""

    @Expose
    @SerializedName("h5Language")
    private var h5Language: String = ""

    @Expose
    @SerializedName("i18nCDNHost")
    private var i18nCDNHost: String = ""

    @Expose
    @SerializedName("i18nCDNHostCN")
    private var i18nCDNHostCN: String = ""

    /**
     * From here on the fields are public vars, so code holding a built config can overwrite them,
     * and toMap reports whatever values they hold at call time.
     */
    @Expose
    @SerializedName("isLegalApiHost")
    var isLegalApiHost: Boolean = false

    @Expose
    @SerializedName("refreshHeaderText")
    var refreshHeaderText: String = ""

    @Expose
    @SerializedName("userId")
    var userId: String = ""

    @Expose
    @SerializedName("liveKey")
    var liveKey: String = ""

    @Expose
    @SerializedName("liveMsgLimit")
    var liveMsgLimit: String = ""

    @Expose
    @SerializedName("liveUseServerTimeStamp")
    var liveUseServerTimeStamp: Boolean = false

    @Expose
    @SerializedName("colorPreference")
    var colorPreference: String = ""

    @Expose
    @SerializedName("upDownStyle")
    var upDownStyle: String = ""

    @Expose
    @SerializedName("e2eApiServer")
    var e2eApiServer: String = ""

    @Expose
    @SerializedName("fiatCurrency")
    var fiatCurrency: String = ""

    /**
     * Builds a fresh read-only map on each call, pairing each of the 34 fields with the same
     * string used in its SerializedName; values are the current field values, booleans boxed and
     * devHeaders possibly null. mapOf keeps insertion order, so iterating the result yields keys
     * in this listed order, where bncAppChannel comes before bncTimeZone, unlike the field order.
     */
    fun toMap(): Map<String, Any?> {
      return  mapOf(
            "baseUrl" to baseUrl,
            "h5Domain" to h5Domain,
            "isLite" to isLite,
            "isDark" to isDark,
            "routeName" to routeName,
            "routeData" to routeData,
            "isRtl" to isRtl,
            "languageEnv" to languageEnv,
            "apiLang" to apiLang,
            "versionCode" to versionCode,
            "versionName" to versionName,
            "bncUUID" to bncUUID,
            "bncAppChannel" to bncAppChannel,
            "bncTimeZone" to bncTimeZone,
            "bncAppMode" to bncAppMode,
            "isDebug" to isDebug,
            "useProxy" to useProxy,
            "proxy" to proxy,
            "devHeaders" to devHeaders,
            "dayNightMode" to dayNightMode,
            "token" to token,
            "h5Language" to h5Language,
            "i18nCDNHost" to i18nCDNHost,
            "i18nCDNHostCN" to i18nCDNHostCN,
            "isLegalApiHost" to isLegalApiHost,
            "refreshHeaderText" to refreshHeaderText,
            "userId" to userId,
            "liveKey" to liveKey,
            "liveMsgLimit" to liveMsgLimit,
            "liveUseServerTimeStamp" to liveUseServerTimeStamp,
            "colorPreference" to colorPreference,
            "upDownStyle" to upDownStyle,
            "e2eApiServer" to  e2eApiServer,
            "fiatCurrency" to fiatCurrency
        )
    }

    /**
     * Collects the same 34 settings with the same defaults as the outer class; each setter stores
     * one value and returns this Builder through apply, so calls chain, e.g.
     * Builder().setBaseUrl(u).isDark(true).build(). Setters may be called in any order and
     * repeatedly, and the last call for a field wins.
     */
    class Builder {
        /**
         * These defaults must match the outer class's defaults, since build copies an unset value
         * here over the outer default.
         */
        private  var baseUrl: String = ""
        private  var h5Domain: String = ""
        private  var isLite: Boolean = false
        private  var isDark: Boolean = false
        private  var routeName: String = "/"
        private  var routeData: String = ""
        private  var isRtl: Boolean = false
        private var languageEnv: String = "en"
        private var apiLang: String = "en"

        private var versionCode: String = ""
        private var versionName: String = ""

        private  var bncUUID: String = ""
         private var bncTimeZone: String = ""
        private var bncAppChannel: String = ""
        private var bncAppMode: String = ""

        private var isDebug: Boolean = false

        private var useProxy: Boolean = false
        private var proxy: String = ""

        /**
         * Kept null unless setDevHeaders runs; setDevHeaders accepts only a non-null map, so once
         * set it cannot be cleared back to null through this Builder.
         */
        private var devHeaders: Map<String, String>? = null

        private var dayNightMode: String = ""

        private var token: String = ""

        private var h5Language: String = ""

        private var i18nCDNHost: String = ""

        private var i18nCDNHostCN: String = ""

        private var isLegalApiHost: Boolean = false

        private var refreshHeaderText: String = ""

        private var userId: String = ""

        private var liveKey: String = ""

        private var liveMsgLimit: String = ""

        private var liveUseServerTimeStamp: Boolean = false

        private var colorPreference: String = ""

        private var upDownStyle: String = ""

        private var e2eApiServer: String = ""

        private var fiatCurrency: String = ""

        fun setBaseUrl(url: String) = apply {
            this.baseUrl = url
        }

        fun setH5Domain(url: String) = apply {
            h5Domain = url
        }
        fun isLite(isLite: Boolean) = apply {
            this.isLite = isLite
        }
        fun isDark(isDark: Boolean) = apply {
            this.isDark = isDark
        }

        fun setRouteName(routeName: String) = apply {
            this.routeName = routeName
        }

        fun setRouteData(routeData: String) = apply {
            this.routeData = routeData
        }

        fun isRtl(isRtl: Boolean) = apply {
            this.isRtl = isRtl
        }

        fun setLanguageEnv(localeCode: String) = apply {
            this.languageEnv = localeCode
        }

        fun setApiLang(apiLang: String) = apply {
            this.apiLang = apiLang
        }

        fun setVersionCode(versionCode: String) = apply {
            this.versionCode = versionCode
        }

        fun setVersionName(versionName: String) = apply {
            this.versionName = versionName
        }

        fun setBncUUID(bncUUID: String) = apply {
            this.bncUUID = bncUUID
        }

        fun setBncTimeZone(timeZone: String) = apply {
            this.bncTimeZone = timeZone
        }

        fun setBncAppChannel(channel: String) = apply {
            this.bncAppChannel = channel
        }

        fun setBncAppMode(bncAppMode: String) = apply {
            this.bncAppMode = bncAppMode
        }

        fun isDebug(isDebug: Boolean) = apply {
            this.isDebug = isDebug
        }

        fun useProxy(useProxy: Boolean) = apply {
            this.useProxy = useProxy
        }

        fun setProxy(proxy: String) = apply {
            this.proxy = proxy
        }

        /**
         * Stores the caller's map reference as is, and build hands that same reference to the
         * config, so later changes made through a mutable map passed here show up in the built
         * config and its toMap output.
         */
        fun setDevHeaders(headers: Map<String, String>) = apply {
            this.devHeaders = headers
        }

        fun setDayNightMode(mode: String) = apply {
            this.dayNightMode = mode
        }

        fun setToken(token: String) = apply {
            this.token = token
        }

        fun setH5Language(h5Language: String) = apply {
            this.h5Language = h5Language
        }

        fun setI18nCDNHost(i18nCDNHost: String) = apply {
            this.i18nCDNHost = i18nCDNHost
        }

        fun setI18nCDNHostCN(i18nCDNHostCN: String) = apply {
            this.i18nCDNHostCN = i18nCDNHostCN
        }

        fun isLegalApiHost(isLegalApiHost: Boolean) = apply {
            this.isLegalApiHost = isLegalApiHost
        }

        fun setRefreshHeaderText(refreshHeaderText: String) = apply {
            this.refreshHeaderText = refreshHeaderText
        }

        fun setUserId(userId: String) = apply {
            this.userId = userId
        }

        fun setLiveKey(liveKey: String) = apply {
            this.liveKey = liveKey
        }

        fun setLiveMsgLimit(liveMsgLimit: String) = apply {
            this.liveMsgLimit = liveMsgLimit
        }

        fun isLiveUseServerTimeStamp(liveUseServerTimeStamp: Boolean) = apply {
            this.liveUseServerTimeStamp = liveUseServerTimeStamp
        }

        fun setColorPreference(colorPreference: String) = apply {
            this.colorPreference = colorPreference
        }

        fun setUpDownStyle(upDownStyle: String) = apply {
            this.upDownStyle = upDownStyle
        }

        fun setE2eApiServer(e2eApiServer: String) = apply {
            this.e2eApiServer = e2eApiServer
        }

        fun setFiatCurrency(fiatCurrency: String) = apply {
            this.fiatCurrency = fiatCurrency
        }

        /**
         * Each call creates a new PlatformConfig and copies every Builder field into it, so one
         * Builder can build several configs, and later setter calls do not touch configs already
         * built.
         */
        fun build(): PlatformConfig {
            // Inside apply, plain this is the new config and this@Builder is the builder; the
            // private outer fields are writable here because a nested class can see its outer
            // class's private members.
            return PlatformConfig().apply {
                this.baseUrl = this@Builder.baseUrl
                this.h5Domain = this@Builder.h5Domain
                this.isLite = this@Builder.isLite
                this.isDark = this@Builder.isDark
                this.routeName = this@Builder.routeName
                this.routeData = this@Builder.routeData
                this.isRtl = this@Builder.isRtl
                this.languageEnv = this@Builder.languageEnv
                this.apiLang = this@Builder.apiLang

                this.versionCode = this@Builder.versionCode
                this.versionName = this@Builder.versionName
                this.bncUUID = this@Builder.bncUUID
                this.bncAppChannel = this@Builder.bncAppChannel
                this.bncTimeZone = this@Builder.bncTimeZone
                this.bncAppMode = this@Builder.bncAppMode
                this.isDebug = this@Builder.isDebug
                this.useProxy = this@Builder.useProxy
                this.proxy = this@Builder.proxy
                this.devHeaders = this@Builder.devHeaders
                this.dayNightMode = this@Builder.dayNightMode
                this.token = this@Builder.token
                this.h5Language = this@Builder.h5Language
                this.i18nCDNHost = this@Builder.i18nCDNHost
                this.i18nCDNHostCN = this@Builder.i18nCDNHostCN
                this.isLegalApiHost = this@Builder.isLegalApiHost
                this.refreshHeaderText = this@Builder.refreshHeaderText
                this.userId = this@Builder.userId
                this.liveKey = this@Builder.liveKey
                this.liveMsgLimit = this@Builder.liveMsgLimit
                this.liveUseServerTimeStamp = this@Builder.liveUseServerTimeStamp
                this.colorPreference = this@Builder.colorPreference
                this.upDownStyle = this@Builder.upDownStyle
                this.e2eApiServer = this@Builder.e2eApiServer
                this.fiatCurrency = this@Builder.fiatCurrency
            }
        }
    }
}
