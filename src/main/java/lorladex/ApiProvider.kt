/*
 * Resolves the auto-invest HistoryApi from the app's component via ServiceLocator, logging and
 * returning null when that lookup throws IllegalStateException. The other functions, getPlanApi
 * included, only forward to getHistoryApi.
 */
package lorladex

import android.content.Context
import android.util.Log
import api.HistoryApi
import locator.ServiceLocator

/**
 * Finds the auto-invest feature's service on the app's component; null when the component does not
 * offer it.
 */
object ApiProvider {

    @JvmStatic
    fun getHistoryApi(context: Context): HistoryApi? = try {
        // The entry point's accessor is lorlaDexApi. Failures other than IllegalStateException are
        // not caught here.
        ServiceLocator.get(context, HistoryApiProvider::class.java).lorlaDexApi()
    } catch (e: IllegalStateException) {
        Log.e("ApiProvider", "The implementation of HistoryApiProvider cannot be found: ${e.message}")
        null
    }

    @JvmStatic
    fun loadHistoryApi(context: Context): HistoryApi? = getHistoryApi(context)

    @JvmStatic
    fun findHistoryApi(context: Context): HistoryApi? = getHistoryApi(context)

    @JvmStatic
    fun historyApi(context: Context): HistoryApi? = getHistoryApi(context)

    @JvmStatic
    fun getPlanApi(context: Context): HistoryApi? = getHistoryApi(context)

    @JvmStatic
    fun get(context: Context): HistoryApi? = getHistoryApi(context)
}
