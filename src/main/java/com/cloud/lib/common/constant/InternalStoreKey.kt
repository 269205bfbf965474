/*
 * Names keys for stored app values, all prefixed store_cloud_, and builds scoped variants of them.
 * Each builder appends an underscore and a suffix read at call time: the user uid, the app version
 * name or the environment tag. The same base key therefore gives separate entries per user,
 * version or environment.
 */
package com.cloud.lib.common.constant

import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.utils.AppUtils

object InternalStoreKey {

    const val KEY_USER_TOKEN = "store_cloud_user_token"

    const val KEY_USER = "store_cloud_user"

    const val KEY_CURRENCY = "store_cloud_currency"

    const val KEY_FAVORITE_SYMBOL = "store_cloud_favorite_symbol"

    const val KEY_FIRST_OPEN_APP = "store_cloud_first_open_app"

    const val KEY_LANGUAGE = "store_cloud_language"

    const val KEY_ENV = "store_cloud_env"

    const val KEY_TOUCH_ID_OPEN = "store_cloud_touch_id_open"

    const val KEY_BINANCE_SOCKET_URL = "store_cloud_binance_socket_url"

    const val KEY_WALLET_CURRENCY = "store_cloud_wallet_currency"

    const val KEY_NEW_VERSION_POPUP = "store_cloud_new_version_popup"

    const val KEY_SCAM_WARNING_POPUP = "store_cloud_scam_warning_popup"

    const val KEY_USER_AUTHENTICATOR_STATUS = "store_cloud_user_authenticator_status"

    const val KEY_QUICK_LOGIN_TOKEN = "store_cloud_quick_login_token"

    const val KEY_QUICK_LOGIN_TOKEN_EXPIRE = "store_cloud_quick_login_token_expire"

    const val KEY_INBOX_UNREAD_COUNT = "store_cloud_inbox_unread_count"

    const val KEY_NEW_REGISTER_USER = "store_cloud_new_register_user"

    const val KEY_DEVICE_ID = "store_cloud_device_id_random"

    const val KEY_CSRF_TOKEN = "store_cloud_csrf_token"

    const val KEY_SESSION_TOKEN = "store_cloud_session_token"

    const val KEY_INSTALL_APP = "store_cloud_install_app"

    const val KEY_GOOGLE_REVIEW_RECORD = "store_cloud_google_review_record"

    const val KEY_NORMAL_UPDATE_DIALOG = "store_cloud_normal_update"


    /**
     * Appends the current user's uid, so KEY_USER with uid 42 gives store_cloud_user_42. With no
     * user or an empty uid, the bare key is returned, so logged-out callers share one unscoped
     * entry.
     */
    fun getKeyWithUid(key: String): String {
        val uid = UserManager.getInstance().getUser()?.uid ?: ""
        return if (uid.isNotEmpty()) {
            "${key}_${uid}"
        } else {
            key
        }

    }

    /**
     * With version name 1.2.0, "k" becomes "k_1.2.0", so each new version reads separate entries.
     */
    fun getKeyWithVersion(key: String): String {
        val versionName = AppUtils.getVersionName()
        return "${key}_${versionName}"
    }

    /**
     * Unlike getKeyWithUid, this always appends the suffix, even when envTag is empty.
     */
    fun getKeyWithEnv(key: String): String {
        return "${key}_${AppProfile.env.envTag}"
    }


}
