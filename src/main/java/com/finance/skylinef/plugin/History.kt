/*
 * Holds one trade record with text price and amount, serialized by toJson.
 */
package com.finance.skylinef.plugin

import org.json.JSONObject

data class History(
    var price: String?,
    var amount: String?,
    var timeStamp: Long,
    var tradeSide: String?
) {
    fun toJson(): JSONObject = JSONObject().apply {
        price?.let { put("price", it) }
        amount?.let { put("amount", it) }
        // Always present, unlike the nullable keys that are skipped when null.
        put("timeStamp", timeStamp)
        tradeSide?.let { put("tradeSide", it) }
    }
}
