/*
 * Lazily loads five keys from native code: an app key and a secret key for dev, the same pair for
 * prod, and one more key. Each getter checks its cached field and calls the matching external
 * function only when that field is null or empty. It then stores the result and returns it, or an
 * empty string. The single instance lives in the Holder object, which is created on the first
 * getInstance call.
 */
package com.cloud.lib.secret

class TRSecretProvider {

    companion object {
        fun getInstance() = Holder.instance
    }
    private object Holder {
        val instance = TRSecretProvider()
    }
    private var devPolarisAppKey: String? = null
    private var devPolarisSecretKey: String? = null

    private var prodPolarisAppKey: String? = null
    private var prodPolarisSecretKey: String? = null

    private var appsFlyerKey: String? = null

    fun getAppsFlyerKey(): String {
        if (appsFlyerKey.isNullOrEmpty()) {
            appsFlyerKey = getAppsFlyerKeyFromNative()
        }
        return appsFlyerKey ?: ""
    }

    fun getDevPolarisAppKey(): String {
        if (devPolarisAppKey.isNullOrEmpty()) {
            devPolarisAppKey = getDevPolarisAppKeyFromNative()
        }
        return devPolarisAppKey ?: ""
    }

    fun getDevPolarisSecretKey(): String {
        if (devPolarisSecretKey.isNullOrEmpty()) {
            devPolarisSecretKey = getDevPolarisSecretKeyFromNative()
        }
        return devPolarisSecretKey ?: ""
    }

    fun getProdPolarisAppKey(): String {
        if (prodPolarisAppKey.isNullOrEmpty()) {
            prodPolarisAppKey = getProdPolarisAppKeyFromNative()
        }
        return prodPolarisAppKey ?: ""
    }

    fun getProdPolarisSecretKey(): String {
        if (prodPolarisSecretKey.isNullOrEmpty()) {
            prodPolarisSecretKey = getProdPolarisSecretKeyFromNative()
        }
        return prodPolarisSecretKey ?: ""
    }

    external fun getDevPolarisAppKeyFromNative(): String

    external fun getDevPolarisSecretKeyFromNative(): String

    external fun getProdPolarisAppKeyFromNative(): String

    external fun getProdPolarisSecretKeyFromNative(): String

    external fun getAppsFlyerKeyFromNative(): String
}
