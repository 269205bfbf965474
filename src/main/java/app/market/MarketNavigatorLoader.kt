/*
 * Looks up the registered MarketProvider through ServiceLocator and returns its navigator, or null
 * when the lookup fails.
 */
@file:JvmName("MarketNavigatorLoader")

package app.market

import android.content.Context
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.utils.LogUtils
import com.cloud.lib.common.utils.ToastUtils
import locator.ServiceLocator

fun getMarketNavigator(context: Context): MarketNavigator? {
    var provider: MarketProvider? = null

    // Lookup failures are caught, not rethrown. Both branches log the stack trace, and debug
    // builds also show a toast. The IllegalStateException branch differs only in its message
    // prefix.
    try {
        provider = ServiceLocator.locate<MarketProvider>(context, MarketProvider::class.java)
    } catch (e: IllegalStateException) {
        if (AppProfile.isDebug()) {
            ToastUtils.showToast(context, "IllegalStateException:The implementation of " + MarketProvider::class.simpleName + " cannot be found")
        }
        LogUtils.e("IllegalStateException:The implementation of " + MarketProvider::class.simpleName + " cannot be found \n " + e.stackTraceToString())
    } catch (e: Exception) {
        if (AppProfile.isDebug()) {
            ToastUtils.showToast(context, "Exception:The implementation of " + MarketProvider::class.simpleName + " cannot be found")
        }
        LogUtils.e("Exception:The implementation of " + MarketProvider::class.simpleName + " cannot be found \n " + e.stackTraceToString())
    }

    // Null when no provider was found or when the provider supplies no navigator.
    return provider?.getNavigator2()
}
