/*
 * Starts a prefetch for each url it receives by passing the url to PrefetchService.
 */
package com.binance.hybrid.prefetch

import com.binance.hybrid.api.prefetch.PrefetchHelperInterface

class PrefetchHelper : PrefetchHelperInterface{
    override fun onPrefetchData(url: String) {
        PrefetchService.acquire(url)
    }

}
