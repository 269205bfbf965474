package lorladex

import api.HistoryApi

/**
 * Entry point of the app's component that hands out the auto-invest feature's service.
 */
interface HistoryApiProvider {
    fun lorlaDexApi(): HistoryApi
}
