/*
 * Tracking record for an HTTP request, tagged with the http sort. toParams adds the URL under the
 * key df_httpurl, plus duration and request, after the base fields.
 */
package com.finance.happywss.track.bean

class HttpTrackBean : BaseWsTrackBean() {

    /**
     * http开始时间
     */
    var httpBeginTime: Long? = null

    /**
     * http 请求地址
     */
    var httpUrl: String? = null

    /**
     * 请求耗时
     */
    var duration: Long? = null

    /**
     * 请求模板
     */
    var request: String? = null

    init {
        sort = BaseWsTrackBean.SORT_HTTP
    }

    override fun toParams() {
        // httpBeginTime stays on the object and is never written to params.
        super.toParams()
        httpUrl?.let {
            params["df_httpurl"] = it
        }
        duration?.let {
            params["duration"] = it.toString()
        }
        request?.let {
            params["request"] = it
        }
    }
}
