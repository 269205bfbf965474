/*
 * Holds the string names used as LocalStore keys, plus getKeyWithEnv, which appends the current
 * environment tag so values for different environments don't collide.
 */
package com.cloud.lib.common.storeblock

import com.cloud.lib.common.AppProfile

object StoreKey {
    /**
     * Janus Streaming 的 服务器
     */
    const val KEY_JANUS_SERVER = "store_cloud_janus_server"

    /**
     * Token
     */
    const val KEY_USER_TOKEN = "store_cloud_user_token"
    const val KEY_CSRF_TOKEN = "store_cloud_csrf_token"
    const val KEY_SESSION_TOKEN = "store_cloud_session_token"

    /**
     * 快速登录 Token
     */
    const val KEY_QUICK_LOGIN_TOKEN = "store_cloud_quick_login_token"
    /**
     * The quick login token's expiry is stored beside the token under a separate key.
     */
    const val KEY_QUICK_LOGIN_TOKEN_EXPIRE = "store_cloud_quick_login_token_expire"

    /**
     * 用户信息
     */
    const val KEY_USER = "store_cloud_user"

    /**
     * 首次打开
     */
    const val KEY_INSTALL_APP = "store_cloud_install_app"
    /**
     * StoreBlock appends an underscore and the user id to these two, giving each user their own
     * first-login and first-trade flag.
     */
    const val KEY_FIRST_LOGIN = "store_cloud_first_login"
    const val KEY_FIRST_TRADE = "store_cloud_first_trade"

    /**
     * 记录上次进入的首页是Lite还是Trade模式
     */
    const val KEY_LAST_HOME_MODE_IS_LITE = "store_cloud_last_home_mode_is_lite"

    /**
     * 日夜模式
     */
    const val KEY_NIGHT_MODE = "Is_Night_Mode"

    /**
     * 设备ID
     */
    const val KEY_DEVICE_ID = "store_cloud_device_id_random"

    /**
     * 环境
     */
    const val KEY_ENV = "store_cloud_env"

    /**
     * 币安socket地址
     */
    const val KEY_BINANCE_SOCKET_URL = "store_cloud_binance_socket_url"

    /**
     * 云socket地址
     */
    const val KEY_CLOUD_SOCKET_URL = "store_cloud_cloud_socket_url"

    /**
     * 域名白名单
     */
    const val KEY_DOMAIN_WHITELIST = "store_cloud_domain_whitelist"

    /**
     * 获取基于env的KEY
     */
    fun getKeyWithEnv(key: String): String {
        // Example: if envTag were "test", KEY_CLOUD_SOCKET_URL would become
        // store_cloud_cloud_socket_url_test, so switching environment reads a different stored
        // value.
        return key + "_" + AppProfile.env.envTag
    }
}
