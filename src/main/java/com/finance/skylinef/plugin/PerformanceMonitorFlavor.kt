/*
 * Immutable flags and identifiers for performance monitoring, turned into an org.json object by
 * toJson.
 */
package com.finance.skylinef.plugin

import org.json.JSONObject

data class PerformanceMonitorFlavor(
    val monitorEnable: Boolean = false,
    val isDev: Boolean = true,
    val version: String? = null,
    val bncUUID: String? = null,
    val page: String = "skyline"
){

    fun toJson(): JSONObject{
        val jsonObject = JSONObject()
        jsonObject.put("monitorEnable",monitorEnable)
        jsonObject.put("isDev",isDev)
        // A null version or bncUUID is omitted rather than written, so readers must treat both
        // keys as optional.
        if(version != null){
            jsonObject.put("version",version)
        }
        if(bncUUID != null){
            jsonObject.put("bncUUID",bncUUID)
        }
        jsonObject.put("page",page)
        return jsonObject
    }
}
