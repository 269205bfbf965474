/*
 * Each call makes a new main-dispatcher scope; SupervisorJob stops one failing child cancelling
 * the others.
 */
package com.cloud.lite.main.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object MainScopeProvider : () -> CoroutineScope {
    override fun invoke(): CoroutineScope {
        return CoroutineScope(SupervisorJob() + Dispatchers.Main)
    }
}
