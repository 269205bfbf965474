/*
 * Holds one floating-window column, an entry key and a display title, and serialises it to JSON.
 */
package com.finance.skylinef.plugin

import org.json.JSONObject

data class FloatingWindowColumn(

    @FloatingWindowEntryKey
    var entryKey: String,

    var title: String
) {

    /**
     * Builds a new object with keys entryKey and title on each call.
     */
    fun toJsonObject(): JSONObject {

        val formatObject = JSONObject()
        formatObject.put("entryKey", this.entryKey)
        formatObject.put("title", this.title)

        return formatObject
    }
}
