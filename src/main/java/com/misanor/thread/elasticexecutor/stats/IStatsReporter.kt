package com.misanor.thread.elasticexecutor.stats

import org.json.JSONObject

/**
 * Receives task statistics as JSON, one record per reported task.
 */
interface IStatsReporter {

    /**
     * @param cacheData 是否是历史缓存数据（本次初始化之前的数据）
     * @param content 统计数据的json格式，key-value列表参考：
     * 1、[StatsManager.KEY_ACTION]  行为，其中实时统计数据{value: TaskExecuteEnd}
     * 2、[StatsManager.KEY_NAME]  任务的name
     * 3、[StatsManager.KEY_GROUP]  任务的分组name
     * 4、[StatsManager.KEY_EXE_TIME]  任务执行的时长
     * 5、[StatsManager.KEY_WAIT_TIME]  任务等待执行的时长
     * 6、[StatsManager.KEY_EXE_SUC]  任务的执行是否成功
     */
    fun onReportStatsData(content: JSONObject, cacheData: Boolean)
}
