/*
 * Exposes push features as extension functions on Janus, each forwarding its arguments unchanged
 * to the matching JanusPush call. The receive and click variants fix the action code at 1 and 2,
 * so callers need not pass it.
 */
package com.lorvezo.android.push

import com.lorvezo.android.core.Janus

import org.json.JSONObject

// ==================== 上报推送事件 ====================
fun Janus.reportPushEvent(
    action: Int,
    messageId: String,
    traceId: String? = null,
    biz: String? = null,
    extra: JSONObject? = null
) {
    // Defaults leave traceId, biz and extra null, and they are handed on as null.
    JanusPush.reportEvent(action, messageId, traceId, biz, extra)
}

fun Janus.reportPushEventReceive(
    messageId: String,
    traceId: String? = null,
    biz: String? = null,
    extra: JSONObject? = null
) {
    JanusPush.reportEvent(1, messageId, traceId, biz, extra)
}

fun Janus.reportPushEventClick(
    messageId: String,
    traceId: String? = null,
    biz: String? = null,
    extra: JSONObject? = null
) {
    JanusPush.reportEvent(2, messageId, traceId, biz, extra)
}

// ==================== 推送 ID 管理 ====================
fun Janus.setPushToken(pushToken: String, registrationId: String) {
    JanusPush.setPushToken(pushToken, registrationId)
}

// ==================== 会话 ID 管理 ====================
fun Janus.setSessionId(sessionId: String) {
    JanusPush.setSessionId(sessionId)
}

fun Janus.unsetSessionId() {
    JanusPush.unsetSessionId()
}

// ==================== 上报地址管理 ====================
fun Janus.setPushHost(host: String?) {
    // A null host is forwarded as is; this function does no checking of its own.
    JanusPush.setPushHost(host)
}
