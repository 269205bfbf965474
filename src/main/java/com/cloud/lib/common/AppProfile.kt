/*
 * Holds process-wide app configuration: the chosen site, the list of environments and the active
 * one, the debug flag and the per-app Properties. init must run before env, site, prodEnv or
 * properties are read, because these are lateinit and throw until assigned. init stores its
 * inputs, takes prodEnv from the PROD entry, activates DEV or PROD based on the debug flag, then
 * fills the device id and user agent on Properties.
 */
package com.cloud.lib.common

import android.content.Context

import com.cloud.lib.common.constant.Currency
import com.cloud.lib.common.constant.Language
import com.cloud.lib.common.storeblock.StoreBlock
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.common.utils.DeviceUtils
import com.cloud.lib.common.utils.LogUtils
import com.cloud.lib.common.utils.security.SecurityUtils

class AppProfile {

    class Env(val type: EnvType, val domain: String, var domainForBinance: String,
              val socketUrlForBinance: String, val socketUrlForCloud: String,
              var sensorsdataUrl: String? = null,
              var polarisAk: String? = null, var polarisSk: String? = null, var polarisUrl: String? = null,
              var uploadUrl: String? = null, var uploadUrl2: String? = null,
              var domainHaodesk: String? = null) {

        val isDev: Boolean
            get() = type == EnvType.DEV
        val envTag: String
            get() = if (type == EnvType.DEV) "DEV" else "PROD"

        val domainWithoutEndSep: String
            get() = if (domain.endsWith("/")) domain.substring(0, domain.length - 1) else domain

        val domainWithoutHttp: String
            get() {
                return domainWithoutEndSep.let {
                    return if (it.startsWith("https://")) it.replace("https://", "") else it
                }
            }

    }

    enum class EnvType { DEV, PROD }

    enum class Site(val siteName: String) {
        TR("Sample Exchange"),
        Toko("Demomarket"),
        ;

        /**
         * Spaces are removed, so "Sample Exchange" becomes "SampleExchange".
         */
        val siteNameAsTag = siteName.replace(" ", "")
    }

    companion object {

        /**
         * site at init
         */
        @JvmStatic
        lateinit var site: Site

        /**
         * envs to choose at init
         */
        private lateinit var envs: List<Env>

        /**
         * current Env
         */
        @JvmStatic
        lateinit var env: Env
            private set

        /**
         * prod env
         */
        @JvmStatic
        lateinit var prodEnv: Env
            private set

        @JvmStatic
        var isLaunchNormally: Boolean = false

        @JvmStatic
        lateinit var properties: Properties
            private set

        /**
         * Stays true until init overwrites it, so isDebug reports true before init.
         */
        private var debug: Boolean = true

        @JvmStatic
        fun isDebug(): Boolean = debug

        @JvmStatic
        fun isTRSite(): Boolean = site == Site.TR

        @JvmStatic
        fun isTokoSite(): Boolean = site == Site.Toko

        @JvmStatic
        fun init(context: Context,
                 isDebug: Boolean,
                 site: Site,
                 envs: List<Env>,
                 properties: Properties) {
            this.debug = isDebug
            this.site = site
            this.envs = envs
            // If envs has no PROD entry, prodEnv stays unassigned and reading it throws.
            envs.find { it.type == EnvType.PROD }?.let { prodEnv = it }
            this.properties = properties

            // switch env
            switchEnv(if (isDebug) EnvType.DEV else EnvType.PROD)
            // Logging follows the same flag as the environment choice.
            LogUtils.isDebug = isDebug
            // Must come after properties is assigned, since it runs on that instance.
            this.properties.improveAfterInit(context)
        }

        /**
         * switch env
         */
        @JvmStatic
        fun switchEnv(type: EnvType) {
            // If no env of this type exists, the current env is kept. On the first call, env is
            // not yet set, so envs must contain the requested type.
            this.env = envs.find { it.type == type } ?: env
            LogUtils.d("Switch Env: ${this.env.domain}")
        }

        /**
         * default language
         */
        @JvmStatic
        var defaultLanguage: Language = Language.ENGLISH
    }

    class Properties(
            var languages: List<Language> = listOf(Language.ENGLISH),
            var currencies: List<Currency> = listOf(Currency.USD),
            var defaultCurrency: Currency = Currency.USD,
            val areaCode: String,
            val openSSL: Boolean = false,
            val openPolaris: Boolean = true,
            val openSensors: Boolean = true,
            val openBiologicalAuth: Boolean = false,
            val openQuickLogin: Boolean = false,
            val openNetworkExceptionReminder: Boolean = false,
    ) {
        /**
         * Stays empty until improveAfterInit runs.
         */
        var deviceId: String = ""
            private set
        var userAgent: String = ""
            private set

        val versionName: String = AppUtils.getVersionName()

        val channelId: String = "1"
        val deviceType: String = "1"
        val clientType: String = "android"

        /**
         * get device_info, use lazy
         */
        val deviceInfo: String by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // Computed once on first read under a lock, then cached; holds the Base64 of the
            // device info string's bytes.
            SecurityUtils.base64Encode(DeviceUtils.getDeviceInfo().toByteArray())
        }

        fun improveAfterInit(context: Context) {
            // prefer the stored device id, fall back to the one read from the device
            val deviceId = StoreBlock.deviceId
            // An empty stored id counts as absent, so the id read from the device is used instead.
            this.deviceId = if (deviceId.isEmpty()) DeviceUtils.getDeviceId(context) else deviceId
            userAgent = DeviceUtils.getUserAgent()
        }
    }

}
