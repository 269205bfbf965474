/*
 * Implements every listener callback with an empty body, so a subclass can override only the
 * events it cares about and ignore the rest.
 */
package com.misanor.startup

import com.misanor.startup.api.IInitializer
import com.misanor.startup.log.CostTimesModel
import com.misanor.startup.log.InitializerRuntimeModel

/**
 * 通过 Listener 处理耗时调查工作时，开发者可以继承此类来进行自己的处理
 */
open class AppInitializerListenerAdapter : IAppInitializerListener {
    override fun onSortCompleted(result: List<IInitializer<*, *>>) {
    }

    /**
     * Both the initializer and its cost record are nullable here, so overrides should check them
     * before use.
     */
    override fun onInitializerCompleted(
        initializer: IInitializer<*, *>?,
        costTimesModel: CostTimesModel?
    ) {

    }

    override fun onAllInitializerCompleted(
        totalMainThreadCostTime: Long,
        costTimesModels: MutableList<CostTimesModel>
    ) {

    }

    override fun onWaitTimeout(
        exception: Exception,
        initializerRuntimeModels: MutableList<InitializerRuntimeModel>
    ) {

    }
}
