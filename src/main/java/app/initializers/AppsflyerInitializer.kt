/*
 * Starts the AppsFlyer monitor off the main thread with a key read from TRSecretProvider and the
 * debug flag from AppProfile.
 */
package app.initializers

import android.content.Context
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.monitor.appsflyer.AppsflyerMonitor
import com.cloud.lib.secret.TRSecretProvider
import com.misanor.startup.AndroidInitializer

internal class AppsflyerInitializer : AndroidInitializer<Unit>() {
    override val name: String
        get() = this::class.java.simpleName

    override fun createOnMainThread(): Boolean {
        return false
    }

    override fun create(context: Context) {
        // The key is fetched on each call and is not cached in this class.
        AppsflyerMonitor.init(context, TRSecretProvider.getInstance().getAppsFlyerKey(), AppProfile.isDebug())
    }

}
