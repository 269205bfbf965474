/*
 * Builds the message that Gson serializes under the keys method, id and params by chaining calls
 * on one mutable instance. Each builder method changes this object in place and returns it, so
 * calls can come in any order. The method field keeps whichever of pong, subscribe or unSubscribe
 * was called last. The defaults are an empty method, id 0 and an empty params list.
 */
package com.finance.happywss.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WsStreamParam(
    @Expose @SerializedName("method")
    var method: String = "",
    @Expose @SerializedName("id")
    var id: Int = 0,
    @Expose @SerializedName("params")
    var params: MutableList<String> = mutableListOf()
) {
    companion object {
        const val SUBSCRIBE = "SUBSCRIBE"
        const val UNSUBSCRIBE = "UNSUBSCRIBE"
        const val PONG = "PONG"
    }

    fun addId(id: Int): WsStreamParam {
        this.id = id
        return this
    }

    /**
     * Params only accumulate: repeated or duplicate values are appended and never replace earlier
     * ones.
     */
    fun addParam(e: String): WsStreamParam {
        this.params.add(e)
        return this
    }

    fun addParams(p: List<String>): WsStreamParam {
        this.params.addAll(p)
        return this
    }

    fun pong(): WsStreamParam {
        this.method = PONG
        return this
    }

    fun subscribe(): WsStreamParam {
        this.method = SUBSCRIBE
        return this
    }

    fun unSubscribe(): WsStreamParam {
        this.method = UNSUBSCRIBE
        return this
    }
}
