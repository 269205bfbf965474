/*
 * Looks up the registered NavigatorProvider through ServiceLocator and returns its Navigator, or
 * null when none can be obtained. Any exception during lookup is caught, logged with its stack
 * trace and, in debug builds only, shown as a toast, so callers must handle a null result.
 */
package app.navigation2

import android.content.Context
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.utils.LogUtils
import com.cloud.lib.common.utils.ToastUtils
import locator.ServiceLocator

object NavigatorLocator {
    fun findNavigator(context: Context): Navigator? {
        return try {
            // Also yields null, with no log or toast, when ServiceLocator returns no provider.
            ServiceLocator.getService(context, NavigatorProvider::class.java)?.getNavigator3()
        } catch (e: IllegalStateException) {
            if (AppProfile.isDebug()) {
                ToastUtils.showToast(context,"IllegalStateException:The implementation of ${NavigatorProvider::class.simpleName} cannot be found")
            }
            LogUtils.e("IllegalStateException:The implementation of ${NavigatorProvider::class.simpleName} cannot be found \n ${e.stackTraceToString()}")
            null
        } catch (e: Exception) {
            if (AppProfile.isDebug()) {
                ToastUtils.showToast(context, "Exception:The implementation of ${NavigatorProvider::class.simpleName} cannot be found")
            }
            LogUtils.e("Exception:The implementation of ${NavigatorProvider::class.simpleName} cannot be found \n ${e.stackTraceToString()}")
            null
        }
    }
}
