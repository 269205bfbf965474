/*
 * Tracking record for an API request, tagged with the api sort. toParams adds request, duration
 * and responseFrom on top of the shared fields the base class writes, each only when set.
 */
package com.finance.happywss.track.bean

class ApiTrackBean : BaseWsTrackBean() {

    /**
     * api开始时间
     */
    var apiBeginTime: Long? = null

    /**
     * 请求耗时
     */
    var duration: Long? = null

    /**
     * 请求模板
     */
    var request: String? = null

    /**
     * http 请求返回来的数据
     */
    var responseFrom: String? = null

    init {
        sort = BaseWsTrackBean.SORT_API
    }

    override fun toParams() {
        super.toParams()
        request?.let {
            params["request"] = it
        }
        duration?.let {
            params["duration"] = it.toString()
        }
        responseFrom?.let {
            params["responseFrom"] = it
        }
    }
}
