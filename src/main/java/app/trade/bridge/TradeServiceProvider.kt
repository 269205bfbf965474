/*
 * Resolves a TradeService in two steps: it fetches the TradeServiceProvider2 registered with
 * ServiceLocator, then asks that provider for the service. Any exception during the lookup is
 * caught and logged with its stack trace, and in debug builds it is also shown as a toast.
 */
package app.trade.bridge

import android.content.Context
import locator.ServiceLocator
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.utils.LogUtils
import com.cloud.lib.common.utils.ToastUtils

// Looks up the registered provider implementation; returns null when none can be found.
fun findTradeService(context: Context): TradeService? {
    val provider = try {
        ServiceLocator.getService(context, TradeServiceProvider2::class.java)
    } catch (e: IllegalStateException) {
        if (AppProfile.isDebug()) {
            ToastUtils.showToast(context, "IllegalStateException:The implementation of ${TradeServiceProvider2::class.simpleName} cannot be found")
        }
        LogUtils.e("IllegalStateException:The implementation of ${TradeServiceProvider2::class.simpleName} cannot be found \n ${e.stackTraceToString()}")
        null
    } catch (e: Exception) {
        if (AppProfile.isDebug()) {
            ToastUtils.showToast(context, "Exception:The implementation of ${TradeServiceProvider2::class.simpleName} cannot be found")
        }
        LogUtils.e("Exception:The implementation of ${TradeServiceProvider2::class.simpleName} cannot be found \n ${e.stackTraceToString()}")
        null
    }
    // The nullable cast lets null pass through, so getTradeService runs only when a provider was
    // found.
    return (provider as TradeServiceProvider2?)?.getTradeService()
}
