/*
 * Wraps a payload in a JSON envelope holding type, biz, timestamp, the payload text and an id
 * hashed from its contents. The JSONObject overload turns its data into a string and passes it to
 * the String overload, so both build the same envelope.
 */
package com.lorvezo.android.report.utils

import com.lorvezo.android.core.utils.sha256
import com.lorvezo.android.core.utils.toHex
import org.json.JSONObject

object DataConvertJson {
    fun convert2JsonObject(
        type: String,
        biz: String?,
        ts: Long = System.currentTimeMillis(),
        data: JSONObject,
    ): JSONObject {
        return convert2JsonObject(type, biz, ts, data.toString())
    }

    fun convert2JsonObject(
        type: String,
        biz: String?,
        ts: Long = System.currentTimeMillis(),
        data: String
    ): JSONObject {
        val map = JSONObject()
        // The id hashes type, biz and data but not ts, so the same payload sent at different times
        // gets the same id. A null biz enters the hash as the text "null".
        map.put("id", generateId(type, biz, data.toString()))
        map.put("type", type)
        map.put("biz", biz)
        map.put("ts", ts)
        map.put("data", data)
        return map
    }

    // 采用sha256生成唯一标识
    private fun generateId(type: String, biz: String?, data: String): String {
        return (type + "|" + biz + "|" + data).sha256().toHex()
    }

}
