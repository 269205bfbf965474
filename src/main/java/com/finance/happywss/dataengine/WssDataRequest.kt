/*
 * A request passed through the interceptor chain. It pairs a raw WebSocket message with its
 * subscription and source URL, plus an optional id and resp that a chain step may set. The fields
 * are read-only and are filled only from a Builder. newBuilder copies all five values, so a step
 * can change id or resp and build a new request while the old one stays as it was.
 */
package com.finance.happywss.dataengine

import com.finance.happywss.model.WssOriginData
import com.finance.happywss.subscriber.ISubscription

/***
 * describe: 原始数据+订阅者+wssUrl组成的请求
 */
class WssDataRequest(builder: Builder) {
    /**
     * Kept private, and read only through the typed getters below.
     */
    private val originWssData: WssOriginData
    val resp: Any?
    val id: String?
    val wssUrl: String
    val iSubscription: ISubscription

    init {
        originWssData = builder.originWssData
        resp = builder.resp
        id = builder.id
        wssUrl = builder.wssUrl
        iSubscription = builder.iSubscription
    }

    /**
     * This is an unchecked cast that throws ClassCastException when the message is TextData, so
     * check isBinaryData first.
     */
    val originBinaryData: ByteArray get() {
        return (originWssData as WssOriginData.BinaryData).byteArray
    }

    /**
     * This throws ClassCastException when the message is BinaryData, so read it only when
     * isBinaryData is false.
     */
    val originTextData: String get() {
        return (originWssData as WssOriginData.TextData).text
    }

    val isBinaryData: Boolean get() {
        return originWssData is WssOriginData.BinaryData
    }

    fun newBuilder(): Builder {
        return Builder(this)
    }

    class Builder {
        val originWssData: WssOriginData
        val iSubscription: ISubscription
        val wssUrl: String
        var resp: Any? = null
            private set
        var id: String? = null
            private set


        /**
         * The three required values are fixed at construction, while id and resp start as null.
         */
        constructor(originWssData: WssOriginData, iSubscription: ISubscription, wssUrl: String) {
            this.originWssData = originWssData
            this.iSubscription = iSubscription
            this.wssUrl = wssUrl
        }

        /**
         * Delegates the three required values, then carries over id and resp from the source
         * request.
         */
        constructor(request: WssDataRequest) : this(
            request.originWssData,
            request.iSubscription,
            request.wssUrl
        ) {
            id = request.id
            resp = request.resp
        }

        fun build(): WssDataRequest {
            return WssDataRequest(this)
        }


        /**
         * Returns the same Builder so that calls can be chained before build.
         */
        fun setId(id: String?): Builder {
            this.id = id
            return this
        }


        fun setResp(resp: Any?): Builder {
            this.resp = resp
            return this
        }
    }
}
