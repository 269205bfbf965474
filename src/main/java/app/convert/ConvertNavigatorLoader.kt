/*
 * Resolves a ConvertNavigator through the service locator's ConvertProvider registration and turns
 * any lookup failure into a null result. Each failure is logged with its stack trace, and debug
 * builds also show a toast, so callers must handle a null navigator.
 */
package app.convert

import android.content.Context
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.utils.LogUtils
import com.cloud.lib.common.utils.ToastUtils
import locator.ServiceLocator

object ConvertNavigatorLoader {

    /**
     * Looks up the registered [ConvertProvider]; returns null when no implementation can be found.
     */
    @JvmStatic
    fun loadConvertNavigator(context: Context): ConvertNavigator? {
        // IllegalStateException and other Exceptions take the same path with different message
        // prefixes; throwables that are not Exceptions are not caught here.
        val provider = try {
            ServiceLocator.get(context, ConvertProvider::class.java)
        } catch (e: IllegalStateException) {
            if (AppProfile.isDebug()) {
                ToastUtils.showToast(
                    context,
                    "IllegalStateException:The implementation of ${ConvertProvider::class.qualifiedName} cannot be found"
                )
            }

            LogUtils.e(
                "IllegalStateException:The implementation of ${ConvertProvider::class.qualifiedName} cannot be found \n ${e.stackTraceToString()}"
            )
            null
        } catch (e: Exception) {
            if (AppProfile.isDebug()) {
                ToastUtils.showToast(
                    context,
                    "Exception:The implementation of ${ConvertProvider::class.qualifiedName} cannot be found"
                )
            }

            LogUtils.e(
                "Exception:The implementation of ${ConvertProvider::class.qualifiedName} cannot be found \n ${e.stackTraceToString()}"
            )
            null
        }
        // A null provider short-circuits here, so getConvertNavigator runs only after a successful
        // lookup.
        return provider?.getConvertNavigator()
    }
}
