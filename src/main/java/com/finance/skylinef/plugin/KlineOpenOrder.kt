/*
 * Describes an open order by type, amount, price and side, and writes it into a JSON object keyed
 * by property name.
 */
package com.finance.skylinef.plugin

import org.json.JSONException
import org.json.JSONObject

data class KlineOpenOrder(
    var orderType: String,
    var amount: String,
    var price: String,
    var tradeSide: Int
) {
    /**
     * tradeSide is a plain Int, and these constants name its 0 and 1 values.
     */
    companion object {
        const val BUY_SIDE = 0
        const val SELL_SIDE = 1
    }

    @Throws(JSONException::class)
    fun toJson(): JSONObject {
        val jsObj = JSONObject()
        jsObj.put("price", price)
        jsObj.put("amount", amount)
        jsObj.put("orderType", orderType)
        jsObj.put("tradeSide", tradeSide)
        return jsObj
    }
}
