/*
 * Gives services a coroutine scope that starts as a main-thread scope and can be swapped through
 * setScope.
 */
package com.cloud.lib.datacenter.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

abstract class BaseService {

    var dataScope: CoroutineScope = MainScope()

    fun setScope(scope: CoroutineScope) {
        dataScope = scope
    }

}
