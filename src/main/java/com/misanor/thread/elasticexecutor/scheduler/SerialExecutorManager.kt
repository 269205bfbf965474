/*
 * Routes each ElasticTask to a SerialExecutorCell bound to the task's group name, drawing cells
 * from a bounded pool. execute asks the pool for a cell in a fixed order: a cell already bound to
 * the group, then an idle cell that gets rebound, then a new cell while fewer than maxNum exist.
 * recycleExecutorCell unbinds a group's cell, clears its name and parks it on the idle list.
 * trimExecutorCachePool shuts idle cells down until minNum cells remain in total or none are idle.
 * Both collections are created with LazyThreadSafetyMode.NONE, and the pool itself takes no locks.
 */
package com.misanor.thread.elasticexecutor.scheduler

import com.misanor.thread.elasticexecutor.LogUtils
import com.misanor.thread.elasticexecutor.executorcell.SerialExecutorCell
import com.misanor.thread.elasticexecutor.task.ElasticTask
import java.util.LinkedList

internal class SerialExecutorManager {

    companion object {
        const val TAG = "SerialExecutorManager"
    }

    /**
     * 串行执行单元缓存池，最多5个[SerialExecutorCell]，裁剪时至少保留1个
     */
    private val executorCellCachePool: SerialExecutorCachePool by lazy {
        SerialExecutorCachePool(
            maxNum = 5,
            minNum = 1
        )
    }

    /**
     * Returns false when the pool has no cell to give, for example when all five cells are bound
     * to other groups, so the task is not run by this call. Otherwise it returns the cell's own
     * execute result. The group name is set again on every call because a cell taken from the idle
     * list had its name cleared to empty on recycle.
     */
    fun execute(elasticTask: ElasticTask): Boolean {
        return executorCellCachePool.getExecutorCell(
            elasticTask.groupName
        )?.let {
            it.serialGroupName = elasticTask.groupName
            it.execute(elasticTask)
        } ?: false
    }

    fun recycleExecutorCell(serialGroupName: String) {
        executorCellCachePool.recycleExecutorCell(serialGroupName)
    }

    fun trimExecutorCachePool() {
        executorCellCachePool.trim()
    }

    class SerialExecutorCachePool(
        private val maxNum: Int,
        private val minNum: Int
    ) {

        /**
         * Maps each group name to its bound cell, so every task of one group goes to the same
         * cell.
         */
        private val workingExecutorCellMap: HashMap<String, SerialExecutorCell> by lazy(
            LazyThreadSafetyMode.NONE
        ) { hashMapOf() }

        /**
         * Recycled cells are appended at the end and reuse takes from the end. Trim removes from
         * the front, so the most recently idled cell is reused first and the oldest one is shut
         * down first.
         */
        private val availableExecutorList: LinkedList<SerialExecutorCell> by lazy(
            LazyThreadSafetyMode.NONE
        ) { LinkedList<SerialExecutorCell>() }

        /**
         * Working and idle cells both count toward maxNum; with five working cells and a maximum
         * of 5, no cell is created.
         */
        private fun canCreateCell(): Boolean {
            if (workingExecutorCellMap.size + availableExecutorList.size < maxNum) {
                return true
            }
            return false
        }

        /**
         * Trimming needs more than minNum cells in total and at least one idle cell, because
         * working cells are never shut down here.
         */
        private fun canTrimCell(): Boolean {
            if (workingExecutorCellMap.size + availableExecutorList.size > minNum) {
                if (availableExecutorList.isNotEmpty()) {
                    return true
                }
            }
            return false
        }

        fun getExecutorCell(serialGroupName: String): SerialExecutorCell? {
            var cell = workingExecutorCellMap[serialGroupName]
            if (cell != null) {
                LogUtils.d(TAG, "getExecutorCell, success from workingExecutorMap$serialGroupName")
                return cell
            }

            if (availableExecutorList.isNotEmpty()) {
                // The reused cell keeps an empty group name until execute assigns the new group.
                cell = availableExecutorList.last
                if (cell != null) {
                    availableExecutorList.remove(cell)
                    workingExecutorCellMap[serialGroupName] = cell
                    LogUtils.d(TAG, "getExecutorCell, success from availableExecutorList$serialGroupName")
                    return cell
                }
            }

            if (canCreateCell()) {
                cell = SerialExecutorCell(serialGroupName)
                workingExecutorCellMap[serialGroupName] = cell
                LogUtils.d(
                    TAG,
                    "getExecutorCell, create cell, serialGroupName:$serialGroupName"
                )
            } else {
                LogUtils.d(
                    TAG,
                    "getExecutorCell, no available cell, waiting for next time, serialGroupName:$serialGroupName"
                )
            }

            // Null means the pool is full and no idle cell exists.
            return cell
        }

        fun recycleExecutorCell(serialGroupName: String) {
            val cell = workingExecutorCellMap[serialGroupName]
            if (cell != null) {
                workingExecutorCellMap.remove(serialGroupName)
                cell.serialGroupName = ""
                availableExecutorList.add(cell)
            }
        }

        fun trim() {
            if (canTrimCell()) {
                val cell = availableExecutorList.pollFirst()
                cell.shutDown()
                // Recurses until canTrimCell fails. With 3 cells, 2 of them idle and minNum 1,
                // both idle cells are shut down and 1 remains.
                trim()
            }
        }

    }
}
