/*
 * Shrinks the sorted startup list by pairing background initializers with a dependent that needs
 * nothing beyond them. optimize first maps each background parent to children whose every
 * dependency is that parent or is already reached through it. It then picks one child per parent,
 * favouring one that has qualifying children of its own. Finally it drops the picked children from
 * sortStore.result and records each parent name against its child in childCanExecuteTogetherMap.
 */
package com.misanor.startup.sort

import com.misanor.startup.api.IInitializer
import com.misanor.startup.log.StartupLogger
import com.misanor.startup.log.beginTraceSection
import com.misanor.startup.log.endTraceSection

object InitializerExecuteOpt {

    private const val TAG = "InitializerExecuteOpt"

    /**
     * Returns the picked children both as a list, for removal from the result, and as a
     * parent-name map; each parent adds exactly one entry to each.
     */
    private fun chooseCanExecuteTogetherInitializerList(initializerMap: Map<String, List<IInitializer<*, *>>>): Pair<List<IInitializer<*, *>>, Map<String, IInitializer<*, *>>> {

        val canExecuteTogetherInitializerList = mutableListOf<IInitializer<*, *>>()

        val childCanExecuteTogether = mutableMapOf<String, IInitializer<*, *>>()

        initializerMap.forEach {
            val parentName = it.key
            val chooseList = it.value
            val chooseCanExecuteInitializer = chooseTheBestCanExecuteInitializer(chooseList, initializerMap)
            childCanExecuteTogether[parentName] = chooseCanExecuteInitializer

            canExecuteTogetherInitializerList.add(chooseCanExecuteInitializer)
        }

        return Pair(canExecuteTogetherInitializerList, childCanExecuteTogether)
    }

    /**
     * With several candidates the result is the last one whose depth in totalMap is above zero, or
     * the first candidate if none is. Example: for candidates [B, C] where only C is a key with a
     * leaf child, C has depth 1 and is chosen.
     */
    private fun chooseTheBestCanExecuteInitializer(needChooseList: List<IInitializer<*, *>>, totalMap: Map<String, List<IInitializer<*, *>>>): IInitializer<*, *> {
        if (needChooseList.size == 1) {
            return needChooseList[0]
        }

        var chosen = needChooseList[0]
        // The cache is shared by this call's candidates only, so a subtree reached from several of
        // them is measured once.
        var cacheMap = mutableMapOf<IInitializer<*, *>, Int>()

        for (chooseItem in needChooseList) {
            val maxDependDepth = getMaxDependDepth(chooseItem, totalMap, cacheMap)
            if (maxDependDepth > 0) {
                chosen = chooseItem
            }
        }

        return chosen
    }

    /**
     * find Initializer which is only dependon by one same initializer
     */
    private fun findOnlyDepOnInitializerMap(sortStore: InitializerSortStore): Map<String, List<IInitializer<*, *>>> {
        val canExecuteTogetherInitializerMap = mutableMapOf<String, MutableList<IInitializer<*, *>>>()

        val onlyDepOn = mutableMapOf<String, IInitializer<*, *>>()

        // Parents are walked in sorted order; main-thread initializers are skipped both as parent
        // and as child.
        sortStore.result.forEach { initializer ->
            if (!initializer.createOnMainThread()) {
                val initializerName = initializer.name
                val childrenList = sortStore.childrenMap[initializerName]
                if (!childrenList.isNullOrEmpty()) {
                    childrenList.forEach { childName ->
                        val childInitializer = sortStore.initializerMap[childName]!!
                        val childInitializerName = childInitializer.name
                        // A child already matched to this same parent is accepted without
                        // rerunning isOnlyDependOn.
                        if (!childInitializer.createOnMainThread() &&
                            (onlyDepOn[childInitializerName] == initializer || isOnlyDependOn(childInitializer, initializer, sortStore))
                        ) {
                            onlyDepOn[childInitializerName] = initializer

                            (canExecuteTogetherInitializerMap[initializerName] ?: run {
                                val initializers = mutableListOf<IInitializer<*, *>>()
                                canExecuteTogetherInitializerMap[initializerName] = initializers
                                initializers
                            }).add(childInitializer)
                        }
                    }
                }
            }
        }


        return canExecuteTogetherInitializerMap
    }

    /**
     * Memoized depth in the parent-to-children map: a name with no list or an empty list is 0,
     * otherwise it is one more than its deepest child. Example: A to [B] and B to [C] give C 0, B
     * 1 and A 2.
     */
    private fun getMaxDependDepth(target: IInitializer<*, *>, dependMap: Map<String, List<IInitializer<*, *>>>, depthMap: MutableMap<IInitializer<*, *>, Int>): Int {
        val cache = depthMap[target]
        if (cache != null) {
            return cache
        }

        var maxDepth = 0
        val childList = dependMap[target.name]

        if (!childList.isNullOrEmpty()) {
            childList.forEach {
                val childDepth = getMaxDependDepth(it, dependMap, depthMap)
                if (childDepth > maxDepth) {
                    maxDepth = childDepth
                }
            }

            maxDepth += 1
        }

        depthMap[target] = maxDepth


        return maxDepth
    }

    /**
     * Depth-first search for initializerName among direct and indirect dependencies; names absent
     * from initializerMap are not followed and count as no match.
     */
    private fun isDependOn(target: IInitializer<*, *>, initializerName: String, sortStore: InitializerSortStore): Boolean {
        val dependenList = target.dependenciesNames()

        if (!dependenList.isNullOrEmpty()) {
            for (dep in dependenList) {
                if (dep == initializerName) {
                    return true
                }

                if (sortStore.initializerMap[dep]?.let { isDependOn(it, initializerName, sortStore) } == true) {
                    return true
                }
            }
        }

        return false
    }

    private fun isOnlyDependOn(target: IInitializer<*, *>, dependOn: IInitializer<*, *>, sortStore: InitializerSortStore): Boolean {
        val depOnList = target.dependenciesNames()

        // With one dependency, it must be dependOn itself. With several, dependOn must be among
        // them, and each other listed name must pass isDependOn from dependOn.
        if (!depOnList.isNullOrEmpty()) {
            if (depOnList.size == 1) {
                return depOnList[0] == dependOn.name
            }

            if (depOnList.contains(dependOn.name)) {

                // Example: if target needs [P, Q] and P itself reaches Q, then Q has already run
                // once P has, so P qualifies.
                for (name in depOnList) {
                    if (name != dependOn.name && !isDependOn(dependOn, name, sortStore)) {
                        return false
                    }
                }

                return true
            }
        }


        return false
    }


    fun optimize(sortStore: InitializerSortStore) {
        beginTraceSection("InitializerExecuteOpt")

        val onlyDepOnInitializerMap = findOnlyDepOnInitializerMap(sortStore)
        // The trace section is closed on this early return as well, so begin and end calls stay
        // paired.
        if (onlyDepOnInitializerMap.isEmpty()) {
            endTraceSection()
            return
        }

        val canExecuteTogetherInitializerList = chooseCanExecuteTogetherInitializerList(onlyDepOnInitializerMap)


        StartupLogger.d(TAG){"CanExecuteTogetherInitializerList:$canExecuteTogetherInitializerList"}

        // removeAll drops every occurrence of each picked child, and putAll replaces any earlier
        // entry for the same parent name.
        sortStore.result.removeAll(canExecuteTogetherInitializerList.first)
        sortStore.childCanExecuteTogetherMap.putAll(canExecuteTogetherInitializerList.second)

        endTraceSection()
    }
}
