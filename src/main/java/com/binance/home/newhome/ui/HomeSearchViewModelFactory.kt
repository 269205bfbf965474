/*
 * Singleton factory that builds a new HomeSearchViewModel2 on every call.
 */
package com.binance.home.newhome.ui

import com.binance.home.newhome.viewmodel.HomeSearchViewModel2

internal object HomeSearchViewModelFactory : () -> HomeSearchViewModel2 {
    override fun invoke(): HomeSearchViewModel2 {
        return HomeSearchViewModel2()
    }
}
