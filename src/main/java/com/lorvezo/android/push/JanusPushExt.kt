/*
 * Shortcuts on JanusPush that call reportEvent with the click action (2) or the receive action (1)
 * already filled in.
 */
package com.lorvezo.android.push

import org.json.JSONObject

fun JanusPush.reportPushEventClick(messageId: String, traceId: String? = null, biz: String? = null, extra: JSONObject? = null) {
    this.reportEvent(2, messageId, traceId, biz, extra)
}

fun JanusPush.reportPushEventReceive(messageId: String, traceId: String? = null, biz: String? = null, extra: JSONObject? = null) {
    this.reportEvent(1, messageId, traceId, biz, extra)
}
