/*
 * Extension helpers that count an initializer's dependencies and build a snapshot of each
 * initializer's name, recorded cost times and state.
 */
package com.misanor.startup

import com.misanor.startup.api.IInitializer
import com.misanor.startup.log.InitializerRuntimeModel
import com.misanor.startup.log.InitializerTimeTracker

fun IInitializer<*, *>.getDependenciesSize(): Int {
    val list = dependenciesNames()
    // A null dependency list counts as zero.
    return list?.size ?: 0
}

fun List<IInitializer<*, *>>.getRuntimeModelList(): MutableList<InitializerRuntimeModel> {
    val list = mutableListOf<InitializerRuntimeModel>()
    forEach {
        val name = it.name
        val costTimesModel = InitializerTimeTracker.costTimesMap[name]
        // Every element must be an AndroidInitializer, or this cast throws.
        val state = (it as AndroidInitializer<*>).state
        list.add(InitializerRuntimeModel(name, costTimesModel, state))
    }
    return list
}
