/*
 * Registers the route tables and then starts ARouter with the application instance, on the main
 * thread.
 */
package app.initializers

import android.content.Context
import app.AppBinanceApplication
import app.route.RouteTables
import com.cloud.lib.common.apm.FirebaseUtil
import com.misanor.startup.AndroidInitializer
import com.alibaba.android.arouter.launcher.ARouter

internal class ArouterInitalizer : AndroidInitializer<Unit>(){
    override val name: String
        get() = this::class.java.simpleName

    override fun createOnMainThread(): Boolean {
        return true
    }

    override fun create(context: Context) {
        // Any exception is reported and swallowed, so startup goes on even if routing setup
        // failed.
        try {
            RouteTables.register()
            ARouter.init(AppBinanceApplication.application)
        } catch (e: Exception) {
            FirebaseUtil.recordException(e)
            e.printStackTrace()
        }
    }
}
