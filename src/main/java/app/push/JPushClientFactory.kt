/*
 * Looks up the registered PushComponent through ServiceLocator and returns either its push client
 * or its notification click handler. Both functions use the same lookup. An IllegalStateException
 * or any other Exception is caught, shown as a toast in debug builds, logged with its stack trace,
 * and turned into null. Callers therefore get null instead of an exception when no implementation
 * can be found, and must check for it.
 */
package app.push

import android.content.Context
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.utils.LogUtils
import com.cloud.lib.common.utils.ToastUtils
import locator.ServiceLocator

fun getPushApi(context: Context): JPushClient? {
    val component: PushComponent? = try {
        ServiceLocator.get(context, PushComponent::class.java)
    } catch (ex: IllegalStateException) {
        if (AppProfile.isDebug()) {
            ToastUtils.showToast(context, "IllegalStateException:The implementation of ${PushComponent::class.simpleName} cannot be found")
        }
        LogUtils.e("IllegalStateException:The implementation of ${PushComponent::class.simpleName} cannot be found \n ${ex.stackTraceToString()}")
        null
    } catch (ex: Exception) {
        if (AppProfile.isDebug()) {
            ToastUtils.showToast(context, "Exception:The implementation of ${PushComponent::class.simpleName} cannot be found")
        }
        LogUtils.e("Exception:The implementation of ${PushComponent::class.simpleName} cannot be found \n ${ex.stackTraceToString()}")
        null
    }
    // A null result here comes only from a failed lookup; otherwise the component's own client is
    // returned.
    return component?.getPushApi()
}

fun getNotificationHandler(context: Context): NotificationClickHandler? {
    val component: PushComponent? = try {
        ServiceLocator.get(context, PushComponent::class.java)
    } catch (ex: IllegalStateException) {
        if (AppProfile.isDebug()) {
            ToastUtils.showToast(context, "IllegalStateException:The implementation of ${PushComponent::class.simpleName} cannot be found")
        }
        LogUtils.e("IllegalStateException:The implementation of ${PushComponent::class.simpleName} cannot be found \n ${ex.stackTraceToString()}")
        null
    } catch (ex: Exception) {
        if (AppProfile.isDebug()) {
            ToastUtils.showToast(context, "Exception:The implementation of ${PushComponent::class.simpleName} cannot be found")
        }
        LogUtils.e("Exception:The implementation of ${PushComponent::class.simpleName} cannot be found \n ${ex.stackTraceToString()}")
        null
    }
    return component?.getNotificationHandler()
}
