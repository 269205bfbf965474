/*
 * Looks up a TravelRuleNavigatorProvider through ServiceLocator and returns the navigator from its
 * cryptoApi(). A missing provider or any thrown Exception becomes null.
 */
package crypto

import android.content.Context
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.utils.LogUtils
import com.cloud.lib.common.utils.ToastUtils
import locator.ServiceLocator

object DeclarationDialogLocator {

    @JvmStatic
    fun loadNavigator(context: Context): TravelRuleNavigator? {
        return try {
            // A null lookup result returns null at once, and the inner return leaves the whole
            // function, not just the try expression.
            val provider = ServiceLocator.of(context, TravelRuleNavigatorProvider::class.java) ?: return null
            return provider.cryptoApi()
        } catch (e: IllegalStateException) {
            // Only debug builds show a toast, while every build logs the message and stack trace
            // before returning null.
            if (AppProfile.isDebug()) {
                com.cloud.lib.common.utils.ToastUtils.showToast(
                    context,
                    "IllegalStateException:The implementation of ${TravelRuleNavigatorProvider::class.simpleName} cannot be found"
                )
            }
            LogUtils.e("IllegalStateException:The implementation of ${TravelRuleNavigatorProvider::class.simpleName} cannot be found \n ${e.stackTraceToString()}")
            return null
        } catch (e: Exception) {
            if (AppProfile.isDebug()) {
                com.cloud.lib.common.utils.ToastUtils.showToast(
                    context,
                    "Exception:The implementation of ${TravelRuleNavigatorProvider::class.simpleName} cannot be found"
                )
            }
            LogUtils.e("Exception:The implementation of ${TravelRuleNavigatorProvider::class.simpleName} cannot be found \n ${e.stackTraceToString()}")
            return null
        }
    }
}
