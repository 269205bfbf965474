/*
 * Resolves the TwoFaNavigator implementation at runtime by asking ServiceLocator for a
 * TwoFaNavigatorProvider and taking its navigator, turning any lookup failure into a null result.
 */
package auth.twofa

import android.content.Context
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.utils.LogUtils
import com.cloud.lib.common.utils.ToastUtils
import locator.ServiceLocator

/*
 * 2FA 服务定位器。
 */

object TwoFaNavigatorLocator {

/**
 * 寻找实现类。
 *
 * @param context Context
 * @return 实现类，找不到时返回 null
 */
@JvmStatic
fun findNavigator(context: Context): TwoFaNavigator? {
    // IllegalStateException is caught before the general Exception branch. Both branches show a
    // toast only in debug builds, always log the stack trace, and yield null.
    val provider: TwoFaNavigatorProvider? = try {
        ServiceLocator.findService(context, TwoFaNavigatorProvider::class.java)
    } catch (e: IllegalStateException) {
        if (AppProfile.isDebug()) {
            ToastUtils.showToast(
                context,
                "IllegalStateException:The implementation of " + TwoFaNavigatorProvider::class.simpleName + " cannot be found"
            )
        }
        LogUtils.e(
            "IllegalStateException:The implementation of " + TwoFaNavigatorProvider::class.simpleName + " cannot be found \n "
                    + e.stackTraceToString()
        )
        null
    } catch (e: Exception) {
        if (AppProfile.isDebug()) {
            ToastUtils.showToast(
                context,
                "Exception:The implementation of " + TwoFaNavigatorProvider::class.simpleName + " cannot be found"
            )
        }
        LogUtils.e(
            "Exception:The implementation of " + TwoFaNavigatorProvider::class.simpleName + " cannot be found \n "
                    + e.stackTraceToString()
        )
        null
    }
    // Null comes back both when the lookup failed and when the provider has no navigator, so
    // callers cannot tell the two apart.
    return if (provider == null) null else provider.getNavigator()
}
}
