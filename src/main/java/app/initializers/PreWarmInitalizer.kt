/*
 * Startup step run on the main thread that initialises PreWarmKit. Debug is switched on, a cached
 * thread pool is supplied as its executor, and a logger writes each message to the debug log under
 * the PreWarmKit tag.
 */
package app.initializers

import android.content.Context
import com.cloud.lib.common.utils.LogUtils
import com.misanor.perf.prewarm.PreWarmKit
import com.misanor.startup.AndroidInitializer
import java.util.concurrent.Executors

class PreWarmInitalizer : AndroidInitializer<Unit?>() {
    override val name: String
        get() = "PreWarmInitalizer"

    override fun createOnMainThread(): Boolean {
        return true
    }

    override fun create(context: Context): Unit? {
        PreWarmKit.init(
            context = context,
            config = PreWarmKit.Config(
                debug = true,
                executor = Executors.newCachedThreadPool(),
                logger = { msg: String ->
                    LogUtils.d("PreWarmKit", "PreWarmKit  $msg")
                }
            )
        )
        return null
    }
}
