/*
 * Turns finished ElasticTask records into JSON stats entries and hands them to the reporter of the
 * configured StatsConfig. Tasks that end before init are cached. After init, each onRecordTaskEnd
 * reports the current task if it passes the filters and also drains the cache, marking those
 * entries as historical. isNeedStats filters by name or group substring, by execution time below
 * execTimeLimit and by random sampling. With no config or no reporter after init, the cache is
 * discarded instead.
 */
package com.misanor.thread.elasticexecutor.stats

import com.misanor.thread.elasticexecutor.ElasticConfig
import com.misanor.thread.elasticexecutor.task.ElasticTask
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.random.Random
import org.json.JSONObject

/**
 * 统计模块，提供统计上报功能
 */
object StatsManager {
    private const val KEY_ACTION = "action"
    private const val VALUE_ACTION_TASK_EXECUTE_END = "TaskExecuteEnd"
    private const val KEY_NAME = "name"
    private const val KEY_GROUP = "group"
    private const val KEY_EXE_TIME = "exeTime"
    private const val KEY_WAIT_TIME = "waitTime"
    private const val KEY_EXE_SUC = "exeSuc"

    private var statsConfig: ElasticConfig.StatsConfig? = null
    /**
     * A copy-on-write list iterates over a snapshot, so entries can be removed while the drain
     * loop walks it.
     */
    private val statsDataCache = CopyOnWriteArrayList<JSONObject>()
    private var sampleRandom: Random = Random.Default

    @Volatile
    private var initialized = false

    private fun buildReportJSON(task: ElasticTask): JSONObject {
        val reportJSONObject = JSONObject()
        reportJSONObject.put(KEY_ACTION, VALUE_ACTION_TASK_EXECUTE_END)
        reportJSONObject.put(KEY_NAME, task.simpleName)
        reportJSONObject.put(KEY_GROUP, task.groupName)
        reportJSONObject.put(
            KEY_EXE_TIME,
            task.rawExecuteTime
        )
        reportJSONObject.put(
            KEY_WAIT_TIME,
            task.waitingTime
        )
        // Success means only that the status was COMPLETE when the entry was built.
        reportJSONObject.put(KEY_EXE_SUC, task.currentStatus == ElasticTask.Status.COMPLETE)
        return reportJSONObject
    }

    private fun isNeedStats(task: ElasticTask): Boolean {
        return isNeedStats(
            task.simpleName,
            task.groupName,
            task.rawExecuteTime
        )
    }

    /**
     * Cached entries are not sent here; they go out on the next onRecordTaskEnd after init.
     */
    fun init(config: ElasticConfig.StatsConfig?) {
        initialized = true
        statsConfig = config
    }

    fun onRecordTaskEnd(task: ElasticTask) {
        if (!initialized) {
            statsDataCache.add(buildReportJSON(task))
            return
        }
        statsConfig?.statsReporter?.let { reporter ->
            if (isNeedStats(task)) {
                reporter.onReportStatsData(buildReportJSON(task), false)
            }
            //是否需要上报缓存数据
            if (!statsDataCache.isEmpty()) {
                statsDataCache.forEach { stats ->
                    if (statsDataCache.remove(stats) && isNeedStats(stats)) {
                        reporter.onReportStatsData(stats, true)
                    }
                }
            }
        } ?: kotlin.run {
            // Without a reporter the cached entries could never be sent, so they are cleared.
            statsDataCache.clear()
        }
    }

    private fun isNeedStats(stats: JSONObject): Boolean {
        // Reads back the keys that buildReportJSON wrote; a missing key yields empty text or 0.
        return isNeedStats(stats.optString(KEY_NAME), stats.optString(KEY_GROUP), stats.optLong(
            KEY_EXE_TIME
        ))
    }

    private fun isNeedStats(name: String, group: String, execTime: Long): Boolean {
        statsConfig?.let {
            if (it.statsReporter == null) {
                return false
            }
            val excludeNames = it.excludeNames
            if (excludeNames != null && excludeNames.isNotEmpty()) {
                for (excludeName in excludeNames) {
                    // This is a substring match: with excludeNames ["Log"], a task named
                    // "UploadLog" is skipped.
                    if (name.contains(excludeName)) {
                        return false
                    }
                }
            }
            val excludeGroups = it.excludeGroups
            if (excludeGroups != null && excludeGroups.isNotEmpty()) {
                for (excludeGroup in excludeGroups) {
                    if (group.contains(excludeGroup)) {
                        return false
                    }
                }
            }
            // An execution time equal to the limit passes.
            if (execTime < it.execTimeLimit) {
                return false
            }
            // A rate of exactly 1.0 skips the random draw.
            if (it.sampleRate == 1.0f) {
                return true
            }
            val sample = it.sampleRate * 100
            // With a sampleRate of 0.3, sample is 30.0 and nextInt(100) gives a value from 0 to
            // 99, so draws from 0 to 29 pass, about 30%.
            return sampleRandom.nextInt(100) < sample
        } ?: run {
            return false
        }
    }
}
