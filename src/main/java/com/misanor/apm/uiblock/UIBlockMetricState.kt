/*
 * Keeps a timeline of key/value states, each stamped with the wall-clock time it was added and,
 * once replaced or removed, the time it ended. A timeRemoved below zero marks a state that is
 * still active; putState ends any active entry for the same key before appending the new one. The
 * query methods filter a snapshot of the list by timeAdded.
 */
package com.misanor.apm.uiblock

import java.util.concurrent.CopyOnWriteArrayList

class UIBlockMetricState {
    class StateInfo(val key: String, val value: String)
    class StateData(var timeAdded: Long, var timeRemoved: Long, var state: StateInfo)

    val states: CopyOnWriteArrayList<StateData> = CopyOnWriteArrayList()

    fun getIntervalStates(startTime: Long,endTime: Long): List<StateData> {
        val datas: MutableList<StateData> = ArrayList()
        val snapshot = states.toList()
        val databaseInfos = snapshot.size
        for (i in 0 until databaseInfos) {
            val data = snapshot[i]
            // Both bounds are inclusive: with startTime 200 and endTime 300, an entry added at 300
            // is kept, but one added at 150 is not, even if it is still active then.
            if (data.timeAdded in startTime..endTime) {
                datas.add(data)
            }
        }
        return datas
    }

    fun getStartStates(startTime: Long): List<StateData> {
        val datas: MutableList<StateData> = ArrayList()
        val snapshot = states.toList()
        val databaseInfos = snapshot.size
        for (i in 0 until databaseInfos) {
            val data = snapshot[i]
            if (data.timeAdded >= startTime) {
                datas.add(data)
            }
        }
        return datas
    }


    fun putState(key: String, value: String) {
        val time = System.currentTimeMillis()
        markStateForRemoval(key, states, time)
        states.add(StateData(time, -1, StateInfo(key, value)))
    }

    fun removeState(key: String) {
        markStateForRemoval(key)
    }

    private fun markStateForRemoval(key: String) {
        markStateForRemoval(key, states, System.currentTimeMillis())
    }

    fun clear() {
        states.clear()
    }

    private fun markStateForRemoval(key: String, states: List<StateData>, timeRemoved: Long) {
        for (dataState in states) {
            if (dataState.state.key == key && dataState.timeRemoved < 0) {
                dataState.timeRemoved = timeRemoved
            }
        }
    }
}
