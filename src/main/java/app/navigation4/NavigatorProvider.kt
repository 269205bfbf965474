package app.navigation4

import android.content.Context
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.utils.LogUtils
import com.cloud.lib.common.utils.ToastUtils
import locator.ServiceLocator

/**
 * Returns null instead of throwing when no NavigatorProvider2 can be resolved. The toast appears
 * only in debug builds, but the error is always logged.
 */
fun getNavigator(context: Context): Navigator? {
    val provider = try {
        ServiceLocator.get(context, NavigatorProvider2::class.java)

    } catch (e: IllegalStateException) {
        if (AppProfile.isDebug()) {
            ToastUtils.showToast(context, "IllegalStateException:The implementation of ${NavigatorProvider2::class.qualifiedName} cannot be found")
        }
        LogUtils.e("IllegalStateException:The implementation of " + "${NavigatorProvider2::class.qualifiedName}" + " cannot be found \n " + e.stackTrace)
        null

    } catch (e: Exception) {
        if (AppProfile.isDebug()) {
            ToastUtils.showToast(context, "Exception:The implementation of ${NavigatorProvider2::class.qualifiedName} cannot be found")
        }

        LogUtils.e("Exception:The implementation of " + "${NavigatorProvider2::class.qualifiedName}" + " cannot be found \n " + e.stackTrace)

        null
    }
    return provider?.getNavigator()
}
