/*
 * Holds the fields shared by every tracking record and flattens them into a string map for
 * reporting. Subclasses fix sort in their init block and override toParams, calling this version
 * first so that their own keys land in the same map.
 */
package com.finance.happywss.track.bean

import java.util.concurrent.ConcurrentHashMap

open class BaseWsTrackBean {

    var sort: String? = null
    var wsSourceUrl: String? = null
    var uuid: String? = null
    var isHttp: Boolean = false//是否使用http备用服务器
    var token: String? = null
    var type: String? = null
    var clientType: String = "android"
    var stream: String? = null
    var statuses: String? = null
    var error: String? = null
    /**
     * ConcurrentHashMap rejects null values, so each nullable field is written only inside a let.
     * Entries are never removed, so a field later reset to null keeps its earlier value here.
     */
    var params: ConcurrentHashMap<String, String> = ConcurrentHashMap()

    open fun toParams() {
        stream?.let {
            params["stream"] = it
        }
        sort?.let {
            params["sort"] = it
        }
        wsSourceUrl?.let {
            params["ws_sourceUrl"] = it
        }
        uuid?.let {
            // Only the part from index 16 on is sent. A 20-character uuid yields its last 4
            // characters; one of 16 or fewer is sent whole.
            params["uuid"] = if (it.length > 16) {
                it.substring(16)
            } else {
                it
            }
        }
        params["isHttp"] = isHttp.toString()
        params["clientType"] = clientType
        token?.let {
            params["token"] = if (it.length > 16) {
                it.substring(16)
            } else {
                it
            }
        }
        type?.let {
            params["type"] = it
        }
        statuses?.let {
            params["statuses"] = it
        }
        error?.let {
            params["error"] = it
        }
    }

    companion object {
        const val SORT_WS = "ws"
        const val SORT_HTTP = "http"
        const val SORT_API = "api"
        const val SORT_SUBSCRIBE = "subscribe"
    }
}
