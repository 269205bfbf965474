/*
 * The result of the interceptor chain: an untyped body, an optional id and a method name, made
 * through Builder.
 */
package com.finance.happywss.dataengine

/**
 * describe: 结果
 */
class WssDataResponse(builder: Builder) {
    val bean: Any?
    val id: String?
    val method: String

    init {
        bean = builder.body
        id = builder.id
        method = builder.method
    }

    /**
     * The cast is checked against T's erased class at run time, so a mismatched type throws. A
     * null bean cast to a non-null T also throws, so check hasBody first.
     */
    inline fun <reified T> getBody(): T {
        return bean as T
    }

    fun hasBody(): Boolean {
        return bean != null
    }

    class Builder {
        var body: Any? = null
            private set
        var id: String? = null
            private set
        var method = ""
            private set


        constructor()


        /**
         * Starts from an existing response's body and id.
         */
        constructor(response: WssDataResponse) {
            body = response.bean
            id = response.id
        }


        fun build(): WssDataResponse {
            return WssDataResponse(this)
        }


        fun setBody(bean: Any?): Builder {
            body = bean
            return this
        }


        fun setId(id: String?): Builder {
            this.id = id
            return this
        }
    }
}
