/*
 * Holds a position's title, pnl, amount and entry price as strings plus an Int side, and writes
 * them into a JSON object keyed by property name.
 */
package com.finance.skylinef.plugin

import org.json.JSONException
import org.json.JSONObject

data class KlinePosition(
    var title: String,
    var pnl: String,
    var amount: String,
    var entryPrice: String,
    var tradeSide: Int
) {
    /**
     * BUY_SIDE and SELL_SIDE name the 0 and 1 values of tradeSide, but nothing here rejects other
     * values.
     */
    companion object {
        const val BUY_SIDE = 0
        const val SELL_SIDE = 1
    }
    @Throws(JSONException::class)
    fun toJson(): JSONObject {
        val jsObj = JSONObject()
        jsObj.put("title", title)
        jsObj.put("pnl", pnl)
        jsObj.put("amount", amount)
        jsObj.put("entryPrice", entryPrice)
        jsObj.put("tradeSide", tradeSide)
        return jsObj
    }
}
