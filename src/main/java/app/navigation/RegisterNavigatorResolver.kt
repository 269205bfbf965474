/*
 * Looks up a RegisterNavigatorProvider through ServiceLocator and returns its navigator, or null
 * if the lookup throws. Both catch branches handle a failure the same way, except for the message
 * prefix. They show a toast in debug profiles, log the error with the stack trace in all builds,
 * and return null.
 */
package app.navigation

import android.content.Context
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.utils.LogUtils
import com.cloud.lib.common.utils.ToastUtils
import locator.ServiceLocator

object RegisterNavigatorResolver {
fun resolve(context: Context):RegisterNavigator?{
    val provider = try {
        ServiceLocator.get(context,RegisterNavigatorProvider::class.java)
    } catch (e: IllegalStateException) {
        if(AppProfile.isDebug()){
            ToastUtils.showToast(context,"IllegalStateException:The implementation of ${RegisterNavigatorProvider::class.simpleName} cannot be found")
        }
        LogUtils.e("IllegalStateException:The implementation of ${RegisterNavigatorProvider::class.simpleName} cannot be found \n ${e.stackTraceToString()}")
        return null
    } catch (e: Exception) {
        if(AppProfile.isDebug()){
            ToastUtils.showToast(context,"Exception:The implementation of ${RegisterNavigatorProvider::class.simpleName} cannot be found")
        }
        LogUtils.e("Exception:The implementation of ${RegisterNavigatorProvider::class.simpleName} cannot be found \n ${e.stackTraceToString()}")
        return null
    }
    // The safe call also returns null when the lookup yields no provider.
    return provider?.registerNavigator
}
}
