package com.misanor.startup.sort

import com.misanor.startup.StartupException
import com.misanor.startup.api.IInitializer
import com.misanor.startup.log.beginTraceSection
import com.misanor.startup.log.endTraceSection

/**
 * Orders initializers so that each comes after the ones it depends on (Kahn's algorithm).
 * Initializers that run off the main thread come first, so the pool is already busy with them
 * when a main-thread initializer blocks on its dependencies; each group keeps dependency order.
 * An unknown dependency name, a name added twice or a cycle throws StartupException.
 */
object TopologySort {

    fun sort(initializers: List<IInitializer<*, *>>): InitializerSortStore {
        beginTraceSection("TopologySort")
        val initializerMap = LinkedHashMap<String, IInitializer<*, *>>()
        initializers.forEach {
            if (initializerMap.put(it.name, it) != null) {
                throw StartupException("${it.name} is added more than once.")
            }
        }
        val inDegree = HashMap<String, Int>()
        val childrenMap = HashMap<String, MutableList<String>>()
        initializers.forEach { initializer ->
            val dependencies = initializer.dependenciesNames().orEmpty()
            inDegree[initializer.name] = dependencies.size
            dependencies.forEach { dependency ->
                if (!initializerMap.containsKey(dependency)) {
                    throw StartupException("${initializer.name} depends on $dependency, which is not registered.")
                }
                childrenMap.getOrPut(dependency) { mutableListOf() }.add(initializer.name)
            }
        }
        val ready = ArrayDeque(initializers.filter { inDegree[it.name] == 0 })
        val asyncResult = mutableListOf<IInitializer<*, *>>()
        val mainResult = mutableListOf<IInitializer<*, *>>()
        while (ready.isNotEmpty()) {
            val initializer = ready.removeFirst()
            if (initializer.createOnMainThread()) mainResult.add(initializer) else asyncResult.add(initializer)
            childrenMap[initializer.name]?.forEach { childName ->
                val left = inDegree.getValue(childName) - 1
                inDegree[childName] = left
                if (left == 0) {
                    ready.addLast(initializerMap.getValue(childName))
                }
            }
        }
        if (asyncResult.size + mainResult.size != initializers.size) {
            val inCycle = inDegree.filterValues { it > 0 }.keys
            throw StartupException("circular dependency among $inCycle.")
        }
        endTraceSection()
        return InitializerSortStore(
            (asyncResult + mainResult).toMutableList(),
            initializerMap,
            childrenMap,
            mutableMapOf()
        )
    }
}
