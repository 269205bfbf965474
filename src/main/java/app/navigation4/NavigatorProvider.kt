/*
 * Resolves the Navigator through ServiceLocator by looking up a StakingNavigatorProvider and
 * calling its stakingApi(). An IllegalStateException is caught first and any other Exception
 * second. Each branch reports that the implementation was not found, and both produce null instead
 * of propagating the error.
 */
package app.navigation4

import android.content.Context
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.utils.LogUtils
import com.cloud.lib.common.utils.ToastUtils
import locator.ServiceLocator
import staking.StakingNavigatorProvider

object NavigatorProvider {
/**
 * Returns null instead of throwing when no StakingNavigatorProvider can be resolved. The toast appears
 * only in debug builds, but the error is always logged.
 */
fun getNavigator(context: Context): Navigator? {
    val provider = try {
        ServiceLocator.get(context, StakingNavigatorProvider::class.java)

    } catch (e: IllegalStateException) {
        if (AppProfile.isDebug()) {
            ToastUtils.showToast(context, "IllegalStateException:The implementation of ${StakingNavigatorProvider::class.qualifiedName} cannot be found")
        }
        LogUtils.e("IllegalStateException:The implementation of " + "${StakingNavigatorProvider::class.qualifiedName}" + " cannot be found \n " + e.stackTrace)
        null

    } catch (e: Exception) {
        if (AppProfile.isDebug()) {
            ToastUtils.showToast(context, "Exception:The implementation of ${StakingNavigatorProvider::class.qualifiedName} cannot be found")
        }

        LogUtils.e("Exception:The implementation of " + "${StakingNavigatorProvider::class.qualifiedName}" + " cannot be found \n " + e.stackTrace)

        null
    }
    // A null provider short-circuits to null, so callers must handle a missing Navigator.
    return provider?.stakingApi()
}
}
