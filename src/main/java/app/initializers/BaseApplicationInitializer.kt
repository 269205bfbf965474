/*
 * Fills a ModuleInfo with MainActivity as dataClass, LoginActivity as viewClass and the current
 * environment's domain as name, then hands it to AppRuntime.init on the main thread.
 */
package app.initializers

import android.content.Context
import binance.app.main.module.MainActivity
import com.binance.cloud.login.ui.LoginActivity
import com.cloud.lib.common.AppProfile
import com.misanor.startup.AndroidInitializer
import com.x.library.base.AppRuntime
import com.x.library.base.ModuleInfo

internal class BaseApplicationInitializer : AndroidInitializer<Unit>() {
    override val name: String
        get() = this::class.java.simpleName

    override fun createOnMainThread(): Boolean {
        return true
    }

    override fun create(context: Context) {
        val moduleInfo = ModuleInfo()
        moduleInfo.dataClass = MainActivity::class.java
        moduleInfo.viewClass = LoginActivity::class.java
        moduleInfo.name = AppProfile.env.domain
        // All three fields are set before AppRuntime.init receives the object.
        AppRuntime.init(context, moduleInfo)
    }
}
