/*
 * Defines top-level string keys for tracking data; callers reference them by name, without a
 * holder object.
 */
package com.cloud.lib.common.constant

const val JPUSH_SYSTEM_AUTHORITY = "jpush_system_authority"

const val JPUSH_USER_ID = "jpush_user_id"
const val JPUSH_INBOX_CLICK = "jpush_inbox_click"
const val JPUSH_INBOX_OPEN = "jpush_inbox_open"
const val JPUSH_LAST_ACTIVE = "jpush_last_active"
const val JPUSH_LAST_LOGIN = "jpush_last_login"
const val JPUSH_RECORD_ID = "jpush_record_id"
const val JPUSH_STATUS = "jpush_status"
const val JPUSH_TIME = "jpush_time"

/**
 * Unlike the keys above, TID has no jpush prefix.
 */
const val TID = "tid"
