/*
 * Starts DokitManager on the main thread with the application singleton, not the context passed to
 * create.
 */
package app.initializers

import android.content.Context
import app.AppBinanceApplication
import com.misanor.startup.AndroidInitializer
import com.cloud.dokit.DokitManager

/**
 * description: init Dokit
 */
internal class DokitInitializer : AndroidInitializer<Unit>() {
    override val name: String
        get() = this::class.java.simpleName

    override fun createOnMainThread(): Boolean {
        return true
    }

    override fun create(context: Context) {
        // The create argument is not used here.
        DokitManager.init(AppBinanceApplication.application)
    }

}
