/*
 * Helper contract that is handed a URL whose data should be prefetched.
 */
package com.binance.hybrid.api.prefetch

interface PrefetchHelperInterface {

    fun onPrefetchData(url: String)

}
