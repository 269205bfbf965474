package com.binance.common.library.jpush

import java.util.concurrent.CopyOnWriteArraySet

/**
 * Holds string constants that name push and account events for reporting, together with a log tag
 * and an "unknown" fallback value.
 */
object PushReportUtils {
    private const val PUSH_VERSION = "3.7.1"
    const val OPEN_APP_ACTION = "open_app"
    const val RECEIVED_ACTION ="received"
    const val CLICKED_ACTION = "clicked"
    const val CHANGE_LANG_ACTION = "change_lang"
    const val LOGIN_SUCCESS_ACTION = "login_success"
    const val LOGOUT_ACTION = "logout"
    const val LOGIN_FAIL_ACTION = "login_fail"
    const val CHANGE_REGID_ACTION = "change_regid"

    /**
     * CopyOnWriteArraySet copies its array on each write, so iteration works on a snapshot without
     * locking, and a duplicate action is stored only once.
     */
    private val noRegIdActions = CopyOnWriteArraySet<String>()
    const val UNKNOWN_DEFAULT = "unknown"

    const val TAG = "PushReportUtils"
}
