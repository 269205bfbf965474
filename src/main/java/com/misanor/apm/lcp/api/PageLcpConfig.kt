/*
 * Describes one page's LCP settings (name, enable flag, description, method names and API URLs)
 * and converts it to and from a JSON string with org.json. toJSONStr always writes the three
 * scalar fields, and writes each list only when it is non-null and non-empty. fromJson reads the
 * fields back with opt getters, so a missing key becomes an empty string, false or an empty list
 * rather than an error.
 */
package com.misanor.apm.lcp.api

import com.google.gson.annotations.SerializedName
import org.json.JSONArray
import org.json.JSONObject

data class PageLcpConfig(

    @SerializedName("name")
    val name: String,

    @SerializedName("lcpMethod")
    val lcpMethodList: List<String>? = ArrayList(),

    @SerializedName("enable")
    val enable: Boolean,

    @SerializedName("desc")
    val desc: String,

    @SerializedName("api")
    val apiUrlList: List<String>? = ArrayList(),
) {
    /**
     * Lists are left out instead of written as empty arrays, so an object with no methods
     * serializes as just name, enable and desc.
     */
    fun toJSONStr(): String {
        val jsonObject = JSONObject()
        jsonObject.put("name", name)
        jsonObject.put("enable", enable)
        jsonObject.put("desc", desc)
        lcpMethodList?.apply {
            if (isNotEmpty()) {
                jsonObject.put("lcpMethod", JSONArray(this))
            }
        }
        apiUrlList?.apply {
            if (isNotEmpty()) {
                jsonObject.put("api", JSONArray(this))
            }
        }
        return jsonObject.toString()
    }

    companion object {
        fun fromJson(json: String): PageLcpConfig? {
            // Only the empty string is caught here; malformed non-empty text makes the JSONObject
            // constructor throw JSONException to the caller.
            if (json.isEmpty()) {
                return null
            }
            val jsonObject = JSONObject(json)
            val name = jsonObject.optString("name")
            val enable = jsonObject.optBoolean("enable")
            val desc = jsonObject.optString("desc")
            val lcpMethodJsonArray = jsonObject.optJSONArray("lcpMethod")
            val lcpMethodList: MutableList<String> = ArrayList()
            if (lcpMethodJsonArray != null && lcpMethodJsonArray.length() != 0) {
                val len = lcpMethodJsonArray.length()
                if (len > 0) {
                    for (i in 0 until len) {
                        // optString turns non-string elements into text, so a numeric element 5 is
                        // stored as "5".
                        lcpMethodList.add(lcpMethodJsonArray.optString(i))
                    }
                }
            }
            val ApiUrlListJsonArray = jsonObject.optJSONArray("api")
            val ApiUrlList: MutableList<String> = mutableListOf()
            if (ApiUrlListJsonArray != null && ApiUrlListJsonArray.length() != 0) {
                val len = ApiUrlListJsonArray.length()
                if (len > 0) {
                    for (i in 0 until len) {
                        ApiUrlList.add(ApiUrlListJsonArray.optString(i))
                    }
                }
            }

            // Both lists are always non-null here, and are empty when their key was absent or held
            // an empty array.
            return PageLcpConfig(name, lcpMethodList, enable, desc, ApiUrlList)
        }
    }
}
