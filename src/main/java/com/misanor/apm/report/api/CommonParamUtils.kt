/*
 * Builds the common parameter map sent with events. It holds a root flag computed once on first
 * use, plus the app's version name, which is cached after the first non-empty lookup.
 */
package com.misanor.apm.report.api

import android.content.Context
import org.json.JSONObject

object CommonParamUtils {

    private val isRooted: Boolean by lazy { RootUtils.isRooted() }

    private val baseNewBodyParamsMap: Map<String, Any> by lazy {
        mapOf(
            "root" to isRooted
        )
    }

    private var mVersion = ""

    private fun getVersionName(context: Context): String {
        return try {
            val version =
                context.packageManager.getPackageInfo(context.packageName, 0).versionName
            return version ?: "";
        } catch (e: Throwable) {
            ""
        }
    }

    fun getCommonParamsMap(context: Context): MutableMap<String, Any> {
        val commonParams = baseNewBodyParamsMap.toMutableMap()
        // An empty result, from a failed lookup or a null versionName, is not kept, so the lookup
        // is retried on the next call.
        if (mVersion.isEmpty()) {
            mVersion = getVersionName(context)
        }
        commonParams["version"] = mVersion
        return commonParams
    }

    fun JSONObject.putMap(map: Map<String, Any?>) {
        map.forEach {
            putOpt(it.key, it.value)
        }
    }

}
