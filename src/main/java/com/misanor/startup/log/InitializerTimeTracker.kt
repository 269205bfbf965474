/*
 * Collects per-initializer timing in a concurrent map keyed by initializer name and logs it as a
 * table. recordDepCompleted creates an entry, recordStart stamps start times and creates an entry
 * if none exists, and recordEnd stamps end times only when an entry already exists.
 * recordDepCompleted replaces any existing entry, so it belongs before recordStart for the same
 * name. onAppInitializerStart sets the reference time for the total, onAllInitializerCompleted
 * computes that total and prints every entry, and clear empties the map and totals but keeps
 * startTime.
 */
package com.misanor.startup.log

import android.os.SystemClock
import com.misanor.startup.api.IInitializer
import java.util.concurrent.ConcurrentHashMap

object InitializerTimeTracker {


    private const val TAG = "TimeTracker"

    var blockInitializerCostTime = 0L
        private set
    var totalCostTime = 0L
        private set

    var startTime: Long = 0
        private set

    val costTimesMap: ConcurrentHashMap<String, CostTimesModel> = ConcurrentHashMap()


    /**
     * Entries with a stamped endTime, meaning finished initializers; a new list is built on each
     * read.
     */
    val currentCompletedInitializerCostTimeModel: List<CostTimesModel>
        get() {
            val list: MutableList<CostTimesModel> = mutableListOf()

            for (model in costTimesMap.values) {
                if (model.endTime > 0) {
                    list.add(model)
                }
            }
            return list
        }

    fun getInitializerCostTimeModel(initializer: IInitializer<*, *>): CostTimesModel? {
        return costTimesMap[initializer.name]
    }

    /**
     * depCompletedTime marks when the initializer became ready; a later call for the same name
     * discards any start and end stamps already recorded.
     */
    fun recordDepCompleted(initializer: IInitializer<*, *>, callOnMainThread: Boolean) {
        costTimesMap[initializer.name] =
            CostTimesModel(initializer.name, callOnMainThread, System.currentTimeMillis())
    }

    fun recordStart(initializer: IInitializer<*, *>) {
        var model = costTimesMap[initializer.name]
        if (model == null) {
            model = CostTimesModel(
                initializer.name, initializer.createOnMainThread(),
                System.currentTimeMillis()
            )
            // If another thread inserted the same name first, putIfAbsent returns its model and
            // this thread adopts it, so both stamp one shared record.
            val old = costTimesMap.putIfAbsent(initializer.name, model)
            if (old != null) {
                model = old
            }
        }
        model!!.startTime = System.currentTimeMillis()
        // This is CPU time of the calling thread, so the thread cost is only meaningful when
        // recordEnd runs on that same thread.
        model.threadStartTime = SystemClock.currentThreadTimeMillis()
    }

    fun recordEnd(initializer: IInitializer<*, *>) {
        // An end with no existing entry is ignored.
        val model = costTimesMap[initializer.name]
        if (model != null) {
            model.endTime = System.currentTimeMillis()
            model.threadEndTime = SystemClock.currentThreadTimeMillis()
        }
    }

    private fun print(headerInfo: String, list: Collection<CostTimesModel>) {
        // Taken once before the table is built, e.g. startTime 1000 and now 1850 gives a total of
        // 850 ms.
        val completeTimes = System.currentTimeMillis()
        StartupLogger.d(TAG) {
            val sb = StringBuilder()
            sb.append(headerInfo)
            sb.append("\n").append("|=================================================================")
            for (model in list) {
                sb.append("\n").append("|      Startup Name       |   " + model.name)
                sb.append("\n").append("| ----------------------- | --------------------------------------")
                sb.append("\n").append("|   Call On Main Thread   |   " + model.callOnMainThread)
                sb.append("\n").append("| ----------------------- | --------------------------------------")
                // For example, ready at 100 and started at 120 gives 20 ms; an unstarted entry has
                // startTime 0 and shows a large negative offset.
                sb.append("\n").append("|   Create-DepCompleted offset   |   " + (model.startTime - model.depCompletedTime) + " ms")
                sb.append("\n").append("| ----------------------- | --------------------------------------")
                // Unfinished entries still have endTime 0, so printAll can show negative costs for
                // them; printCurrentComplete excludes them.
                sb.append("\n").append("|       Cost Times        |   " + (model.endTime - model.startTime) + " ms")
                sb.append("\n").append("| ----------------------- | --------------------------------------")
                sb.append("\n").append("|       Thread Cost Times        |   " + (model.threadEndTime - model.threadStartTime) + " ms")
                sb.append("\n").append("|=================================================================")
            }
            sb.append("\n").append("| Total Main Thread Times |   " + (completeTimes - startTime) + " ms")
                .append("\n")
                .append("|=================================================================")
            sb.toString()
        }
    }

    private fun printAll() {
        if (!StartupLogger.logEnable) {
            return
        }
        // A live view of the map, not a copy; iteration tolerates concurrent writes.
        val list = costTimesMap.values
        print("all Initializer completed, the cost times details:", list)
    }

    private fun printCurrentComplete() {
        if (!StartupLogger.logEnable) {
            return
        }
        print(
            "current completed Initializer's cost times details:",
            currentCompletedInitializerCostTimeModel
        )
    }


    /**
     * all Initializer executed completed
     */
    fun onAllInitializerCompleted() {
        // Needs onAppInitializerStart to have run first; with startTime still 0 the total is the
        // current epoch time.
        totalCostTime = System.currentTimeMillis() - startTime
        printAll()
    }

    /**
     * app initializer start
     */
    fun onAppInitializerStart() {
        this.startTime = System.currentTimeMillis()
        StartupLogger.d(TAG) { "onAppInitializerStart" }
    }

    fun clear() {
        totalCostTime = 0
        blockInitializerCostTime = 0
        costTimesMap.clear()
    }
}
