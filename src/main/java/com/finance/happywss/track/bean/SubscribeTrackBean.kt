/*
 * Tracking record for a channel subscription, tagged with the subscribe sort. toParams adds
 * channel and duration after the base fields, while subscribeBeginTime stays off the map.
 */
package com.finance.happywss.track.bean

class SubscribeTrackBean : BaseWsTrackBean() {

    /**
     * SUBSCRIBE开始时间
     */
    var subscribeBeginTime: Long? = null

    /**
     * 请求耗时
     */
    var duration: Long? = null

    var channel: String? = null

    init {
        sort = BaseWsTrackBean.SORT_SUBSCRIBE
    }

    override fun toParams() {
        super.toParams()
        channel?.let {
            params["channel"] = it
        }
        duration?.let {
            params["duration"] = it.toString()
        }
    }
}
