/*
 * Names in-app events with string keys that are shared by the code that posts them and the code
 * that observes them. Every value starts with event_cloud_, which keeps it apart from the
 * store_cloud_ keys of InternalStoreKey. A new key should keep that prefix and stay unique, since
 * two equal values would name the same event.
 */
package com.cloud.lib.common.constant

object InternalEventKey {
    const val KEY_QUICK_LOGIN = "event_cloud_quick_login"

    const val KEY_LOGOUT = "event_cloud_logout"

    const val KEY_VIDEOCALL_RESULT = "event_cloud_videocall_result"

    const val KEY_UNAUTHENTICATED = "event_cloud_unauthenticated"

    const val KEY_FAVORITE_UPDATE = "event_cloud_favorite_update"

    const val KEY_TRANSACTION_SUBMIT_SUCCESS = "event_cloud_transaction_submit_success"

    const val KEY_LANGUAGE_CHANGED = "event_cloud_language_changed"

    const val KEY_APP_UPGRADE = "event_cloud_app_upgrade"

    /**
     * The start and end of an upgrade check each have their own key, separate from KEY_APP_UPGRADE
     * itself.
     */
    const val KEY_APP_UPGRADE_CHECK_START = "event_cloud_app_upgrade_check_start"

    const val KEY_APP_UPGRADE_CHECK_END = "event_cloud_app_upgrade_check_end"

    const val KEY_NETWORK_STATUS_CHANGED = "event_cloud_network_status_changed"

    const val KEY_MESSAGE_UNREAD_COUNT_REFRESH = "event_cloud_message_unread_count_refresh"

    const val KEY_NETWORK_EXCEPTION_TIP = "event_cloud_network_exception_tip"

    const val KEY_MAINTENANCE = "event_cloud_maintenance"

    const val KEY_CHANGE_LITE_PRO = "event_cloud_change_lite_pro"
}
