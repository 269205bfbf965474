/*
 * Contract for running initializers and releasing their dependents: call prepare before
 * dispatching, then notifyChildren with each finished parent's result.
 */
package com.misanor.startup.dispatcher

import com.misanor.startup.api.IInitializer
import com.misanor.startup.sort.InitializerSortStore

interface IInitializerDispatcher {
    /**
     * 准备
     */
    fun prepare()

    /**
     * 分发某个init
     */
    fun dispatch(initializer: IInitializer<*, *>, sortStore: InitializerSortStore)

    fun notifyChildren(
        dependencyParent: IInitializer<*, *>,
        result: Any?,
        sortStore: InitializerSortStore
    )
}
