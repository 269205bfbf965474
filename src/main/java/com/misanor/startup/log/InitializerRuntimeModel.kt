/*
 * Pairs a name, optional timing record and integer state.
 */
package com.misanor.startup.log

class InitializerRuntimeModel(
    val name: String = "",
    val costTimesModel: CostTimesModel? = null,
    val state: Int = 0
)
