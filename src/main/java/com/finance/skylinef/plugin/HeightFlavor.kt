/*
 * Carries optional main and sub board heights, written by toJson under keys matching the property
 * names.
 */
package com.finance.skylinef.plugin

import org.json.JSONObject

data class HeightFlavor(
    val mainBoardHeight: Double? = null,
    val subBoardHeight: Double? = null
) {
    // 只写入非空字段
    fun toJson(): JSONObject = JSONObject().apply {
        mainBoardHeight?.let { put("mainBoardHeight", it) }
        subBoardHeight?.let { put("subBoardHeight", it) }
    }
}
