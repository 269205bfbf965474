/*
 * When home initialization launches, calls fetchKyc and then posts true to the refresh trigger.
 */
package com.binance.home.newhome.viewmodel

import kotlinx.coroutines.CoroutineScope

class InitHomeLaunchHandler(private val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        viewModel.fetchKyc()
        viewModel.refreshTrigger.postValue(true)
    }

}
