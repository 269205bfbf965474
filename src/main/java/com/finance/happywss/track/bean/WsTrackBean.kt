/*
 * Tracking record for a websocket connection, tagged with the ws sort. toParams sends duration
 * under the key wsDuration and adds recoveryDuration when it is set.
 */
package com.finance.happywss.track.bean

class WsTrackBean : BaseWsTrackBean() {

    /**
     * ws开始时间
     */
    var wsBeginTime: Long? = null

    /**
     * ws建立连接数据耗时
     */
    var duration: Long? = null

    /**
     * ws中断再恢复时间
     */
    var recoveryDuration: Long? = null

    init {
        sort = BaseWsTrackBean.SORT_WS
    }

    override fun toParams() {
        super.toParams()
        duration?.let {
            params["wsDuration"] = it.toString()
        }
        recoveryDuration?.let {
            params["recoveryDuration"] = it.toString()
        }
    }
}
