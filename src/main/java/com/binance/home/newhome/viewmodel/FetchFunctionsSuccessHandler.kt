/*
 * Keeps only the fetched home functions that HomeViewModel.isFunctionVisible accepts, in their
 * original order, and publishes them to the view model's homeFunctions.
 */
package com.binance.home.newhome.viewmodel

import com.binance.home.repo.entity.FunctionEntity
import com.binance.home.repo.entity.HomeFunction

class FetchFunctionsSuccessHandler(private val viewModel: HomeViewModel) : suspend (FunctionEntity?) -> Unit {
    override suspend fun invoke(data: FunctionEntity?) {
        val functions = data?.list
        val homeFunctions = ArrayList<HomeFunction>()
        // A null entity or a null list still publishes an empty list, which replaces any functions
        // shown before.
        if (data != null && functions != null) {
            for (f in functions) {
                if (HomeViewModel.isFunctionVisible(f)) {
                    homeFunctions.add(f)
                }
            }
        }

        viewModel.homeFunctions.value = homeFunctions
    }
}
