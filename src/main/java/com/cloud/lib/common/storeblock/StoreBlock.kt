/*
 * Reads and writes app settings in LocalStore under StoreKey names: a device id, two socket URLs
 * stored per environment with AppProfile defaults, and one-shot flags that report true once and
 * then store false.
 */
package com.cloud.lib.common.storeblock

import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.constant.InternalStoreKey
import com.cloud.lib.common.utils.LocalStore

object StoreBlock {

    /**
     * 未添加环境标识的key
     */
    val deviceId
        get() = LocalStore.instance.getString(StoreKey.KEY_DEVICE_ID) ?: ""

    /**
     * Stored under the plain key, so every environment shares one device id.
     */
    fun setDeviceID(deviceId: String) {
        LocalStore.instance.put(StoreKey.KEY_DEVICE_ID, deviceId)
    }

    /**
     * The key carries the env tag, so each environment keeps its own URL; an unset or null read
     * falls back to AppProfile.env.socketUrlForBinance.
     */
    var binanceSocketUrl
        get() = LocalStore.instance.getString(
            StoreKey.getKeyWithEnv(
                StoreKey.KEY_BINANCE_SOCKET_URL,
            ),
            AppProfile.env.socketUrlForBinance,
        ) ?: AppProfile.env.socketUrlForBinance
        set(url) = LocalStore.instance.put(
            InternalStoreKey.getKeyWithEnv(
                StoreKey.KEY_BINANCE_SOCKET_URL,
            ),
            url,
        )

    /**
     * Same per-environment lookup as binanceSocketUrl, defaulting to socketUrlForCloud.
     */
    var cloudSocketUrl
        get() = LocalStore.instance.getString(
            StoreKey.getKeyWithEnv(
                StoreKey.KEY_CLOUD_SOCKET_URL,
            ),
            AppProfile.env.socketUrlForCloud,
        ) ?: AppProfile.env.socketUrlForCloud
        set(url) = LocalStore.instance.put(
            InternalStoreKey.getKeyWithEnv(
                StoreKey.KEY_CLOUD_SOCKET_URL,
            ),
            url,
        )

    /**
     * Per-user key, e.g. for user 42: store_cloud_first_login_42.
     */
    private fun recordFirstLogin(userId: String) {
        LocalStore.instance.put(
            key = StoreKey.KEY_FIRST_LOGIN + "_" + userId,
            value = false,
        )
    }

    /**
     *  是否为该用户的首次登录
     */
    fun isFirstLogin(userId: String): Boolean {
        // apply writes false only when the read gave true and still returns that read value, so
        // the first call per user yields true and later calls yield false.
        return LocalStore.instance.getBoolean(
            key = StoreKey.KEY_FIRST_LOGIN + "_" + userId,
            defaultValue = true,
        ).apply {
            if (this) {
                recordFirstLogin(userId)
            }
        }
    }

    private fun recordFirstTrade(userId: String) {
        LocalStore.instance.put(
            key = StoreKey.KEY_FIRST_TRADE + "_" + userId,
            value = false,
        )
    }

    /**
     * 是否为该用户的首次交易(下单交易)
     */
    fun isFirstTrade(userId: String): Boolean {
        // Same read-then-mark pattern as isFirstLogin, under the first-trade key.
        return LocalStore.instance.getBoolean(
            key = StoreKey.KEY_FIRST_TRADE + "_" + userId,
            defaultValue = true,
        ).apply {
            if (this) {
                recordFirstTrade(userId)
            }
        }
    }

    private fun recordInstallApp() {
        LocalStore.instance.put(
            key = StoreKey.KEY_INSTALL_APP,
            value = false,
        )
    }

    /**
     * 是否为安装后第一次打开App
     */
    fun isInstallApp(): Boolean {
        // Same pattern with one global key, so only the first call with no stored value returns
        // true.
        return LocalStore.instance.getBoolean(
            key = StoreKey.KEY_INSTALL_APP,
            defaultValue = true,
        ).apply {
            if (this) {
                recordInstallApp()
            }
        }
    }
}
